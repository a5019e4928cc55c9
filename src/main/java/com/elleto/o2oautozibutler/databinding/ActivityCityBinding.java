/*
 * Connects the city selection layout to a CityViewModel and an AppBarViewModel. It keeps three
 * observables in local slots: a list of hot cities, a city text field and the full city list.
 * Their changes, and setter calls, set bits in mDirtyFlags. executeBindings reads and clears those
 * bits, then rebuilds the title text and click command, the RecyclerView adapters for both lists
 * and the nested app bar binding. Layout managers are set on the full-invalidation pass, which the
 * constructor triggers and which invalidateAll triggers again. The static inflate and bind methods
 * create instances after checking the root view's layout tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCityBinding extends android.databinding.ViewDataBinding  {

    /**
     * One included app bar, at binding index 4 inside the root at index 0, in a bindings array of
     * 7 slots.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {4},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
        // dialog and sidrbar are placed by id at slots 5 and 6; they are exposed as fields but
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.dialog, 5);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.sidrbar, 6);
    }
    // views
    public final android.widget.TextView dialog;
    /**
     * The included app bar's binding; invalidation, pending checks and each binding pass are
     * forwarded to it.
     */
    private final com.elleto.o2oautozibutler.databinding.AppBarBinding appBarBinding;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView titleView;
    private final android.support.v7.widget.RecyclerView hotRecyclerView;
    public final android.support.v7.widget.RecyclerView rvCityList;
    public final base.lib.widget.SideBar sidrbar;
    // variables
    private com.elleto.o2oautozibutler.search.viewmodel.CityViewModel mViewModel;
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    /**
     * The 3 passed to the superclass matches the observable slots 0, 1 and 2 that onFieldChange
     * handles. Views with binding expressions at indices 0 to 3 have their tags set to null after
     * capture, and invalidateAll then schedules the first full pass.
     */
    public ActivityCityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dialog = (android.widget.TextView) bindings[5];
        this.appBarBinding = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.hotRecyclerView = (android.support.v7.widget.RecyclerView) bindings[2];
        this.hotRecyclerView.setTag(null);
        this.rvCityList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvCityList.setTag(null);
        this.sidrbar = (base.lib.widget.SideBar) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        appBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.search.viewmodel.CityViewModel) variable);
                break;
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which all view-model masks (0x29, 0x2a, 0x2c, 0x28) contain, so a new or null
     * view model rebinds title, command and both lists.
     */
    public void setViewModel(com.elleto.o2oautozibutler.search.viewmodel.CityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.search.viewmodel.CityViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets bit 0x10, tested only by the 0x30 mask, so only the included app bar is refreshed.
     */
    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
                return onChangeCityHotViewM((android.databinding.ObservableList<com.elleto.o2oautozibutler.search.model.CityBean.Area>) object, fieldId);
            case 1 :
                return onChangeCityViewMode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCityListView((android.databinding.ObservableList<com.elleto.o2oautozibutler.search.model.CityBean.Area>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCityHotViewM(android.databinding.ObservableList<com.elleto.o2oautozibutler.search.model.CityBean.Area> CityHotViewM, int fieldId) {
        // Only fieldId 0 marks bit 0x1 dirty and returns true; other ids are ignored, so that list
        // change triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCityViewMode(android.databinding.ObservableField<java.lang.String> CityViewMode, int fieldId) {
        // fieldId 0 sets bit 0x2, which the 0x2a mask tests, refreshing only the title text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCityListView(android.databinding.ObservableList<com.elleto.o2oautozibutler.search.model.CityBean.Area> CityListView, int fieldId) {
        // fieldId 0 sets bit 0x4, which the 0x2c mask tests, rebuilding only the full city list's
        // adapter.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so bits set by a concurrent change go
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.search.viewmodel.CityViewModel viewModel = mViewModel;
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.search.model.CityBean.Area> ViewModelCityHotViewM = null;
        me.tatarka.bindingcollectionadapter.ItemView cityHotViewViewModel = null;
        com.solrovan.command.ReplyCommand ViewModelClickCommand = null;
        java.lang.String ViewModelCityViewModegetV = null;
        android.databinding.ObservableField<java.lang.String> ViewModelCityViewMode = null;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.search.model.CityBean.Area> ViewModelCityListViewModel = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.elleto.o2oautozibutler.search.model.CityBean.Area> ViewModelCityListViewJava = null;

        // 0x2f is the union of the four view-model masks; an app-bar-only change (0x10) skips
        // these reads.
        if ((dirtyFlags & 0x2fL) != 0) {

            // Runs for 0x20, 0x8 or 0x1; the item view is read alongside the list because both
            // feed the same adapter call.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.cityHotViewModel : null
                        ViewModelCityHotViewM = viewModel.cityHotViewModel;
                        // read viewModel != null ? viewModel.cityHotView : null
                        cityHotViewViewModel = viewModel.cityHotView;
                    }
                    // Registering even a null list keeps slot 0 pointing at the current view
                    // model's hot-city list.
                    updateRegistration(0, ViewModelCityHotViewM);
            }
            // For example, a city text change sets 0x2; 0x2 & 0x2a is non-zero while 0x2 & 0x29
            // and 0x2 & 0x2c are zero, so only the title text is rebound.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.city : null
                        ViewModelCityViewMode = viewModel.city;
                    }
                    updateRegistration(1, ViewModelCityViewMode);


                    if (ViewModelCityViewMode != null) {
                        // read viewModel.city.get()
                        ViewModelCityViewModegetV = ViewModelCityViewMode.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.cityListView : null
                        ViewModelCityListViewJava = viewModel.cityListView;
                        // read viewModel != null ? viewModel.cityListViewModel : null
                        ViewModelCityListViewModel = viewModel.cityListViewModel;
                    }
                    // Slot 2 follows the full city list; a change to it sets 0x4 and rebuilds that
                    // list's adapter.
                    updateRegistration(2, ViewModelCityListViewModel);
            }
            // The click command is not observable, so it is refreshed only on full invalidation or
            // a new view model.
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.clickCommand : null
                        ViewModelClickCommand = viewModel.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The app bar model goes to the included binding on full invalidation or after
            // setAppbar.
            this.appBarBinding.setAppbar(appbar);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // titleView receives both the click command and, below, the city text; with no view
            // model both are null.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.titleView, ViewModelClickCommand);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ViewModelCityViewModegetV);
        }
        // Layout managers are set only on full invalidation: a five-column grid for the hot cities
        // and a linear list for all cities; a later setViewModel does not reset them.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.hotRecyclerView, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(5));
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvCityList, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Binds the hot-city list with its item view and no custom adapter factory or item
            // ids; a null list or item view is passed through unchanged.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.hotRecyclerView, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(cityHotViewViewModel), ViewModelCityHotViewM, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The full city list uses an item view selector instead of a single item view,
            // converted through toItemViewArg.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvCityList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(ViewModelCityListViewJava), ViewModelCityListViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // The nested app bar is flushed after every pass, whatever the flags were.
        appBarBinding.executePendingBindings();
    }

    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static ActivityCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCityBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_city, root, attachToRoot, bindingComponent);
    }
    public static ActivityCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind for the tag check.
        View view = inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_city, null, false);
        return bind(view, bindingComponent);
    }
    public static ActivityCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; any other tag, including null, throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityHotViewModel
        flag 1 (0x2L): viewModel.city
        flag 2 (0x4L): viewModel.cityListViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): appbar
        flag 5 (0x20L): null
    flag mapping end*/
}
