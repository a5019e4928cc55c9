/*
 * Binds a two-view list item layout to a search suggestion, showing the suggestion's key field in
 * infoText. Setting the suggestion only ORs a dirty bit and asks for a rebind; executeBindings
 * then reads the key and writes it to the view. Nothing inside the suggestion is observed, so only
 * setData or invalidateAll cause an update. The static inflate and bind factories create instances
 * after checking the root's layout tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class LayoutSearchItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView infoText;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo mData;

    public LayoutSearchItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, which is why onFieldChange here always returns false.
        super(bindingComponent, root, 0);
        // Two views: index 0 is the root LinearLayout and index 1 is infoText.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.infoText = (android.widget.TextView) bindings[1];
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // First pass with no data yet, so the text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 (0x2) and the data flag (0x1) together make up mask 0x3, so either one reruns
            // the single block in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
                default:
                    variableSet = false;
                    break;
                // Only variable id 2 (data) is accepted; any other id returns false.
                case 2:
                    setData((com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo) variable);
                    break;
            }
        return variableSet;
    }

    public void setData(com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the suggestion as replaced so the next pass re-reads its key.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized(this) {
            // Snapshots and clears the bits under the lock, so a setData arriving during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo data = mData;
        java.lang.String dataKey = null;

        // Example: setData sets 0x1, and 0x1 & 0x3 is non-zero, so the key is read and passed to
        // setText. With data null, dataKey stays null and the text is set from null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.key
                    dataKey = data.key;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, dataKey);
        }
    }

    public static LayoutSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutSearchItemBinding) DataBindingUtil.inflate(inflater, R.layout.layout_search_item, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutSearchItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_search_item, null, false), bindingComponent);
    }

    public static LayoutSearchItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag with a RuntimeException, before any view is
        // mapped.
        if (!"layout/layout_search_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchItemBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
