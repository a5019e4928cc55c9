/*
 * Binds one ShopServiceModel to the shop_service_item layout: the name goes into the first text
 * view, and the price, prefixed with "￥ ", goes into tvFreightShop. setData sets dirty bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears the bits under the object lock and,
 * if either is set, reads both values through the model's getters and writes them. bind verifies
 * the root's tag before construction.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel;

public class ShopServiceItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view in this layout is found by tag, so no id map is needed.
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    public final TextView tvFreightShop;
    // variables
    private ShopServiceModel mData;

    public ShopServiceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the name view and the price view. Their tags are cleared once
        // mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFreightShop = (TextView) bindings[2];
        this.tvFreightShop.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes both texts even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, and the 0x3 mask still covers
                // everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any bit remains, until executeBindings resets them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is bound, and a value of the wrong type throws ClassCastException. Other ids
        // return false.
        switch(variableId) {
            case 2 :
                setData((com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is accepted. The name then shows nothing and the price shows "￥ null".
     */
    public void setData(ShopServiceModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShopServiceModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Atomic snapshot and reset, so updates during a pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataPrice = null;
        com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel data = mData;
        java.lang.String dataTvFreightShop = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Reads through getName and getPrice, unlike the field reads in the other
                // bindings.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                // read "￥ " + data.price
                dataTvFreightShop = "￥ " + dataPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFreightShop, dataTvFreightShop);
        }
    }

    public static ShopServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ShopServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under root through DataBindingUtil.
        return DataBindingUtil.<ShopServiceItemBinding>inflate(inflater, R.layout.shop_service_item, root, attachToRoot, bindingComponent);
    }
    public static ShopServiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopServiceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used here, so the root's XML layout params are dropped. bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.shop_service_item, null, false), bindingComponent);
    }
    public static ShopServiceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopServiceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws RuntimeException showing the tag found.
        if (!"layout/shop_service_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopServiceItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
