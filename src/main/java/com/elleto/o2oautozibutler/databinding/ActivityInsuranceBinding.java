/*
 * Connects the insurance list layout to an InsuranceViewModel and an AppBarViewModel, and shows
 * the view model's list in a RecyclerView through the bindingcollectionadapter library. Setters
 * and list-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes a
 * snapshot of those bits and clears them, rereads the item view and the list, and registers the
 * list again on slot 0. It then hands both to the adapter. A linear layout manager is set only on
 * a full invalidation, and the included app bar binding is invalidated and executed along with
 * this one.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.rescue.model.InsuranceBean;
import com.elleto.o2oautozibutler.rescue.viewmodel.InsuranceViewModel;

public class ActivityInsuranceBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the root layout at 0, the RecyclerView at 1 and the included app_bar
        // at 2. No view needs an id lookup, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        sViewsWithIds = null;
    }
    // views
    private final AppBarBinding appbar;
    private final LinearLayout rootLayout;
    private final RecyclerView recyclerView;
    // variables
    private InsuranceViewModel mViewModel;
    private AppBarViewModel mAppbar;
    private long mDirtyFlags = -1L;

    public ActivityInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        // A single observable slot, used only for the insurance type list.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appbar = (AppBarBinding) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is part of masks 0xb and 0xc, so this one bit reruns every step. That
                // includes the layout manager setup, which only 0x8 triggers.
                mDirtyFlags = 0x8L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 1 = appbar, 6 = viewModel
        boolean variableSet = true;
            // Only ids 6 and 1 are handled; any other id returns false.
            if (6 == variableId) {
                setViewModel((InsuranceViewModel) variable);
            }
            else if (1 == variableId) {
                setAppbar((AppBarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(InsuranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0xb, so a new view model rereads the item view and the list and
            // sets the adapter again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public InsuranceViewModel getViewModel() {
        return mViewModel;
    }
    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            // 0x4 appears only in mask 0xc, so it forwards the model to the included app bar and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 always holds the ObservableList registered in executeBindings, which is what the
        // cast relies on.
        switch (localFieldId) {
            case 0 :
                return onChangeMInsuracneTy((ObservableList<InsuranceBean.DataBean.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMInsuracneTy(ObservableList<InsuranceBean.DataBean.ListBean> mInsuracneTypeListViewModel, int fieldId) {
        switch (fieldId) {
            // A notification with fieldId 0 on the registered list sets 0x1. Through mask 0xb this
            // leads to another setAdapter call.
            case 0: {
                synchronized (this) {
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
        // Copy and clear happen in one locked step, so changes during the pass trigger a new one
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.rescue.viewmodel.InsuranceViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter.ItemView mTypeViewViewModel = null;
        android.databinding.ObservableList<InsuranceBean.DataBean.ListBean> mInsuracneTypeListViewModel = null;
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;

        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null view model both values stay null, and passing null to
                    // updateRegistration drops the listener on any previous list.
                    if (viewModel != null) {
                        // read viewModel.mTypeView
                        mTypeViewViewModel = viewModel.mTypeView;
                        // read viewModel.mInsuracneTypeList
                        mInsuracneTypeListViewModel = viewModel.mInsuracneTypeList;
                    }
                    updateRegistration(0, mInsuracneTypeListViewModel);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.appbar.setAppbar(appbar);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The layout manager is set once per full invalidation, not on every data change.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Null factory and item-id arguments leave those choices to the library's defaults.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(mTypeViewViewModel), mInsuracneTypeListViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // Applies the included app bar's pending values in the same pass.
        this.appbar.executePendingBindings();
    }

    public static ActivityInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInsuranceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInsuranceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insurance, root, attachToRoot, bindingComponent);
    }
    public static ActivityInsuranceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInsuranceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_insurance, null, false), bindingComponent);
    }
    public static ActivityInsuranceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInsuranceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/activity_insurance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsuranceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mInsuracneTypeList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): appbar
        flag 3 (0x8L): null
    flag mapping end*/
}
