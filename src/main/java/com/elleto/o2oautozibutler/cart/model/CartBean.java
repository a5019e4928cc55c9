/*
 * Response model for the goods cart: data lists suppliers, each with its goods entries. Both
 * levels carry a selected flag that starts false and changes only through setters. Each goods
 * entry also has a count that can be changed through setGoodsNum. Everything else is read-only.
 */
package com.elleto.o2oautozibutler.cart.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Goods cart grouped by supplier (listShopCar.api). The selected flags are local UI state.
 */
public class CartBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<SupplierListEntity> supplierList;

        public List<SupplierListEntity> getSupplierList() {
            return supplierList;
        }

        public static class SupplierListEntity {
            private String id;
            private String name;
            /**
             * The flag is boxed, so null can be stored. The getter treats null as false: after
             * setSelected(null), getSelected() returns false.
             */
            private Boolean selected = false;
            private List<ShopCarListEntity> shopCarList;

            public String getName() {
                return name;
            }

            public Boolean getSelected() {
                // The result is never null, so callers can unbox it directly.
                return selected != null && selected;
            }

            public void setSelected(Boolean selected) {
                this.selected = selected;
            }

            public List<ShopCarListEntity> getShopCarList() {
                return shopCarList;
            }

            public static class ShopCarListEntity {
                private long goodsId;
                private String goodsName;
                private String brandName;
                private String goodsStyle;
                private String imgUrl;
                /**
                 * Prices are numbers here, unlike the text totals of the order confirmation. Both
                 * the regular and the promotion price are always present, so choosing one is left
                 * to the caller.
                 */
                private double goodsPrice;
                private double promotionPrice;
                /**
                 * The promotion marker is text, not a boolean, and no values for it are defined
                 * here.
                 */
                private String isPromotion;
                private int goodsNum;
                private Boolean selected = false;

                public long getGoodsId() {
                    return goodsId;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getBrandName() {
                    return brandName;
                }

                public String getGoodsStyle() {
                    return goodsStyle;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public double getGoodsPrice() {
                    return goodsPrice;
                }

                public double getPromotionPrice() {
                    return promotionPrice;
                }

                public String getIsPromotion() {
                    return isPromotion;
                }

                public int getGoodsNum() {
                    return goodsNum;
                }

                /**
                 * Stores any count as given, zero and negatives included.
                 */
                public void setGoodsNum(int goodsNum) {
                    this.goodsNum = goodsNum;
                }

                /**
                 * This follows the same null-as-false rule as the supplier flag. The supplier and
                 * goods flags are independent, so selecting a supplier here does not select its
                 * goods.
                 */
                public Boolean getSelected() {
                    return selected != null && selected;
                }

                public void setSelected(Boolean selected) {
                    this.selected = selected;
                }
            }
        }
    }
}
