/*
 * Binds the order-pay screen to an OrderPayViewModel and an AppBarViewModel. The constructor maps
 * the inflated view tree into fields. The variable setters and the observable-field callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then consumes those bits and refreshes
 * only the views they affect. The order number and amount texts come from the view model's
 * observable fields, which are registered again on each pass so that later changes call back
 * through onFieldChange. The included app bar keeps its own binding, which gets the app bar model
 * and is flushed at the end of each pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.cart.pay.viewmodel.OrderPayViewModel;

public class ActivityOrderPayBinding extends ViewDataBinding {
    /**
     * Ten binding slots in all. Slot 0, the root, includes the app_bar layout at slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    /**
     * Views listed here are found by id and get slots 5 to 9. None of them receives a bound value.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout activityPayResult;
    public final ImageView ivResultFlag;
    public final RelativeLayout rlPaySuccess;
    public final TextView tvOrderAmount;
    public final TextView tvOrderAmountTitle;
    public final TextView tvOrderNo;
    public final TextView tvTipSucc;
    public final View vLine1;
    private AppBarViewModel mAppbar;
    /**
     * Bit 0x1 means orderId changed, 0x2 means amount changed, 0x4 means the view model was set,
     * 0x8 means the app bar was set, and 0x10 means everything was invalidated.
     */
    private long mDirtyFlags;
    private final AppBarBinding mboundView0;
    private final LinearLayout mboundView3;
    private OrderPayViewModel mViewModel;

    static {
        ActivityOrderPayBinding.sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{4},
                new int[]{R.layout.app_bar});
        ActivityOrderPayBinding.sViewsWithIds.put(R.id.rl_pay_success, 5);
        ActivityOrderPayBinding.sViewsWithIds.put(R.id.iv_result_flag, 6);
        ActivityOrderPayBinding.sViewsWithIds.put(R.id.tv_tip_succ, 7);
        ActivityOrderPayBinding.sViewsWithIds.put(R.id.v_line1, 8);
        ActivityOrderPayBinding.sViewsWithIds.put(R.id.tv_order_amount_title, 9);
    }

    public ActivityOrderPayBinding(final DataBindingComponent bindingComponent, final View root) {
        // The 2 is the number of observable slots watched: slot 0 for orderId and slot 1 for
        // amount.
        super(bindingComponent, root, 2);
        // invalidateAll at the end of the constructor overwrites this with 0x10.
        this.mDirtyFlags = -1L;
        // The returned array is indexed by slot. Slots 0 to 3 are tagged views in the layout, slot
        // 4 is the included app bar, and 5 to 9 come from sViewsWithIds.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 10,
                ActivityOrderPayBinding.sIncludes, ActivityOrderPayBinding.sViewsWithIds);
        this.activityPayResult = (LinearLayout) mapBindings[0];
        // Each tagged view has its tag cleared once it has been located.
        this.activityPayResult.setTag((Object) null);
        this.ivResultFlag = (ImageView) mapBindings[6];
        this.mboundView0 = (AppBarBinding) mapBindings[4];
        this.mboundView3 = (LinearLayout) mapBindings[3];
        this.mboundView3.setTag((Object) null);
        this.rlPaySuccess = (RelativeLayout) mapBindings[5];
        this.tvOrderAmount = (TextView) mapBindings[2];
        this.tvOrderAmount.setTag((Object) null);
        this.tvOrderAmountTitle = (TextView) mapBindings[9];
        this.tvOrderNo = (TextView) mapBindings[1];
        this.tvOrderNo.setTag((Object) null);
        this.tvTipSucc = (TextView) mapBindings[7];
        this.vLine1 = (View) mapBindings[8];
        // Links this binding to the root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x10. Every mask
            // in executeBindings contains 0x10, so the next pass recomputes all views.
            this.mDirtyFlags = 16L;
        }
        // The included app bar tracks its own state, so it must be invalidated separately.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the included app bar also counts as pending for this binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled = true;
        // Only ids 1 (appbar) and 6 (viewModel) are accepted; they match the ids passed to
        // notifyPropertyChanged. Any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            default: {
                handled = false;
                break;
            }
            case 1: {
                this.setAppbar((AppBarViewModel) variable);
                break;
            }
            case 6: {
                this.setViewModel((OrderPayViewModel) variable);
                break;
            }
        }
        return handled;
    }

    public void setViewModel(final OrderPayViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 recomputes the order number, the amount and the click command on the next
            // pass. The field itself is assigned outside the lock.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public OrderPayViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setAppbar(final AppBarViewModel mAppbar) {
        this.mAppbar = mAppbar;
        synchronized (this) {
            // Bit 0x8 only reaches the app bar update.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for orderId
        // and 1 for amount.
        switch (localFieldId) {
            default: {
                changed = false;
                break;
            }
            case 0: {
                changed = this.onChangeOrderIdViewM((ObservableField<String>) object, fieldId);
                break;
            }
            case 1: {
                changed = this.onChangeAmountViewMo((ObservableField<String>) object, fieldId);
                break;
            }
        }
        return changed;
    }

    private boolean onChangeOrderIdViewM(final ObservableField<String> observableField, final int fieldId) {
        boolean changed = false;
        // A plain ObservableField change reports fieldId 0. Any other id is ignored and returns
        // false.
        switch (fieldId) {
            default: {
                changed = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    changed = true;
                }
                changed = true;
                break;
            }
        }
        return changed;
    }

    private boolean onChangeAmountViewMo(final ObservableField<String> observableField, final int fieldId) {
        boolean changed = false;
        switch (fieldId) {
            default: {
                changed = false;
                break;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    changed = true;
                }
                changed = true;
                break;
            }
        }
        return changed;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs then sets fresh bits for a later rebind instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OrderPayViewModel mViewModel = this.mViewModel;
        String orderNoText = null;
        ReplyCommand replyCommand = null;
        String amountText = null;
        String amount = null;
        String orderId = null;
        ObservableField<String> amountField = null;
        ObservableField<String> orderIdField = null;
        final AppBarViewModel mAppbar = this.mAppbar;
        // 0x17 is the union of every bit that affects a value derived from the view model, so the
        // app-bar-only bit 0x8 skips this block.
        if ((mDirtyFlags & 0x17L) != 0x0L) {
            if ((mDirtyFlags & 0x15L) != 0x0L) {
                if (mViewModel != null) {
                    orderIdField = mViewModel.orderId;
                }
                // This runs even when orderIdField is null. Replacing or clearing the view model
                // therefore moves the listener off the old field.
                this.updateRegistration(0, orderIdField);
                if (orderIdField != null) {
                    orderId = orderIdField.get();
                }
                // String concatenation turns a null orderId into "null". For example, orderId
                // "A123" shows as the fixed prefix followed by "A123", and a missing view model or
                // field shows the prefix followed by "null".
                orderNoText = "\u8ba2\u5355\u53f7\uff1a" + orderId;
            }
            if ((mDirtyFlags & 0x14L) != 0x0L && mViewModel != null) {
                replyCommand = mViewModel.weixinClickComand;
            }
            // 0x16 is invalidate, view model set, or amount changed.
            if ((mDirtyFlags & 0x16L) != 0x0L) {
                if (mViewModel != null) {
                    amountField = mViewModel.amount;
                }
                this.updateRegistration(1, amountField);
                if (amountField != null) {
                    amount = amountField.get();
                }
                // If amount is "25.00", the text is a space and a symbol followed by "25.00"; a
                // null amount likewise ends in "null".
                amountText = " \uffe5" + amount;
            }
        }
        // 0x18 is invalidate or app bar set.
        if ((mDirtyFlags & 0x18L) != 0x0L) {
            this.mboundView0.setAppbar(mAppbar);
        }
        if ((mDirtyFlags & 0x14L) != 0x0L) {
            // With a null view model, a null command is passed to the click adapter.
            ViewBindingAdapter.clickCommand(this.mboundView3, replyCommand);
        }
        if ((mDirtyFlags & 0x16L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvOrderAmount, amountText);
        }
        if ((mDirtyFlags & 0x15L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvOrderNo, orderNoText);
        }
        // The included binding is flushed on every pass, so its own pending work runs together
        // with this one.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityOrderPayBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderPayBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityOrderPayBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_pay, viewGroup, attachToRoot,
                dataBindingComponent);
    }

    public static ActivityOrderPayBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderPayBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root.
        return bind(layoutInflater.inflate(R.layout.activity_order_pay, (ViewGroup) null, false), dataBindingComponent);
    }

    public static ActivityOrderPayBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderPayBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The root tag marks a view inflated from this layout. Any other view, or one with no tag,
        // throws instead of being bound.
        if (!"layout/activity_order_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderPayBinding(dataBindingComponent, view);
    }
}
