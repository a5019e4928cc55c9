/*
 * Holds one service order with its projects as the parsed reply. data carries the shop, booking
 * time, customer, car, total money and two status ints, plus a list of project lines, each with a
 * name, caption, promotion flag and two prices. Getters only, so no total is computed or checked
 * here.
 */
package com.elleto.o2oautozibutler.user.serviceorder.orderdetails;

import java.util.List;

/**
 * One service order with its projects (serviceOrderDetail.api).
 */
public class ServiceOrderDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * id is a primitive long that reads 0 when never filled. code and the other strings read
         * null instead.
         */
        private long id;
        private String code;
        private String partyName;
        private String partyAddress;
        private String bookTime;
        private String customerName;
        private String customerPhone;
        private String carLicense;
        private String carName;
        /**
         * totalMoney is a string. Nothing here ties it to the sum of the project prices, so any
         * such check needs parsing.
         */
        private String totalMoney;
        /**
         * orderStatus and payStatus are separate ints, both 0 if unset. orderStatusCaption is an
         * independent string.
         */
        private int orderStatus;
        private int payStatus;
        private String orderStatusCaption;
        /**
         * projectJSONList reads null when unset, so callers must check it before looping.
         */
        private List<ProjectJSONListBean> projectJSONList;

        public long getId() {
            return id;
        }

        public String getCode() {
            return code;
        }

        public String getPartyName() {
            return partyName;
        }

        public String getPartyAddress() {
            return partyAddress;
        }

        public String getBookTime() {
            return bookTime;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCarLicense() {
            return carLicense;
        }

        public String getCarName() {
            return carName;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public String getOrderStatusCaption() {
            return orderStatusCaption;
        }

        public List<ProjectJSONListBean> getProjectJSONList() {
            return projectJSONList;
        }

        public static class ProjectJSONListBean {
            private String projectDetailName;
            private String projectDetailCaption;
            private int isPromotion;
            /**
             * promotionPrice and projectDetailMoney are both strings. isPromotion, read as noted
             * on its getter, picks which one a line shows.
             */
            private String promotionPrice;
            private String projectDetailMoney;

            public String getProjectDetailName() {
                return projectDetailName;
            }

            public String getProjectDetailCaption() {
                return projectDetailCaption;
            }

            /** 0 = on promotion */
            public int getIsPromotion() {
                return isPromotion;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public String getProjectDetailMoney() {
                return projectDetailMoney;
            }
        }
    }
}
