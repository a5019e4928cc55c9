/*
 * Binds the pay result screen's layout to a PayResultViewModel and an AppBarViewModel. The
 * variable setters and the observable-change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, re-reads just the view model fields they cover,
 * and writes order text, amount and the visibility of four result panels. The app bar comes from
 * an included layout with its own binding: it gets the appbar variable and is flushed on every
 * pass. Instances come from the static inflate and bind factories, which check the root tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.cart.pay.viewmodel.PayResultViewModel;

public class ActivityPayResultBinding extends ViewDataBinding  {

    /**
     * Slot table for the included app_bar layout: the root view at index 0 holds it, and its
     * binding goes in bindings[9].
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to binding slots 10 to 18, so mapBindings
     * can find them without data binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 equals the size of the bindings array used in the constructor: root, eight bound
        // views, the include and nine id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {9},
            new int[] {R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_pay_success, 10);
        sViewsWithIds.put(R.id.iv_result_flag, 11);
        sViewsWithIds.put(R.id.tv_order_amount_title, 12);
        sViewsWithIds.put(R.id.btn_go_order, 13);
        sViewsWithIds.put(R.id.btn_go_shop, 14);
        sViewsWithIds.put(R.id.btn_go_pay, 15);
        sViewsWithIds.put(R.id.btn_go_home, 16);
        sViewsWithIds.put(R.id.btn_go_evaluation, 17);
        sViewsWithIds.put(R.id.btn_service_go_pay, 18);
    }
    // views
    public final android.widget.LinearLayout activityPayResult;
    public final android.widget.Button btnGoEvaluation;
    public final android.widget.Button btnGoHome;
    public final android.widget.Button btnGoOrder;
    public final android.widget.Button btnGoPay;
    public final android.widget.Button btnGoShop;
    public final android.widget.Button btnServiceGoPay;
    public final android.widget.ImageView ivResultFlag;
    public final android.widget.LinearLayout llFailed;
    public final android.widget.LinearLayout llServiceFailed;
    public final android.widget.LinearLayout llServiceSuccess;
    public final android.widget.LinearLayout llSuccess;
    private AppBarViewModel mAppbar;
    /**
     * Binding of the included app bar; its state is separate, so invalidateAll, hasPendingBindings
     * and executeBindings each forward to it.
     */
    private final com.elleto.o2oautozibutler.databinding.AppBarBinding mboundView0;
    public final android.widget.RelativeLayout rlPaySuccess;
    public final android.widget.TextView tvOrderAmount;
    public final android.widget.TextView tvOrderAmountTitle;
    public final android.widget.TextView tvOrderNo;
    public final android.widget.TextView tvTipSucc;
    public final android.widget.TextView tvTipSuccSub;
    private com.elleto.o2oautozibutler.cart.pay.viewmodel.PayResultViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayResultBinding(DataBindingComponent bindingComponent, View root) {
        // 5 is the number of observable fields this binding may listen to, matching local field
        // ids 0 to 4 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 5);
        // Fills one array from the root view tree: slots 0 to 8 come from tagged views, 9 from the
        // include, 10 to 18 from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.activityPayResult = (android.widget.LinearLayout) bindings[0];
        // Views that carry bound expressions have their binding tag cleared once they are mapped.
        this.activityPayResult.setTag(null);
        this.btnGoEvaluation = (android.widget.Button) bindings[17];
        this.btnGoHome = (android.widget.Button) bindings[16];
        this.btnGoOrder = (android.widget.Button) bindings[13];
        this.btnGoPay = (android.widget.Button) bindings[15];
        this.btnGoShop = (android.widget.Button) bindings[14];
        this.btnServiceGoPay = (android.widget.Button) bindings[18];
        this.ivResultFlag = (android.widget.ImageView) bindings[11];
        this.llFailed = (android.widget.LinearLayout) bindings[6];
        this.llFailed.setTag(null);
        this.llServiceFailed = (android.widget.LinearLayout) bindings[8];
        this.llServiceFailed.setTag(null);
        this.llServiceSuccess = (android.widget.LinearLayout) bindings[7];
        this.llServiceSuccess.setTag(null);
        this.llSuccess = (android.widget.LinearLayout) bindings[5];
        this.llSuccess.setTag(null);
        this.mboundView0 = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[9];
        this.rlPaySuccess = (android.widget.RelativeLayout) bindings[10];
        this.tvOrderAmount = (android.widget.TextView) bindings[4];
        this.tvOrderAmount.setTag(null);
        this.tvOrderAmountTitle = (android.widget.TextView) bindings[12];
        this.tvOrderNo = (android.widget.TextView) bindings[3];
        this.tvOrderNo.setTag(null);
        this.tvTipSucc = (android.widget.TextView) bindings[1];
        this.tvTipSucc.setTag(null);
        this.tvTipSuccSub = (android.widget.TextView) bindings[2];
        this.tvTipSuccSub.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Forces a full rebind by setting only the invalidate-all bit (0x80), which is part of every
     * mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included app bar is invalidated too, since its flags are kept in its own binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included app bar binding still
     * does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by its data binding id: 6 is the view model and 1 the app bar. Any other id
     * returns false so the caller knows nothing was set; a value of the wrong type makes the cast
     * throw.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.cart.pay.viewmodel.PayResultViewModel) variable);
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
     * Stores the new view model and sets 0x20, which every view model mask (0xa1, 0xa2, 0xac,
     * 0xb0) includes, so all its fields are read again and listeners move to the new object's
     * observables.
     */
    public void setViewModel(com.elleto.o2oautozibutler.cart.pay.viewmodel.PayResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners on this binding, itself observable, know variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.cart.pay.viewmodel.PayResultViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Sets 0x40, which only the 0xc0 mask checks, so an app bar change alone refreshes nothing but
     * the included layout.
     */
    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
        return mAppbar;
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration in executeBindings. Returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderIdViewM((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDiscViewMode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeFlagViewMode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePayResultVie((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAmountViewMo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change with fieldId 0, the id an observable uses when its whole value changes, marks the
     * order id bit 0x1; any other fieldId is ignored. The four handlers below do the same for bits
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeOrderIdViewM(ObservableField<String> OrderIdViewModel, int fieldId) {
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
    private boolean onChangeDiscViewMode(ObservableField<String> DiscViewModel, int fieldId) {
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
    private boolean onChangeFlagViewMode(ObservableField<String> FlagViewModel, int fieldId) {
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
    private boolean onChangePayResultVie(ObservableBoolean PayResultViewModel, int fieldId) {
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
    private boolean onChangeAmountViewMo(ObservableField<String> AmountViewModel, int fieldId) {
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
     * Applies all pending changes. The flags are copied and cleared under the lock, so a change
     * that arrives while views are being written sets fresh bits and triggers another pass rather
     * than being lost. Example: only orderId changed (0x1). 0x1 & 0xbf and 0x1 & 0xa1 are
     * non-zero, so orderId is re-read and tvOrderNo set; 0x1 & 0xa2, 0xac, 0xb0 and 0xc0 are all
     * zero, so nothing else is touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PayResultViewModel viewModel = mViewModel;
        AppBarViewModel appbar = mAppbar;
        ObservableField<String> orderIdViewModel = null;
        ObservableField<String> discViewModel = null;
        ObservableField<String> flagViewModel = null;
        ObservableBoolean payResultViewModel = null;
        ObservableField<String> amountViewModel = null;
        String orderIdViewModelGet = null;
        String discViewModelGet = null;
        String flagViewModelGet = null;
        String amountViewModelGet = null;
        boolean payResultViewModelGet = false;
        boolean viewModelGetSuccessViewVisible = false;
        boolean viewModelGetFailViewVisible = false;
        boolean viewModelGetFailViewVisible1 = false;
        boolean viewModelGetSuccessViewVisible1 = false;
        int serviceSuccessVisibility = 0;
        int serviceFailedVisibility = 0;
        int failedVisibility = 0;
        int successVisibility = 0;

        // 0xbf is every bit but the app bar bit, that is, every bit that needs the view model.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    orderIdViewModel = viewModel.orderId;
                }
                // Re-registers slot 0 on the current orderId field, so after a view model swap
                // changes to the old field no longer reach this binding.
                updateRegistration(0, orderIdViewModel);

                if (orderIdViewModel != null) {
                    // read orderIdViewModel.get()
                    orderIdViewModelGet = orderIdViewModel.get();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    discViewModel = viewModel.disc;
                }
                updateRegistration(1, discViewModel);

                if (discViewModel != null) {
                    // read discViewModel.get()
                    discViewModelGet = discViewModel.get();
                }
            }
            // Covers flag (0x4) and payResult (0x8) together, because all four visibilities depend
            // on both.
            if ((dirtyFlags & 0xacL) != 0) {

                if (viewModel != null) {
                    flagViewModel = viewModel.flag;
                    payResultViewModel = viewModel.payResult;
                }
                updateRegistration(2, flagViewModel);
                updateRegistration(3, payResultViewModel);

                if (flagViewModel != null) {
                    // read flagViewModel.get()
                    flagViewModelGet = flagViewModel.get();
                }
                if (payResultViewModel != null) {
                    // read payResultViewModel.get()
                    payResultViewModelGet = payResultViewModel.get();
                }
                // flag "2" drives the service views, flag "1" the plain ones
                boolean flagEquals2 = "2".equals(flagViewModelGet);
                // A null flag makes both comparisons false, since equals is called on the literal.
                boolean flagEquals1 = "1".equals(flagViewModelGet);
                // With no view model all four booleans stay false, so every result panel below
                // ends up GONE.
                if (viewModel != null) {
                    viewModelGetSuccessViewVisible = viewModel.getSuccessViewVisible(payResultViewModelGet, flagEquals2);
                    viewModelGetFailViewVisible = viewModel.getFailViewVisible(payResultViewModelGet, flagEquals2);
                    viewModelGetFailViewVisible1 = viewModel.getFailViewVisible(payResultViewModelGet, flagEquals1);
                    viewModelGetSuccessViewVisible1 = viewModel.getSuccessViewVisible(payResultViewModelGet, flagEquals1);
                }
                // These blocks record in the local flag copy which branch each visibility took;
                // bits 0x100 to 0x8000 lie above the eight bits kept in mDirtyFlags.
                if((dirtyFlags & 0xacL) != 0) {
                    if(viewModelGetSuccessViewVisible) {
                            dirtyFlags |= 0x800L;
                        }
                    else {
                            dirtyFlags |= 0x400L;
                        }
                }
                if((dirtyFlags & 0xacL) != 0) {
                    if(viewModelGetFailViewVisible) {
                            dirtyFlags |= 0x2000L;
                        }
                    else {
                            dirtyFlags |= 0x1000L;
                        }
                }
                if((dirtyFlags & 0xacL) != 0) {
                    if(viewModelGetFailViewVisible1) {
                            dirtyFlags |= 0x200L;
                        }
                    else {
                            dirtyFlags |= 0x100L;
                        }
                }
                if((dirtyFlags & 0xacL) != 0) {
                    if(viewModelGetSuccessViewVisible1) {
                            dirtyFlags |= 0x8000L;
                        }
                    else {
                            dirtyFlags |= 0x4000L;
                        }
                }
                // Translates each boolean into VISIBLE or GONE. For example, if
                // getSuccessViewVisible returns true for flag "2", llServiceSuccess is shown and,
                // unless the other calls also return true, the rest are hidden.
                if(viewModelGetSuccessViewVisible) {
                    serviceSuccessVisibility = View.VISIBLE;
                }
                else {
                    serviceSuccessVisibility = View.GONE;
                }
                if(viewModelGetFailViewVisible) {
                    serviceFailedVisibility = View.VISIBLE;
                }
                else {
                    serviceFailedVisibility = View.GONE;
                }
                if(viewModelGetFailViewVisible1) {
                    failedVisibility = View.VISIBLE;
                }
                else {
                    failedVisibility = View.GONE;
                }
                if(viewModelGetSuccessViewVisible1) {
                    successVisibility = View.VISIBLE;
                }
                else {
                    successVisibility = View.GONE;
                }
            }
            // 0xb0 is the amount bit plus the view model and invalidate-all bits.
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    amountViewModel = viewModel.amount;
                }
                updateRegistration(4, amountViewModel);

                if (amountViewModel != null) {
                    // read amountViewModel.get()
                    amountViewModelGet = amountViewModel.get();
                }
            }
        }
        // View writes use the same masks as the reads above, so a view is written only when its
        // value was re-read in this pass.
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipSucc, discViewModelGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, orderIdViewModelGet);
        }
        if ((dirtyFlags & 0xacL) != 0) {

            this.llFailed.setVisibility(failedVisibility);
            this.llServiceFailed.setVisibility(serviceFailedVisibility);
            this.llServiceSuccess.setVisibility(serviceSuccessVisibility);
            this.llSuccess.setVisibility(successVisibility);
            // The sub tip text shares successVisibility with llSuccess, so it appears and hides
            // with the flag "1" success panel.
            this.tvTipSuccSub.setVisibility(successVisibility);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderAmount, amountViewModelGet);
        }
        // Passes the app bar only on an app bar change or full invalidation (0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setAppbar(appbar);
        }
        // Runs the included binding's own pending work on every pass, whether or not this binding
        // changed anything for it.
        mboundView0.executePendingBindings();
    }

    /**
     * Inflates with the default binding component; the overload below hands the layout to
     * DataBindingUtil, which honours root and attachToRoot.
     */
    public static ActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityPayResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_result, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and never attaches, then binds the result through bind, which
     * checks the root tag.
     */
    public static ActivityPayResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }

    public static ActivityPayResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view, including one whose tag is
        // null, is rejected with a RuntimeException before a binding is built.
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.orderId
        flag 1 (0x2L): viewModel.disc
        flag 2 (0x4L): viewModel.flag
        flag 3 (0x8L): viewModel.payResult
        flag 4 (0x10L): viewModel.amount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): appbar
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
