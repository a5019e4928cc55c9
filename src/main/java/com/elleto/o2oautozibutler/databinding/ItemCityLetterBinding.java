/*
 * Shows the index letter of one CityBean.Area in the single TextView of an item_city_letter row;
 * the root LinearLayout only holds it and gets no click handling. The area is supplied through
 * setData or through setVariable with id 2. Either of these, or invalidateAll, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then swaps the flags to zero under the lock
 * and copies the letter into the TextView whenever a bit was set.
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
import com.elleto.o2oautozibutler.search.model.CityBean;

public class ItemCityLetterBinding extends ViewDataBinding {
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
     * The 2 in mapBindings is the number of view slots: 0 is the root and 1 the letter TextView.
     * The closing invalidateAll makes the first pass write the text even if setData is never
     * called.
     */
    public ItemCityLetterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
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
            // Setting 0x2 outright can overwrite a pending 0x1, which is harmless because both
            // bits lead to the same full refresh.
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
        // Any id other than 2 falls through, so the method returns false and mData is left as it
        // was.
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
        // The id passed here matches the one setVariable maps to setData, so listeners on this
        // binding see the change under that id.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CityBean.Area getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is nothing to react to, and false tells the
        // caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting then zeroing inside the lock means a concurrent setData that sets 0x1
            // afterwards is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLetter = null;
        com.elleto.o2oautozibutler.search.model.CityBean.Area data = mData;

        // Either flag (mask 0x3) selects a refresh; e.g. flags 0x1 after setData give 0x1 & 0x3 =
        // 1, so the letter is reread. A null data leaves dataLetter null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.letter
                    dataLetter = data.letter;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, dataLetter);
        }
    }

    @NonNull
    public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCityLetterBinding)DataBindingUtil.<ItemCityLetterBinding>inflate(inflater, R.layout.item_city_letter, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityLetterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated with no parent, so it is detached and must pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.item_city_letter, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCityLetterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCityLetterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout have a different tag and raise a RuntimeException that
        // includes the tag found.
        if (!"layout/item_city_letter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCityLetterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
