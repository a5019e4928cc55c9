/*
 * Connects the delivery-address screen to a DeliveryAddressViewModel and an AppBarViewModel. The
 * constructor finds the layout's views and the included app bar binding, then calls invalidateAll
 * to schedule the first pass. The setters and the observable address list each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the affected values: the app bar model to the included binding, the click
 * command to the frame layout, and the adapter and layout manager to the RecyclerView.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.pulltofresh.PullToRefreshNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean;
import com.elleto.o2oautozibutler.user.addr.viewmodel.DeliveryAddressViewModel;

public class ActivityDeliveryAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnNewAddress;
    private DeliveryAddressViewModel mViewModel;
    private AppBarViewModel mAppbar;
    @NonNull
    private final AppBarBinding mboundView0;
    @Nullable
    private final LinearLayout mboundView01;
    @Nullable
    private final FrameLayout mboundView2;
    @NonNull
    public final PullToRefreshNestedScrollView ptrView;
    @NonNull
    public final RecyclerView rvAddress;

    /**
     * Bits are 0x1 list contents, 0x2 viewModel, 0x4 appbar and 0x8 first pass. The constructor's
     * invalidateAll replaces the starting value of -1 with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[] {"app_bar"}, new int[] {3}, new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_view, 4);
        sViewsWithIds.put(R.id.btn_new_address, 5);
    }

    public ActivityDeliveryAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots this binding listens to; slot 0 is the address
        // list.
        super(bindingComponent, root, 1);
        // Walks the view tree under root and places each tagged or id-mapped view, or included
        // binding, into its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNewAddress = (Button) bindings[5];
        this.mboundView0 = (AppBarBinding) bindings[3];
        this.mboundView01 = (LinearLayout) bindings[0];
        // The tag was only needed to find this view during mapping, so it is cleared.
        this.mboundView01.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.ptrView = (PullToRefreshNestedScrollView) bindings[4];
        this.rvAddress = (RecyclerView) bindings[1];
        this.rvAddress.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with every bit set that executeBindings checks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x8 alone marks a full pass; executeBindings treats 0x8
            // as part of every mask.
            mDirtyFlags = 0x8L;
        }
        // The included app bar keeps its own dirty flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts, so callers wait for both bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Variable ids 6 and 1 match the ids passed to notifyPropertyChanged below. Any other
            // id returns false and leaves state unchanged.
            case 6 :
                setViewModel((DeliveryAddressViewModel) variable);
                break;
            case 1 :
                setAppbar((AppBarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        // Only schedules executeBindings; the new model is read when that pass runs.
        super.requestRebind();
    }
    public DeliveryAddressViewModel getViewModel() {
        return mViewModel;
    }

    public void setAppbar(@Nullable AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the address list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeDeliveryAddr((ObservableList<DeliveryAddressBean.DataEntity.ListEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddr(ObservableList<DeliveryAddressBean.DataEntity.ListEntity> DeliveryAddr, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the list changed as a whole; it sets 0x1 so that only the adapter is
            // rebound.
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
            // Copying and clearing under the lock means any change that arrives during this pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.user.addr.viewmodel.DeliveryAddressViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter.ItemViewSelector<com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean.DataEntity.ListEntity> viewModelDeliveryAddressView = null;
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        com.solrovan.command.ReplyCommand viewModelClickNewAddressButton = null;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean.DataEntity.ListEntity> viewModelDeliveryAddressViewModel = null;

        // 0xb is 0x1|0x2|0x8: list contents, a new view model, or the first pass. For example,
        // setViewModel sets 0x2, and 0x2 & 0xb is nonzero.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.deliveryAddressView
                    viewModelDeliveryAddressView = viewModel.deliveryAddressView;
                    // read viewModel.deliveryAddressViewModel
                    viewModelDeliveryAddressViewModel = viewModel.deliveryAddressViewModel;
                }
            // Moves the slot 0 listener to the current list; with a null view model the list is
            // null, so no list is watched.
            updateRegistration(0, viewModelDeliveryAddressViewModel);


                // 0xa is 0x2|0x8, so a change in list contents alone (0x1) does not read the click
                // command again.
                if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickNewAddressButton
                    viewModelClickNewAddressButton = viewModel.clickNewAddressButton;
                }
            }
        }
        // 0xc is 0x4|0x8: the app bar model changed, or this is the first pass.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setAppbar(appbar);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Binds the command to mboundView2, the FrameLayout, through the ViewBindingAdapter
            // clickCommand adapter.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelClickNewAddressButton);
        }
        // Only the first pass sets bit 0x8, so the linear layout manager is attached once.
        if ((dirtyFlags & 0x8L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvAddress, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Passes the item view selector and the list together, with no adapter factory and no
            // item ids.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvAddress, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.<com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean.DataEntity.ListEntity>toItemViewArg(viewModelDeliveryAddressView), viewModelDeliveryAddressViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // Runs the included app bar's pending bindings in this same pass, so it shows the appbar
        // set above.
        mboundView0.executePendingBindings();
    }
    @NonNull
    public static ActivityDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDeliveryAddressBinding>inflate(inflater, R.layout.activity_delivery_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_delivery_address, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeliveryAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeliveryAddressBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_delivery_address carries this tag; any other view
        // fails here with a RuntimeException before a binding is built.
        if (!"layout/activity_delivery_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeliveryAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.deliveryAddressViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): appbar
        flag 3 (0x8L): null
    flag mapping end*/
}
