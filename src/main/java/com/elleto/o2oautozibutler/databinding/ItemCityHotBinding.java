/*
 * Binds one CityBean.Area to an item_city_hot row: the area's name fills the TextView, and its
 * clickCommand, together with the area itself, goes to the root LinearLayout. Callers get an
 * instance from inflate or bind, then call setData directly or through setVariable with id 2.
 * setData and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and, if any bit is set, pushes the current
 * fields into both views. Only the flag word is guarded by the lock; mData is written and read
 * outside it.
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

public class ItemCityHotBinding extends ViewDataBinding {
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
     * mapBindings fills 2 slots: index 0 is the root LinearLayout and index 1 the TextView. Their
     * tags are cleared, the binding is registered on the root, and everything is marked dirty so
     * the first pass shows whatever data is set by then.
     */
    public ItemCityHotBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
            // This assigns rather than ORs, so a pending data bit is replaced; nothing is lost
            // because executeBindings treats 0x1 and 0x2 alike.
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
        // Only id 2 is handled; any other id leaves the binding unchanged and returns false,
        // telling the caller the variable is not used by this layout.
        switch (variableId) {
            case 2 :
                setData((CityBean.Area) variable);
                return true;
        }
        return variableSet;
    }

    public void setData(@Nullable CityBean.Area Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views do not change here; they are updated only when the scheduled executeBindings
        // runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CityBean.Area getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field exists and no change ever
        // forces a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so a setData that arrives during the
        // update sets a fresh bit and leads to another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        ReplyCommand dataClickCommand = null;
        com.elleto.o2oautozibutler.search.model.CityBean.Area data = mData;

        // Mask 0x3 covers the data bit and the invalidate bit. For example, after construction
        // (0x2) and setData (0x1) the flags are 0x3, and any nonzero result refreshes both views.
        // With null data, the name and command stay null and are passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.clickCommand
                    dataClickCommand = data.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView0, dataClickCommand, data);
            TextViewBindingAdapter.setText(this.mboundView1, dataName);
        }
    }

    @NonNull
    public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCityHotBinding)DataBindingUtil.<ItemCityHotBinding>inflate(inflater, R.layout.item_city_hot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_city_hot, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCityHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityHotBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_city_hot; a row carrying layout/item_city_list_0
        // fails here with a RuntimeException.
        if (!"layout/item_city_hot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityHotBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
