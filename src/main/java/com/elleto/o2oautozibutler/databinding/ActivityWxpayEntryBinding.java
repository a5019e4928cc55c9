/*
 * Wraps the inflated activity_wxpay_entry view tree in a binding object that has no data to push
 * into it. Either inflate path ends with a check of the root's layout tag. The constructor then
 * maps the tree, clears that tag, stores the binding on the root and schedules one rebind.
 * executeBindings only clears the dirty bit, so each pass is empty, and hasPendingBindings turns
 * false after the first one.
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

import com.elleto.o2oautozibutler.R;

/**
 * Binds activity_wxpay_entry, the plain page shown while a WeChat pay result is handled. No
 * variables.
 */
public class ActivityWxpayEntryBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWxpayEntryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 1 is the number of slots to fill: only the root LinearLayout, at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the layout tag makes a second bind() on this view fail its tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1 is the one bit this binding uses, so the -1 start value
            // is replaced before any pass runs.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityWxpayEntryBinding>inflate(inflater, R.layout.activity_wxpay_entry, root, attachToRoot, bindingComponent);
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWxpayEntryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is built detached and then goes through bind() and
        // its tag check.
        return bind(inflater.inflate(R.layout.activity_wxpay_entry, null, false), bindingComponent);
    }

    public static ActivityWxpayEntryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWxpayEntryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here, and so does one already bound, whose tag was
        // cleared; a null tag also fails because equals is called on the literal.
        if (!"layout/activity_wxpay_entry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWxpayEntryBinding(bindingComponent, view);
    }
}
