/*
 * Binds the rescue order detail layout to a RescueOrderDetailViewModel and an AppBarViewModel. It
 * copies observable strings, an icon and two visibility integers into fourteen views and an
 * included app bar. Setters and observable callbacks never touch views: they only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits in one locked
 * step, re-reads only the view model fields whose bit (or the view-model or full-refresh bit) is
 * set, re-registers listeners on them, and writes the results into the matching views before
 * flushing the app bar binding. The static inflate and bind methods build an instance from the
 * layout.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.CellView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.common.bindingadapter.CellViewBindingAdapter;
import com.elleto.o2oautozibutler.rescue.viewmodel.RescueOrderDetailViewModel;

/**
 * Holds the view references and dirty-bit state for one inflated activity_rescue_order_detail
 * layout; instances come from the static inflate and bind methods at the end.
 */
public class ActivityRescueOrderDetailBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the root at index 0 contains an app_bar layout whose
     * binding is placed at index 15 of the mapped array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is looked up by id; every bound view is reached through its index
     * in the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bitmask of pending work, guarded by synchronized(this). Bits 1 through 8192 stand for the
     * fourteen observed objects (bit 1 << local id), 16384 for a new view model, 32768 for a new
     * app bar model and 65536 for a full refresh.
     */
    private long mDirtyFlags;
    /**
     * Binding of the included app bar layout; its pending state, invalidation and execution are
     * driven from this binding's own methods.
     */
    public final AppBarBinding appbar1;
    /**
     * Current view model; when null every text and icon binds to null and both visibility checks
     * fall back to GONE.
     */
    private RescueOrderDetailViewModel mViewModel;
    private AppBarViewModel mAppbar;

    /**
     * Views taken from the mapped array by index: 1 shows the rescue type with a left icon, 2 to
     * 6, 8 and 10 to 13 are CellViews fed single strings, 7 and 14 carry click commands, and 9 and
     * 14 get their visibility from integers.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final CellView mboundView10;
    private final CellView mboundView11;
    private final CellView mboundView12;
    private final CellView mboundView13;
    private final TextView mboundView14;
    private final CellView mboundView2;
    private final CellView mboundView3;
    private final CellView mboundView4;
    private final CellView mboundView5;
    private final CellView mboundView6;
    private final FrameLayout mboundView7;
    private final CellView mboundView8;
    private final ImageView mboundView9;

    static {
        // Sixteen slots: the views at indices 0 to 14 plus the included app bar at 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[] { "app_bar" }, new int[] { 15 }, new int[] { R.layout.app_bar});
        sViewsWithIds = null;
    }

    public ActivityRescueOrderDetailBinding(DataBindingComponent DataBindingComponent, View root) {
        // The 14 passed up is the number of local observable slots, matching the local ids 0 to 13
        // used by onFieldChange and updateRegistration.
        super(DataBindingComponent, root, 14);
        // Starts with every bit set so nothing reads as clean before invalidateAll narrows the
        // mask to the full-refresh bit.
        this.mDirtyFlags = -1L;

        // mapBindings walks the view tree once and fills the 16-slot array by the tag each bound
        // view carries, placing the included layout's binding at slot 15 as declared in sIncludes.
        Object[] bindings = mapBindings(DataBindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.appbar1 = ((AppBarBinding) bindings[15]);

        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Once the reference is stored the lookup tag is no longer needed, so it is cleared; the
        // same is done for every view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((TextView) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView10 = ((CellView) bindings[10]);
        this.mboundView10.setTag(null);
        this.mboundView11 = ((CellView) bindings[11]);
        this.mboundView11.setTag(null);
        this.mboundView12 = ((CellView) bindings[12]);
        this.mboundView12.setTag(null);
        this.mboundView13 = ((CellView) bindings[13]);
        this.mboundView13.setTag(null);
        this.mboundView14 = ((TextView) bindings[14]);
        this.mboundView14.setTag(null);
        this.mboundView2 = ((CellView) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((CellView) bindings[3]);
        this.mboundView3.setTag(null);
        this.mboundView4 = ((CellView) bindings[4]);
        this.mboundView4.setTag(null);
        this.mboundView5 = ((CellView) bindings[5]);
        this.mboundView5.setTag(null);
        this.mboundView6 = ((CellView) bindings[6]);
        this.mboundView6.setTag(null);
        this.mboundView7 = ((FrameLayout) bindings[7]);
        this.mboundView7.setTag(null);
        this.mboundView8 = ((CellView) bindings[8]);
        this.mboundView8.setTag(null);
        this.mboundView9 = ((ImageView) bindings[9]);
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the root can later be resolved back to this
        // object.
        setRootTag(root);

        // Schedules the first full bind; until it runs, every view still shows its layout
        // defaults.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 65536 is part of every condition in
            // executeBindings, so any other pending bits are redundant and are dropped.
            this.mDirtyFlags = 65536L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately or it
        // would keep stale values.
        this.appbar1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the included app bar still has unexecuted changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a layout variable by numeric id: 6 routes to setViewModel and 1 to setAppbar, any other
     * id returns false, and a value of the wrong type fails at the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        switch (variableId) {
            case 6:
                setViewModel ((RescueOrderDetailViewModel) variable);
                break;

            case 1:
                setAppbar ((AppBarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;

        }
        return variableSet;
    }

    /**
     * Replacing the view model marks bit 16384, which every view-model mask includes, so the next
     * pass re-reads all of its fields and moves the listener registrations to the new object's
     * observables.
     */
    public void setViewModel(RescueOrderDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Taken under the lock so the OR cannot interleave with executeBindings copying and
            // clearing the flags.
            this.mDirtyFlags |= 16384L;
        }
        // Notifies listeners observing this binding that variable 6 changed, before the rebind is
        // queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public RescueOrderDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A new app bar model marks bit 32768, which only the 98304 mask tests, so the next pass
     * re-runs nothing but the hand-off to the included binding.
     */
    public void setAppbar(AppBarViewModel appbar) {
        mAppbar = appbar;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot given to
     * updateRegistration. Each case only marks a bit and returns true so a rebind follows; an id
     * outside 0 to 13 returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeMRescueTypeV((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeIsShowViewMo((ObservableField<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeCanCancelVie((ObservableField<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeMRescueCompa((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeMRescueCardV((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeAppbar1((AppBarBinding) object, fieldId);
            }
            case 6: {
                return onChangeMRescueCreat((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeMRescueRemar((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeMRescueAddre((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeMLeftIconVie((ObservableField<Drawable>) object, fieldId);
            }
            case 10: {
                return onChangeMRescueStatu((ObservableField<String>) object, fieldId);
            }
            case 11: {
                return onChangeMRescuePerso((ObservableField<String>) object, fieldId);
            }
            case 12: {
                return onChangeMRescueCarCa((ObservableField<String>) object, fieldId);
            }
            case 13: {
                return onChangeMRescueHelpP((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object notification an ObservableField sends from set, counts as a
     * change; other property ids return false and leave the flags alone. Every handler below
     * follows this pattern with its own bit.
     */
    private boolean onChangeMRescueTypeV(ObservableField<String> mRescueTypeViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeIsShowViewMo(ObservableField<Integer> isShowViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeCanCancelVie(ObservableField<Integer> canCancelViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueCompa(ObservableField<String> mRescueCompanyViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueCardV(ObservableField<String> mRescueCardViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAppbar1(AppBarBinding appbar1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueCreat(ObservableField<String> mRescueCreateTimeViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueRemar(ObservableField<String> mRescueRemarkViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueAddre(ObservableField<String> mRescueAddressViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMLeftIconVie(ObservableField<Drawable> mLeftIconViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueStatu(ObservableField<String> mRescueStatusViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescuePerso(ObservableField<String> mRescuePersonViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueCarCa(ObservableField<String> mRescueCarCategoryViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4096L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeMRescueHelpP(ObservableField<String> mRescueHelpPersonViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8192L;
                }
                return true;
        }
        return false;
    }

    /**
     * Runs on the rebind scheduled by the setters and callbacks. It first reads view model values
     * into locals, then writes views, each write gated by the same mask as its read, so a view is
     * touched only when its source changed.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while this pass runs
            // sets a fresh bit and is handled by the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mRescuePersonViewMod2 = null;
        ObservableField<String> mRescueTypeViewModel = null;
        String mRescueTypeViewModel2 = null;
        ReplyCommand countDownCommondView = null;
        ObservableField<Integer> canCancelViewModel = null;
        int canCancelViewModelIn = 0;
        Drawable mLeftIconViewModel = null;
        ObservableField<String> mRescueCompanyViewMo = null;
        String mRescueStatusViewMod2 = null;
        ObservableField<String> mRescueRemarkViewMod = null;
        String mRescueRemarkViewMod2 = null;
        ObservableField<String> mRescueHelpPersonVie = null;
        ObservableField<String> mRescueCarCategoryVi = null;
        String mRescueCarCategoryVi1 = null;
        ReplyCommand callPhoneViewModel = null;
        ObservableField<Drawable> mLeftIconViewModel2 = null;
        ObservableField<String> mRescueCreateTimeVie = null;
        ObservableField<String> mRescueAddressViewMo = null;
        ObservableField<String> mRescuePersonViewMod = null;
        String mRescueCardViewModel2 = null;
        String mRescueCompanyViewMo2 = null;
        ObservableField<String> mRescueCardViewModel = null;
        String mRescueAddressViewMo2 = null;
        ObservableField<String> mRescueStatusViewModel = null;
        String mRescueCreateTimeVie2 = null;
        Integer isShowViewModel = null;
        ObservableField<Integer> isShowViewModel2 = null;
        String mRescueHelpPersonVie2 = null;
        // Both variables are read once into locals, so a setter called mid-pass affects only the
        // next pass.
        AppBarViewModel appbar = this.mAppbar;
        Integer canCancelViewModel2 = null;

        RescueOrderDetailViewModel viewModel = this.mViewModel;
        // 98271 holds every bit from 1 to 65536 except 32 and 32768, so all view model reads are
        // skipped when only the app bar changed.
        if ((dirtyFlags & 98271L) != 0) {

            // Each block below tests 81920 (full refresh or new view model) plus one field's bit.
            // For example, a set on mRescueType fires local id 0 and sets bit 1; 81921 & 1 is
            // nonzero, so this block re-reads it while the others stay skipped.
            if ((dirtyFlags & 81921L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueType
                    mRescueTypeViewModel = viewModel.mRescueType;
                }
                // Registers a listener on the current observable under slot 0; with a null view
                // model the slot gets null and listening stops. A null field or value leaves the
                // local null, and null is then written to the views.
                updateRegistration(0, mRescueTypeViewModel);


                if (mRescueTypeViewModel != null) {
                    // read viewModel.mRescueType.get()
                    mRescueTypeViewModel2 = mRescueTypeViewModel.get();
                }
            }
            if ((dirtyFlags & 81922L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShow
                    isShowViewModel2 = viewModel.isShow;
                }
                updateRegistration(1, isShowViewModel2);


                if (isShowViewModel2 != null) {
                    // read viewModel.isShow.get()
                    isShowViewModel = isShowViewModel2.get();
                }
            }
            // countDownCommond and callPhone are read as plain fields with no registration, so
            // reassigning them on the view model shows up only after a new view model or a full
            // refresh.
            if ((dirtyFlags & 81920L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countDownCommond
                    countDownCommondView = viewModel.countDownCommond;
                    // read viewModel.callPhone
                    callPhoneViewModel = viewModel.callPhone;
                }
            }
            // Visibility here is VISIBLE only when canCancel holds exactly 1; a null view model,
            // null field, null value or any other number such as 0 or 2 gives GONE.
            if ((dirtyFlags & 81924L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canCancel
                    canCancelViewModel = viewModel.canCancel;
                }
                updateRegistration(2, canCancelViewModel);


                if (canCancelViewModel != null) {
                    // read viewModel.canCancel.get()
                    canCancelViewModel2 = canCancelViewModel.get();
                }


                // read viewModel.canCancel.get() == 1
                boolean canCancelViewModelIn1 = canCancelViewModel2 != null && canCancelViewModel2 == 1;
                if ((dirtyFlags & 81924L) != 0) {
                    if (canCancelViewModelIn1) {
                        dirtyFlags |= 262144L;
                    }
                    else {
                        dirtyFlags |= 131072L;
                    }
                }


                // read viewModel.canCancel.get() == 1 ? View.VISIBLE : View.GONE
                canCancelViewModelIn = canCancelViewModelIn1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 81928L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueCompany
                    mRescueCompanyViewMo = viewModel.mRescueCompany;
                }
                updateRegistration(3, mRescueCompanyViewMo);


                if (mRescueCompanyViewMo != null) {
                    // read viewModel.mRescueCompany.get()
                    mRescueCompanyViewMo2 = mRescueCompanyViewMo.get();
                }
            }
            if ((dirtyFlags & 81936L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueCard
                    mRescueCardViewModel = viewModel.mRescueCard;
                }
                updateRegistration(4, mRescueCardViewModel);


                if (mRescueCardViewModel != null) {
                    // read viewModel.mRescueCard.get()
                    mRescueCardViewModel2 = mRescueCardViewModel.get();
                }
            }
            if ((dirtyFlags & 81984L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueCreateTime
                    mRescueCreateTimeVie = viewModel.mRescueCreateTime;
                }
                updateRegistration(6, mRescueCreateTimeVie);


                if (mRescueCreateTimeVie != null) {
                    // read viewModel.mRescueCreateTime.get()
                    mRescueCreateTimeVie2 = mRescueCreateTimeVie.get();
                }
            }
            if ((dirtyFlags & 82048L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueRemark
                    mRescueRemarkViewMod = viewModel.mRescueRemark;
                }
                updateRegistration(7, mRescueRemarkViewMod);


                if (mRescueRemarkViewMod != null) {
                    // read viewModel.mRescueRemark.get()
                    mRescueRemarkViewMod2 = mRescueRemarkViewMod.get();
                }
            }
            if ((dirtyFlags & 82176L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueAddress
                    mRescueAddressViewMo = viewModel.mRescueAddress;
                }
                updateRegistration(8, mRescueAddressViewMo);


                if (mRescueAddressViewMo != null) {
                    // read viewModel.mRescueAddress.get()
                    mRescueAddressViewMo2 = mRescueAddressViewMo.get();
                }
            }
            if ((dirtyFlags & 82432L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mLeftIcon
                    mLeftIconViewModel2 = viewModel.mLeftIcon;
                }
                updateRegistration(9, mLeftIconViewModel2);


                if (mLeftIconViewModel2 != null) {
                    // read viewModel.mLeftIcon.get()
                    mLeftIconViewModel = mLeftIconViewModel2.get();
                }
            }
            if ((dirtyFlags & 82944L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueStatus
                    mRescueStatusViewModel = viewModel.mRescueStatus;
                }
                updateRegistration(10, mRescueStatusViewModel);


                if (mRescueStatusViewModel != null) {
                    // read viewModel.mRescueStatus.get()
                    mRescueStatusViewMod2 = mRescueStatusViewModel.get();
                }
            }
            if ((dirtyFlags & 83968L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescuePerson
                    mRescuePersonViewMod = viewModel.mRescuePerson;
                }
                updateRegistration(11, mRescuePersonViewMod);


                if (mRescuePersonViewMod != null) {
                    // read viewModel.mRescuePerson.get()
                    mRescuePersonViewMod2 = mRescuePersonViewMod.get();
                }
            }
            if ((dirtyFlags & 86016L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueCarCategory
                    mRescueCarCategoryVi = viewModel.mRescueCarCategory;
                }
                updateRegistration(12, mRescueCarCategoryVi);


                if (mRescueCarCategoryVi != null) {
                    // read viewModel.mRescueCarCategory.get()
                    mRescueCarCategoryVi1 = mRescueCarCategoryVi.get();
                }
            }
            if ((dirtyFlags & 90112L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mRescueHelpPerson
                    mRescueHelpPersonVie = viewModel.mRescueHelpPerson;
                }
                updateRegistration(13, mRescueHelpPersonVie);


                if (mRescueHelpPersonVie != null) {
                    // read viewModel.mRescueHelpPerson.get()
                    mRescueHelpPersonVie2 = mRescueHelpPersonVie.get();
                }
            }
        }
        // 98304 is a new app bar model or a full refresh; only then does the included binding
        // receive the model.
        if ((dirtyFlags & 98304L) != 0) {

            this.appbar1.setAppbar(appbar);
        }
        // mboundView1 has two sources, the icon under bit 512 and the type text under bit 1, so
        // either can change without rewriting the other.
        if ((dirtyFlags & 82432L) != 0) {

            TextViewBindingAdapter.setDrawableLeft(this.mboundView1, mLeftIconViewModel);
        }
        // The same type string feeds both the header TextView and the CellView at index 3.
        if ((dirtyFlags & 81921L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mRescueTypeViewModel2);
            CellViewBindingAdapter.setContentText(this.mboundView3, mRescueTypeViewModel2);
        }
        if ((dirtyFlags & 81928L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView10, mRescueCompanyViewMo2);
        }
        if ((dirtyFlags & 81984L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView11, mRescueCreateTimeVie2);
        }
        if ((dirtyFlags & 82944L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView12, mRescueStatusViewMod2);
        }
        if ((dirtyFlags & 81936L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView13, mRescueCardViewModel2);
        }
        if ((dirtyFlags & 81924L) != 0) {

            this.mboundView14.setVisibility(canCancelViewModelIn);
        }
        // Both click commands are set together because they share the 81920 mask and are never
        // observed individually.
        if ((dirtyFlags & 81920L) != 0) {

            ViewBindingAdapter.clickCommand(this.mboundView14, countDownCommondView);
            ViewBindingAdapter.clickCommand(this.mboundView7, callPhoneViewModel);
        }
        if ((dirtyFlags & 83968L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView2, mRescuePersonViewMod2);
        }
        if ((dirtyFlags & 86016L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView4, mRescueCarCategoryVi1);
        }
        if ((dirtyFlags & 82176L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView5, mRescueAddressViewMo2);
        }
        if ((dirtyFlags & 82048L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView6, mRescueRemarkViewMod2);
        }
        if ((dirtyFlags & 90112L) != 0) {

            CellViewBindingAdapter.setContentText(this.mboundView8, mRescueHelpPersonVie2);
        }
        if ((dirtyFlags & 81922L) != 0) {

            // Unlike canCancel, isShow is passed straight to setVisibility, so its values are
            // taken as View visibility constants; only null maps to GONE, and a stored 0 shows the
            // image.
            this.mboundView9.setVisibility(isShowViewModel != null ? isShowViewModel : android.view.View.GONE);
        }
        // Runs on every pass, outside any mask, so changes pending inside the app bar binding are
        // flushed together with this layout.
        this.appbar1.executePendingBindings();
    }
    /**
     * Uses the default binding component; these overloads differ only in whether a parent and a
     * component are supplied.
     */
    public static ActivityRescueOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil.inflate inflates the layout and returns this binding type; root and
     * attachToRoot behave as in LayoutInflater.inflate.
     */
    public static ActivityRescueOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRescueOrderDetailBinding)DataBindingUtil.<ActivityRescueOrderDetailBinding>inflate(inflater, R.layout.activity_rescue_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityRescueOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRescueOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // hierarchy itself and the root's layout parameters from a parent are not applied.
        return bind(inflater.inflate(R.layout.activity_rescue_order_detail, null, false), bindingComponent);
    }
    public static ActivityRescueOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view, which must be the root of this layout.
     */
    public static ActivityRescueOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal the layout marker string; any other tag, including null,
        // throws a RuntimeException naming the tag found rather than binding over the wrong views.
        if (!"layout/activity_rescue_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRescueOrderDetailBinding(bindingComponent, view);
    }
}
