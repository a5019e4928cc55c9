/*
 * Binds the mall list page layout, whose only bound value is an AppBarViewModel passed through to
 * an included app_bar layout held as an AppBarBinding. setAppbar stores the model, raises a dirty
 * bit and requests a rebind. executeBindings then hands the model to the included binding and
 * flushes that binding's own pending work on every pass. invalidateAll and hasPendingBindings
 * likewise cover both this binding and the included one. The remaining views are located through a
 * static id-to-slot table and exposed as fields, and this class writes no values to them.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;

public class MallListPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    public final android.support.v4.widget.DrawerLayout drawerLayout;
    public final com.elleto.o2oautozibutler.utils.expand.ExpandTabView expandtabView;
    public final android.widget.ImageView ivCarLogo;
    public final android.widget.LinearLayout llHasCar;
    public final android.widget.LinearLayout llPush;
    public final android.widget.LinearLayout llSelect;
    public final android.widget.LinearLayout llSelectCar;
    /**
     * Slot 1 is the tagged layout that contains the include, and mboundView11 is the include's own
     * binding, held in slot 2.
     */
    private final android.widget.LinearLayout mboundView1;
    private final com.elleto.o2oautozibutler.databinding.AppBarBinding mboundView11;

    public final android.widget.FrameLayout menuContentRight;
    public final android.support.v7.widget.RecyclerView rvAttributes;
    public final com.pulltofresh.PullToRefreshRecyclerViewEmptySupport rvList;
    public final android.support.v7.widget.RecyclerView rvSelect;
    public final android.support.design.widget.CoordinatorLayout scrollview;
    public final android.widget.TextView tvCarDelete;
    public final android.widget.TextView tvCarName;
    public final android.widget.TextView tvCarReplace;
    public final android.widget.TextView tvPushTitle;
    public final android.widget.TextView tvSelectCar;
    public final android.widget.TextView viewEmpty;
    // variables
    private AppBarViewModel mAppbar;

    // runtime
    private long mDirtyFlags = -1L;

    static {
        // Twenty slots in total. The view in slot 1 holds one include of R.layout.app_bar, and its
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {R.layout.app_bar});
        // Views without binding expressions are found by resource id and placed in slots 3 to 19.
        // These slot numbers must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_push, 3);
        sViewsWithIds.put(R.id.tv_push_title, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.ll_select, 6);
        sViewsWithIds.put(R.id.rv_select, 7);
        sViewsWithIds.put(R.id.expandtab_view, 8);
        sViewsWithIds.put(R.id.rv_attributes, 9);
        sViewsWithIds.put(R.id.ll_has_car, 10);
        sViewsWithIds.put(R.id.iv_car_logo, 11);
        sViewsWithIds.put(R.id.tv_car_name, 12);
        sViewsWithIds.put(R.id.tv_car_replace, 13);
        sViewsWithIds.put(R.id.tv_car_delete, 14);
        sViewsWithIds.put(R.id.ll_select_car, 15);
        sViewsWithIds.put(R.id.tv_select_car, 16);
        sViewsWithIds.put(R.id.view_empty, 17);
        sViewsWithIds.put(R.id.rv_list, 18);
        sViewsWithIds.put(R.id.menu_content_right, 19);
    }

    public MallListPageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills the array from both static tables. The include slot holds an
        // AppBarBinding rather than a View, hence the cast at slot 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.drawerLayout = (android.support.v4.widget.DrawerLayout) bindings[0];
        // Only the root and slot 1 have tags cleared here; id-mapped views are stored without tag
        // changes.
        this.drawerLayout.setTag(null);
        this.expandtabView = (com.elleto.o2oautozibutler.utils.expand.ExpandTabView) bindings[8];
        this.ivCarLogo = (android.widget.ImageView) bindings[11];
        this.llHasCar = (android.widget.LinearLayout) bindings[10];
        this.llPush = (android.widget.LinearLayout) bindings[3];
        this.llSelect = (android.widget.LinearLayout) bindings[6];
        this.llSelectCar = (android.widget.LinearLayout) bindings[15];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[2];
        this.menuContentRight = (android.widget.FrameLayout) bindings[19];
        this.rvAttributes = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvList = (com.pulltofresh.PullToRefreshRecyclerViewEmptySupport) bindings[18];
        this.rvSelect = (android.support.v7.widget.RecyclerView) bindings[7];
        this.scrollview = (android.support.design.widget.CoordinatorLayout) bindings[5];
        this.tvCarDelete = (android.widget.TextView) bindings[14];
        this.tvCarName = (android.widget.TextView) bindings[12];
        this.tvCarReplace = (android.widget.TextView) bindings[13];
        this.tvPushTitle = (android.widget.TextView) bindings[4];
        this.tvSelectCar = (android.widget.TextView) bindings[16];
        this.viewEmpty = (android.widget.TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone marks a full refresh. executeBindings tests 0x6, so it re-sends
                // the app bar model just as setAppbar's 0x2 would.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, because its own flags decide what it
        // redraws when it is flushed.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's
        // executeBindings is what flushes it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 1 goes to setAppbar, and any id other than 1 or 6 returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 6 :
                // the view model variable is accepted but not bound
                break;
            case 1 :
                setAppbar((AppBarViewModel) variable);
                break;
        
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elleto.o2oautozibutler.mall.list.MallListViewModel ViewModel) {
    }
    public com.elleto.o2oautozibutler.mall.list.MallListViewModel getViewModel() {
        return null;
    }
    /**
     * Notifies with id 1, the id setVariable routes here. A null model is stored and passed on
     * like any other.
     */
    public void setAppbar(@Nullable AppBarViewModel Appbar) {
        mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setAppbar and invalidateAll make this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock, so a setAppbar during this pass
        // leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBarViewModel appbar = mAppbar;
        // Example: flags 0x2 after setAppbar give 0x2 & 0x6 = 2, and flags 0x4 after invalidateAll
        // give 4. Either way the current model, possibly null, is handed to the include.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setAppbar(appbar);
        }
        // This sits outside the mask check, so changes made directly on the included binding are
        // flushed on every pass of this one.
        mboundView11.executePendingBindings();
    }

    public static MallListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MallListPageBinding>inflate(inflater, R.layout.mall_list_page, root, attachToRoot, bindingComponent);
    }
    public static MallListPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then goes through bind and its tag check.
     */
    public static MallListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_list_page, null, false), bindingComponent);
    }
    public static MallListPageBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallListPageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException quoting the tag
        // found.
        if (!"layout/mall_list_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallListPageBinding(bindingComponent, view);
    }
}
