/*
 * Binds the confirm-order layout to a ConfirmOrderViewModel and an AppBarViewModel, keeps typed
 * references to its views and pushes view-model values into them. Setters and observable change
 * callbacks only set bits in a shared dirty mask and ask for a rebind. executeBindings later takes
 * and clears that mask and updates only the views whose bits are set. Each observable it reads is
 * re-registered under a fixed local id, so its later changes come back through onFieldChange as
 * one bit. The seller message EditText also writes typed text back into viewModel.sellerMsg, and
 * the static inflate and bind methods build instances.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.cart.confirmorder.ConfirmOrderViewModel;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ConfirmOrderBean;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Dirty bit layout: 0x1 to 0x1000 are the 13 observed view-model fields (local ids 0 to 12),
 * 0x2000 is the viewModel variable, 0x4000 the appbar variable and 0x8000 a full invalidation.
 * Every view-model mask below contains both 0x2000 and 0x8000, so a new view model or
 * invalidateAll refreshes every view-model driven view.
 */
public class ActivityConfirmOrderBinding extends ViewDataBinding {
    /**
     * Sized for the 24 view indices of this layout, the same count passed to mapBindings in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root at index 0 holds one include, the app_bar layout, whose binding object lands at
        // index 18 of the mapped array.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{18}, new int[]{R.layout.app_bar});
        // Views that have an id but no bound expression take indices 19 to 23, after the bound
        // views and the include.
        sViewsWithIds.put(R.id.ll_confirm_order_bottom_layout, 19);
        sViewsWithIds.put(R.id.layout_cart_operate, 20);
        sViewsWithIds.put(R.id.ptr_confirm_order_view, 21);
        sViewsWithIds.put(R.id.ll_seller_msg, 22);
        sViewsWithIds.put(R.id.inc_shop_name, 23);
    }

    /**
     * Views exposed to callers for direct access; each is final and assigned once from the mapped
     * bindings array in the constructor.
     */
    public final EditText etSellerMsg;
    public final View incShopName;
    public final RelativeLayout layoutCartOperate;
    public final LinearLayout llConfirmOrderBottomLayout;
    public final LinearLayout llSelectInvoiceType;
    public final LinearLayout llSelectSvrPoint;
    public final LinearLayout llSelectedService;
    public final LinearLayout llSellerMsg;
    public final PullToRefreshNestedScrollView ptrConfirmOrderView;
    public final RelativeLayout rlAddressDelivery;
    public final RecyclerView rvShopGoods;
    public final RecyclerView rvShopService;
    public final TextView tvAddrName;
    public final TextView tvAddrPhone;
    public final TextView tvAddress;
    public final TextView tvCartPay;
    public final TextView tvCartPayMoney;
    /**
     * Last appbar variable given to setAppbar; executeBindings reads it and forwards it to the
     * included app bar binding under mask 0xc000.
     */
    private AppBarViewModel mAppbar;
    /**
     * Two-way half of the seller message binding. It is installed as the EditText's text-change
     * callback and copies the current text into viewModel.sellerMsg. That set fires the field's
     * change, marks bit 0x10 and leads to a rebind that writes the same text back.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which stops
     * the round trip there.
     */
    private InverseBindingListener etSellerMsgAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sellerMsg.get()
            //         is viewModel.sellerMsg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSellerMsg);
            // viewModel
            ConfirmOrderViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sellerMsg
            ObservableField<String> viewModelSellerMsg = null;
            // viewModel.sellerMsg != null
            boolean viewModelSellerMsgJavaLangObjectNull = false;

            // With no view model, or a view model whose sellerMsg is null, the typed text is not
            // stored anywhere and nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSellerMsg = viewModel.sellerMsg;

