/*
 * Exposes a pull-to-refresh list and an empty-state TextView as public fields for the code that
 * loads evaluations into them. With no variables, the binding's only state is one dirty bit. It is
 * set at construction and by invalidateAll, and cleared by the next executeBindings, which touches
 * no view.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.pulltofresh.PullToRefreshRecyclerViewEmptySupport;

/**
 * Binds fragment_service_evalution, the evaluations tab of the service detail: the pull-to-refresh
 * list pullRv and the empty text viewEmpty. No variables.
 */
public class FragmentServiceEvalutionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    public final PullToRefreshRecyclerViewEmptySupport pullRv;
    public final TextView viewEmpty;
    private long mDirtyFlags = -1L;

    public FragmentServiceEvalutionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, and the list and empty text placed by id at 1 and 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullRv = (PullToRefreshRecyclerViewEmptySupport) bindings[1];
        // Unlike the root, these two views are matched by id, so no binding tag is cleared on
        // them.
        this.viewEmpty = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with the single bit 0x1, so hasPendingBindings reads true until
            // the scheduled pass.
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
        // Returns false for every id, which tells a generic caller the value was not applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate; resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    public static FragmentServiceEvalutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServiceEvalutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout under the given parent through DataBindingUtil, which creates this
        // binding class for the layout id.
        return DataBindingUtil.<FragmentServiceEvalutionBinding>inflate(inflater, R.layout.fragment_service_evalution, root, attachToRoot, bindingComponent);
    }

    public static FragmentServiceEvalutionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServiceEvalutionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_service_evalution, null, false), bindingComponent);
    }

    public static FragmentServiceEvalutionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentServiceEvalutionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails for views from other layouts and for a root already bound, whose tag the
        // constructor cleared.
        if (!"layout/fragment_service_evalution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceEvalutionBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices the constructor casts to the list and the empty
        // text.
        sViewsWithIds.put(R.id.pull_rv, 1);
        sViewsWithIds.put(R.id.view_empty, 2);
    }
}
