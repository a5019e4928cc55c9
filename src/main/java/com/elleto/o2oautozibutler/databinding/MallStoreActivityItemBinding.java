/*
 * Binds one row of a store list to a MallGoodsHotBean.DataBean.ListBean.ActivityListBean. The row
 * shows a product image, a title made of name and brand name, a price prefixed with the yen sign,
 * and a promotion label that is shown or hidden. The static inflate and bind methods end in the
 * constructor, which locates the five views and schedules a first bind. setData stores the bean
 * and sets a dirty bit; executeBindings later reads the bean and writes all four content views.
 * The dirty flags are the state shared between these paths, and every access to them holds the
 * lock on this binding.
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
import com.elleto.o2oautozibutler.mall.store.bean.MallGoodsHotBean;

/**
 * Holds the five views of the layout and a single bean variable; the image, title and price views
 * are public, while the root and the promotion label are only written by executeBindings.
 */
public class MallStoreActivityItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivShop;
    private final LinearLayout layoutRoot;
    private final TextView promotionLabel;
    public final TextView tvShopTitle;
    public final TextView tvStar;
    // variables
    private MallGoodsHotBean.DataBean.ListBean.ActivityListBean mData;

    /**
     * Uses the default binding component; root and attachToRoot are handed to the inflater
     * unchanged.
     */
    public static MallStoreActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallStoreActivityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MallStoreActivityItemBinding)DataBindingUtil.inflate(inflater, R.layout.mall_store_activity_item, root, attachToRoot, bindingComponent);
    }

    public static MallStoreActivityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then goes through bind, so the same root tag check applies as
     * for an existing view.
     */
    public static MallStoreActivityItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_store_activity_item, null, false), bindingComponent);
    }

    public static MallStoreActivityItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallStoreActivityItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view inflated from another layout, including one with a null tag, fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/mall_store_activity_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallStoreActivityItemBinding(bindingComponent, view);
    }

    public MallStoreActivityItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a five-slot array from the view tags: slot 0 is the root LinearLayout,
        // 1 the image, 2 the title, 3 the price text and 4 the promotion label; this layout has no
        // includes and no id-only views, so both tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ivShop = (ImageView) bindings[1];
        // Each view's tag is cleared once the view has been located, and setRootTag below then
        // attaches this binding to the root.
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
        // Schedules the first pass, so the views show the no-data state even if setData is never
        // called.
        invalidateAll();
    }

    /**
     * The flags are replaced, not combined: 0x2 is the full-refresh bit, and with the data bit 0x1
     * it forms the 0x3 mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this call narrows it to 0x2 during
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * A non-zero value means a pass has been requested but executeBindings has not yet cleared the
     * flags.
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
     * Only variable id 2 is accepted; any other id returns false and changes nothing, and a value
     * of the wrong type for id 2 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setData((MallGoodsHotBean.DataBean.ListBean.ActivityListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Null is stored as given. The bit is set under the lock before the rebind request, so the
     * next pass sees it: setData alone leaves the flags at 0x1, 0x1 & 0x3 is non-zero, and all
     * four views are refreshed.
     */
    public void setData(MallGoodsHotBean.DataBean.ListBean.ActivityListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public MallGoodsHotBean.DataBean.ListBean.ActivityListBean getData() {
        return mData;
    }

    /**
     * The bean is kept as a plain field and the constructor registers no observable fields, so
     * there is no field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every field read and every view write in this method depends on the 0x3 mask, so any set
     * flag refreshes the whole row at once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset while the lock is held, so a setData that arrives during
        // this pass sets a fresh bit and leads to another pass.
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
        com.elleto.o2oautozibutler.mall.store.bean.MallGoodsHotBean.DataBean.ListBean.ActivityListBean data = mData;
        java.lang.String dataPromotionPrice = null;
        java.lang.String dataBrandName = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value keeps its default of null or false; the title then
                // becomes the text nullnull, because Java concatenation writes null as text.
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
                // The bean works out both the promotion state and the price to show from the raw
                // isPromotion string and the two price strings read above.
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
                // Prefixes the yen sign U+00A5; for example, a price of 12 becomes ¥12, and a null
                // price becomes ¥null.
                stringYenDataPrice = ("\u00a5") + (dataPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the image path, R.mipmap.image_default and 0 to the image adapter unchanged;
            // the label's visibility and both texts follow in the same pass.
            ViewBindingAdapter.loadImage(this.ivShop, dataImgPath, R.mipmap.image_default, 0);
            this.promotionLabel.setVisibility(dataItIsPromotionPromotionLabelAndroidViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.tvShopTitle, stringDataNameDataBrandName);
            TextViewBindingAdapter.setText(this.tvStar, stringYenDataPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
