/*
 * Binds the waiting-for-rescue screen's layout: an included app bar, a circular progress bar, and
 * two text views, one showing a tip and one acting as a button with its own text and click
 * command. The view model exposes three observable fields. Each field change, like setting
 * viewModel or appbar, only sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers only the fields the
 * bits name, applies them through binding adapters, and hands appbar to the included binding. The
 * static inflate and bind methods check the root tag before the constructor runs, and its
 * invalidateAll queues the first full bind.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.elleto.o2oautozibutler.R;

public class ActivityWaitingRescueBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in all; slot 0, the root, holds one app_bar include, which lands in slot
        // 4. No views are found by id, so every other view comes from its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"app_bar"},
            new int[] {4},
            new int[] {R.layout.app_bar});
        sViewsWithIds = null;
    }
    // views
    public final com.elleto.o2oautozibutler.databinding.AppBarBinding appbar1;
    public final com.elleto.o2oautozibutler.common.widget.CircularBar circularBar;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    // variables
    private com.elleto.o2oautozibutler.rescue.viewmodel.WaitingRescueViewModel mViewModel;
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;
    /**
     * Bit 0x1 marks the tip field, 0x2 the button text field, 0x4 the progress field, 0x8 the
     * included app bar, 0x10 viewModel replaced, 0x20 appbar replaced and 0x40 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWaitingRescueBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves four observable local fields: ids 0 to 2 for the tip, button text and progress
        // fields, and id 3 for the included app bar, matching onFieldChange.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appbar1 = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[4];
        this.circularBar = (com.elleto.o2oautozibutler.common.widget.CircularBar) bindings[2];
        this.circularBar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated along with this one, so both rebind together.
        appbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
        if (appbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 6 routes to setViewModel and id 1 to setAppbar; other ids return false.
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.rescue.viewmodel.WaitingRescueViewModel) variable);
                return true;
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

        public void setViewModel(com.elleto.o2oautozibutler.rescue.viewmodel.WaitingRescueViewModel viewModel) {
            this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.rescue.viewmodel.WaitingRescueViewModel getViewModel() {
        return mViewModel;
    }
    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id forwards to its own handler, which sets its one bit only when the
        // reported field id is 0.
        switch (localFieldId) {
            case 0 :
                return onChangeMTextTipView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMBtnTextView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMProgressVie((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAppbar1((com.elleto.o2oautozibutler.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTextTipView(android.databinding.ObservableField<java.lang.String> MTextTipViewModel, int fieldId) {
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
    private boolean onChangeMBtnTextView(android.databinding.ObservableField<java.lang.String> MBtnTextViewModel, int fieldId) {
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
    private boolean onChangeMProgressVie(android.databinding.ObservableField<java.lang.Integer> MProgressViewModel, int fieldId) {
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
    private boolean onChangeAppbar1(com.elleto.o2oautozibutler.databinding.AppBarBinding Appbar1, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes arriving mid-pass set fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.rescue.viewmodel.WaitingRescueViewModel viewModel = mViewModel;
        java.lang.String javaLangStringMTextTipViewModelGet = null;
        java.lang.String javaLangStringMBtnTextViewModelGet = null;
        android.databinding.ObservableField<java.lang.Integer> mProgressViewModel = null;
        com.solrovan.command.ReplyCommand countDownCommondView = null;
        android.databinding.ObservableField<java.lang.String> mTextTipViewModel = null;
        java.lang.Integer javaLangObjectNullMProgressViewModelGet = null;
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        android.databinding.ObservableField<java.lang.String> mBtnTextViewModel = null;

        // 0x57 is the union of every mask below that reads from the view model (0x51, 0x50, 0x52
        // and 0x54). It leaves out 0x20 and 0x8, so replacing only appbar reads no view-model
        // field.
        if ((dirtyFlags & 0x57L) != 0) {


            // The tip text is re-read on its own bit 0x1, on a new view model (0x10) or on full
            // invalidation (0x40).
            if ((dirtyFlags & 0x51L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mTextTip
                        mTextTipViewModel = viewModel.mTextTip;
                    }
                    // Moves slot 0's listener onto the current tip field and drops the old one;
                    // with a null view model the tip text is set to null.
                    updateRegistration(0, mTextTipViewModel);


                    if (mTextTipViewModel != null) {
                        // read viewModel.mTextTip.get()
                        javaLangStringMTextTipViewModelGet = mTextTipViewModel.get();
                    }
            }
            // The command changes only with the view model itself, so field changes never re-read
            // it; a tip change, for example, gives 0x1 & 0x50 = 0.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownCommond
                        countDownCommondView = viewModel.countDownCommond;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mBtnText
                        mBtnTextViewModel = viewModel.mBtnText;
                    }
                    // Slot 1's listener follows the current button text field in the same way.
                    updateRegistration(1, mBtnTextViewModel);


                    if (mBtnTextViewModel != null) {
                        // read viewModel.mBtnText.get()
                        javaLangStringMBtnTextViewModelGet = mBtnTextViewModel.get();
                    }
            }
            // A worked case: the progress field changes, so dirty is 0x4. 0x4 & 0x57 is nonzero,
            // so the block is entered. 0x51, 0x50 and 0x52 each give 0, while 0x54 does not, so
            // only progress is re-read and the circular bar updated.
            if ((dirtyFlags & 0x54L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mProgress
                        mProgressViewModel = viewModel.mProgress;
                    }
                    // Slot 2's listener follows the current progress field; a null field leaves
                    // the value null for the adapter.
                    updateRegistration(2, mProgressViewModel);


                    if (mProgressViewModel != null) {
                        // read viewModel.mProgress.get()
                        javaLangObjectNullMProgressViewModelGet = mProgressViewModel.get();
                    }
            }
        }
        // 0x60 means appbar was replaced or everything was invalidated; either one pushes the
        // value into the included binding.
        if ((dirtyFlags & 0x60L) != 0) {
                appbar1.setAppbar(appbar);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            com.elleto.o2oautozibutler.common.bindingadapter.CirclebarBindingAdapter.setCircleProgress(this.circularBar, javaLangObjectNullMProgressViewModelGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMTextTipViewModelGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The same text view gets the click command here and the button text below.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, countDownCommondView);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMBtnTextViewModelGet);
        }
        // This always runs, so the included app bar applies its own pending changes in this pass.
        appbar1.executePendingBindings();
    }
    public static ActivityWaitingRescueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWaitingRescueBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWaitingRescueBinding)android.databinding.DataBindingUtil.<ActivityWaitingRescueBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_waiting_rescue, root, attachToRoot, bindingComponent);
    }
    public static ActivityWaitingRescueBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWaitingRescueBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_waiting_rescue, null, false), bindingComponent);
    }
    public static ActivityWaitingRescueBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWaitingRescueBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout tag is rejected with a RuntimeException before the
        // constructor casts any slot.
        if (!"layout/activity_waiting_rescue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWaitingRescueBinding(bindingComponent, view);
    }
}
