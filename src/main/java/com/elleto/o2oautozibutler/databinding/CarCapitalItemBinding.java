/*
 * Fills one cell of a list of plate prefixes from a CarCapitalBean and forwards taps on the cell
 * to that bean. setData stores the bean, sets bit 0x1, notifies observers with id 2 and schedules
 * a pass. executeBindings then copies carCapitalName into the TextView and attaches or removes the
 * click listener. The listener reads the field at click time, so a cell that gets a new bean sends
 * taps to the new one without needing a new listener.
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
import com.elleto.o2oautozibutler.user.carmanage.CarCapitalBean;

/**
 * Binds one plate-prefix cell of the plate-prefix picker: the abbreviation text, and a tap that
 * hands it to CarCapitalBean.clickItem. The only variable is id 2, the data.
 */
public class CarCapitalItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private CarCapitalBean mData;
    // Reads mData on the tap, so it always acts for the cell's current bean.
    private final View.OnClickListener mClickItem = v -> {
        CarCapitalBean data = mData;
        if (data != null) {
            data.clickItem(v);
        }
    };
    private long mDirtyFlags = -1L;

    public CarCapitalItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two tagged views: the root LinearLayout at 0 and the name TextView at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // mapBindings has already used both views' binding tags; clearing them keeps a later
        // bind() on this root from passing its tag check.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit; it passes the same 0x3 test as 0x1, so text and
            // listener are both reapplied.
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
        if (variableId == 2) {
            // A null value is accepted and clears the cell on the next pass.
            setData((CarCapitalBean) variable);
            return true;
        }
        return false;
    }

    public void setData(CarCapitalBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public CarCapitalBean getData() {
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
            mDirtyFlags = 0;
        }
        CarCapitalBean data = mData;
        String dataCarCapitalName = null;
        // Either bit triggers the same full update; the cell reads a single field, so there is
        // nothing finer to track.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataCarCapitalName = data.carCapitalName;
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataCarCapitalName);
            // With no bean the listener is removed rather than left on a lambda that would do
            // nothing.
            this.mboundView0.setOnClickListener(data != null ? mClickItem : null);
        }
    }

    public static CarCapitalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CarCapitalItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CarCapitalItemBinding>inflate(inflater, R.layout.car_capital_item, root, attachToRoot, bindingComponent);
    }

    public static CarCapitalItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CarCapitalItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.car_capital_item, null, false), bindingComponent);
    }

    public static CarCapitalItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CarCapitalItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/car_capital_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CarCapitalItemBinding(bindingComponent, view);
    }
}
