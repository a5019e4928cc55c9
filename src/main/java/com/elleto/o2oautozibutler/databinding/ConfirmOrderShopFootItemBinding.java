/*
 * Shows one footer row carrying the supplier's total freight text, taken from a ShopCarListEntity
 * set as the data variable. Its two views, the RelativeLayout root and tvFreightShop, are found by
 * tag through mapBindings, since no ids are mapped. setData sets bit 0x1 and requests a rebind,
 * invalidateAll sets 0x2, and executeBindings reads getSupplierTotalFreight and writes it into
 * tvFreightShop when either bit is set. The goods item binding accepts the same variable id 2 with
 * the same entity type, so one entity can be set on either binding.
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

import com.elleto.o2oautozibutler.cart.confirmorder.model.ConfirmOrderBean;

public class ConfirmOrderShopFootItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout rlShopFoot;
    public final android.widget.TextView tvFreightShop;
    // variables
    private ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity mData;

    public ConfirmOrderShopFootItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root, 1 for the freight text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlShopFoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the views.
        this.rlShopFoot.setTag(null);
        this.tvFreightShop = (android.widget.TextView) bindings[1];
        this.tvFreightShop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with just the invalidate bit 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only accepted variable; other ids make setVariable return false.
            case 2: {
                setData((ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity) variable);
                break;
            }
            default:{
                variableSet = false;
            }
        }
            return variableSet;
    }

    public void setData(ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners that property 2 changed, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setData that arrives after the swap
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataSupplierTotalFreight = null;
        ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity data = mData;

        // Example: after setData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the freight is
        // reread; with data null the text passed on is null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.supplierTotalFreight
                    dataSupplierTotalFreight = data.getSupplierTotalFreight();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvFreightShop, dataSupplierTotalFreight);
        }
    }
    /**
     * Starts all ones; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ConfirmOrderShopFootItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderShopFootItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ConfirmOrderShopFootItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.confirm_order_shop_foot_item, root, attachToRoot, bindingComponent);
    }
    public static ConfirmOrderShopFootItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderShopFootItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then bind checks the tag and builds the
        // binding.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.confirm_order_shop_foot_item, null, false), bindingComponent);
    }
    public static ConfirmOrderShopFootItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConfirmOrderShopFootItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this tag, or with no tag at all, is refused with a RuntimeException.
        if (!"layout/confirm_order_shop_foot_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmOrderShopFootItemBinding(bindingComponent, view);
    }
}
