/*
 * Connects the search screen's layout to a SearchViewModel and an AppBarViewModel, holding the
 * root LinearLayout, two RecyclerViews and the included app bar binding. Setters and list-change
 * callbacks only record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates just the views those bits affect.
 * The hot list is laid out as a four-column grid and the search list as a linear list, each fed by
 * an observable list and item view read from the view model. Instances come from the static
 * inflate and bind factories.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.search.model.SearchBean;
import com.elleto.o2oautozibutler.search.viewmodel.SearchViewModel;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ActivitySearchBinding extends ViewDataBinding {
    /**
     * Declares one included layout, the app bar, placed at binding index 3 among four mapped
     * views, with index 0 (the root) as its parent.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Child binding for the included app bar; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    private final AppBarBinding appBarBinding;
    
    @Nullable
    private final LinearLayout rootLayout;
    @Nullable
    private final RecyclerView rvSearchHot;
    @Nullable
    private final RecyclerView rvSearchList;
    @Nullable
    private AppBarViewModel mAppbar;
    @Nullable
    private SearchViewModel mViewModel;
    
    static {
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {3},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
        sViewsWithIds = null;
    }
    
    /* dirty flags:
        0x1L: viewModel.searchListViewModel
        0x2L: viewModel.searchHotViewModel
        0x4L: viewModel
        0x8L: appbar
        0x10L: initial bindings
    */
    private long mDirtyFlags = -1L;

    public ActivitySearchBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: 0 for the search list and 1 for the hot list,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // The mapped views come back by index: 0 the root, 1 the hot list, 2 the search list, 3
        // the app bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.appBarBinding = (AppBarBinding) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each captured view's tag is cleared; only the root gets a tag again, through setRootTag.
        this.rootLayout.setTag(null);
        this.rvSearchHot = (RecyclerView) bindings[1];
        this.rvSearchHot.setTag(null);
        this.rvSearchList = (RecyclerView) bindings[2];
        this.rvSearchList.setTag(null);
        setRootTag(root);
        // Starts with only the initial-bindings bit set, so the first executeBindings runs every
        // branch, including the one-time layout manager setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone is enough: every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Pending work in the included app bar also counts, even when this binding's own flags are
        // clear.
        if (appBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        switch(variableId) {
            case 1 :
                setAppbar((AppBarViewModel) variable);
                break;
            case 6 :
                setViewModel((SearchViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new view model rebinds both
            // adapters and re-registers both list observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    public void setAppbar(@Nullable AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x18 branch, so swapping the app bar model touches neither
            // list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchListItems((ObservableList<SearchBean>) object, fieldId);
            case 1 :
                return onChangeSearchHotItems((ObservableList<SearchBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchListItems(ObservableList<SearchBean> SearchListItems, int fieldId) {
        // Only fieldId 0 marks the search list dirty; any other field id leaves the flags alone
        // and returns false.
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
    private boolean onChangeSearchHotItems(ObservableList<SearchBean> SearchHotItems, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and is handled on the next rebind rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<SearchBean> searchListItems = null;
        me.tatarka.bindingcollectionadapter.ItemView searchListItemView = null;
        android.databinding.ObservableList<SearchBean> searchHotItems = null;
        SearchViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter.ItemView searchHotView = null;
        AppBarViewModel appbar = mAppbar;
    
        // 0x17 joins both list bits, the view-model bit and the initial bit, so an app bar change
        // alone (0x8) skips all list work.
        if ((dirtyFlags & 0x17L) != 0) {
    
                if ((dirtyFlags & 0x15L) != 0) {
                        // With no view model, the lists and item views stay null and the adapters
                        // below are bound to null.
                        if(viewModel != null) {
                            // read viewModel.searchListViewModel
                            searchListItems = viewModel.searchListViewModel;
                            // read viewModel.searchListView
                            searchListItemView = viewModel.searchListView;
                        }
                        // Points observer slot 0 at the current search list, null if there is no
                        // view model, so later changes to it arrive in onFieldChange as slot 0.
                        updateRegistration(0, searchListItems);
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.searchHotView
                            searchHotView = viewModel.searchHotView;
                            // read viewModel.searchHotViewModel
                            searchHotItems = viewModel.searchHotViewModel;
                        }
                        updateRegistration(1, searchHotItems);
                }
        }
        // 0x18 is the app bar bit plus the initial bit.
        if ((dirtyFlags & 0x18L) != 0) {
                this.appBarBinding.setAppbar(appbar);
        }
        // Layout managers are set only on the initial pass, never on later rebinds.
        if ((dirtyFlags & 0x10L) != 0) {
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvSearchHot, LayoutManagers.grid(4));
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvSearchList, LayoutManagers.linear());
        }
        // Example: a change in the hot list sets 0x2; 0x2 & 0x16 is nonzero but 0x2 & 0x15 is
        // zero, so only rvSearchHot's adapter binding is rerun.
        if ((dirtyFlags & 0x16L) != 0) {
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvSearchHot, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(searchHotView), searchHotItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds<? super SearchBean>) null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvSearchList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(searchListItemView), searchListItems, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds<? super SearchBean>) null);
        }
        // Runs the included app bar's pending bindings now, in this same pass, instead of waiting
        // for its own rebind.
        appBarBinding.executePendingBindings();
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form lets DataBindingUtil inflate
        // activity_search under root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivitySearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot,
                bindingComponent);
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_search, null, false), bindingComponent);
    }

    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; a view from another layout fails here with a
        // RuntimeException instead of a bad cast later.
        if (!"layout/activity_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchBinding(bindingComponent, view);
    }
}
