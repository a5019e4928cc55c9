/*
 * Binds the car filter page layout, which wraps an included app bar, to an AppBarViewModel that is
 * passed on to that included binding. The constructor maps five slots, and setAppbar sets a dirty
 * bit and requests a rebind. executeBindings clears the bits, passes the app bar model down and
 * then flushes the nested binding. The view-model methods hold no state, so only the app bar input
 * affects the views.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import com.elleto.o2oautozibutler.car.model.CarThreeViewModel;
import com.elleto.o2oautozibutler.utils.expand.ExpandTabView;

public class FragmentMallCarThreePageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final ExpandTabView expandtabView;
    /**
     * Dirty bits: 2 means the app bar was set and 4 means everything is invalid; mask 6 covers
     * both.
     */
    private long mDirtyFlags = -1L;
    private AppBarViewModel mAppbar;
    private final LinearLayout mboundView1;
    private final AppBarBinding mboundView11;
    public final RecyclerView rvCategory;
    public final CoordinatorLayout scrollview;

    static {
        // The LinearLayout at index 1 includes app_bar, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // expandtab_view and rv_category are mapped by id into slots 3 and 4.
        sViewsWithIds.put(R.id.expandtab_view, 3);
        sViewsWithIds.put(R.id.rv_category, 4);
    }

    public FragmentMallCarThreePageBinding(DataBindingComponent bindingComponent, View root) {
        // With 0 observable fields, onFieldChange has nothing to report and returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.expandtabView = (ExpandTabView) bindings[3];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView11 = (AppBarBinding) bindings[2];
        this.rvCategory = (RecyclerView) bindings[4];
        this.scrollview = (CoordinatorLayout) bindings[0];
        this.scrollview.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The nested app bar binding keeps separate flags and is invalidated on its own.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes the nested binding's pending state, which executeBindings flushes.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAppbar((AppBarViewModel) variable);
                return true;
            // Id 6 returns true without storing the value, so no view-model is kept and
            // getViewModel returns null.
            case 6:
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(CarThreeViewModel ViewModel) {
    }

    public CarThreeViewModel getViewModel() {
        return null;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock keeps a setAppbar call made during binding for
            // the next pass.
            this.mDirtyFlags = 0;
        }
        AppBarViewModel appbarViewModel = this.mAppbar;
        if ((6 & dirtyFlags) != 0) {
            this.mboundView11.setAppbar(appbarViewModel);
        }
        // Called on every pass so changes pending inside the app bar binding are applied too.
        this.mboundView11.executePendingBindings();
    }

    public static FragmentMallCarThreePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallCarThreePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentMallCarThreePageBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mall_car_three_page, root, attachToRoot, bindingComponent);
    }

    public static FragmentMallCarThreePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallCarThreePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mall_car_three_page, null, false), bindingComponent);
    }

    public static FragmentMallCarThreePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMallCarThreePageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException.
        if ("layout/fragment_mall_car_three_page_0".equals(view.getTag())) {
            return new FragmentMallCarThreePageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
