/*
 * Binds one goods row to a GoodsListBean held in mData. setData or setVariable stores the bean,
 * raises a dirty bit and requests a rebind. executeBindings later reads the bean and writes the
 * image, name, review count, price and the visibility of a promotion-dependent view. Raw bean
 * values are read first and then passed back into the bean's getPromotion, getPrice and
 * getGoodsName helpers, so those helpers work on one snapshot. mDirtyFlags is the state shared
 * between the setters and the binding pass, guarded by synchronizing on this, and every static
 * inflate or bind path ends in the constructor.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class MallItemGoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivShop;
    
    
    
    /**
     * The root and the view in slot 5 are private; slot 5 only ever has its visibility set, never
     * text.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView tvAddrKm;
    public final android.widget.TextView tvShopTitle;
    public final android.widget.TextView tvStar;
    // variables
    private com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.GoodsListBean mData;

    // runtime
    private long mDirtyFlags = -1L;

    public MallItemGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5, come from tagged views only, since there are no includes or id-mapped
        // views: 0 root, 1 ivShop, 2 tvAddrKm (review count text), 3 tvShopTitle, 4 tvStar (price
        // text), 5 the promotion-dependent view.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivShop = (android.widget.ImageView) bindings[1];
        // Each mapped view has its tag cleared once stored in a field, and setRootTag below links
        // the root to this binding.
        this.ivShop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddrKm = (android.widget.TextView) bindings[2];
        this.tvAddrKm.setTag(null);
        this.tvShopTitle = (android.widget.TextView) bindings[3];
        this.tvShopTitle.setTag(null);
        this.tvStar = (android.widget.TextView) bindings[4];
        this.tvStar.setTag(null);
        setRootTag(root);
        // Scheduling a full bind here means a new row with no data yet shows the slot 5 view as
        // GONE, because promotion defaults to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x2 alone marks a full refresh, and
                // executeBindings tests 0x3, so it redraws every view just as a data change (0x1)
                // would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is accepted and routed to setData, and other ids return false. A value of another
     * type under id 2 fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 :
                setData((com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.GoodsListBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.GoodsListBean Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 2 that setVariable accepts, then asks for a rebind that leads
        // to executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.GoodsListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData and invalidateAll ever make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setData arriving during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetImgPathData = null;
        boolean dataGetPromotionData = false;
        int mboundView5AndroidVisibility = 0;
        java.lang.String dataGetPriceDataIsPr = null;
        java.lang.String stringGoodsOneDataRxR = null;
        java.lang.String stringGoodsTwoDataRxR = null;
        java.lang.String dataGetGoodsNameData = null;
        java.lang.String dataIsPromotion = null;
        java.lang.String stringGoodsNumDataString = null;
        java.lang.String dataPromotionPrice = null;
        java.lang.String dataGoodsStyle = null;
        java.lang.String dataBrandName = null;
        // mData is read once so every getter below works on the same bean, even if setData
        // replaces it mid-pass.
        com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.GoodsListBean data = mData;
        java.lang.String stringXRxDataEvaluationCo = null;

        // Example: after setData the flags are 0x1, and 0x1 & 0x3 = 1; after invalidateAll they
        // are 0x2, and 0x2 & 0x3 = 2. Both enter, and a pass with no bits set skips all reads and
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local keeps its default: all strings null and promotion
                // false.
                if (data != null) {
                    // read data.imgPath
                    dataGetImgPathData = data.getImgPath();
                    // read data.isPromotion
                    dataIsPromotion = data.getIsPromotion();
                    // read data.goodsStyle
                    dataGoodsStyle = data.getGoodsStyle();
                    // read data.shoppingPrice
                    stringGoodsNumDataString = data.getShoppingPrice();
                    // read data.name
                    dataGetGoodsNameData = data.getName();
                    // read data.promotionPrice
                    dataPromotionPrice = data.getPromotionPrice();
                    // read data.evaluationCount
                    stringXRxDataEvaluationCo = data.getEvaluationCount();
                    // read data.brandName
                    dataBrandName = data.getBrandName();
                }


                // evaluation count followed by the review label
                stringGoodsOneDataRxR = new StringBuilder().append(stringXRxDataEvaluationCo).append("人评价").toString();
                // In this second stage the raw values go back into the bean's helpers.
                // dataGetGoodsNameData held data.getName() and is now overwritten by getGoodsName,
                // which receives brand, that name and style.
                if (data != null) {
                    // read data.getPromotion(dataIsPromotion)
                    dataGetPromotionData = data.getPromotion(dataIsPromotion);
                    // read data.getPrice(dataIsPromotion, stringGoodsNumDataString, dataPromotionPrice)
                    dataGetPriceDataIsPr = data.getPrice(dataIsPromotion, stringGoodsNumDataString, dataPromotionPrice);
                    // read data.getGoodsName(dataBrandName, dataGetGoodsNameData, dataGoodsStyle)
                    dataGetGoodsNameData = data.getGoodsName(dataBrandName, dataGetGoodsNameData, dataGoodsStyle);
                }


            if ((dirtyFlags & 0x3L) != 0) {
                if(dataGetPromotionData) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.getPromotion(dataIsPromotion) ? View.VISIBLE : View.GONE
                mboundView5AndroidVisibility = ((dataGetPromotionData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // price prefixed with the yuan sign
                stringGoodsTwoDataRxR = new StringBuilder().append("¥").append(dataGetPriceDataIsPr).toString();
        }
        // Same mask as above, so views are written only in a pass that recomputed their values.
        if ((dirtyFlags & 0x3L) != 0) {

            // The path goes with R.mipmap.image_default to the library's loadImage adapter. With
            // null data a null path is passed on as is.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.ivShop, dataGetImgPathData, R.mipmap.image_default, 0);
            // Example: getPromotion returning true gives View.VISIBLE; false, or null data, gives
            // View.GONE, so the view takes no space.
            this.mboundView5.setVisibility(mboundView5AndroidVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddrKm, stringGoodsOneDataRxR);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTitle, dataGetGoodsNameData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStar, stringGoodsTwoDataRxR);
        }
    }

    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MallItemGoodsBinding>inflate(inflater, R.layout.mall_item_goods, root, attachToRoot, bindingComponent);
    }
    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind, so the layout tag
     * check still applies.
     */
    public static MallItemGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_item_goods, null, false), bindingComponent);
    }
    public static MallItemGoodsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallItemGoodsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other or untagged view gets a
        // RuntimeException quoting its tag.
        if (!"layout/mall_item_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallItemGoodsBinding(bindingComponent, view);
    }
}
