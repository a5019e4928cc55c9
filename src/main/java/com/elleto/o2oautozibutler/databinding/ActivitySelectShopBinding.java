/*
 * Connects the shop-selection layout to a SelectShopViewModel and an AppBarViewModel, holding a
 * root RelativeLayout, one RecyclerView and the included app bar binding. Setters and the
 * list-change callback record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, reads the item list and item-view selector from the
 * view model, re-registers the list observer, hands the app bar model to the included binding and
 * rebinds the RecyclerView's adapter. The RecyclerView gets a linear layout manager once, on the
 * first pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.cart.selectshop.model.CommonSelectShopModel;
import com.elleto.o2oautozibutler.cart.selectshop.viewmodel.SelectShopViewModel;

import me.tatarka.bindingcollectionadapter.LayoutManagers;

public class ActivitySelectShopBinding extends ViewDataBinding {
    /**
     * One included layout, the app bar, sits at binding index 2 among three mapped views, with
     * index 0 as its parent.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    private final AppBarBinding appBarBinding;
    
    @Nullable
    private final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView rvConfirmService;
    @Nullable
    private AppBarViewModel mAppbar;
    @Nullable
    private SelectShopViewModel mViewModel;
    
    static {
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        sViewsWithIds = null;
    }
    
    /* dirty flags:
        0x1L: viewModel.itemViewModel
        0x2L: viewModel
        0x4L: appbar
        0x8L: initial bindings
    */
    private long mDirtyFlags = -1L;

    public ActivitySelectShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observer slot, 0, for the item list.
        super(bindingComponent, root, 1);
        // The mapped views come back by index: 0 the root, 1 the RecyclerView, 2 the app bar
        // binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBarBinding = (AppBarBinding) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvConfirmService = (RecyclerView) bindings[1];
        this.rvConfirmService.setTag(null);
        setRootTag(root);
        // Leaves only the initial-bindings bit set, so the first pass sets the layout manager, the
        // adapter and the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices, since both the list mask 0xb and the app bar mask 0xc
                // include it.
                mDirtyFlags = 0x8L;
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
                setViewModel((SelectShopViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SelectShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0xb, so a new view model re-reads the list and selector and
            // rebinds the adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public SelectShopViewModel getViewModel() {
        return mViewModel;
    }

    public void setAppbar(@Nullable AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xc, so swapping the app bar model leaves the list
            // untouched.
            mDirtyFlags |= 0x4L;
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
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableList<CommonSelectShopModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<CommonSelectShopModel> Items, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other field id leaves the flags alone and
        // returns false.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes that arrive during this
            // pass queue up for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<CommonSelectShopModel> items = null;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<CommonSelectShopModel> itemView = null;
        SelectShopViewModel viewModel = mViewModel;
        AppBarViewModel appbar = mAppbar;
    
        // 0xb is the list bit 0x1, the view-model bit 0x2 and the initial bit 0x8. Example: a list
        // change sets 0x1; 0x1 & 0xb is nonzero and 0x1 & 0xc is zero, so the adapter is rebound
        // and the app bar is left alone.
        if ((dirtyFlags & 0xbL) != 0) {
    
                // With no view model, items and itemView stay null and the adapter below is bound
                // to null.
                if(viewModel != null) {
                    // read viewModel.itemViewModel
                    items = viewModel.itemViewModel;
                    // read viewModel.itemView
                    itemView = viewModel.itemView;
                }
                // Points observer slot 0 at the current list, null without a view model, so its
                // later changes arrive in onFieldChange as slot 0.
                updateRegistration(0, items);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.appBarBinding.setAppbar(appbar);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The layout manager is set only on the initial pass.
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvConfirmService, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xbL) != 0) {
                me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvConfirmService, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(itemView), items, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds<? super CommonSelectShopModel>) null);
        }
        // Runs the included app bar's pending bindings now, in this same pass.
        appBarBinding.executePendingBindings();
    }

    public static ActivitySelectShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_select_shop under root and returns its binding, cast
        // to this class.
        return (ActivitySelectShopBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_shop, root,
                attachToRoot, bindingComponent);
    }

    public static ActivitySelectShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting view.
        return bind(inflater.inflate(R.layout.activity_select_shop, null, false), bindingComponent);
    }

    public static ActivitySelectShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag; any other view fails here with a
        // RuntimeException.
        if (!"layout/activity_select_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectShopBinding(bindingComponent, view);
    }
}
