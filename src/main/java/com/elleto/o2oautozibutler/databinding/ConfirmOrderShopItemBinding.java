/*
 * Binds one shop-cart entry to a row layout whose only changing content is the supplier name text.
 * A caller gets the binding through inflate or bind, which check the layout tag and then construct
 * it. setData stores the entry and marks it dirty, and the framework later calls executeBindings,
 * which reads the name and writes it to the text view. A long bit set guarded by the instance lock
 * records what changed: bit 0x1 for new data and bit 0x2 for a full refresh.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ConfirmOrderBean;

public class ConfirmOrderShopItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout shopLayout;
    @NonNull
    private final TextView tvSupplierName;
    private ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity mData;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1;

    public ConfirmOrderShopItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root LinearLayout and index 1 the supplier name text view,
        // each located by its layout tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.shopLayout = (LinearLayout) bindings[0];
        // Clearing the tag once the view is mapped leaves the view's tag free for other code.
        this.shopLayout.setTag(null);
        this.tvSupplierName = (TextView) bindings[1];
        this.tvSupplierName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites any earlier flags with the refresh bit, so the next pass rewrites every bound
     * view even when no data was set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Variable id 2 is the only one handled; any other id returns false so the caller knows it was
     * not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2 :
                setData((ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is allowed and makes the next pass write a null name, clearing the text. OR-ing the bit
     * keeps a pending refresh: flags of 0x2 after construction become 0x3.
     */
    public void setData(@Nullable ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity getData() {
        return mData;
    }

    /**
     * No observable fields are watched, so a field change never triggers a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setData racing with this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataSupplierName = null;
        ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity data = mData;


        // The 0x3 mask covers both new data and a full refresh; with flags of 0x1 or 0x2 the name
        // is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.supplierName
                    dataSupplierName = data.getSupplierName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSupplierName, dataSupplierName);
        }
    }
    @NonNull
    public static ConfirmOrderShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmOrderShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ConfirmOrderShopItemBinding)DataBindingUtil.<ConfirmOrderShopItemBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.confirm_order_shop_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ConfirmOrderShopItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmOrderShopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view gets no layout params from a container, then runs
        // the tag check in bind.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.confirm_order_shop_item, null, false), bindingComponent);
    }
    @NonNull
    public static ConfirmOrderShopItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ConfirmOrderShopItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, including a null tag, by
        // throwing RuntimeException.
        if (!"layout/confirm_order_shop_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmOrderShopItemBinding(bindingComponent, view);
    }

}
