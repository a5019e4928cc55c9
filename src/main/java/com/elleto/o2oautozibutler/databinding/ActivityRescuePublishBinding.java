/*
 * Binds the rescue-publish screen's views to a RescuePublishViewModel and an AppBarViewModel. The
 * constructor maps the inflated view tree into fixed fields, then invalidateAll marks everything
 * dirty and schedules a rebind. Setters and the observable-field callbacks each OR a bit into
 * mDirtyFlags. executeBindings later takes and clears those bits and refreshes only the views
 * whose masks intersect them, re-registering listeners on the view model's ObservableFields as it
 * reads them. The included app bar binding is invalidated, queried and executed alongside this
 * one, and the static inflate and bind methods create instances.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.widget.CellView;

import com.baidu.mapapi.map.TextureMapView;
import com.solrovan.bindingadapter.edittext.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.rescue.viewmodel.RescuePublishViewModel;

public class ActivityRescuePublishBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarBinding appbar1;
    public final TextureMapView baidumap;
    public final CellView cellCarModel;
    public final CellView cellCarNumber;
    public final CellView cellContactPerson;
    public final CellView cellContactPhone;
    public final CellView cellLocation;
    public final EditText etNote;
    public final RecyclerView rvRescueType;
    public final NestedScrollView scrollview;
    public final TextView tvCapital;
    public final TextView tvContentLength;
    public final TextView tvPublish;
    /**
     * Bit set of pending updates: 1, 2, 4 and 8 mark changes to mCarNum, mContactPhone, mNote and
     * mCarModel; 16 the included app bar; 32 textNumber; 64 mCapital; 128 mContact; 256 a new view
     * model; 512 a new app bar model; 1024 a full invalidation. executeBindings also ORs 2048 or
     * 4096 into its local copy, depending on whether textNumber holds null. It is read and written
     * only under synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Created lazily once and then reused; each bind repoints it at the current view model through
     * setValue.
     */
    private OnClickListenerImpl mOnClickListener;
    private AppBarViewModel mAppbar;
    private RescuePublishViewModel mViewModel;
    private final RelativeLayout rootLayout;
    private final TextView tvInsurance;

    public ActivityRescuePublishBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable-field slots, matching localFieldId 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8);
        this.mDirtyFlags = -1L;
        // Collects the layout's 15 views into an array. Expression-bound views sit at their
        // binding index, the included app bar at slot 10, and the views located by id at slots 11
        // to 14 from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.appbar1 = (AppBarBinding) bindings[10];
        this.baidumap = (TextureMapView) bindings[14];
        this.cellCarModel = (CellView) bindings[1];
        // Clears the tag that mapBindings used to find this view. Views found by id (cellLocation,
        // rvRescueType, scrollview, baidumap) are not touched.
        this.cellCarModel.setTag((Object) null);
        this.cellCarNumber = (CellView) bindings[2];
        this.cellCarNumber.setTag((Object) null);
        this.cellContactPerson = (CellView) bindings[4];
        this.cellContactPerson.setTag((Object) null);
        this.cellContactPhone = (CellView) bindings[5];
        this.cellContactPhone.setTag((Object) null);
        this.cellLocation = (CellView) bindings[13];
        this.etNote = (EditText) bindings[6];
        this.etNote.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.tvInsurance = (TextView) bindings[9];
        this.tvInsurance.setTag((Object) null);
        this.rvRescueType = (RecyclerView) bindings[12];
        this.scrollview = (NestedScrollView) bindings[11];
        this.tvCapital = (TextView) bindings[3];
        this.tvCapital.setTag((Object) null);
        this.tvContentLength = (TextView) bindings[7];
        this.tvContentLength.setTag((Object) null);
        this.tvPublish = (TextView) bindings[8];
        this.tvPublish.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the first full bind so every view receives its initial value.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs. 1024 lies inside every mask tested in executeBindings, so
            // one pass refreshes all views.
            this.mDirtyFlags = 1024;
        }

        // Cascades to the included app bar so it also rebinds fully.
        this.appbar1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included app bar also counts, even when this binding's own flags are
        // clear.
        if (this.appbar1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Id 1 sets the app bar model and id 6 the view model. Any other id returns false so the
     * caller knows it was not handled, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setAppbar((AppBarViewModel) variable);
                break;
            case 6:
                this.setViewModel((RescuePublishViewModel) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(RescuePublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 256 is part of every view-model mask. Replacing the view model therefore re-reads
            // all its fields and moves their listeners in the next pass.
            this.mDirtyFlags |= 256;
        }

        // Uses the same id 6 that setVariable maps to the view model.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    public RescuePublishViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            // 512 appears only in the 0x600 mask, so a new app bar model rebinds just the included
            // app bar.
            this.mDirtyFlags |= 512;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    /**
     * Called when a registered observable changes. localFieldId is the slot passed to
     * updateRegistration in executeBindings: 0 mCarNum, 1 mContactPhone, 2 mNote, 3 mCarModel, 5
     * textNumber, 6 mCapital, 7 mContact. Slot 4 goes to the app bar handler. Returning true asks
     * the base class to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeMCarNumViewM((ObservableField) object, fieldId);
            case 1:
                return this.onChangeMContactPhon((ObservableField) object, fieldId);
            case 2:
                return this.onChangeMNoteViewMod((ObservableField) object, fieldId);
            case 3:
                return this.onChangeMCarModelVie((ObservableField) object, fieldId);
            case 4:
                return this.onChangeAppbar1((AppBarBinding) object, fieldId);
            case 5:
                return this.onChangeTextNumberVi((ObservableField) object, fieldId);
            case 6:
                return this.onChangeMCapitalView((ObservableField) object, fieldId);
            case 7:
                return this.onChangeMContactView((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0, the whole-object change that ObservableField.set raises, marks bit 1. Any
     * other id returns false and requests no rebind. The handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeMCarNumViewM(ObservableField<String> MCarNumViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeMContactPhon(ObservableField<String> MContactPhoneViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeMNoteViewMod(ObservableField<String> MNoteViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeMCarModelVie(ObservableField<String> MCarModelViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Sets bit 16, which hasPendingBindings sees but no mask in executeBindings tests.
     */
    private boolean onChangeAppbar1(AppBarBinding Appbar1, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeTextNumberVi(ObservableField<String> TextNumberViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeMCapitalView(ObservableField<String> MCapitalViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                    return true;
                }
            default:
                return false;
        }
    }

    private boolean onChangeMContactView(ObservableField<String> MContactViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                    return true;
                }
            default:
                return false;
        }
    }

    /**
     * Reads values for each dirty group first, then writes them to the views. It finishes by
     * flushing the included app bar so that binding runs in the same pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change arriving during binding then sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        RescuePublishViewModel viewModel = this.mViewModel;
        ObservableField<String> mCarModel = null;
        ObservableField<String> mContact = null;
        String mContactPhoneViewModelGet = null;
        ObservableField<String> mCarNumViewM = null;
        String textNumberViewNumber = null;
        ObservableField<String> mContactPhone = null;
        ReplyCommand clickCarNum = null;
        ReplyCommand publishCommond = null;
        String mCarModelViewModelGet = null;
        String mCapitalViewCapital = null;
        View.OnClickListener insuranceClickListener = null;
        ObservableField<String> mCapital = null;
        String mContactViewContact = null;
        ObservableField<String> mNote = null;
        ObservableField<String> textNumber = null;
        AppBarViewModel appbar = this.mAppbar;
        String mCarNumViewMModelGet = null;
        ReplyCommand<String> afterChangeCommand = null;
        String mNoteViewModelGet = null;
        boolean mViewModelTextNumber = false;
        // 0x5ef is the union of every view-model mask: field bits 1 to 128 except 16, plus 256 and
        // 1024. When none of these is set, the whole read phase is skipped and only the app bar
        // may update.
        long DIRTY_FLAGS = 0x5efL;

        if ((dirtyFlags & DIRTY_FLAGS) != 0L) {
            // Each field is read when its own bit, the view-model bit 256 or the full-invalidation
            // bit 1024 is set. For example, a set on mCarNum gives dirtyFlags 1. 1 & 0x501 is
            // non-zero while 1 & 0x502 is zero, so only the car number is re-read.
            if ((dirtyFlags & 0x501L) != 0L) {
                mCarNumViewM = viewModel != null ? viewModel.mCarNum : null;
                // Points the listener in slot 0 at the current field and drops the one on a
                // replaced view model's field. With a null view model the slot is cleared and the
                // cell gets null text.
                this.updateRegistration(0, mCarNumViewM);
                if (mCarNumViewM != null) {
                    mCarNumViewMModelGet = mCarNumViewM.get();
                }
            }

            if ((dirtyFlags & 0x502L) != 0L) {
                mContactPhone = viewModel != null ? viewModel.mContactPhone : null;
                this.updateRegistration(1, mContactPhone);
                if (mContactPhone != null) {
                    mContactPhoneViewModelGet = mContactPhone.get();
                }
            }

            if ((dirtyFlags & 0x504L) != 0L) {
                mNote = viewModel != null ? viewModel.mNote : null;
                this.updateRegistration(2, mNote);
                if (mNote != null) {
                    mNoteViewModelGet = mNote.get();
                }
            }

            if ((dirtyFlags & 0x508L) != 0L) {
                mCarModel = viewModel != null ? viewModel.mCarModel : null;
                this.updateRegistration(3, mCarModel);
                if (mCarModel != null) {
                    mCarModelViewModelGet = mCarModel.get();
                }
            }

            // Commands and the insurance listener depend only on the view model reference, so
            // field changes alone (bits 1 to 128) never reach this block. With a null view model
            // all four stay null, and the views below receive null handlers.
            if ((dirtyFlags & 0x500L) != 0L) {
                if (viewModel != null) {
                    ReplyCommand mViewModelClickCarNum = viewModel.clickCarNum;

                    ReplyCommand mViewModelPublishCommond = viewModel.publishCommond;
                    ReplyCommand<String> mViewModelAfterChangeCommand = viewModel.afterChangeCommand;

                    if (this.mOnClickListener == null) {
                        this.mOnClickListener = new OnClickListenerImpl();
                    }

                    // Repoints the shared listener at the current view model instead of allocating
                    // a new one.
                    insuranceClickListener = this.mOnClickListener.setValue(viewModel);

                    clickCarNum = mViewModelClickCarNum;
                    publishCommond = mViewModelPublishCommond;
                    afterChangeCommand = mViewModelAfterChangeCommand;
                }
            }
            if ((dirtyFlags & 0x520L) != 0L) {
                textNumber = viewModel != null ? viewModel.textNumber : null;
                this.updateRegistration(5, textNumber);
                if (textNumber != null) {
                    textNumberViewNumber = textNumber.get();
                }
                // A null count, which also results from a null view model or a null textNumber,
                // selects the string-resource fallback applied further down.
                mViewModelTextNumber = textNumberViewNumber == null;
                if ((dirtyFlags & 0x520L) != 0L) {
                    if (mViewModelTextNumber) {
                        dirtyFlags |= 4096L;
                    } else {
                        dirtyFlags |= 2048L;
                    }
                }
            }
            if ((dirtyFlags & 0x540L) != 0L) {
                mCapital = viewModel != null ? viewModel.mCapital : null;
                this.updateRegistration(6, mCapital);
                if (mCapital != null) {
                    mCapitalViewCapital = mCapital.get();
                }
            }

            if ((dirtyFlags & 0x580L) != 0L) {
                mContact = viewModel != null ? viewModel.mContact : null;
                this.updateRegistration(7, mContact);
                if (mContact != null) {
                    mContactViewContact = mContact.get();
                }
            }
        }

        // 0x520 is textNumber's bit 32 plus 256 and 1024. Example: setting textNumber to null
        // gives dirtyFlags 32, which intersects 0x520, so tvContentLength shows
        // R.string.content_length.
        long DIRTY_FLAGS1 = 0x520L;
        if ((DIRTY_FLAGS1 & dirtyFlags) != 0L) {
            // Fall back to the default length text when no count is set
            if (mViewModelTextNumber) {
                textNumberViewNumber = this.tvContentLength.getResources().getString(R.string.content_length);
            }
        }

        // Bit 512 or 1024 pushes the app bar model into the included binding; view-model field
        // changes leave it alone.
        long DIRTY_FLAGS2 = 0x600L;
        if ((dirtyFlags & DIRTY_FLAGS2) != 0L) {
            this.appbar1.setAppbar(appbar);
        }

        long DIRTY_FLAGS3 = 0x508L;
        if ((dirtyFlags & DIRTY_FLAGS3) != 0L) {
            this.cellCarModel.setInfoText(mCarModelViewModelGet);
        }

        long DIRTY_FLAGS4 = 0x501L;
        if ((dirtyFlags & DIRTY_FLAGS4) != 0L) {
            this.cellCarNumber.setInfoText(mCarNumViewMModelGet);
        }

        long DIRTY_FLAGS5 = 0x580L;
        if ((dirtyFlags & DIRTY_FLAGS5) != 0L) {
            this.cellContactPerson.setInfoText(mContactViewContact);
        }

        long DIRTY_FLAGS6 = 0x502L;
        if ((dirtyFlags & DIRTY_FLAGS6) != 0L) {
            this.cellContactPhone.setInfoText(mContactPhoneViewModelGet);
        }

        long DIRTY_FLAGS7 = 0x504L;
        if ((DIRTY_FLAGS7 & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so
            // echoing the user's own input back does not rewrite the field.
            TextViewBindingAdapter.setText(this.etNote, mNoteViewModelGet);
        }

        DIRTY_FLAGS = 0x500L;
        if ((dirtyFlags & DIRTY_FLAGS) != 0L) {
            // Only the after-text-changed command is attached to etNote; the two other command
            // slots get null.
            ViewBindingAdapter.editTextCommand(this.etNote, (ReplyCommand) null, (ReplyCommand) null, afterChangeCommand);
            this.tvInsurance.setOnClickListener(insuranceClickListener);
            // Fully qualified because the imported ViewBindingAdapter is the edit-text variant
            // with the same simple name.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvCapital, clickCarNum);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvPublish, publishCommond);
        }

        long DIRTY_FLAGS8 = 0x540L;
        if ((DIRTY_FLAGS8 & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCapital, mCapitalViewCapital);
        }

        if ((dirtyFlags & DIRTY_FLAGS1) != 0L) {
            TextViewBindingAdapter.setText(this.tvContentLength, textNumberViewNumber);
        }

        // Runs after this binding's own writes, so the included app bar applies any model set just
        // above in the same pass.
        this.appbar1.executePendingBindings();
    }

    /**
     * Inflates activity_rescue_publish through DataBindingUtil with the default component,
     * optionally attaching to root.
     */
    public static ActivityRescuePublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRescuePublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRescuePublishBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rescue_publish, root, attachToRoot, bindingComponent);
    }

    public static ActivityRescuePublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view, so no parent layout params apply, then binds the resulting
     * root.
     */
    public static ActivityRescuePublishBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_rescue_publish, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityRescuePublishBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRescuePublishBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout is compiled with. Any other view, or one whose
        // tag was already cleared by an earlier bind, throws instead of producing a mis-mapped
        // binding.
        if (!"layout/activity_rescue_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityRescuePublishBinding(bindingComponent, view);
        }
    }

    static {
        // 15 slots match the count passed to mapBindings. The root (index 0) includes app_bar,
        // whose binding lands in slot 10.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{10}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are located by resource id and stored in slots 11 to 14.
        sViewsWithIds.put(R.id.scrollview, 11);
        sViewsWithIds.put(R.id.rv_rescueType, 12);
        sViewsWithIds.put(R.id.cell_location, 13);
        sViewsWithIds.put(R.id.baidumap, 14);
    }

    /**
     * Adapts the view model's onInsuranceClick to View.OnClickListener so tvInsurance can use it.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RescuePublishViewModel value;

        public OnClickListenerImpl setValue(RescuePublishViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller clears the listener instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            // Forwards to whatever view model was last passed to setValue.
            this.value.onInsuranceClick(arg0);
        }
    }
}
