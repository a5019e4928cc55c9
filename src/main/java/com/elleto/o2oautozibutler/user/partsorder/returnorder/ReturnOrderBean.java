/*
 * Holds one goods line chosen for return, with its order header id and seller name, as the parsed
 * reply. Unlike the order list, goodsOrder is a single object, not a list. Reading goes data, then
 * goodsOrder, and either can be null when unset.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder;

/**
 * The goods line to return and its order (returnOrder.api).
 */
public class ReturnOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * goodsOrderHeaderId is a primitive long, so it reads 0 if never filled.
         */
        private long goodsOrderHeaderId;
        private String sellerName;
        private GoodsOrderBean goodsOrder;

        public long getGoodsOrderHeaderId() {
            return goodsOrderHeaderId;
        }

        public String getSellerName() {
            return sellerName;
        }

        public GoodsOrderBean getGoodsOrder() {
            return goodsOrder;
        }

        public static class GoodsOrderBean {
            private long goodsOrderId;
            private String goodsName;
            private String goodsImgUrl;
            /**
             * isPromotion is an int, read as noted on its getter. It comes before the prices here,
             * but field order does not change how it is read.
             */
            private int isPromotion;
            /**
             * Prices are strings, so computing a refund amount needs parsing and a null check.
             */
            private String unitPrice;
            private String promotionPrice;
            /**
             * orderingQuantity is an int that defaults to 0 when never filled.
             */
            private int orderingQuantity;

            public long getGoodsOrderId() {
                return goodsOrderId;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImgUrl() {
                return goodsImgUrl;
            }

            /** 1 = not on promotion */
            public int getIsPromotion() {
                return isPromotion;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public int getOrderingQuantity() {
                return orderingQuantity;
            }
        }
    }
}
