/*
 * Holds references to a popup layout's category list and the area under it, with no data to bind.
 * The two child views are found by id through sViewsWithIds, which the static block fills; only
 * the root is found by tag. The flag field only tracks the first pass: invalidateAll sets bit 0x1,
 * and executeBindings clears it without touching any view. Callers therefore work with
 * rvHotCategory and llPopList directly.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elleto.o2oautozibutler.R;

/**
 * Binds layout_mall_store_category, the store's category popup: the category list rvHotCategory
 * and the dimmed area llPopList below it that closes the popup. No variables.
 */
public class LayoutMallStoreCategoryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigned in the static block at the end of the class, which runs at class load, before any
     * constructor reads it.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    public final RecyclerView rvHotCategory;
    public final LinearLayout llPopList;
    private long mDirtyFlags = -1L;

    public LayoutMallStoreCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the two id-mapped views at 1 and 2, as given in
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the two children were matched by id, so their
        // tags are left alone.
        this.mboundView0.setTag(null);
        this.rvHotCategory = (RecyclerView) bindings[1];
        this.llPopList = (LinearLayout) bindings[2];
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to write, so the pass only resets the flags, and hasPendingBindings returns
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static LayoutMallStoreCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMallStoreCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutMallStoreCategoryBinding>inflate(inflater, R.layout.layout_mall_store_category, root, attachToRoot, bindingComponent);
    }

    public static LayoutMallStoreCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMallStoreCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_mall_store_category, null, false), bindingComponent);
    }

    public static LayoutMallStoreCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMallStoreCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/layout_mall_store_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMallStoreCategoryBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.rv_hot_category, 1);
        sViewsWithIds.put(R.id.ll_pop_list, 2);
    }
}
