/*
 * Exposes the two choices of a search-type layout, tvService and tvGood, for the caller to wire
 * up; there is no data to bind. Both are found by id through sViewsWithIds, while the root is
 * found by tag. invalidateAll sets bit 0x1 and executeBindings only clears it, so
 * hasPendingBindings is true only until the first pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;

/**
 * Binds layout_search_type, the search-type dialog content: the two choices tvService and tvGood.
 * No variables.
 */
public class LayoutSearchTypeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, which runs when the class loads and so before mapBindings reads
     * it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final TextView tvService;
    public final TextView tvGood;
    private long mDirtyFlags = -1L;

    public LayoutSearchTypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, tvService at 1 and tvGood at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; tvService and tvGood were matched by id.
        this.mboundView0.setTag(null);
        this.tvService = (TextView) bindings[1];
        this.tvGood = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is refused, because there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views to update, so the pass only resets the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static LayoutSearchTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutSearchTypeBinding>inflate(inflater, R.layout.layout_search_type, root, attachToRoot, bindingComponent);
    }

    public static LayoutSearchTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_search_type, null, false), bindingComponent);
    }

    public static LayoutSearchTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_search_type passes; any other view throws with its tag.
        if (!"layout/layout_search_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchTypeBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the constructor: 1 is tvService and 2 is
        // tvGood.
        sViewsWithIds.put(R.id.tv_service, 1);
        sViewsWithIds.put(R.id.tv_good, 2);
    }
}
