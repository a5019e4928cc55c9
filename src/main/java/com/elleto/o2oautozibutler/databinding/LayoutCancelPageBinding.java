/*
 * Binds the cancel-page layout to a CancelDialogModelView by attaching the view model's confirm
 * command to a text view and its check command to the radio group. The static inflate and bind
 * factories end in the constructor, which pulls the views out of the inflated tree and queues a
 * first bind. State passes through mDirtyFlags: setViewModel sets 0x1 and invalidateAll sets 0x2.
 * executeBindings reads and clears both bits under the object lock before it touches any view, so
 * either kind of change re-attaches both listeners together.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.common.bindingadapter.CommonBindingAdapter;
import com.elleto.o2oautozibutler.rescue.viewmodel.CancelDialogModelView;

public class LayoutCancelPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the four radio buttons, which have ids but no binding expression, to slots 3 to 6
        // of the bindings array. Slots 0 to 2 hold the tagged views that are bound.
        sViewsWithIds.put(R.id.radio_solved, 3);
        sViewsWithIds.put(R.id.radio_wait_long_time, 4);
        sViewsWithIds.put(R.id.radio_no_response, 5);
        sViewsWithIds.put(R.id.radio_mall_return_other, 6);
    }
    // views
    @NonNull
    public final RadioButton radioMallReturnOther;
    @NonNull
    public final RadioButton radioNoResponse;
    @NonNull
    public final RadioButton radioSolved;
    @NonNull
    public final RadioButton radioWaitLongTime;
    @NonNull
    public final RadioGroup radiogroupCancel;
    // variables
    @Nullable
    private CancelDialogModelView mViewModel;

    public LayoutCancelPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to. None are observed, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // The 7 is the slot count: the tagged views take indexes 0 to 2 and the id-only radio
        // buttons take 3 to 6. Each cast below must match the view type at its slot, or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds bound views by their tags, so each tag is cleared once the view has
        // been located.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.radioMallReturnOther = (RadioButton) bindings[6];
        this.radioNoResponse = (RadioButton) bindings[5];
        this.radioSolved = (RadioButton) bindings[3];
        this.radioWaitLongTime = (RadioButton) bindings[4];
        this.radiogroupCancel = (RadioGroup) bindings[1];
        this.radiogroupCancel.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it later for the
        // same view.
        setRootTag(root);
        // Queues the first bind, so both adapters run even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces any pending bits. That loses nothing
                // because executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This is true from any setter or invalidateAll call until the next
                // executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The id 6 selects viewModel. Any other id leaves the binding untouched and returns
            // false.
            case 6:
                setViewModel((CancelDialogModelView) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable CancelDialogModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 6 changed. requestRebind then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public CancelDialogModelView getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and zeroes them under the lock. A setter that runs during the bind
            // then sets new bits and schedules another pass, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CancelDialogModelView viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model leaves both commands null, and the adapters then receive null for the
        // text view and the radio group.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel.checkCommand
        ReplyCommand<CommonBindingAdapter.RadioDataWrapper> checkCommandViewMode = null;
        // viewModel.confirmComand
        ReplyCommand confirmComandViewMod = null;
        // The 0x3 mask covers both bits. For example, after setViewModel the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the commands are read again.
        if ((dirtyFlags & 0x3L) != 0 && viewModelJavaLangObjectNull) {
            checkCommandViewMode = viewModel.checkCommand;
            confirmComandViewMod = viewModel.confirmComand;
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // The text view in slot 2 gets the confirm click. The radio group in slot 1 gets the
            // checked-change command, typed to RadioDataWrapper.
            ViewBindingAdapter.clickCommand(this.mboundView2, confirmComandViewMod);
            CommonBindingAdapter.onCheckedChangeCommand(this.radiogroupCancel, checkCommandViewMode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Held privately because only executeBindings uses it, to attach the confirm click.
     */
    @NonNull
    private final TextView mboundView2;

    @NonNull
    public static LayoutCancelPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCancelPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout resource, which makes this cast
        // valid for this resource.
        return (LayoutCancelPageBinding)DataBindingUtil.inflate(inflater, R.layout.layout_cancel_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCancelPageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCancelPageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.layout_cancel_page, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCancelPageBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCancelPageBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that carries this layout's expected tag string. Any other tag,
        // including null, raises a RuntimeException that shows the tag it found.
        if (!"layout/layout_cancel_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCancelPageBinding(bindingComponent, view);
    }
}
