/*
 * Holds the views of the activity_know_reply layout: a RelativeLayout root, the included app_bar
 * layout bound as titlebar, and a PullToRefreshRecyclerView. Its job is to pass an AppBarViewModel
 * into the included bar. Setting appbar or calling invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits under the lock, forwards
 * the model to titlebar when the appbar or full-refresh bit is set, and runs titlebar's own
 * pending bindings. Instances come from the static inflate overloads or from bind, which first
 * checks the root view's tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

public class ActivityKnowReplyBinding extends android.databinding.ViewDataBinding  {

    /**
     * Describes the single include. Under view index 0 the app_bar layout is attached, and its
     * binding is placed in slot 1 of the array that mapBindings returns.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots for views that have an id but no binding expression; here only pull_rv,
     * which goes to slot 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.pull_rv, 2);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    public final com.pulltofresh.PullToRefreshRecyclerView pullRv;
    public final com.elleto.o2oautozibutler.databinding.AppBarBinding titlebar;
    // variables
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    public ActivityKnowReplyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; index 0 is the included titlebar, as
        // onFieldChange shows.
        super(bindingComponent, root, 1);
        // Walks the view tree once and fills 3 slots: 0 the root, 1 the included bar's binding, 2
        // the pull-to-refresh list. The casts below depend on this slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag string that bind checked before the binding object is set as the
        // root tag.
        this.mboundView0.setTag(null);
        this.pullRv = (com.pulltofresh.PullToRefreshRecyclerView) bindings[2];
        this.titlebar = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[1];
        setRootTag(root);
        // Sets the dirty state so the first binding pass updates everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the full-refresh bit 0x4 is left;
                // executeBindings' 0x6 mask still catches it.
                mDirtyFlags = 0x4L;
        }
        // The included bar keeps its own flags, so it has to be invalidated separately.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending here.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        // Any value, null included, is stored and sets flag 0x2, so the next pass hands it to the
        // bar.
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.elleto.o2oautozibutler.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.elleto.o2oautozibutler.databinding.AppBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1. executeBindings does not test that flag, so the model is
            // not forwarded again, but the bar's pending bindings still run.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during the pass stay for the next one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        // 0x6 is appbar (0x2) plus full refresh (0x4). For example, after setAppbar alone
        // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the model is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

                this.titlebar.setAppbar(appbar);
        }
        // Runs the bar's pending bindings in this same pass, whether or not its model changed.
        titlebar.executePendingBindings();
    }

    public static ActivityKnowReplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityKnowReplyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityKnowReplyBinding) android.databinding.DataBindingUtil.inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_know_reply, root, attachToRoot, bindingComponent);
    }
    public static ActivityKnowReplyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityKnowReplyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the result, so bind's tag check applies.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_know_reply, null, false), bindingComponent);
    }
    public static ActivityKnowReplyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityKnowReplyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag string; a view with another tag or no tag throws.
        if (!"layout/activity_know_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityKnowReplyBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titlebar
        flag 1 (0x2L): appbar
        flag 2 (0x4L): null
    flag mapping end*/
}
