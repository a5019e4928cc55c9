/*
 * Holds one goods order with all its lines as the parsed reply. data carries the header (seller,
 * time, status, customer and address, payment type and four money amounts) plus a list of goods
 * lines. Everything is read through getters only, and no value is computed here.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderdetails;

import java.util.List;

/**
 * One goods order with its lines (getOrderDetail.api).
 */
public class OrderDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both ids are primitive longs, so they read 0 when never filled, unlike the string
         * fields, which read null.
         */
        private long goodsOrderHeaderId;
        private long sellerId;
        private String sellerName;
        private String createTime;
        /**
         * orderStatus is an int and orderStatusCaption an independent string. This class keeps no
         * link between them.
         */
        private int orderStatus;
        private String orderStatusCaption;
        /**
         * customer, customerTel and orderAddress are free strings exactly as filled. No format is
         * checked here.
         */
        private String customer;
        private String customerTel;
        private String orderAddress;
        private String payType;
        /**
         * The four money fields are strings. Nothing here adds them up or checks that
         * headerTotalMoney matches the other three, so any arithmetic needs parsing and null
         * checks.
         */
        private String totalGoodsMoney;
        private String totalServiceCost;
        private String deliveryFee;
        private String headerTotalMoney;
        /**
         * orderList reads null when unset. Each line's prices and quantities must be checked
         * before use.
         */
        private List<OrderListBean> orderList;

        public long getGoodsOrderHeaderId() {
            return goodsOrderHeaderId;
        }

        public long getSellerId() {
            return sellerId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusCaption() {
            return orderStatusCaption;
        }

        public String getCustomer() {
            return customer;
        }

        public String getCustomerTel() {
            return customerTel;
        }

        public String getOrderAddress() {
            return orderAddress;
        }

        public String getPayType() {
            return payType;
        }

        public String getTotalGoodsMoney() {
            return totalGoodsMoney;
        }

        public String getTotalServiceCost() {
            return totalServiceCost;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public String getHeaderTotalMoney() {
            return headerTotalMoney;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * This OrderListBean has the same fields as OrderAllBean's but is a separate type. A line
         * from one cannot be passed where the other is expected without copying.
         */
        public static class OrderListBean {
            private long goodsOrderId;
            private String goodsName;
            private String goodsImgUrl;
            private String unitPrice;
            /**
             * Both prices are strings. isPromotion, read as noted on its getter, tells which one
             * applies.
             */
            private String promotionPrice;
            private int isPromotion;
            private int orderingQuantity;
            /**
             * Quantities are ints that default to 0. An unset availableReturnQuantity reads as
             * nothing returnable.
             */
            private int availableReturnQuantity;
            /**
             * evaluationStatus holds one of the values listed on its getter. Other numbers are not
             * handled here.
             */
            private int evaluationStatus;

            public long getGoodsOrderId() {
                return goodsOrderId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            /** 0 = on promotion */
            public int getIsPromotion() {
                return isPromotion;
            }

            public int getOrderingQuantity() {
                return orderingQuantity;
            }

            public int getAvailableReturnQuantity() {
                return availableReturnQuantity;
            }

            /** 10 = not evaluated yet, 20 = evaluated */
            public int getEvaluationStatus() {
                return evaluationStatus;
            }
        }
    }
}
