/*
 * Wraps the single view of a separator row so that it goes through the same binding calls as the
 * other list rows. setData or setVariable(2) stores any Object and requests a rebind.
 * executeBindings writes nothing to the view and only clears the dirty bits.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

/**
 * Binds the separator row between shops of the shop list. It shows nothing from its variable:
 * id 2 (the plain Object the list puts between shops) is accepted and kept.
 */
public class ShopItemDiverBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View mboundView0;
    private Object mData;
    /**
     * The bits are set by setData (0x1) and invalidateAll (0x2). They are never tested here, only
     * cleared.
     */
    private long mDirtyFlags = -1L;

    public ShopItemDiverBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout has one bound view, the root, which sits at slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The cast is to Object, so any value, including null, is accepted for id 2. Other ids
        // return false.
        if (variableId == 2) {
            setData((Object) variable);
            return true;
        }
        return false;
    }

    public void setData(Object Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings never reads the stored value, so a new one only triggers an empty pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public Object getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no views to fill, the pass only resets the bits, which makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ShopItemDiverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemDiverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemDiverBinding>inflate(inflater, R.layout.shop_item_diver, root, attachToRoot, bindingComponent);
    }

    public static ShopItemDiverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemDiverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_item_diver, null, false), bindingComponent);
    }

    public static ShopItemDiverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemDiverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of shop_item_diver can be bound. Any other view throws a
        // RuntimeException.
        if (!"layout/shop_item_diver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopItemDiverBinding(bindingComponent, view);
    }
}
