/*
 * Holds the response for the goods detail screen: name, string prices, images, the delivery area
 * with freight, the supplier and some evaluations. getPrice picks the promotion price or the
 * normal price from the isPromotion flag. It takes all three values as arguments instead of
 * reading its own fields. SupplierBean carries a command that opens the supplier's store and a
 * static helper that formats its score and collection count into one line.
 */
package com.elleto.o2oautozibutler.mall.goods.bean;

import android.os.Bundle;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.google.gson.annotations.SerializedName;
import com.solrovan.command.ReplyCommand;

import java.util.List;

/**
 * Goods detail (showGoodsDetail.api).
 */
public class MallGoodsInfoBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String shoppingPrice;
        private String promotionPrice;
        private String isPromotion;
        private String goodsEvaCount;
        /**
         * A primitive, so it reads false when the key is absent.
         */
        private boolean collectionStatus;
        private String shareWxUrl;
        private List<ImgListBean> imgList;
        private ReceiveAddressBean receiveAddress;
        private SupplierBean supplier;
        /**
         * Unlike MallGoodsEvalBean entries, these keep score4 only as a raw string and have no
         * numeric accessor.
         */
        private List<EvaluationListBean> evaluationList;

        public String getName() {
            return name;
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

        public String getGoodsEvaCount() {
            return goodsEvaCount;
        }

        public boolean isCollectionStatus() {
            return collectionStatus;
        }

        public String getShareWxUrl() {
            return shareWxUrl;
        }

        public List<ImgListBean> getImgList() {
            return imgList;
        }

        public ReceiveAddressBean getReceiveAddress() {
            return receiveAddress;
        }

        public SupplierBean getSupplier() {
            return supplier;
        }

        public List<EvaluationListBean> getEvaluationList() {
            return evaluationList;
        }

        /** isPromotion "0" means the goods is on promotion. */
        public boolean getPromotion(String isPromotion) {
            // Only the exact string "0" counts. Null, "1" or any other value means the normal
            // price.
            return "0".equals(isPromotion);
        }

        public String getPrice(String isPromotion, String shoppingPrice, String promotionPrice) {
            // For example, ("0", "99", "79") gives "79" and ("1", "99", "79") gives "99". The
            // chosen price is returned as is, even when it is null.
            return getPromotion(isPromotion) ? promotionPrice : shoppingPrice;
        }

        public static class ImgListBean {
            private String originalImagePath;

            public String getOriginalImagePath() {
                return originalImagePath;
            }
        }

        public static class ReceiveAddressBean {
            private String areaFullName;
            private String freight;

            public String getAreaFullName() {
                return areaFullName;
            }

            public String getFreight() {
                return freight;
            }
        }

        public static class SupplierBean {
            /**
             * Filled from either an id or a supplierId key. This is the value the store screen
             * receives.
             */
            @SerializedName(value = "id", alternate = {"supplierId"})
            private String id;
            private String name;
            private String logoUrl;
            private String countCollection;
            private String supplierEvaCount;

            /**
             * Opens the store of this supplier.
             */
            public ReplyCommand<SupplierBean> supplierCommon = new ReplyCommand<>(supplier -> {
                // A null argument is ignored, so the store screen is never started without an id.
                if (supplier == null) return;
                Bundle bundle = new Bundle();
                bundle.putString(MallGoodsStoreActivity.Extra.INPUT_supplierId, supplier.getId());
                // Started from the activity that App reports as current, since the bean has no
                // context.
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
            });

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getCountCollection() {
                return countCollection;
            }

            public String getSupplierEvaCount() {
                return supplierEvaCount;
            }

            /** e.g. "评分4.8  120人已收藏" */
            public static String getEvaCount(String supplierEvaCount, String countCollection) {
                // Null values become "0". For example, (null, "15") gives "评分0  15人已收藏". Two
                // spaces separate the score from the count.
                return "评分" + (supplierEvaCount == null ? "0" : supplierEvaCount) + "  "
                        + (countCollection == null ? "0" : countCollection) + "人已收藏";
            }
        }

        /**
         * Only the fields needed for the short evaluation preview on the detail screen.
         */
        public static class EvaluationListBean {
            private String score4;
            private String user_nickName;
            private String createTime;
            private String content;

            public String getScore4() {
                return score4;
            }

            public String getUser_nickName() {
                return user_nickName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
