/*
 * Parses one page of a user's collected goods: the total page count and the goods on this page.
 * Each item has a source id and type, a name, an image path, regular and promotion prices, and a
 * promotion flag. Prices stay strings as received, and every value is read through a getter.
 */
package com.elleto.o2oautozibutler.user.collection.goods;

import java.util.List;

/**
 * One page of collected goods (listUserGoodsCollection.api).
 */
public class GoodsCollectionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total number of pages, which lets a caller tell whether another page exists.
         */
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
             * Long id of the collected item, paired with sourceType.
             */
            private long sourceId;
            private int sourceType;
            private String goodsName;
            private String goodsImagePath;
            private String shoppingPrice;
            private String promotionPrice;
            /**
             * Integer flag rather than boolean; choosing between the two prices is left to the
             * caller.
             */
            private int isPromotion;

            public long getSourceId() {
                return sourceId;
            }

            public int getSourceType() {
                return sourceType;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImagePath() {
                return goodsImagePath;
            }

            public String getShoppingPrice() {
                return shoppingPrice;
            }

            public String getPromotionPrice() {
                return promotionPrice;
            }

            public int getIsPromotion() {
                return isPromotion;
            }
        }
    }
}
