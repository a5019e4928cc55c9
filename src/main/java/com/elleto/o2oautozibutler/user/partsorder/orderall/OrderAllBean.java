/*
 * Holds one page of goods orders as the parsed reply. data wraps totalPages and a list of order
 * headers, each with its seller, status, total money and a list of goods lines. Each line carries
 * prices, quantities, a promotion flag and an evaluation state. Everything is read through getters
 * only, nested from data down to the lines, so each level can be null when the one above was never
 * filled.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderall;

import java.util.List;

/**
 * One page of goods orders (listGoodsOrder.api): order headers, each with its goods lines.
 */
public class OrderAllBean {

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
             * Ids are primitive longs, so one that was never filled reads 0 rather than null. Code
             * keyed on 0 cannot tell a missing id from a real one.
             */
            private long goodsOrderHeaderId;
            private long sellerId;
            private String sellerName;
            /**
             * orderStatus is an int and orderStatusCaption a separate string. Nothing here derives
             * one from the other, so each is only what was filled in.
             */
            private int orderStatus;
            private String orderStatusCaption;
            /**
             * headerTotalMoney is a string. Summing or comparing totals needs parsing and a null
             * check first.
             */
            private String headerTotalMoney;
            /**
             * orderList reads null when unset, so callers must check it before looping over the
             * goods lines.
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

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getOrderStatusCaption() {
                return orderStatusCaption;
            }

            public String getHeaderTotalMoney() {
                return headerTotalMoney;
            }

            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public static class OrderListBean {
                private long goodsOrderId;
                private String goodsName;
                private String goodsImgUrl;
                /**
                 * unitPrice and promotionPrice are both strings. Which one a line shows is decided
                 * by isPromotion, read as noted on its getter.
                 */
                private String unitPrice;
                private String promotionPrice;
                private int isPromotion;
                /**
                 * The two quantities are ints that default to 0. An unfilled
                 * availableReturnQuantity therefore reads as none returnable.
                 */
                private int orderingQuantity;
                private int availableReturnQuantity;
                /**
                 * evaluationStatus is an int whose values are given on its getter. Any other
                 * number falls outside those two cases.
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
}
