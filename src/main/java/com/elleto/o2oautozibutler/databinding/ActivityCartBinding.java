/*
 * Connects the cart screen's layout to a CartViewModel and an AppBarViewModel. The constructor
 * captures the layout's views and the included app bar binding. Setters and observable callbacks
 * set bits in mDirtyFlags, and executeBindings reads and clears those bits to push only the
 * affected values into the views. The view model supplies the total price text, the select-all
 * selected state and four click commands, while the app bar model is handed on to the included
 * AppBarBinding. Instances come from the static inflate and bind methods, which require the root
 * view to carry this layout's tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityCartBinding extends android.databinding.ViewDataBinding  {

    /**
     * Declares one included layout, the app bar, placed at binding index 6 inside the root at
     * index 0; 12 is the size of the bindings array that the constructor fills.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {6},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
        // Maps view ids to binding slots 7 to 11 so mapBindings can place views that have no
        // binding expression; executeBindings never updates these views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.empty_layout, 7);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ll_cart_bottom_layout, 8);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.layout_cart_operate, 9);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ptr_view, 10);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.elv_cart_data, 11);
    }
    // views
    public final com.elleto.o2oautozibutler.utils.CustomExpandListView elvCartData;
    public final com.elleto.o2oautozibutler.utils.EmptyLayout emptyLayout;
    public final android.widget.RelativeLayout layoutCartOperate;
    public final android.widget.LinearLayout llCartBottomLayout;
    /**
     * The nested binding for the included app bar; invalidateAll, hasPendingBindings and
     * executeBindings all forward to it.
     */
    private final com.elleto.o2oautozibutler.databinding.AppBarBinding appBarBinding;
    private final android.widget.RelativeLayout rootLayout;
    public final com.pulltofresh.PullToRefreshNestedScrollView ptrView;
    public final android.widget.TextView textviewSelectAll;
    public final android.widget.TextView tvCartPay;
    public final android.widget.TextView tvCartPayMoney;
    public final android.widget.TextView tvCollectionAll;
    public final android.widget.TextView tvDelete;
    // variables
    private com.elleto.o2oautozibutler.cart.CartViewModel mViewModel;
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    /**
     * The 2 given to the superclass matches the two observable slots, 0 and 1, used by
     * updateRegistration and onFieldChange. Views at indices 0 to 5 have their tags set to null
     * once captured, while the id-only views at 7 to 11 are left untouched.
     */
    public ActivityCartBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.elvCartData = (com.elleto.o2oautozibutler.utils.CustomExpandListView) bindings[11];
        this.emptyLayout = (com.elleto.o2oautozibutler.utils.EmptyLayout) bindings[7];
        this.layoutCartOperate = (android.widget.RelativeLayout) bindings[9];
        this.llCartBottomLayout = (android.widget.LinearLayout) bindings[8];
        this.appBarBinding = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ptrView = (com.pulltofresh.PullToRefreshNestedScrollView) bindings[10];
        this.textviewSelectAll = (android.widget.TextView) bindings[1];
        this.textviewSelectAll.setTag(null);
        this.tvCartPay = (android.widget.TextView) bindings[5];
        this.tvCartPay.setTag(null);
        this.tvCartPayMoney = (android.widget.TextView) bindings[2];
        this.tvCartPayMoney.setTag(null);
        this.tvCollectionAll = (android.widget.TextView) bindings[3];
        this.tvCollectionAll.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[4];
        this.tvDelete.setTag(null);
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by the single 0x10 flag, which
        // every mask in executeBindings includes, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                setViewModel((com.elleto.o2oautozibutler.cart.CartViewModel) variable);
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
     * Sets bit 0x4, which every view-model mask in executeBindings includes, so a new view model
     * rebinds price, selection and all four commands; null is accepted and clears them.
     */
    public void setViewModel(com.elleto.o2oautozibutler.cart.CartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.cart.CartViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets bit 0x8, which only the 0x18 mask tests, so a new app bar model is forwarded to the
     * included binding and no other view is touched.
     */
    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
                return onChangeMTotlePriceV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMIsSelectedV((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTotlePriceV(android.databinding.ObservableField<java.lang.String> MTotlePriceV, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId is ignored and returns false, so no
        // rebind follows.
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
    private boolean onChangeMIsSelectedV(android.databinding.ObservableBoolean MIsSelectedV, int fieldId) {
        // Same rule as the price handler, but it sets bit 0x2, which only the 0x16 and 0x17 masks
        // test, so just the select-all state is refreshed.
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMTotlePricegetV = null;
        boolean ViewModelMIsSelectedgetV = false;
        // The view model is read once; if it is null, every derived value keeps its default: null
        // text, false selection and null commands.
        com.elleto.o2oautozibutler.cart.CartViewModel viewModel = mViewModel;
        com.solrovan.command.ReplyCommand ViewModelClickDeleteSelectedButtonJava = null;
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        android.databinding.ObservableBoolean ViewModelMIsSelected = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMTotlePrice = null;
        com.solrovan.command.ReplyCommand ViewModelClickAddFavoriteButtonJava = null;
        com.solrovan.command.ReplyCommand ViewModelClickAllSelectedButtonJava = null;
        com.solrovan.command.ReplyCommand ViewModelClickDeleteButtonJava = null;

        // 0x17 is the union of the inner masks 0x15, 0x14 and 0x16; a pass where only the app bar
        // changed (0x8) skips every view-model read.
        if ((dirtyFlags & 0x17L) != 0) {

            // Runs for the full bit 0x10, a new view model 0x4 or a price change 0x1; for example,
            // a price change sets 0x1, 0x1 & 0x15 is non-zero, and only this branch and the price
            // text update below run.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.mTotlePrice : null
                        ViewModelMTotlePrice = viewModel.mTotlePrice;
                    }
                    // Registration is refreshed even when the field is null, so slot 0 follows
                    // whichever price field the current view model holds.
                    updateRegistration(0, ViewModelMTotlePrice);


                    if (ViewModelMTotlePrice != null) {
                        // read viewModel.mTotlePrice.get()
                        ViewModelMTotlePricegetV = ViewModelMTotlePrice.get();
                    }
            }
            // The commands are plain field reads with no observable registration, so they are
            // rebound only on full invalidation or a new view model, not when the fields are
            // reassigned.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.clickDeleteSelectedButton : null
                        ViewModelClickDeleteSelectedButtonJava = viewModel.clickDeleteSelectedButton;
                        // read viewModel != null ? viewModel.clickAddFavoriteButton : null
                        ViewModelClickAddFavoriteButtonJava = viewModel.clickAddFavoriteButton;
                        // read viewModel != null ? viewModel.clickAllSelectedButton : null
                        ViewModelClickAllSelectedButtonJava = viewModel.clickAllSelectedButton;
                        // read viewModel != null ? viewModel.clickDeleteButton : null
                        ViewModelClickDeleteButtonJava = viewModel.clickDeleteButton;
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (viewModel != null) {
                        // read viewModel != null ? viewModel.mIsSelected : null
                        ViewModelMIsSelected = viewModel.mIsSelected;
                    }
                    // Slot 1 tracks the selected flag; its changes reach onFieldChange case 1 and
                    // set bit 0x2.
                    updateRegistration(1, ViewModelMIsSelected);


                    if (ViewModelMIsSelected != null) {
                        // read viewModel.mIsSelected.get()
                        ViewModelMIsSelectedgetV = ViewModelMIsSelected.get();
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The included binding receives the app bar model on full invalidation or after
            // setAppbar, and the value may be null.
            this.appBarBinding.setAppbar(appbar);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.textviewSelectAll.setSelected(ViewModelMIsSelectedgetV);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Each text view gets its own command; note that tvCartPay is wired to
            // clickDeleteSelectedButton. With no view model, null commands are passed on.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.textviewSelectAll, ViewModelClickAllSelectedButtonJava);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvCartPay, ViewModelClickDeleteSelectedButtonJava);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvCollectionAll, ViewModelClickAddFavoriteButtonJava);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvDelete, ViewModelClickDeleteButtonJava);
        }
        // Uses the text read in the 0x15 branch, so the view shows null text when either the field
        // or the view model is missing.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartPayMoney, ViewModelMTotlePricegetV);
        }
        // Flushes the included app bar at the end of every pass, whatever the flags, so its
        // pending changes land together with this screen's.
        appBarBinding.executePendingBindings();
    }

    /**
     * Overloads without a component use the default DataBindingComponent.
     */
    public static ActivityCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCartBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_cart, root, attachToRoot, bindingComponent);
    }
    public static ActivityCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCartBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then leaves the tag check to bind.
        View view = inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_cart, null, false);
        return bind(view, bindingComponent);
    }
    public static ActivityCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCartBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, with a RuntimeException that shows
        // the tag found, before any cast of its children is attempted.
        if (!"layout/activity_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCartBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTotlePrice
        flag 1 (0x2L): viewModel.mIsSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): appbar
        flag 4 (0x10L): null
    flag mapping end*/
}
