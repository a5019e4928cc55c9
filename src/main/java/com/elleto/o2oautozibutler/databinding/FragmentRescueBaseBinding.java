/*
 * Exposes the order list and its empty-state TextView to the fragment that drives them, and
 * accepts a TaskRescueFragmentViewModel under variable id 6. Both views are found by view id
 * through sViewsWithIds. setViewModel stores the model, raises bit 0x1, notifies observers and
 * schedules a pass. executeBindings does no view work, so a model change costs one empty pass that
 * only resets the flags.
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
import com.elleto.o2oautozibutler.rescue.viewmodel.TaskRescueFragmentViewModel;
import com.pulltofresh.PullToRefreshRecyclerViewEmptySupport;

/**
 * Binds fragment_rescue_base, one tab of the user's rescue orders: the pull-to-refresh list rvTaks
 * and the empty text shown in its place. The view model (id 6) is kept; nothing in the layout reads
 * it.
 */
public class FragmentRescueBaseBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout mboundView0;
    public final PullToRefreshRecyclerViewEmptySupport rvTaks;
    public final TextView textViewPartsOrderEmpty;
    private TaskRescueFragmentViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public FragmentRescueBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root RelativeLayout at 0, then the list and the empty text at the
        // indices mapped in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag so this view cannot be bound a second time through bind().
        this.mboundView0.setTag(null);
        this.rvTaks = (PullToRefreshRecyclerViewEmptySupport) bindings[1];
        this.textViewPartsOrderEmpty = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh uses bit 0x2 and setViewModel uses 0x1; executeBindings clears both
            // without looking at them.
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
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            // The cast throws ClassCastException for a value of another type under id 6; null is
            // stored as given.
            setViewModel((TaskRescueFragmentViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(TaskRescueFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 6 even though no view changes as a result.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public TaskRescueFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads mViewModel here, so changing it affects no view; the pass only marks
            // the binding clean for hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    public static FragmentRescueBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRescueBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRescueBaseBinding>inflate(inflater, R.layout.fragment_rescue_base, root, attachToRoot, bindingComponent);
    }

    public static FragmentRescueBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRescueBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflate: the root has no parent while inflating, and then bind() checks its
        // layout tag.
        return bind(inflater.inflate(R.layout.fragment_rescue_base, null, false), bindingComponent);
    }

    public static FragmentRescueBaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRescueBaseBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_rescue_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRescueBaseBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These indices must match the casts in the constructor: 1 for the list, 2 for the empty
        // text.
        sViewsWithIds.put(R.id.rv_taks, 1);
        sViewsWithIds.put(R.id.textView_partsOrder_empty, 2);
    }
}
