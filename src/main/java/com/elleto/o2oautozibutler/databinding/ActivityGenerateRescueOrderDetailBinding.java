/*
 * Connects the rescue order detail layout to a GenerateRescueOrderDetailViewModel and an
 * AppBarViewModel through a bit set of dirty flags. Setters and observable-field callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and clears them. It then rereads only the view-model fields whose masks match, and pushes the
 * values into the cells, the type label and the cancel button. Each observable field is registered
 * again on its own slot during that pass, so replacing a view model or one of its fields moves the
 * change listener to the new object. The included app bar binding is invalidated and executed
 * together with this one.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.CellView;

import com.baidu.mapapi.map.TextureMapView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.rescue.viewmodel.GenerateRescueOrderDetailViewModel;

public class ActivityGenerateRescueOrderDetailBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots in all. The included app_bar layout sits inside the root at index 0 and
        // fills slot 8, where mapBindings produces an AppBarBinding for it.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {8},
            new int[] {R.layout.app_bar});
        // The map view has no binding expression, only an id, so it is looked up by that id and
        // kept in slot 9 for the public field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baidumap, 9);
    }
    // views
    public final AppBarBinding appbar1;
    public final TextureMapView baidumap;
    public final CellView cellLocation;
    private final LinearLayout rootLayout;
    private final TextView typeText;
    private final CellView personView;
    private final CellView typeView;
    private final CellView carCategoryView;
    private final CellView remarkView;
    private final TextView cancelView;
    // variables
    private GenerateRescueOrderDetailViewModel mViewModel;
    private AppBarViewModel mAppbar;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x400. Bit
     * meanings follow the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityGenerateRescueOrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 reserves local observable slots 0 to 7. These match the cases in onFieldChange and
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree once and returns the views in slot order. Each index
        // cast below must therefore match the slot used in the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appbar1 = (AppBarBinding) bindings[8];
        this.baidumap = (TextureMapView) bindings[9];
        this.cellLocation = (CellView) bindings[5];
        // Tags on bound views only serve to find them during mapBindings, so each one is cleared
        // afterwards.
        this.cellLocation.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.personView = (CellView) bindings[2];
        this.personView.setTag(null);
        this.typeView = (CellView) bindings[3];
        this.typeView.setTag(null);
        this.carCategoryView = (CellView) bindings[4];
        this.carCategoryView.setTag(null);
        this.remarkView = (CellView) bindings[6];
        this.remarkView.setTag(null);
        this.cancelView = (TextView) bindings[7];
        this.cancelView.setTag(null);
        // Marks the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Schedules the first full bind so every bound view gets its value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting only 0x400 is enough for a full rebind because that bit is part of every
                // mask tested in executeBindings. For example, 0x501 = 0x400 | 0x100 | 0x1 and
                // 0x600 = 0x400 | 0x200.
                mDirtyFlags = 1024L;
        }
        // The included app bar keeps its own dirty flags, so it must be invalidated separately.
        appbar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested app bar binding also counts, because it is executed from this
        // binding's pass.
        if (appbar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variable ids: 1 = appbar, 6 = viewModel
        boolean variableSet = true;
            // Only ids 6 and 1 are handled. Any other id returns false so the caller can tell the
            // variable does not belong to this layout.
            if (6 == variableId) {
                setViewModel((GenerateRescueOrderDetailViewModel) variable);
            }
            else if (1 == variableId) {
                setAppbar((AppBarViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(GenerateRescueOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 makes the next pass reread every view-model field, because every field
            // mask in executeBindings includes it.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public GenerateRescueOrderDetailViewModel getViewModel() {
        return mViewModel;
    }
    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            // Bit 0x200 appears only in mask 0x600, so it affects nothing but the model forwarded
            // to the app bar.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each cast relies on that slot
        // always holding the same field type. A true result makes the framework request a rebind;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMRescueTypeV((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCanCancelVie((ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeAppbar1((AppBarBinding) object, fieldId);
            case 3 :
                return onChangeMRescueRemar((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMRescueAddre((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeMLeftIconVie((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onChangeMRescuePerso((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeMRescueCarCa((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRescueTypeV(ObservableField<String> mRescueTypeViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the whole value, sets the dirty bit. Any other field id
            // returns false and causes no rebind.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCanCancelVie(ObservableField<Integer> canCancelViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 drives the cancel view's visibility through mask 0x502.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppbar1(AppBarBinding appbar1, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 records a change reported by the included app bar binding on slot 2.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMRescueRemar(ObservableField<String> mRescueRemarkViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 drives the remark cell through mask 0x508.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMRescueAddre(ObservableField<String> mRescueAddressViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x10 drives the location cell through mask 0x510.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMLeftIconVie(ObservableField<Drawable> mLeftIconViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x20 drives the drawable on the type label through mask 0x520.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMRescuePerso(ObservableField<String> mRescuePersonViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x40 drives the person cell through mask 0x540.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMRescueCarCa(ObservableField<String> mRescueCarCategoryViewModel, int fieldId) {
        switch (fieldId) {
            // Bit 0x80 drives the car category cell through mask 0x580.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, false or 0. When viewModel is null, those defaults are what
        // the adapters below receive.
        android.databinding.ObservableField<String> mRescueTypeViewModel = null;
        boolean mViewModelCanCancelGetValue = false;
        java.lang.String mViewModelMRescueTypeViewModelGet = null;
        com.solrovan.command.ReplyCommand mViewModelCountDownCommond = null;
        android.databinding.ObservableField<Integer> canCancelViewModel = null;
        java.lang.String mViewModelMRescuePersonViewModelGet = null;
        android.graphics.drawable.Drawable mViewModelMLeftIconViewModelGet = null;
        android.databinding.ObservableField<String> mRescueRemarkViewModel = null;
        android.databinding.ObservableField<String> mViewModelMRescueAddressViewModel = null;
        android.databinding.ObservableField<Drawable> mLeftIconViewModel = null;
        android.databinding.ObservableField<String> mRescuePersonViewModel = null;
        android.databinding.ObservableField<String> mRescueCarCategoryViewModel = null;
        java.lang.Integer canCancelViewModelGet = null;
        int mViewModelCanCancelViewModelGetViewVISIBLEViewGONE = 0;
        java.lang.String mRescueCarCategoryViewModelGet = null;
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs meanwhile.
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        com.elleto.o2oautozibutler.rescue.viewmodel.GenerateRescueOrderDetailViewModel viewModel = mViewModel;
        java.lang.String mViewModelMRescueAddressViewModelGet = null;
        java.lang.String mViewModelMRescueRemarkViewModelGet = null;

        // 0x5fb is the union of all view-model masks below. It leaves out 0x4 and 0x200, which
        // concern only the app bar.
        if ((dirtyFlags & 0x5fbL) != 0) {


            // Runs when the rescue type field changed (0x1), the view model was replaced (0x100)
            // or everything was invalidated (0x400).
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRescueType
                        mRescueTypeViewModel = viewModel.mRescueType;
                    }
                    // Registering slot 0 with the field just read moves the listener onto it.
                    // Passing null when there is no view model drops the old listener.
                    updateRegistration(0, mRescueTypeViewModel);


                    if (mRescueTypeViewModel != null) {
                        // read viewModel.mRescueType.get()
                        mViewModelMRescueTypeViewModelGet = mRescueTypeViewModel.get();
                    }
            }
            // countDownCommond is not registered as observable, so it is reread only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countDownCommond
                        mViewModelCountDownCommond = viewModel.countDownCommond;
                    }
            }
            if ((dirtyFlags & 0x502L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canCancel
                        canCancelViewModel = viewModel.canCancel;
                    }
                    // Slot 1 follows the current canCancel field, so a later set on it reaches
                    // onChangeCanCancelVie.
                    updateRegistration(1, canCancelViewModel);


                    if (canCancelViewModel != null) {
                        // read viewModel.canCancel.get()
                        canCancelViewModelGet = canCancelViewModel.get();
                    }


                    // A null Integer leaves the flag false, so only a stored value of exactly 1
                    // shows the cancel view. For example, 1 gives View.VISIBLE, while 0, 2 or null
                    // give View.GONE.
                    if (canCancelViewModelGet != null) {
                        // read viewModel.canCancel.get() == 1
                        mViewModelCanCancelGetValue = (canCancelViewModelGet.intValue()) == (1);
                    }
                // Records in the local flag copy which branch of the visibility condition was
                // taken: 0x1000 for true, 0x800 for false.
                if((dirtyFlags & 0x502L) != 0) {
                    if(mViewModelCanCancelGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read (viewModel.canCancel.get() == 1) ? View.VISIBLE : View.GONE
                    mViewModelCanCancelViewModelGetViewVISIBLEViewGONE = ((mViewModelCanCancelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRescueRemark
                        mRescueRemarkViewModel = viewModel.mRescueRemark;
                    }
                    // Slot 3 follows the current remark field.
                    updateRegistration(3, mRescueRemarkViewModel);


                    if (mRescueRemarkViewModel != null) {
                        // read viewModel.mRescueRemark.get()
                        mViewModelMRescueRemarkViewModelGet = mRescueRemarkViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRescueAddress
                        mViewModelMRescueAddressViewModel = viewModel.mRescueAddress;
                    }
                    // Slot 4 follows the current address field, whose text goes to the location
                    // cell.
                    updateRegistration(4, mViewModelMRescueAddressViewModel);


                    if (mViewModelMRescueAddressViewModel != null) {
                        // read viewModel.mRescueAddress.get()
                        mViewModelMRescueAddressViewModelGet = mViewModelMRescueAddressViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x520L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLeftIcon
                        mLeftIconViewModel = viewModel.mLeftIcon;
                    }
                    // Slot 5 follows the current left icon drawable field.
                    updateRegistration(5, mLeftIconViewModel);


                    if (mLeftIconViewModel != null) {
                        // read viewModel.mLeftIcon.get()
                        mViewModelMLeftIconViewModelGet = mLeftIconViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x540L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRescuePerson
                        mRescuePersonViewModel = viewModel.mRescuePerson;
                    }
                    // Slot 6 follows the current person field.
                    updateRegistration(6, mRescuePersonViewModel);


                    if (mRescuePersonViewModel != null) {
                        // read viewModel.mRescuePerson.get()
                        mViewModelMRescuePersonViewModelGet = mRescuePersonViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x580L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mRescueCarCategory
                        mRescueCarCategoryViewModel = viewModel.mRescueCarCategory;
                    }
                    // Slot 7 follows the current car category field.
                    updateRegistration(7, mRescueCarCategoryViewModel);


                    if (mRescueCarCategoryViewModel != null) {
                        // read viewModel.mRescueCarCategory.get()
                        mRescueCarCategoryViewModelGet = mRescueCarCategoryViewModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Forwards the app bar model to the included binding whenever it is set or everything
            // is invalidated.
            this.appbar1.setAppbar(appbar);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            // The address text is written through the project's CellView adapter, and a null text
            // is passed on as it is.
            com.elleto.o2oautozibutler.common.bindingadapter.CellViewBindingAdapter.setContentText(this.cellLocation, mViewModelMRescueAddressViewModelGet);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // The icon is drawn at the left of the type label, which also shows the rescue type
            // text below.
            android.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.typeText, mViewModelMLeftIconViewModelGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The rescue type text goes to both the header label and the type cell, so one field
            // keeps them in step.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, mViewModelMRescueTypeViewModelGet);
            com.elleto.o2oautozibutler.common.bindingadapter.CellViewBindingAdapter.setContentText(this.typeView, mViewModelMRescueTypeViewModelGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {

            com.elleto.o2oautozibutler.common.bindingadapter.CellViewBindingAdapter.setContentText(this.personView, mViewModelMRescuePersonViewModelGet);
        }
        if ((dirtyFlags & 0x580L) != 0) {

            com.elleto.o2oautozibutler.common.bindingadapter.CellViewBindingAdapter.setContentText(this.carCategoryView, mRescueCarCategoryViewModelGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            com.elleto.o2oautozibutler.common.bindingadapter.CellViewBindingAdapter.setContentText(this.remarkView, mViewModelMRescueRemarkViewModelGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            // The visibility value computed above is applied only under the same mask, so it is
            // never written from an unread default.
            this.cancelView.setVisibility(mViewModelCanCancelViewModelGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // The click command is rebound only when the view model changes, matching the
            // condition under which it is read.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.cancelView, mViewModelCountDownCommond);
        }
        // Runs the included app bar's pending bindings in the same pass, so its values are applied
        // together with these.
        appbar1.executePendingBindings();
    }

    public static ActivityGenerateRescueOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads that take no component use the default DataBindingComponent from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenerateRescueOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGenerateRescueOrderDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_generate_rescue_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityGenerateRescueOrderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenerateRescueOrderDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the returned root is not attached to
        // any view group.
        return bind(inflater.inflate(R.layout.activity_generate_rescue_order_detail, null, false), bindingComponent);
    }
    public static ActivityGenerateRescueOrderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGenerateRescueOrderDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is rejected with a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_generate_rescue_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGenerateRescueOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mRescueType
        flag 1 (0x2L): viewModel.canCancel
        flag 2 (0x4L): appbar1
        flag 3 (0x8L): viewModel.mRescueRemark
        flag 4 (0x10L): viewModel.mRescueAddress
        flag 5 (0x20L): viewModel.mLeftIcon
        flag 6 (0x40L): viewModel.mRescuePerson
        flag 7 (0x80L): viewModel.mRescueCarCategory
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): appbar
        flag 10 (0x400L): null
        flag 11 (0x800L): !(viewModel.canCancel.get() == 1)
        flag 12 (0x1000L): viewModel.canCancel.get() == 1
    flag mapping end*/
}
