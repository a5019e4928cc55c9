/*
 * Holds the response for one page of the goods list. It carries three kinds of data side by side:
 * the goods on this page, the filter options that can still be offered (brands, two-level
 * categories, attributes, store categories), and single values for the filters in effect
 * (category, brand, attributes, keywords, order, price bounds, freight setting, car model, store
 * category). SelectBean differs from the other nested types: it has a constructor and no setters,
 * and it describes one active filter as a chip. joinName builds goods display names from optional
 * parts.
 */
package com.elleto.o2oautozibutler.mall.list.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * One page of goods (listGoods.api) with the filter options and the echo of the active filters.
 */
public class MallGoodsListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * curPageNo and totalPages are used only by isLastPage; everything else is passed straight
     * through its getters.
     */
    public static class DataBean {
        private int curPageNo;
        private int totalPages;
        /**
         * The goods themselves. The lists after this one describe what can be used to narrow them.
         */
        private List<GoodsListBean> goodsList;
        private List<BrandListBean> brandList;
        private List<CategoryListBean> categoryList;
        private List<AttributeListBean> attributeList;
        private PushArticleBean pushArticle;
        private CarModelBean carModel;
        /**
         * From here on, most fields are single values rather than option lists. They match the
         * chip types that SelectBean lists: category, brand, attributes, keywords, order, price
         * and freight.
         */
        private GoodsCategoryBean goodsCategory;
        private BrandBean brand;
        private List<GoodsAttributeBean> goodsAttribute;
        private String keyWords;
        private String orderBy;
        /**
         * Price bounds stay strings as received; a bound the response omits is null.
         */
        private String minPrice;
        private String maxPrice;
        private String freightSet;
        private SupplierCategoryBean supplierCategory;
        /**
         * supplierCategory is a single store category, while this list holds the store categories
         * on offer.
         */
        private List<SupplierCategoryListBean> supplierCategoryList;

        /**
         * For example, curPageNo 1 with totalPages 4 is not last. An empty result with totalPages
         * 0 is last at page 0 or 1, so loading more stops.
         */
        public boolean isLastPage() {
            return curPageNo >= totalPages;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public List<AttributeListBean> getAttributeList() {
            return attributeList;
        }

        public PushArticleBean getPushArticle() {
            return pushArticle;
        }

        public CarModelBean getCarModel() {
            return carModel;
        }

        public GoodsCategoryBean getGoodsCategory() {
            return goodsCategory;
        }

        public BrandBean getBrand() {
            return brand;
        }

        public List<GoodsAttributeBean> getGoodsAttribute() {
            return goodsAttribute;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public String getOrderBy() {
            return orderBy;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public String getFreightSet() {
            return freightSet;
        }

        public SupplierCategoryBean getSupplierCategory() {
            return supplierCategory;
        }

        public List<SupplierCategoryListBean> getSupplierCategoryList() {
            return supplierCategoryList;
        }

        /**
         * Prices, the promotion flag and the evaluation count are all strings. The helpers below
         * take their inputs as parameters instead of reading these fields.
         */
        public static class GoodsListBean {
            private String id;
            private String name;
            private String brandName;
            private String goodsStyle;
            private String imgPath;
            private String shoppingPrice;
            private String promotionPrice;
            private String isPromotion;
            private String evaluationCount;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getGoodsStyle() {
                return goodsStyle;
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

            public String getEvaluationCount() {
                return evaluationCount;
            }

            /** isPromotion "0" means the goods is on promotion. */
            public boolean getPromotion(String isPromotion) {
                // Same rule as the other goods beans: only "0" means on promotion, and null or any
                // other value selects the normal price.
                return "0".equals(isPromotion);
            }

            public String getPrice(String isPromotion, String shoppingPrice, String promotionPrice) {
                // For example, ("0", "120", "99") gives "99" and ("1", "120", "99") gives "120".
                return getPromotion(isPromotion) ? promotionPrice : shoppingPrice;
            }

            /**
             * Passes the three parts to joinName in this order. For example, ("Brand", "Oil",
             * "5W-30") gives "Brand Oil 5W-30", and ("Brand", "Oil", null) gives "Brand Oil".
             */
            public String getGoodsName(String brandName, String name, String goodsStyle) {
                return joinName(brandName, name, goodsStyle);
            }
        }

        public static class BrandListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Two-level category options. Each level has its own select flag, read from the response.
         */
        public static class CategoryListBean {
            private String id;
            private String name;
            /**
             * A primitive, so a missing key leaves it false.
             */
            private boolean select;
            private List<SonListBean> sonList;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public List<SonListBean> getSonList() {
                return sonList;
            }

            public static class SonListBean {
                private String id;
                private String name;
                private boolean select;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelect() {
                    return select;
                }
            }
        }

        public static class AttributeListBean {
            private String name;
            private String index;
            /**
             * The choices for this attribute. GoodsAttributeBean holds one value with the same
             * name and index fields.
             */
            private List<String> values;

            public String getName() {
                return name;
            }

            public String getIndex() {
                return index;
            }

            public List<String> getValues() {
                return values;
            }
        }

        public static class PushArticleBean {
            private String title;

            public String getTitle() {
                return title;
            }
        }

        public static class CarModelBean {
            private String modelName;

            public String getModelName() {
                return modelName;
            }
        }

        public static class GoodsCategoryBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class BrandBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        public static class GoodsAttributeBean {
            private String name;
            private String index;
            /**
             * A single value, unlike the values list in AttributeListBean.
             */
            private String value;

            public String getName() {
                return name;
            }

            public String getIndex() {
                return index;
            }

            public String getValue() {
                return value;
            }
        }

        public static class SupplierCategoryBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class SupplierCategoryListBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * An active filter shown as a removable chip. type: 1 category, 2 brand, 3 price, 4 free
     * shipping, 5 keywords, 6 sort order, 7 goods attribute (value is shown), 8 store category.
     */
    public static class SelectBean {
        /**
         * The constructor stores type as given, so callers must use one of the codes listed above.
         */
        private int type;
        private String value;
        private String name;
        private String index;

        /**
         * These fields are set only here, and there are no setters, so a chip's content is fixed
         * once it is created.
         */
        public SelectBean(int type, String value, String name, String index) {
            this.type = type;
            this.value = value;
            this.name = name;
            this.index = index;
        }

        public int getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getIndex() {
            return index;
        }
    }

    /** "brand name style", leaving out missing parts. */
    static String joinName(String... parts) {
        // Skips null and empty parts and puts one space between the rest. For example, ("A", "",
        // "C") gives "A C", and parts that are all missing give "".
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part == null || part.isEmpty()) continue;
            // The space goes only before a kept part that is not the first, so the result never
            // starts or ends with a space.
            if (sb.length() > 0) sb.append(' ');
            sb.append(part);
        }
        return sb.toString();
    }
}
