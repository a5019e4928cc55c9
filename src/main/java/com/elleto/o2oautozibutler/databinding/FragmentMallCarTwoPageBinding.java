/*
 * Connects the fragment_mall_car_two_page layout to an app bar view model. The constructor maps
 * the inflated view tree into fields, and each rebind hands the appbar variable down to the
 * included app bar binding. setAppbar records a dirty bit under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and pushes only what changed. Every
 * inflate and bind factory ends in the constructor, and bind rejects any view whose root tag does
 * not belong to this layout.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

public class FragmentMallCarTwoPageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in total. Slot 0, the root LinearLayout, holds one include,
        // the app_bar layout, and that include's binding is stored in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.layout_all, 2);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.listview_all_cate, 3);
    }
    // views
    public final android.widget.FrameLayout layoutAll;
    public final com.elleto.o2oautozibutler.utils.Floating.AppFloatingExpandableListView listviewAllCate;
    private final com.elleto.o2oautozibutler.databinding.AppBarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    // variables
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset in one locked step, so a setter that runs during this pass sets
        // its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;

        // The mask 0x6 covers bit 0x2 from setAppbar and bit 0x4 from invalidateAll, so the app
        // bar model is passed on after either of them, null included.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setAppbar(appbar);
        }
        // This runs on every pass, so changes pending inside the included app bar binding are
        // flushed even when appbar itself did not change.
        this.mboundView0.executePendingBindings();
    }

    /**
     * Accepts a value for viewModel; this layout does not bind it.
     *
     * @param viewModel The value for viewModel.
     */
    public void setViewModel(com.elleto.o2oautozibutler.car.model.CarTwoViewModel viewModel) {
    }

    public com.elleto.o2oautozibutler.car.model.CarTwoViewModel getViewModel() {
        return null;
    }

    /**
     * Sets the variable value for appbar to the new value.
     *
     * @param appbar The new value for appbar.
     */
    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel appbar) {
       	this.mAppbar = appbar;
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x4 is part of every dirty test here, so the next
                // pass rebinds everything.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its state is not covered by this
        // object's flags.
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 1 or 6 returns false, so a caller can tell the variable does not
        // belong to this layout. Id 6 reports true but stores nothing.
        boolean variableSet = true;
        switch (variableId) {
        case 1 :
            setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
            break;
        case 6 :
            // viewModel is accepted but not bound
            break;
        default :
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMallCarTwoPageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 4 must match the slots read below: 0 is the root, 1 the include, and 2 and 3
        // the views that only have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutAll = (android.widget.FrameLayout) bindings[2];
        this.listviewAllCate = (com.elleto.o2oautozibutler.utils.Floating.AppFloatingExpandableListView) bindings[3];
        this.mboundView0 = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // The first executeBindings then pushes the current appbar value, which stays null until
        // setAppbar is called.
        invalidateAll();
    }

    public static FragmentMallCarTwoPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallCarTwoPageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMallCarTwoPageBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.fragment_mall_car_two_page, root, attachToRoot, bindingComponent);
    }
    public static FragmentMallCarTwoPageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallCarTwoPageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.fragment_mall_car_two_page, null, false), bindingComponent);
    }
    public static FragmentMallCarTwoPageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMallCarTwoPageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the tag that this layout gives its root passes; a view from another layout, or one
        // with no tag, throws.
        if (!"layout/fragment_mall_car_two_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMallCarTwoPageBinding(bindingComponent, view);
    }
}
