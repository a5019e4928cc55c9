/*
 * Binds the mall fragment layout to a MallViewModel and an AppBarViewModel. The constructor maps
 * the inflated view tree into fields. Each setter records which input changed as a bit in
 * mDirtyFlags and requests a rebind, and executeBindings later reads and clears those bits to
 * update only the affected views. The view-model's observable list feeds a three-column grid
 * RecyclerView through a binding adapter, and the app bar model is passed on to the included app
 * bar binding. Changes to that list arrive through onFieldChange, which sets the list bit so the
 * adapter is applied again on the next pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean;
import com.elleto.o2oautozibutler.mall.MallViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class FragmentMallBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final RecyclerView gridviewSecond;
    /**
     * Dirty bits: 1 means the observed list changed, 2 means the view-model was set, 4 means the
     * app bar was set and 8 means everything is invalid. The constructor replaces the initial -1
     * through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private AppBarViewModel mAppbar;
    private MallViewModel mViewModel;
    private final LinearLayout mboundView1;
    private final AppBarBinding mboundView11;
    public final RecyclerView rvCategory;
    public final CoordinatorLayout scrollview;

    static {
        // Five binding slots in total; the LinearLayout at index 1 holds the included app_bar
        // layout, and its binding object is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{3}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // rv_category has an id but no bound expression, so it is found by id and mapped into slot
        // 4.
        sViewsWithIds.put(R.id.rv_category, 4);
    }

    public FragmentMallBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot, local id 0, which is used for the view-model's
        // list.
        super(bindingComponent, root, 1);
        // Slots: 0 is the root CoordinatorLayout, 1 the LinearLayout, 2 the grid RecyclerView, 3
        // the included app bar binding and 4 rv_category.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gridviewSecond = (RecyclerView) bindings[2];
        // Clears the tag that marked this view for binding; views reached only by id keep theirs.
        this.gridviewSecond.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (AppBarBinding) bindings[3];
        this.rvCategory = (RecyclerView) bindings[4];
        this.scrollview = (CoordinatorLayout) bindings[0];
        this.scrollview.setTag((Object) null);
        setRootTag(root);
        // Forces a full first pass so every bound view is set on the first executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, but masks 11 and 12 in executeBindings both contain it, so a full
            // invalidation refreshes the layout manager, the adapter and the app bar.
            this.mDirtyFlags = 8;
        }
        // The included app bar binding keeps its own flags, so it has to be invalidated
        // separately.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings flushes it.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 1 and 6 map to the app bar and the view-model; returning false tells the caller this
     * layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAppbar((AppBarViewModel) variable);
                return true;
            case 6:
                setViewModel((MallViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(MallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public MallViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGridViewMode((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 1; any other id is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeGridViewMode(ObservableList<MallGoodsCategroyBean.DataBean.ListBean.SonListBean> gridViewModelViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableList<MallGoodsCategroyBean.DataBean.ListBean.SonListBean> gridViewModelViewMod = null;
        MallViewModel viewModel = this.mViewModel;
        ItemViewSelector<MallGoodsCategroyBean.DataBean.ListBean.SonListBean> gridViewModelViewModelViewModelGridView = null;
        AppBarViewModel appbarViewModel = this.mAppbar;
        if ((11 & dirtyFlags) != 0) {
            // With a null view-model, both the list and the item selector stay null and null is
            // passed on to the adapter.
            if (viewModel != null) {
                gridViewModelViewMod = viewModel.gridViewModel;
                gridViewModelViewModelViewModelGridView = viewModel.gridView;
            }
            // Registers slot 0 on the current list, so it is that list whose changes reach
            // onFieldChange.
            updateRegistration(0, gridViewModelViewMod);
        }
        if ((8 & dirtyFlags) != 0) {
            // Set only when bit 8 is present, as on the first pass, giving a grid of 3 columns.
            BindingRecyclerViewAdapters.setLayoutManager(this.gridviewSecond, LayoutManagers.grid(3));
        }
        if ((11 & dirtyFlags) != 0) {
            // Applied again when the list changes, the view-model is replaced or everything is
            // invalid; no custom adapter factory or item ids are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.gridviewSecond, BindingCollectionAdapters.toItemViewArg(gridViewModelViewModelViewModelGridView), gridViewModelViewMod, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((12 & dirtyFlags) != 0) {
            // Mask 12 is the app bar bit 4 or the full bit 8.
            this.mboundView11.setAppbar(appbarViewModel);
        }
        // Always flushes the included binding so its own pending changes apply in the same pass.
        this.mboundView11.executePendingBindings();
    }

    public static FragmentMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMallBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mall, root, attachToRoot, bindingComponent);
    }

    /**
     * Without a parent, inflation goes through bind, which checks the root tag.
     */
    public static FragmentMallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mall, null, false), bindingComponent);
    }

    public static FragmentMallBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view fails with a RuntimeException that
        // shows the tag it found.
        if ("layout/fragment_mall_0".equals(view.getTag())) {
            return new FragmentMallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
