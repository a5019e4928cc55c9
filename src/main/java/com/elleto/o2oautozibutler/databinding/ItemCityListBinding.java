/*
 * Binds one CityBean.Area to an item_city_list row: the TextView shows the area's name, and the
 * root LinearLayout receives the area's clickCommand along with the area itself. Data arrives
 * through setData or through setVariable with id 2. Each write, like invalidateAll, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings, run later, takes the bits under the object
 * lock, clears them and, if any was set, rereads mData and pushes the name and command into the
 * two views. Only the flags are synchronised; mData itself is not.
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

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.search.model.CityBean;

public class ItemCityListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    private CityBean.Area mData;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 from mapBindings is the clickable root and slot 1 the name TextView. Calling
     * invalidateAll last ensures the views are filled on the first pass, even with null data.
     */
    public ItemCityListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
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
            // Because this replaces the flags, a pending 0x1 becomes 0x2; the refresh is the same
            // either way, since executeBindings tests both bits together.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Only id 2 maps to a variable here; a call with another id returns false without touching
        // the binding.
        switch (variableId) {
            case 2 :
                setData((CityBean.Area) variable);
                return true;
        }
        return variableSet;
    }

    public void setData(@Nullable CityBean.Area Data) {
        // The field is written before the lock is taken; only the dirty bit is published under the
        // lock.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CityBean.Area getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 local fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so an update racing with this pass
        // leaves its own bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        ReplyCommand dataClickCommand = null;
        com.elleto.o2oautozibutler.search.model.CityBean.Area data = mData;

        // The 0x3 mask joins the data and invalidate bits. For example, invalidateAll (0x2) gives
        // 0x2 & 0x3 = 2, which is nonzero, so the name and command are reread. If data is null,
        // both stay null and both adapters receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.clickCommand
                    dataClickCommand = data.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The area itself is passed along with its command, so whatever the command is given
            // on click can refer to this row's area.
            ViewBindingAdapter.clickCommand(this.mboundView0, dataClickCommand, data);
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }

    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil does the inflation and returns the binding for
        // item_city_list.
        return (ItemCityListBinding)DataBindingUtil.<ItemCityListBinding>inflate(inflater, R.layout.item_city_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_city_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not layout/item_city_list_0 was not inflated from this layout, so
        // binding stops with a RuntimeException.
        if (!"layout/item_city_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
