/*
 * Shows a rescue type's name and marks it selected when its observable selectedPosition holds this
 * type's id. setData sets bit 0x2, a change to the observed selectedPosition field sets bit 0x1
 * through onFieldChange, and invalidateAll sets bit 0x4. Any of these makes executeBindings
 * re-register the observer on the current field, recompute the selected state and redraw the name
 * with the matching selected flag and colour.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.rescue.model.Rescue;

/**
 * Binds one rescue type of the rescue form: its name, drawn selected (orange) while the type's
 * selectedPosition equals its typeId. Bits: 0x1 selectedPosition changed, 0x2 data set, 0x4 full
 * refresh. The only variable is id 2, the data.
 */
public class RescueItemModuleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private Rescue.DataBean.RescueTypesBean mData;
    private long mDirtyFlags = -1L;

    public RescueItemModuleBinding(DataBindingComponent bindingComponent, View root) {
        // One observable local field. Slot 0 watches the data's selectedPosition.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass rebinds everything.
            mDirtyFlags = 0x4L;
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
        if (variableId == 2) {
            setData((Rescue.DataBean.RescueTypesBean) variable);
            return true;
        }
        return false;
    }

    public void setData(Rescue.DataBean.RescueTypesBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public Rescue.DataBean.RescueTypesBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is data.selectedPosition.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Rescue.DataBean.RescueTypesBean data = mData;
        ObservableField<Integer> dataSelectedPosition = null;
        String dataTypeName = null;
        boolean selected = false;
        if ((dirtyFlags & 0x7L) != 0) {
            if (data != null) {
                dataSelectedPosition = data.selectedPosition;
                dataTypeName = data.getTypeName();
            }
            // Moves the observer to the current data's field. The field is null when data is null.
            updateRegistration(0, dataSelectedPosition);
            if (data != null && dataSelectedPosition != null) {
                // Example: position 3 and typeId 3 give selected true. A null position counts as
                // not selected and is checked before the comparison.
                Integer position = dataSelectedPosition.get();
                selected = position != null && position == data.getTypeId();
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataTypeName);
            this.mboundView1.setSelected(selected);
            // Set together with setSelected, so the selected state and the text colour always
            // change in the same pass.
            this.mboundView1.setTextColor(selected ? 0xffff5e06 : 0xff666666);
        }
    }

    public static RescueItemModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RescueItemModuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns the binding registered for it.
        return DataBindingUtil.<RescueItemModuleBinding>inflate(inflater, R.layout.rescue_item_module, root, attachToRoot, bindingComponent);
    }

    public static RescueItemModuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RescueItemModuleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent leaves the root unattached.
        return bind(inflater.inflate(R.layout.rescue_item_module, null, false), bindingComponent);
    }

    public static RescueItemModuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RescueItemModuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted. Anything else throws.
        if (!"layout/rescue_item_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RescueItemModuleBinding(bindingComponent, view);
    }
}
