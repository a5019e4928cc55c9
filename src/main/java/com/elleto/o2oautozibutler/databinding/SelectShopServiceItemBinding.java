/*
 * Shows a service's name and its cost, prefixed with ¥, on a row of two texts. A model arrives
 * through setData or setVariable(2), which flags it dirty and asks for a rebind. executeBindings
 * then reads the model once and writes both texts. The static inflate and bind methods create
 * instances, and bind accepts only a view tagged as the root of select_shop_service_item.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.selectshop.model.CommonSelectShopModel;

/**
 * Binds one service row under a shop in the service-shop picker: the service name and its cost.
 * The only variable is id 2, the data.
 */
public class SelectShopServiceItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private CommonSelectShopModel mData;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full redraw. The constructor's invalidateAll
     * overwrites the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SelectShopServiceItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayout at 0, then the name TextView at 1 and the cost
        // TextView at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
            // True from construction until the first executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken; any other id returns false.
        if (variableId == 2) {
            setData((CommonSelectShopModel) variable);
            return true;
        }
        return false;
    }

    public void setData(CommonSelectShopModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before notifying and requesting the rebind, so the coming pass
        // redraws.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public CommonSelectShopModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen under one lock, so a setData running at the same
            // time is not lost.
            mDirtyFlags = 0;
        }
        CommonSelectShopModel data = mData;
        String dataName = null;
        String dataServiceCost = null;
        // Either bit redraws both texts. A null model writes null to both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataName = data.getName();
                // A service without a cost shows no amount.
                dataServiceCost = data.getServiceCost() == null ? null : "¥" + data.getServiceCost();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
            // For example, a service cost of 30 is shown as ¥30.
            TextViewBindingAdapter.setText(this.mboundView2, dataServiceCost);
        }
    }

    public static SelectShopServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectShopServiceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelectShopServiceItemBinding>inflate(inflater, R.layout.select_shop_service_item, root, attachToRoot, bindingComponent);
    }

    public static SelectShopServiceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectShopServiceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.select_shop_service_item, null, false), bindingComponent);
    }

    public static SelectShopServiceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectShopServiceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not the root tag of select_shop_service_item is rejected with a
        // RuntimeException.
        if (!"layout/select_shop_service_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectShopServiceItemBinding(bindingComponent, view);
    }
}
