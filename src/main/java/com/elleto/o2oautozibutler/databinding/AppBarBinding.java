/*
 * Builds the app bar binding, which owns a child binding for the included toolbar and forwards its
 * one variable to it. mapBindings creates that child for slot 1 from sIncludes. invalidateAll,
 * hasPendingBindings and executeBindings each reach into the child too, so both trees refresh and
 * report pending work together. setAppbar stores the model, marks bit 0x1, notifies observers with
 * id 1 and schedules a pass; executeBindings then hands the model to the child and runs the
 * child's pending bindings in the same pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;

/**
 * Binds app_bar: an AppBarLayout root holding the included layout_tool_bar (toolbar, title and
 * search bar), which gets the appbar variable. Bits: 0x1 appbar set, 0x2 full refresh.
 */
public class AppBarBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = null;
    public final AppBarLayout appbarLayout;
    private final LayoutToolBarBinding mboundView1;
    private AppBarViewModel mAppbar;
    private long mDirtyFlags = -1L;

    public AppBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the AppBarLayout root, and 1 receives the LayoutToolBarBinding built for
        // the include.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.appbarLayout = (AppBarLayout) bindings[0];
        this.appbarLayout.setTag(null);
        this.mboundView1 = (LayoutToolBarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with the full-refresh bit 0x2; both bits pass the 0x3 test,
            // so the model is still pushed down.
            mDirtyFlags = 0x2L;
        }
        // Without this, the included toolbar would keep its old bindings after a full refresh.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the child even when this binding's own flags are clear.
        return mboundView1.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            // The cast throws ClassCastException if a value of another type is passed under id 1.
            setAppbar((AppBarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        // A null model is stored as is and passed down to the toolbar binding on the next pass.
        this.mAppbar = Appbar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return mAppbar;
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
        AppBarViewModel appbar = mAppbar;
        // Example: after setAppbar alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the model goes
        // down; a pass that finds the flags at 0 skips the child's setAppbar.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAppbar(appbar);
        }
        // Runs outside the flag test, so the child flushes its own pending changes even when this
        // binding had none.
        mboundView1.executePendingBindings();
    }

    public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppBarBinding>inflate(inflater, R.layout.app_bar, root, attachToRoot, bindingComponent);
    }

    public static AppBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.app_bar, null, false), bindingComponent);
    }

    public static AppBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppBarBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/app_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBarBinding(bindingComponent, view);
    }

    static {
        sIncludes = new IncludedLayouts(2);
        // layout_tool_bar is a direct child of the root and takes slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_tool_bar"}, new int[]{1}, new int[]{R.layout.layout_tool_bar});
    }
}
