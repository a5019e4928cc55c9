/*
 * Holds one page of the user's service orders as the parsed reply. data wraps totalPages and a
 * list of orders, each with ids, booking time, project, car, total money and status fields. Values
 * are read only through getters, so a list entry is exactly what was filled in.
 */
package com.elleto.o2oautozibutler.user.serviceorder;

import java.util.List;

/**
 * One page of the user's service orders (listServiceOrder.api).
 */
public class ServiceOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPages;
        private List<ListBean> list;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * id is a long and code a string. They are two separate values, and nothing here
             * converts one into the other.
             */
            private long id;
            private String code;
            /**
             * bookTime is a string. Ordering or comparing times needs parsing first.
             */
            private String bookTime;
            private String projectName;
            private String carLicense;
            private String carName;
            /**
             * totalMoney is a string. Arithmetic on it needs parsing and a null check.
             */
            private String totalMoney;
            private String orderStatusCaption;
            /**
             * orderStatus and payStatus are two independent ints that default to 0. A caller
             * deciding what to show may need both, plus the caption string.
             */
            private int orderStatus;
            private int payStatus;

            public long getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getBookTime() {
                return bookTime;
            }

            public String getProjectName() {
                return projectName;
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

            public String getOrderStatusCaption() {
                return orderStatusCaption;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public int getPayStatus() {
                return payStatus;
            }
        }
    }
}
