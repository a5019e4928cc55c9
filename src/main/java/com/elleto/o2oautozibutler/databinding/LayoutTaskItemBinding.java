/*
 * Binds one TaskBean.DataBean.ListBean to a rescue task row: rescue type with an icon, creation
 * time, address, a customer line and a status text on the submit button. setData stores the entry
 * and sets bit 1 of mDirtyFlags, invalidateAll sets bit 2, and executeBindings consumes both under
 * the instance lock. Values are read through the entry's getters only when it is non-null. The
 * customer line is assembled from the name, a string resource and the phone. The static inflate
 * and bind methods build the instance from the layout_task_item layout.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.rescue.model.TaskBean;

public class LayoutTaskItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvPersonInfo;
    // views
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final TextView tvRescueType;
    @NonNull
    private final TextView tvCreateTime;
    /**
     * Entry last passed to setData. When it is null, the getters are skipped and each text is
     * bound from null values.
     */
    private TaskBean.DataBean.ListBean mData;
    private long mDirtyFlags = -1L;

    public LayoutTaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, rescue type at 1, creation time at 2, location at 3, customer
        // info at 4 and the submit button at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnSubmit = (TextView) bindings[5];
        this.btnSubmit.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvRescueType = (TextView) bindings[1];
        this.tvRescueType.setTag(null);
        this.tvCreateTime = (TextView) bindings[2];
        this.tvCreateTime.setTag(null);
        this.tvLocation = (TextView) bindings[3];
        this.tvLocation.setTag(null);
        this.tvPersonInfo = (TextView) bindings[4];
        this.tvPersonInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2, which still passes the 0x3 checks in executeBindings, so every view is
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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

    /**
     * Handles only id 2 and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setData((TaskBean.DataBean.ListBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entry, marks bit 1, notifies id 2 and schedules a pass. The views change only
     * when executeBindings runs.
     */
    public void setData(@Nullable TaskBean.DataBean.ListBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TaskBean.DataBean.ListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so an update made during binding is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCustomerNameTvPersonInfoResourcesGetStringEmptyDataCustomerPhone = null;
        java.lang.String dataCustomerName = null;
        java.lang.String dataRescueAddress = null;
        java.lang.String dataRescueTypeName = null;
        java.lang.String dataCustomerPhone = null;
        java.lang.String dataCreateTime = null;
        java.lang.String dataCustomerNameTvPersonInfoResourcesGetStringEmpty = null;
        java.lang.String dataRescueType = null;
        java.lang.String dataOrderStatusName = null;
        // Reads mData once so all texts come from the same entry.
        com.elleto.o2oautozibutler.rescue.model.TaskBean.DataBean.ListBean data = mData;


        // Mask 0x3 matches either new data or a full refresh, and both lead to the same full
        // rewrite.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.customerName
                dataCustomerName = data.getCustomerName();
                // read data.rescueAddress
                dataRescueAddress = data.getRescueAddress();
                // read data.rescueTypeName
                dataRescueTypeName = data.getRescueTypeName();
                // read data.customerPhone
                dataCustomerPhone = data.getCustomerPhone();
                // read data.createTime
                dataCreateTime = data.getCreateTime();
                // read data.rescueType
                dataRescueType = data.getRescueType();
                // read data.orderStatusName
                dataOrderStatusName = data.getOrderStatusName();
            }


            // read data.customerName+tvPersonInfoResourcesGetStringEmpty
            dataCustomerNameTvPersonInfoResourcesGetStringEmpty = dataCustomerName + tvPersonInfo.getResources().getString(R.string.empty);
            // read data.customerName+tvPersonInfoResourcesGetStringEmptyData.customerPhone
            dataCustomerNameTvPersonInfoResourcesGetStringEmptyDataCustomerPhone = dataCustomerNameTvPersonInfoResourcesGetStringEmpty + dataCustomerPhone;
        }


        // The resource string comes from tvPersonInfo's own resources, so it follows that view's
        // context. The customer line is name, then that string, then phone: "Li", the string s and
        // "138" give "Li" + s + "138". A null name or phone appears as the text null.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSubmit, dataOrderStatusName);
            // The icon is chosen from the rescueType value, while the text comes from the separate
            // rescueTypeName field.
            com.elleto.o2oautozibutler.common.bindingadapter.CommonBindingAdapter.setDrawableLeft(this.tvRescueType, dataRescueType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRescueType, dataRescueTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, dataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataRescueAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonInfo, dataCustomerNameTvPersonInfoResourcesGetStringEmptyDataCustomerPhone);
        }
    }
    @NonNull
    public static LayoutTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and returns this
        // binding.
        return (LayoutTaskItemBinding) DataBindingUtil.<LayoutTaskItemBinding>inflate(inflater, R.layout.layout_task_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.layout_task_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutTaskItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTaskItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Otherwise RuntimeException is
        // thrown, with the tag it found in the message.
        if (!"layout/layout_task_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTaskItemBinding(bindingComponent, view);
    }
}
