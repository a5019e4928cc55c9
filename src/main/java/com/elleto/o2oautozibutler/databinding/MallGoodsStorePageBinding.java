/*
 * Binds the store page layout: a DrawerLayout root, a LinearLayout that contains an included app
 * bar layout, and many views found by id that are exposed as public fields for the hosting screen
 * to drive. The only value that flows through binding is an AppBarViewModel. setAppbar stores it
 * and sets bit 0x2, and executeBindings forwards it to the included AppBarBinding. invalidateAll
 * and hasPendingBindings pass through to that included binding, so the two stay in step. The view
 * model variable is accepted by id but never stored or bound. The static inflate and bind
 * factories build instances after checking the root's layout tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class MallGoodsStorePageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the total of 40 slots. Entry 1, the LinearLayout, declares an app_bar include
        // whose binding goes into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
        // Views that have ids but no binding expressions go into slots 3 through 39, so
        // mapBindings can locate them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ll_bottom_button, 3);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_supplier_category, 4);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_contact_phone, 5);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.scrollview, 6);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.imageView_flagShipStore_logo, 7);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.textView_flagShipStore_name, 8);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.textView_favories_num, 9);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_store_enshrine, 10);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rg_title, 11);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rb_store_home, 12);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rb_store_all, 13);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rb_store_new, 14);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ll_all_goods_title, 15);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_select, 16);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.expandtab_view, 17);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_attributes, 18);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ll_has_car, 19);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.iv_car_logo, 20);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_car_name, 21);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_car_replace, 22);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_car_delete, 23);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ll_select_car, 24);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_select_car, 25);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.fl_store_home, 26);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ptfView_home, 27);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_activity, 28);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_activity, 29);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_selling, 30);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_selling, 31);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.tv_recommend, 32);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_recommend, 33);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.fl_store_all, 34);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.view_empty, 35);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_all_goods, 36);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.fl_store_new, 37);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_list_new, 38);
        // Slot 39 is the last index, which matches the slot count of 40.
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.menu_content_right, 39);
    }
    // views
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final com.elleto.o2oautozibutler.utils.expand.ExpandTabView expandtabView;
    @NonNull
    public final android.widget.FrameLayout flStoreAll;
    @NonNull
    public final android.widget.FrameLayout flStoreHome;
    @NonNull
    public final android.widget.FrameLayout flStoreNew;
    @NonNull
    public final android.widget.ImageView imageViewFlagShipStoreLogo;
    @NonNull
    public final android.widget.ImageView ivCarLogo;
    @NonNull
    public final android.widget.LinearLayout llAllGoodsTitle;
    @NonNull
    public final android.widget.LinearLayout llBottomButton;
    @NonNull
    public final android.widget.LinearLayout llHasCar;
    @NonNull
    public final android.widget.LinearLayout llSelectCar;
    /**
     * This LinearLayout is the parent of the included app bar.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * This field holds the included layout's own binding object, not a plain view.
     */
    @NonNull
    private final com.elleto.o2oautozibutler.databinding.AppBarBinding mboundView11;
    @NonNull
    public final android.widget.FrameLayout menuContentRight;
    @NonNull
    public final android.support.v4.widget.NestedScrollView ptfViewHome;
    @NonNull
    public final android.widget.RadioButton rbStoreAll;
    @NonNull
    public final android.widget.RadioButton rbStoreHome;
    @NonNull
    public final android.widget.RadioButton rbStoreNew;
    @NonNull
    public final android.widget.RadioGroup rgTitle;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvActivity;
    @NonNull
    public final com.pulltofresh.PullToRefreshRecyclerViewEmptySupport rvAllGoods;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvAttributes;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvListNew;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvRecommend;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSelect;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvSelling;
    @NonNull
    public final android.support.design.widget.CoordinatorLayout scrollview;
    @NonNull
    public final android.widget.TextView textViewFavoriesNum;
    @NonNull
    public final android.widget.TextView textViewFlagShipStoreName;
    @NonNull
    public final android.widget.TextView tvActivity;
    @NonNull
    public final android.widget.TextView tvCarDelete;
    @NonNull
    public final android.widget.TextView tvCarName;
    @NonNull
    public final android.widget.TextView tvCarReplace;
    @NonNull
    public final android.widget.TextView tvContactPhone;
    @NonNull
    public final android.widget.TextView tvRecommend;
    @NonNull
    public final android.widget.TextView tvSelectCar;
    @NonNull
    public final android.widget.TextView tvSelling;
    @NonNull
    public final android.widget.TextView tvStoreEnshrine;
    @NonNull
    public final android.widget.TextView tvSupplierCategory;
    @NonNull
    public final android.widget.TextView viewEmpty;
    // variables
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    public MallGoodsStorePageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the DrawerLayout root, 1 the LinearLayout, 2 the include binding and 3 to 39
        // the id views.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Only views that were located by tag have their tag cleared, which here means slots 0 and
        // 1.
        this.drawerLayout.setTag(null);
        this.expandtabView = (com.elleto.o2oautozibutler.utils.expand.ExpandTabView) bindings[17];
        this.flStoreAll = (android.widget.FrameLayout) bindings[34];
        this.flStoreHome = (android.widget.FrameLayout) bindings[26];
        this.flStoreNew = (android.widget.FrameLayout) bindings[37];
        this.imageViewFlagShipStoreLogo = (android.widget.ImageView) bindings[7];
        this.ivCarLogo = (android.widget.ImageView) bindings[20];
        this.llAllGoodsTitle = (android.widget.LinearLayout) bindings[15];
        this.llBottomButton = (android.widget.LinearLayout) bindings[3];
        this.llHasCar = (android.widget.LinearLayout) bindings[19];
        this.llSelectCar = (android.widget.LinearLayout) bindings[24];
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mapBindings puts the included layout's binding object in slot 2, which is why it is cast
        // to AppBarBinding rather than to a view.
        this.mboundView11 = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[2];
        this.menuContentRight = (android.widget.FrameLayout) bindings[39];
        this.ptfViewHome = (android.support.v4.widget.NestedScrollView) bindings[27];
        this.rbStoreAll = (android.widget.RadioButton) bindings[13];
        this.rbStoreHome = (android.widget.RadioButton) bindings[12];
        this.rbStoreNew = (android.widget.RadioButton) bindings[14];
        this.rgTitle = (android.widget.RadioGroup) bindings[11];
        this.rvActivity = (android.support.v7.widget.RecyclerView) bindings[29];
        this.rvAllGoods = (com.pulltofresh.PullToRefreshRecyclerViewEmptySupport) bindings[36];
        this.rvAttributes = (android.support.v7.widget.RecyclerView) bindings[18];
        this.rvListNew = (android.support.v7.widget.RecyclerView) bindings[38];
        this.rvRecommend = (android.support.v7.widget.RecyclerView) bindings[33];
        this.rvSelect = (android.support.v7.widget.RecyclerView) bindings[16];
        this.rvSelling = (android.support.v7.widget.RecyclerView) bindings[31];
        this.scrollview = (android.support.design.widget.CoordinatorLayout) bindings[6];
        this.textViewFavoriesNum = (android.widget.TextView) bindings[9];
        this.textViewFlagShipStoreName = (android.widget.TextView) bindings[8];
        this.tvActivity = (android.widget.TextView) bindings[28];
        this.tvCarDelete = (android.widget.TextView) bindings[23];
        this.tvCarName = (android.widget.TextView) bindings[21];
        this.tvCarReplace = (android.widget.TextView) bindings[22];
        this.tvContactPhone = (android.widget.TextView) bindings[5];
        this.tvRecommend = (android.widget.TextView) bindings[32];
        this.tvSelectCar = (android.widget.TextView) bindings[25];
        this.tvSelling = (android.widget.TextView) bindings[30];
        this.tvStoreEnshrine = (android.widget.TextView) bindings[10];
        this.tvSupplierCategory = (android.widget.TextView) bindings[4];
        this.viewEmpty = (android.widget.TextView) bindings[35];
        setRootTag(root);
        // Marks everything dirty so the first pass forwards the current app bar model, which is
        // null if none was set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it lies inside the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its own views are rewritten on the next pass
        // and not only this binding's.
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
        // Reports pending work when either this binding or the included one has unapplied bits, so
        // a caller waiting on this can see changes in the app bar.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // Id 1 maps to the app bar model, which is stored and forwarded on the next pass.
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                variableSet= true;
                break;
            case 6 :
                // the view model variable is accepted but not bound
                variableSet= true;
                break;
            default:
            variableSet= false;
                break;
        }
        return variableSet;
    }

    /**
     * The body is empty, so calling this changes no view.
     */
    public void setViewModel(@Nullable com.elleto.o2oautozibutler.mall.store.model.MallGoodsStoreModel Vm) {
        // not used in this layout, ignore
    }
    /**
     * Returns null whatever was passed to setViewModel.
     */
    @Nullable
    public com.elleto.o2oautozibutler.mall.store.model.MallGoodsStoreModel getViewModel() {
        return null;
    }

    /**
     * Sets bit 0x2. Example: setAppbar(m) leaves dirty bits 0x2, so the next pass calls
     * setAppbar(m) on the included binding.
     */
    public void setAppbar(@Nullable com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 1, the same id that setVariable handles.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A copy of the bits is taken and the field zeroed under the lock, so a setAppbar that
            // runs concurrently is kept for a later pass and not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;

        // Mask 0x6 covers the app bar bit (0x2) and the invalidate bit (0x4). Example: after
        // invalidateAll alone the bits are 0x4, so the current mAppbar, possibly null, is
        // forwarded again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView11.setAppbar(appbar);
        }
        // Runs on every pass, even when nothing was forwarded, so that changes pending inside the
        // included binding are applied along with this one.
        mboundView11.executePendingBindings();
    }

    @NonNull
    public static MallGoodsStorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsStorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates mall_goods_store_page and returns the binding for it, attaching
        // it to root only when attachToRoot is true.
        return (MallGoodsStorePageBinding) DataBindingUtil.inflate(inflater, R.layout.mall_goods_store_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallGoodsStorePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsStorePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, and the caller is responsible for placing the root
        // DrawerLayout in a hierarchy.
        return bind(inflater.inflate(R.layout.mall_goods_store_page, null, false), bindingComponent);
    }

    @NonNull
    public static MallGoodsStorePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsStorePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from mall_goods_store_page has this tag, and any other view makes
        // bind throw with the tag it actually carries.
        if (!"layout/mall_goods_store_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsStorePageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): appbar
        flag 2 (0x4L): null
    flag mapping end*/
}
