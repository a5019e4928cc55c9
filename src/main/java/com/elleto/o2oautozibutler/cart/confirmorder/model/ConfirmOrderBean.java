/*
 * Response model for order confirmation. Its data holds the default delivery address, the goods
 * total and the overall total as text, and the goods grouped under suppliers, each supplier with
 * its freight total. The innermost goods entry also has settable row-kind and supplier fields.
 * That lets the same class serve as a supplier header, a goods row or a supplier footer in one
 * flat list.
 */
package com.elleto.o2oautozibutler.cart.confirmorder.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Order confirmation data (confirmOrder.api): the delivery address, the totals and the goods
 * grouped by supplier. ShopCarListEntity also serves as the header/footer row of a supplier
 * (flagItem 1000 header, 2000 goods, 3000 footer).
 */
public class ConfirmOrderBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private DefaultReceiveAddressEntity defaultReceiveAddress;
        /**
         * The money totals are strings, so any arithmetic or reformatting needs parsing first.
         */
        private String totalGoodsMoney;
        private String totalMoney;
        private List<SupplierListEntity> supplierList;

        public DefaultReceiveAddressEntity getDefaultReceiveAddress() {
            return defaultReceiveAddress;
        }

        public String getTotalGoodsMoney() {
            return totalGoodsMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<SupplierListEntity> getSupplierList() {
            return supplierList;
        }

        /**
         * The address fields have getters only and are read as stored.
         */
        public static class DefaultReceiveAddressEntity {
            private String id;
            private String areaId;
            private String consignee;
            private String tel;
            private String address;

            public String getId() {
                return id;
            }

            public String getAreaId() {
                return areaId;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getTel() {
                return tel;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Supplier id, name and freight belong to this level. To show them on a header or footer
         * row, they must be copied onto a ShopCarListEntity through its setters.
         */
        public static class SupplierListEntity {
            private String id;
            private String name;
            private String supplierTotalFreight;
            private List<ShopCarListEntity> shopCarList;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSupplierTotalFreight() {
                return supplierTotalFreight;
            }

            public List<ShopCarListEntity> getShopCarList() {
                return shopCarList;
            }

            /**
             * Goods rows read their goods fields from the response. A header or footer row made
             * with the public no-argument constructor gets only what the setters give it, so its
             * goods fields stay null.
             */
            public static class ShopCarListEntity {
                private String goodsName;
                private String goodsNum;
                private String goodsPrice;
                private String imgUrl;
                private String brandName;
                // row kind and supplier data of header/footer rows, set by the view model
                private int flagItem;
                private String supplierId;
                private String supplierName;
                private String supplierTotalFreight;

                /**
                 * This explicit no-argument constructor is what lets callers create header and
                 * footer rows directly.
                 */
                public ShopCarListEntity() {
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                /**
                 * flagItem is 0 until setFlagItem is called, so an entry never given a kind reads
                 * as 0.
                 */
                public int getFlagItem() {
                    return flagItem;
                }

                public void setFlagItem(int flagItem) {
                    this.flagItem = flagItem;
                }

                public void setSupplierId(String supplierId) {
                    this.supplierId = supplierId;
                }

                /**
                 * On goods rows these supplier values stay null unless they are copied in.
                 */
                public String getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(String supplierName) {
                    this.supplierName = supplierName;
                }

                public String getSupplierTotalFreight() {
                    return supplierTotalFreight;
                }

                /**
                 * The freight string is stored exactly as given, and no total is computed here.
                 */
                public void setSupplierTotalFreight(String supplierTotalFreight) {
                    this.supplierTotalFreight = supplierTotalFreight;
                }
            }
        }
    }
}