                viewModelSellerMsgJavaLangObjectNull = (viewModelSellerMsg) != (null);
                if (viewModelSellerMsgJavaLangObjectNull) {
                    viewModelSellerMsg.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8000.
     * Every read and write holds the lock on this, so a bit set by a change callback is not lost
     * between executeBindings reading the mask and clearing it.
     */
    private long mDirtyFlags = -1L;
    /**
     * Binding of the included app_bar layout. This class forwards the appbar variable to it and
     * invalidates, checks and executes it together with its own work.
     */
    private final AppBarBinding appBar;
    /**
     * Bound views with no public field; only executeBindings writes to them.
     */
    private final RelativeLayout layoutRoot;
    private final TextView tvServiceDate;
    private final TextView tvInvoiceName;
    private final TextView tvTotalGoodsMoney;
    private final TextView tvTotalServiceCost;
    private final TextView tvTotalFreight;
    private ConfirmOrderViewModel mViewModel;
    /**
     * Expects a root inflated from activity_confirm_order; bind checks the tag before calling
     * this. Passing 13 to super reserves listener slots for local field ids 0 to 12, the ids used
     * with updateRegistration and onFieldChange.
     */
    public ActivityConfirmOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 13);
        // Maps 24 views from the layout into bindings by index. The casts below depend on the
        // layout keeping these indices.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        // Each setTag(null) clears the tag that mapBindings used to locate the view, so the tag is
        // left free once the view is found.
        this.etSellerMsg = (EditText) bindings[13];
        this.etSellerMsg.setTag(null);
        this.incShopName = (View) bindings[23];
        this.incShopName.setTag(null);
        this.layoutCartOperate = (RelativeLayout) bindings[20];
        this.llConfirmOrderBottomLayout = (LinearLayout) bindings[19];
        this.llSelectInvoiceType = (LinearLayout) bindings[11];
        this.llSelectInvoiceType.setTag(null);
        this.llSelectSvrPoint = (LinearLayout) bindings[7];
        this.llSelectSvrPoint.setTag(null);
        this.llSelectedService = (LinearLayout) bindings[8];
        this.llSelectedService.setTag(null);
        this.llSellerMsg = (LinearLayout) bindings[22];
        // Index 18 is the include registered in sIncludes, so this slot holds a binding object
        // rather than a plain view.
        this.appBar = (AppBarBinding) bindings[18];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvServiceDate = (TextView) bindings[10];
        this.tvServiceDate.setTag(null);
        this.tvInvoiceName = (TextView) bindings[12];
        this.tvInvoiceName.setTag(null);
        this.tvTotalGoodsMoney = (TextView) bindings[15];
        this.tvTotalGoodsMoney.setTag(null);
        this.tvTotalServiceCost = (TextView) bindings[16];
        this.tvTotalServiceCost.setTag(null);
        this.tvTotalFreight = (TextView) bindings[17];
        this.tvTotalFreight.setTag(null);
        this.ptrConfirmOrderView = (PullToRefreshNestedScrollView) bindings[21];
        this.rlAddressDelivery = (RelativeLayout) bindings[3];
        this.rlAddressDelivery.setTag(null);
        this.rvShopGoods = (RecyclerView) bindings[14];
        this.rvShopGoods.setTag(null);
        this.rvShopService = (RecyclerView) bindings[9];
        this.rvShopService.setTag(null);
        this.tvAddrName = (TextView) bindings[4];
        this.tvAddrName.setTag(null);
        this.tvAddrPhone = (TextView) bindings[5];
        this.tvAddrPhone.setTag(null);
        this.tvAddress = (TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvCartPay = (TextView) bindings[2];
        this.tvCartPay.setTag(null);
        this.tvCartPayMoney = (TextView) bindings[1];
        this.tvCartPayMoney.setTag(null);
        // Tags the root as owned by this binding so DataBindingUtil can look the binding up from
        // the view.
        setRootTag(root);
        // Sets only bit 0x8000. Every mask in executeBindings includes it, so the first pass fills
        // every view and installs the text watcher and layout managers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Overwrites rather than ORs: 0x8000 alone already selects every update block, so
                // any other pending bit would add nothing.
                mDirtyFlags = 0x8000L;
        }
        // The included app bar keeps its own dirty mask, which this mask does not cover, so it is
        // invalidated separately.
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or when the included app bar binding reports
        // pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 6 are the generated variable ids for appbar and viewModel, and the setters
        // pass the same ids to notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException. An unknown id returns false so the caller can tell the variable is
        // not part of this layout.
        switch (variableId) {
            case 1 :
                setAppbar((AppBarViewModel) variable);
                return true;
            case 6 :
                setViewModel((ConfirmOrderViewModel) variable);
                return true;
        }
        return false;
    }

    /**
     * A new view model sets bit 0x2000, which is in every view-model mask. The next pass rereads
     * all its fields and moves each observable registration onto the new instance's fields.
     */
    public void setViewModel(ConfirmOrderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several setter calls made before
        // the frame lead to one binding pass.
        super.requestRebind();
    }
    public ConfirmOrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Bit 0x4000 appears only in mask 0xc000 and is left out of 0xbfff. A new appbar therefore
     * reaches only the included binding, and no view-model field is reread.
     */
    public void setAppbar(AppBarViewModel appbar) {
        this.mAppbar = appbar;
        synchronized (this) {
            mDirtyFlags |= 0x4000L;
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
                return onChangeBIsServiceItem((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDefAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTotalService((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInvoiceName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSellerMsg((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTelViewModel((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemViewModel((ObservableList<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity>) object, fieldId);
            case 7 :
                return onChangeTotalMoney((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeServiceDate((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeConsigneeName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeItemServiceView((ObservableList<ShopServiceModel>) object, fieldId);
            case 11 :
                return onChangeTotalFreight((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeTotalGoodsMoney((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all property id that ObservableBoolean and ObservableField report on
     * set. Any other property id returns false and causes no rebind. Bit 0x1 drives the visibility
     * of the two service rows.
     */
    private boolean onChangeBIsServiceItem(ObservableBoolean BIsServiceItem, int fieldId) {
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
    /**
     * Bit 0x2 refreshes only the tvAddress text.
     */
    private boolean onChangeDefAddress(ObservableField<String> DefAddress, int fieldId) {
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
    /**
     * Bit 0x4 rebuilds the prefixed service cost text for tvTotalServiceCost.
     */
    private boolean onChangeTotalService(ObservableField<String> TotalServiceViewModel, int fieldId) {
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
    /**
     * Bit 0x8 refreshes only the tvInvoiceName text.
     */
    private boolean onChangeInvoiceName(ObservableField<String> InvoiceNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 writes sellerMsg back into etSellerMsg; the inverse listener's own set also ends up
     * here.
     */
    private boolean onChangeSellerMsg(ObservableField<String> SellerMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the tvAddrPhone text.
     */
    private boolean onChangeTelViewModel(ObservableField<String> TelViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * List changes are reported here as fieldId 0. Bit 0x40 makes the next pass call setAdapter on
     * rvShopGoods again.
     */
    private boolean onChangeItemViewModel(ObservableList<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity> ItemViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only tvCartPayMoney.
     */
    private boolean onChangeTotalMoney(ObservableField<String> TotalMoneyViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only the tvServiceDate text.
     */
    private boolean onChangeServiceDate(ObservableField<String> ServiceDateViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes only the tvAddrName text.
     */
    private boolean onChangeConsigneeName(ObservableField<String> ConsigneeNameViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass call setAdapter on rvShopService again.
     */
    private boolean onChangeItemServiceView(ObservableList<ShopServiceModel> ItemServiceViewModelList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x800 rebuilds the prefixed freight text for tvTotalFreight.
     */
    private boolean onChangeTotalFreight(ObservableField<String> TotalFreightViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 rebuilds the prefixed goods total for tvTotalGoodsMoney.
     */
    private boolean onChangeTotalGoodsMoney(ObservableField<String> TotalGoodsMoneyViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A change that arrives during this pass sets a
        // fresh bit and causes another pass instead of being wiped by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read viewModel.sellerMsg.get()
        java.lang.String viewModelSellerMsgGet = null;
        // read viewModel.defAddress
        ObservableField<String> viewModelDefAddress = null;
        // read viewModel.clickSelectServiceCommand
        ReplyCommand viewModelClickSelectServiceCommand = null;
        // read viewModel.defAddress.get()
        java.lang.String viewModelDefAddressGet = null;
        // read viewModel.clickCommitOrderButton
        ReplyCommand viewModelClickCommitOrderButton = null;
        // read viewModel.clickSelecServiceShopCell
        ReplyCommand viewModelClickSelecServiceShopCell = null;
        // read viewModel.bIsServiceItem
        ObservableBoolean viewModelBIsServiceItem = null;
        // read viewModel.sellerMsg
        ObservableField<String> viewModelSellerMsg = null;
        // read viewModel.totalServiceCost.get()
        java.lang.String viewModelTotalServiceCostGet = null;
        // read viewModel.bIsServiceItem.get()
        boolean viewModelBIsServiceItemGet = false;
        // read viewModel.tel
        ObservableField<String> viewModelTel = null;
        // read viewModel.invoiceName
        ObservableField<String> viewModelInvoiceName = null;
        // read viewModel.clickDeliveryAddress
        ReplyCommand viewModelClickDeliveryAddress = null;
        // read viewModel.itemViewModel
        ObservableList<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity> viewModelItemViewModel = null;
        // read viewModel.tel.get()
        java.lang.String viewModelTelGet = null;
        // read viewModel.itemView
        ItemViewSelector<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity> viewModelItemView = null;
        // read viewModel.totalMoney.get()
        java.lang.String viewModelTotalMoneyGet = null;
        // read viewModel.serviceDate.get()
        java.lang.String viewModelServiceDateGet = null;
        // read viewModel.serviceDate
        ObservableField<String> viewModelServiceDate = null;
        // read viewModel
        ConfirmOrderViewModel viewModel = mViewModel;
        // read viewModel.clickNeedInvoiceButton
        ReplyCommand viewModelClickNeedInvoiceButton = null;
        // read viewModel.totalFreight
        ObservableField<String> viewModelTotalFreight = null;
        // read viewModel.invoiceName.get()
        java.lang.String viewModelInvoiceNameGet = null;
        // read appbar
        AppBarViewModel appbar = mAppbar;
        // read viewModel.totalFreight.get()
        java.lang.String viewModelTotalFreightGet = null;
        // read viewModel.consigneeName
        ObservableField<String> viewModelConsigneeName = null;
        // read viewModel.totalServiceCost
        ObservableField<String> viewModelTotalServiceCost = null;
        // read viewModel.totalGoodsMoney.get()
        java.lang.String viewModelTotalGoodsMoneyGet = null;
        // read "￥ "+viewModel.totalGoodsMoney.get()
        java.lang.String viewModelTotalGoodsMoneyGetJavaLangStringViewM = null;
        // read viewModel.consigneeName.get()
        java.lang.String viewModelConsigneeNameGet = null;
        // read "￥ "+viewModel.totalServiceCost.get()
        java.lang.String viewModelTotalServiceJavaLangStringViewModelT = null;
        // read "￥ "+viewModel.totalFreight.get()
        java.lang.String viewModelTotalFreightGetJavaLangStringViewMod = null;
        // read viewModel.totalGoodsMoney
        ObservableField<String> viewModelTotalGoodsMoney = null;
        // read viewModel.totalMoney
        ObservableField<String> viewModelTotalMoney = null;
        // read viewModel.itemServiceView
        ItemViewSelector<ShopServiceModel> viewModelItemServiceView = null;
        // read viewModel.itemServiceViewModel
        ObservableList<ShopServiceModel> viewModelItemServiceViewModel = null;

        // 0xbfff is every known bit except 0x4000. A change to appbar alone (dirtyFlags 0x4000)
        // gives 0x4000 & 0xbfff = 0 and skips all view-model reads.
        if ((dirtyFlags & 0xbfffL) != 0) {

                // The click commands are plain fields, not observables, so they are reread only
                // when the view model is replaced or everything is invalidated (mask 0xa000).
                if ((dirtyFlags & 0xa000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.clickSelectServiceCommand
                            viewModelClickSelectServiceCommand = viewModel.clickSelectServiceCommand;
                            // read viewModel.clickCommitOrderButton
                            viewModelClickCommitOrderButton = viewModel.clickCommitOrderButton;
                            // read viewModel.clickSelecServiceShopCell
                            viewModelClickSelecServiceShopCell = viewModel.clickSelecServiceShopCell;
                            // read viewModel.clickDeliveryAddress
                            viewModelClickDeliveryAddress = viewModel.clickDeliveryAddress;
                            // read viewModel.clickNeedInvoiceButton
                            viewModelClickNeedInvoiceButton = viewModel.clickNeedInvoiceButton;
                        }
                }
                // Mask 0xa001 is bit 0x1 plus the shared 0x2000 and 0x8000. For example,
                // dirtyFlags 0x1 gives 0x1 & 0xa001 = 0x1, so only this read and the visibility
                // update run in this pass.
                if ((dirtyFlags & 0xa001L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bIsServiceItem
                            viewModelBIsServiceItem = viewModel.bIsServiceItem;
                        }
                        // Runs even when the field is null. It points listener slot 0 at the
                        // current observable, or drops it when null, so a field of a replaced view
                        // model stops triggering this binding.
                        updateRegistration(0, viewModelBIsServiceItem);

                        // With no view model or no field, the flag stays false, which shows
                        // llSelectSvrPoint and hides llSelectedService.
                        if (viewModelBIsServiceItem != null) {
                            // read viewModel.bIsServiceItem.get()
                            viewModelBIsServiceItemGet = viewModelBIsServiceItem.get();
                        }
                    if((dirtyFlags & 0xa001L) != 0) {
                        if(viewModelBIsServiceItemGet) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                // Same read, register and get sequence as above for slot 1; a null view model
                // leaves the address text null.
                if ((dirtyFlags & 0xa002L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defAddress
                            viewModelDefAddress = viewModel.defAddress;
                        }
                        updateRegistration(1, viewModelDefAddress);

                        if (viewModelDefAddress != null) {
                            // read viewModel.defAddress.get()
                            viewModelDefAddressGet = viewModelDefAddress.get();
                        }
                }
                // The item selector and the list are read together because setAdapter needs both.
                // Only the list is observed, in slot 10; the selector is a plain field.
                if ((dirtyFlags & 0xa400L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemServiceView
                            viewModelItemServiceView = viewModel.itemServiceView;
                            // read viewModel.itemServiceViewModel
                            viewModelItemServiceViewModel = viewModel.itemServiceViewModel;
                        }
                        updateRegistration(10, viewModelItemServiceViewModel);
                }
                // Prefixes the yuan sign with a space. For a totalServiceCost of "12.50" the
                // displayed text is "￥ 12.50".
                if ((dirtyFlags & 0xa004L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalServiceCost
                            viewModelTotalServiceCost = viewModel.totalServiceCost;
                        }
                        updateRegistration(2, viewModelTotalServiceCost);

                        if (viewModelTotalServiceCost != null) {
                            // read viewModel.totalServiceCost.get()
                            viewModelTotalServiceCostGet = viewModelTotalServiceCost.get();
                        }

                        // read ("￥ "+viewModel.totalServiceCost.get())
                        viewModelTotalServiceJavaLangStringViewModelT = ("￥ "+viewModelTotalServiceCostGet);
                }
                if ((dirtyFlags & 0xa008L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.invoiceName
                            viewModelInvoiceName = viewModel.invoiceName;
                        }
                        updateRegistration(3, viewModelInvoiceName);

                        if (viewModelInvoiceName != null) {
                            // read viewModel.invoiceName.get()
                            viewModelInvoiceNameGet = viewModelInvoiceName.get();
                        }
                }
                // Slot 4 is the field the inverse listener writes to, so typing and model updates
                // both arrive through bit 0x10.
                if ((dirtyFlags & 0xa010L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sellerMsg
                            viewModelSellerMsg = viewModel.sellerMsg;
                        }
                        updateRegistration(4, viewModelSellerMsg);

                        if (viewModelSellerMsg != null) {
                            // read viewModel.sellerMsg.get()
                            viewModelSellerMsgGet = viewModelSellerMsg.get();
                        }
                }
                if ((dirtyFlags & 0xa020L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tel
                            viewModelTel = viewModel.tel;
                        }
                        updateRegistration(5, viewModelTel);

                        if (viewModelTel != null) {
                            // read viewModel.tel.get()
                            viewModelTelGet = viewModelTel.get();
                        }
                }
                // As with the service list, only the goods list is observed, in slot 6; itemView
                // is read alongside it for setAdapter.
                if ((dirtyFlags & 0xa040L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemViewModel
                            viewModelItemViewModel = viewModel.itemViewModel;
                            // read viewModel.itemView
                            viewModelItemView = viewModel.itemView;
                        }
                        updateRegistration(6, viewModelItemViewModel);
                }
                // Total money is shown as it is, without the currency prefix that the three
                // subtotals get.
                if ((dirtyFlags & 0xa080L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalMoney
                            viewModelTotalMoney = viewModel.totalMoney;
                        }
                        updateRegistration(7, viewModelTotalMoney);

                        if (viewModelTotalMoney != null) {
                            // read viewModel.totalMoney.get()
                            viewModelTotalMoneyGet = viewModelTotalMoney.get();
                        }
                }
                if ((dirtyFlags & 0xa100L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.serviceDate
                            viewModelServiceDate = viewModel.serviceDate;
                        }
                        updateRegistration(8, viewModelServiceDate);

                        if (viewModelServiceDate != null) {
                            // read viewModel.serviceDate.get()
                            viewModelServiceDateGet = viewModelServiceDate.get();
                        }
                }
                if ((dirtyFlags & 0xa200L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.consigneeName
                            viewModelConsigneeName = viewModel.consigneeName;
                        }
                        updateRegistration(9, viewModelConsigneeName);

                        if (viewModelConsigneeName != null) {
                            // read viewModel.consigneeName.get()
                            viewModelConsigneeNameGet = viewModelConsigneeName.get();
                        }
                }
                if ((dirtyFlags & 0xa800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalFreight
                            viewModelTotalFreight = viewModel.totalFreight;
                        }
                        updateRegistration(11, viewModelTotalFreight);

                        if (viewModelTotalFreight != null) {
                            // read viewModel.totalFreight.get()
                            viewModelTotalFreightGet = viewModelTotalFreight.get();
                        }

                        // read ("￥ "+viewModel.totalFreight.get())
                        viewModelTotalFreightGetJavaLangStringViewMod = ("￥ "+viewModelTotalFreightGet);
                }
                // Mask 0xb000 is bit 0x1000 plus 0xa000, that is, the goods total bit with the two
                // shared bits.
                if ((dirtyFlags & 0xb000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.totalGoodsMoney
                            viewModelTotalGoodsMoney = viewModel.totalGoodsMoney;
                        }
                        updateRegistration(12, viewModelTotalGoodsMoney);

                        if (viewModelTotalGoodsMoney != null) {
                            // read viewModel.totalGoodsMoney.get()
                            viewModelTotalGoodsMoneyGet = viewModelTotalGoodsMoney.get();
                        }

                        // read ("￥ "+viewModel.totalGoodsMoney.get())
                        viewModelTotalGoodsMoneyGetJavaLangStringViewM = ("￥ "+viewModelTotalGoodsMoneyGet);
                }
        }
        // Second phase: each view is written only when its mask matches, using the values gathered
        // above. Values still null, for example with no view model, clear the text.
        if ((dirtyFlags & 0xa010L) != 0) {
            TextViewBindingAdapter.setText(this.etSellerMsg, viewModelSellerMsgGet);
        }
        // Needs only bit 0x8000 because none of these depend on a variable. The text watcher and
        // the linear layout managers are set once per full invalidation.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSellerMsg, (TextViewBindingAdapter.BeforeTextChanged)null
                , (TextViewBindingAdapter.OnTextChanged)null
                , (TextViewBindingAdapter.AfterTextChanged)null
                , etSellerMsgAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.rvShopGoods, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.rvShopService, LayoutManagers.linear());
        }
        // Attaches each ReplyCommand as the click action of its view: the invoice type row, the
        // service point row, the service date, the delivery address and the pay button.
        if ((dirtyFlags & 0xa000L) != 0) {
            ViewBindingAdapter.clickCommand(this.llSelectInvoiceType, viewModelClickNeedInvoiceButton);
            ViewBindingAdapter.clickCommand(this.llSelectSvrPoint, viewModelClickSelecServiceShopCell);
            ViewBindingAdapter.clickCommand(this.tvServiceDate, viewModelClickSelectServiceCommand);
            ViewBindingAdapter.clickCommand(this.rlAddressDelivery, viewModelClickDeliveryAddress);
            ViewBindingAdapter.clickCommand(this.tvCartPay, viewModelClickCommitOrderButton);
        }
        if ((dirtyFlags & 0xa001L) != 0) {
            // When bIsServiceItem is true, llSelectSvrPoint is GONE and llSelectedService is
            // VISIBLE; false swaps them. Exactly one of the two rows is visible after each update.
            this.llSelectSvrPoint.setVisibility(((viewModelBIsServiceItemGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.llSelectedService.setVisibility(((viewModelBIsServiceItemGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // 0xc000 is the appbar bit plus full invalidation; the view model never reaches the
        // included app bar.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.appBar.setAppbar(appbar);
        }
        if ((dirtyFlags & 0xa100L) != 0) {
            this.tvServiceDate.setText(viewModelServiceDateGet);
        }
        if ((dirtyFlags & 0xa008L) != 0) {
            TextViewBindingAdapter.setText(this.tvInvoiceName, viewModelInvoiceNameGet);
        }
        if ((dirtyFlags & 0xb000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalGoodsMoney, viewModelTotalGoodsMoneyGetJavaLangStringViewM);
        }
        if ((dirtyFlags & 0xa004L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalServiceCost, viewModelTotalServiceJavaLangStringViewModelT);
        }
        if ((dirtyFlags & 0xa800L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalFreight, viewModelTotalFreightGetJavaLangStringViewMod);
        }
        if ((dirtyFlags & 0xa040L) != 0) {
            // Passes no adapter factory and no item ids, so the library chooses its own. The
            // adapter is set up again whenever the goods list changes or the view model is
            // replaced.
            BindingRecyclerViewAdapters.setAdapter(this.rvShopGoods, BindingCollectionAdapters.toItemViewArg(viewModelItemView), viewModelItemViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0xa400L) != 0) {
            // Same setup for the service list, driven by bit 0x400 or a new view model.
            BindingRecyclerViewAdapters.setAdapter(this.rvShopService, BindingCollectionAdapters.toItemViewArg(viewModelItemServiceView), viewModelItemServiceViewModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0xa200L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddrName, viewModelConsigneeNameGet);
        }
        if ((dirtyFlags & 0xa020L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddrPhone, viewModelTelGet);
        }
        if ((dirtyFlags & 0xa002L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, viewModelDefAddressGet);
        }
        if ((dirtyFlags & 0xa080L) != 0) {
            TextViewBindingAdapter.setText(this.tvCartPayMoney, viewModelTotalMoneyGet);
        }
        // Runs the included binding last, after this pass has already given it the current appbar.
        appBar.executePendingBindings();
    }
    /**
     * Uses the default component. DataBindingUtil.inflate resolves the binding from the layout and
     * may attach it to root.
     */
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityConfirmOrderBinding)DataBindingUtil.<ActivityConfirmOrderBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_confirm_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent and then binds the result, which runs the tag check in
     * bind.
     */
    public static ActivityConfirmOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_confirm_order, null, false), bindingComponent);
    }
    public static ActivityConfirmOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view that was not inflated from activity_confirm_order by checking its root tag. A
     * mismatch throws RuntimeException naming the tag that was found; a match builds a new binding
     * on that view.
     */
    public static ActivityConfirmOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_confirm_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfirmOrderBinding(bindingComponent, view);
    }
}
