/*
 * Holds the response for a store's home page: the supplier's header data and three goods lists
 * (activity, recommended, best-selling). The element types of all three lists extend GoodsBean and
 * add no members, so code written against GoodsBean handles items from any of the lists. GoodsBean
 * chooses the shown price from its promotion flag, the same way the goods list and detail beans
 * do.
 */
package com.elleto.o2oautozibutler.mall.store.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Store home page (listHotGoods.api): the supplier and its activity, recommended and best-selling
 * goods.
 */
public class MallGoodsHotBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private SupplierBean supplier;
        /**
         * Despite its name, this is one object that holds the three lists, not a list itself.
         */
        private ListBean list;

        public SupplierBean getSupplier() {
            return supplier;
        }

        public ListBean getList() {
            return list;
        }

        public static class SupplierBean {
            private String name;
            private String logoUrl;
            private String countCollection;
            /**
             * A primitive, so a missing key reads false.
             */
            private boolean collectionStatus;
            private String contactPhone;

            public String getName() {
                return name;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getCountCollection() {
                return countCollection;
            }

            public boolean isCollectionStatus() {
                return collectionStatus;
            }

            public String getContactPhone() {
                return contactPhone;
            }
        }

        /**
         * Any of the three lists is null when the response omits it.
         */
        public static class ListBean {
            private List<ActivityListBean> activityList;
            private List<RecommendListBean> recommendList;
            private List<SellingListBean> sellingList;

            public List<ActivityListBean> getActivityList() {
                return activityList;
            }

            public List<RecommendListBean> getRecommendList() {
                return recommendList;
            }

            public List<SellingListBean> getSellingList() {
                return sellingList;
            }

            /**
             * This subclass and the two below it are empty, so an item from any list behaves
             * exactly like GoodsBean.
             */
            public static class ActivityListBean extends GoodsBean {
            }

            public static class RecommendListBean extends GoodsBean {
            }

            public static class SellingListBean extends GoodsBean {
            }
        }
    }

    /**
     * A goods item of a store page; isPromotion "0" means on promotion.
     */
    public static class GoodsBean {
        private String id;
        private String name;
        private String brandName;
        private String imgPath;
        private String shoppingPrice;
        private String promotionPrice;
        private String isPromotion;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getShoppingPrice() {
            return shoppingPrice;
        }

        public String getPromotionPrice() {
            return promotionPrice;
        }

        public String getIsPromotion() {
            return isPromotion;
        }

        public boolean getPromotion(String isPromotion) {
            // Only the exact string "0" means on promotion.
            return "0".equals(isPromotion);
        }

        public String getPrice(String isPromotion, String shoppingPrice, String promotionPrice) {
            // For example, ("0", "50", "45") gives "45", and a null flag gives shoppingPrice,
            // "50".
            return getPromotion(isPromotion) ? promotionPrice : shoppingPrice;
        }
    }
}
