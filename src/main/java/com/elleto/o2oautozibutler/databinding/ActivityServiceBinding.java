/*
 * Gives typed access to the service screen's toolbar, tab indicator and ViewPager, and binds no
 * data. With no variables, observables or includes, a bind pass only clears the single dirty bit
 * that the constructor's invalidateAll sets. After that, hasPendingBindings reports false. All
 * setup of the three views happens outside this class.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.magicindicator.MagicIndicator;
import com.elleto.o2oautozibutler.R;

/**
 * Binds activity_service: the toolbar, the tab indicator and the pager of the service detail
 * screen. No variables; the activity sets everything up itself.
 */
public class ActivityServiceBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final Toolbar toolbar;
    public final MagicIndicator indicator;
    public final ViewPager viewpager;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityServiceBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots and four view slots: the root at 0, then the toolbar, indicator and
        // pager at 1 to 3 as mapped by id below.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other three views are located by id.
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.indicator = (MagicIndicator) bindings[2];
        this.viewpager = (ViewPager) bindings[3];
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
            // Reads the flags under the same lock that executeBindings and invalidateAll use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind; clearing the bit is what ends the pending state.
            mDirtyFlags = 0;
        }
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityServiceBinding>inflate(inflater, R.layout.activity_service, root, attachToRoot, bindingComponent);
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_service, null, false), bindingComponent);
    }

    public static ActivityServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view not tagged as this layout's root.
        if (!"layout/activity_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must agree with the indexes the constructor casts from.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
}
