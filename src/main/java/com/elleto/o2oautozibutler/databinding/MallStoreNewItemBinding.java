/*
 * Binds one row of the new-goods store list to a MallGoodsStoreNewBean.DataBean.ListBean. The row
 * shows a product image, a title of name followed by brand name, a price with a yen prefix, and a
 * promotion label that is visible or gone. The inflate and bind entry points all reach the
 * constructor, which locates the five views and requests a first bind. setData records the bean
 * and sets a dirty bit, and executeBindings later copies values from the bean into the views. The
 * dirty flags are shared between these methods, and each access to them is synchronized on the
 * binding.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.image.ViewBindingAdapter;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.store.bean.MallGoodsStoreNewBean;

/**
 * Keeps the five views of the layout and one bean variable; the root and the promotion label are
 * private and are only written during executeBindings.
 */
public class MallStoreNewItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivShop;
    private final LinearLayout layoutRoot;
    private final TextView promotionLabel;
    public final TextView tvShopTitle;
    public final TextView tvStar;
    // variables
    private MallGoodsStoreNewBean.DataBean.ListBean mData;

    /**
     * Uses the default binding component and passes root and attachToRoot straight to the
     * inflater.
     */
    public static MallStoreNewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallStoreNewItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallStoreNewItemBinding)DataBindingUtil.inflate(inflater, R.layout.mall_store_new_item, root, attachToRoot, bindingComponent);
    }

    public static MallStoreNewItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and routes the result through bind, so the root tag check still
     * runs.
     */
    public static MallStoreNewItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_store_new_item, null, false), bindingComponent);
    }

    public static MallStoreNewItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallStoreNewItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one whose tag is null, is rejected with a
        // RuntimeException that shows the tag actually found.
        if (!"layout/mall_store_new_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallStoreNewItemBinding(bindingComponent, view);
    }

    public MallStoreNewItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The five slots are filled from view tags: 0 is the root LinearLayout, 1 the image, 2 the
        // title, 3 the price and 4 the promotion label; this layout has no includes and no views
        // known only by id, so both tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ivShop = (ImageView) bindings[1];
        // Tags are cleared after each view has been found, and setRootTag then attaches this
        // binding to the root view.
        this.ivShop.setTag(null);
        layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        promotionLabel = (TextView) bindings[4];
        this.promotionLabel.setTag(null);
        tvShopTitle = (TextView) bindings[2];
        this.tvShopTitle.setTag(null);
        tvStar = (TextView) bindings[3];
        this.tvStar.setTag(null);
        setRootTag(root);
        // Requests the first pass, so the row shows its empty state before any bean is set.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, the full-refresh bit; together with the data bit 0x1 it makes
     * up the 0x3 mask checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, and this call replaces that with 0x2 during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a flag is set until executeBindings clears the flags.
     */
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
     * Only variable id 2 is accepted; other ids return false and leave the binding as it was, and
     * a value of the wrong type for id 2 throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setData((MallGoodsStoreNewBean.DataBean.ListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * A null bean is stored as given. The bit is set under the lock before the rebind is
     * requested: after setData alone the flags are 0x1, 0x1 & 0x3 is non-zero, and the next pass
     * rewrites all four views.
     */
    public void setData(MallGoodsStoreNewBean.DataBean.ListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 2, matching the id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public MallGoodsStoreNewBean.DataBean.ListBean getData() {
        return mData;
    }

    /**
     * No observable fields are registered, since the constructor passes 0 and the bean is a plain
     * field, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All the reads and writes here depend on the same 0x3 test, so any dirty bit refreshes the
     * whole row together.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so a setData that arrives mid-pass sets
        // a new bit and causes a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImgPath = null;
        java.lang.String dataItIsPromotion = null;
        int dataItIsPromotionPromotionLabelAndroidViewVisibleViewGONE = 0;
        java.lang.String dataShoppingPrice = null;
        java.lang.String stringDataNameDataBrandName = null;
        java.lang.String dataPrice = null;
        java.lang.String stringYenDataPrice = null;
        boolean dataItIsPromotionBoolean = false;
        com.elleto.o2oautozibutler.mall.store.bean.MallGoodsStoreNewBean.DataBean.ListBean data = mData;
        java.lang.String dataPromotionPrice = null;
        java.lang.String dataBrandName = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a bean, all values keep their null or false defaults, and the title
                // concatenation yields the text nullnull.
                if (data != null) {
                    dataImgPath = data.getImgPath();
                    dataItIsPromotion = data.getIsPromotion();
                    dataShoppingPrice = data.getShoppingPrice();
                    dataName = data.getName();
                    dataPromotionPrice = data.getPromotionPrice();
                    dataBrandName = data.getBrandName();
                }
                // title is the name followed by the brand name
                stringDataNameDataBrandName = (dataName) + (dataBrandName);
                // The bean decides both the promotion flag and the displayed price from its raw
                // isPromotion string and the shopping and promotion price strings.
                if (data != null) {
                    dataItIsPromotionBoolean = data.getPromotion(dataItIsPromotion);
                    dataPrice = data.getPrice(dataItIsPromotion, dataShoppingPrice, dataPromotionPrice);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItIsPromotionBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // promotion label is shown only for promoted items
                dataItIsPromotionPromotionLabelAndroidViewVisibleViewGONE = ((dataItIsPromotionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Adds the yen sign U+00A5 in front of the price, so 25 is shown as ¥25 and a null
                // price as ¥null.
                stringYenDataPrice = ("\u00a5") + (dataPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image path, R.mipmap.image_default and 0 to the external image adapter;
            // visibility and both texts are set in the same pass.
            ViewBindingAdapter.loadImage(this.ivShop, dataImgPath, R.mipmap.image_default, 0);
            this.promotionLabel.setVisibility(dataItIsPromotionPromotionLabelAndroidViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.tvShopTitle, stringDataNameDataBrandName);
            TextViewBindingAdapter.setText(this.tvStar, stringYenDataPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
