/*
 * Binds one ShopBean.Shop to the shop_item_shop layout: the shop image, distance, name, address,
 * class and chain labels, a star bar and a score text. The class and chain labels are hidden when
 * their values are null, and the score text falls back to "0分". setData sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears these bits under the object lock,
 * derives display values from the snapshot of mData, and writes the views. The static inflate and
 * bind methods reach the constructor, and bind first checks the root view's tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.widget.StarBar;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;

public class ShopItemShopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // llTag, at slot 9, is the only view found by id. It has no expression, so nothing in
        // executeBindings touches it.
        sViewsWithIds.put(R.id.ll_tag, 9);
    }
    public final ImageView ivShop;
    public final LinearLayout llTag;
    /**
     * The private mboundView fields hold views that get values but have no id. Only
     * executeBindings writes them.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final StarBar mboundView6;
    private final TextView mboundView7;
    public final TextView tvAddr;
    public final TextView tvAddrKm;
    public final TextView tvShopTitle;
    // variables
    private ShopBean.Shop mData;

    public ShopItemShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 10 slots from root. Clearing the tags on bound views afterwards leaves
        // the tags free for other code.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivShop = (ImageView) bindings[1];
        this.ivShop.setTag(null);
        this.llTag = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (StarBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddr = (TextView) bindings[8];
        this.tvAddr.setTag(null);
        this.tvAddrKm = (TextView) bindings[2];
        this.tvAddrKm.setTag(null);
        this.tvShopTitle = (TextView) bindings[5];
        this.tvShopTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all views, including with null data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges. Bit 0x2 already lies in the 0x3 mask that
                // recomputes every expression.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains. executeBindings is the only place that clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is handled, with a cast that throws on a value of another type. Other ids
        // return false.
        switch(variableId) {
            case 2 :
                setData((com.elleto.o2oautozibutler.shop.main.model.ShopBean.Shop) variable);
                return true;
        }
        return false;
    }

    /**
     * The reference is stored first, then the bit is set under the lock, so the next pass reads
     * the new object. A null Shop is allowed and yields null text and hidden labels.
     */
    public void setData(ShopBean.Shop Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShopBean.Shop getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear is atomic, so a setData arriving mid-pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEvaluationScoreStaticString01 = null;
        java.lang.String dataImage = null;
        java.lang.String dataPartyClassName = null;
        java.lang.String dataTvShopTitle = null;
        java.lang.String dataChainName = null;
        java.lang.String dataTvAddrKm = null;
        java.lang.String dataPartyAddress = null;
        boolean dataEvaluationScoreBoolean = false;
        com.elleto.o2oautozibutler.shop.main.model.ShopBean.Shop data = mData;
        java.lang.String dataEvaluationScore = null;
        boolean dataPartyClassNameBoolean = false;
        boolean dataChainNameBoolean = false;
        int dataPartyClassNameViewGONEViewVISIBLE = 0;
        int dataChainNameViewGONEViewVISIBLE = 0;

        // Entered for bit 0x1 or 0x2. There is no finer-grained per-field tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, every local below stays null.
                if (data != null) {
                    // read data.image
                    dataImage = data.image;
                    // read data.distance
                    dataTvAddrKm = data.distance;
                    // read data.evaluationScore
                    dataEvaluationScore = data.evaluationScore;
                    // read data.partyClassName
                    dataPartyClassName = data.partyClassName;
                    // read data.partyName
                    dataTvShopTitle = data.partyName;
                    // read data.chainName
                    dataChainName = data.chainName;
                    // read data.partyAddress
                    dataPartyAddress = data.partyAddress;
                }


                // read data.evaluationScore == null
                dataEvaluationScoreBoolean = (dataEvaluationScore) == (null);


                // read data.partyClassName == null
                dataPartyClassNameBoolean = (dataPartyClassName) == (null);


                // read data.chainName == null
                dataChainNameBoolean = (dataChainName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataEvaluationScoreBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataPartyClassNameBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataChainNameBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.partyClassName == null ? View.GONE : View.VISIBLE
                dataPartyClassNameViewGONEViewVISIBLE = ((dataPartyClassNameBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read data.chainName == null ? View.GONE : View.VISIBLE
                dataChainNameViewGONEViewVISIBLE = ((dataChainNameBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read data.evaluationScore == null ? "0分" : data.evaluationScore
                dataEvaluationScoreStaticString01 = ((dataEvaluationScoreBoolean) ? ("0分") : (dataEvaluationScore));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads dataImage into ivShop using placeholder_750_750 as the placeholder resource. A
            // null image URL is passed through unchanged.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.ivShop, dataImage, R.mipmap.placeholder_750_750, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataPartyClassName);
            this.mboundView3.setVisibility(dataPartyClassNameViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataChainName);
            this.mboundView4.setVisibility(dataChainNameViewGONEViewVISIBLE);
            // setStarMark gets the original score string, not the "0分" fallback.
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.mboundView6, dataEvaluationScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataEvaluationScoreStaticString01);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, dataPartyAddress);
            // distance goes into tvAddrKm as given, with no unit added here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddrKm, dataTvAddrKm);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopTitle, dataTvShopTitle);
        }
    }

    public static ShopItemShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns this binding.
        return DataBindingUtil.<ShopItemShopBinding>inflate(inflater, R.layout.shop_item_shop, root, attachToRoot, bindingComponent);
    }
    public static ShopItemShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the tag.
        return bind(inflater.inflate(R.layout.shop_item_shop, null, false), bindingComponent);
    }
    public static ShopItemShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker makes this throw RuntimeException with the
        // actual tag.
        if (!"layout/shop_item_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopItemShopBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.chainName == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): data.chainName == null ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.partyClassName == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.partyClassName == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.evaluationScore == null ? "0分" : data.evaluationScore
        flag 7 (0x80L): data.evaluationScore == null ? "0分" : data.evaluationScore
    flag mapping end*/
}
