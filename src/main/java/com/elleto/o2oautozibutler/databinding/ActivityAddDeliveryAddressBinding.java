/*
 * Connects the add-delivery-address layout to an AddDeliveryAddressViewModel and an
 * AppBarViewModel, in both directions. Setters and observable-field changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and updates
 * just the views whose inputs changed. Text typed into the name, phone and detail-address fields
 * flows back through inverse listeners into the view model's ObservableFields, while five of its
 * fields are registered so their changes redraw the views. The included app bar has its own
 * binding, which this one invalidates, feeds its variable and executes. Instances come from the
 * static inflate and bind factories.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.user.addr.viewmodel.AddDeliveryAddressViewModel;

public class ActivityAddDeliveryAddressBinding extends ViewDataBinding {
    /**
     * Says that slot 8 holds the included app_bar layout inside the root at slot 0; filled once in
     * the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 9 to 14, for views that have an id but no binding expression,
     * so mapBindings can still place them.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Binding of the included app bar; it receives mAppbar and is executed at the end of every
     * executeBindings pass.
     */
    private final AppBarBinding mboundView0;

    private final LinearLayout mboundView01;

    /**
     * The phone-number field, which has no public name and is read by phoneNoListener and written
     * from viewModel.phoneNo.
     */
    private final EditText mboundView2;
    public final LinearLayout addressButton;
    public final Button btnNewAddress;
    private InverseBindingListener detailAddrListener;
    private InverseBindingListener etDeliveryNameListener;
    public final EditText etDetailAddr;
    public final EditText etDeliveryName;
    public final View lineDefault;
    public final LinearLayout llDeliveryAddr;
    public final RelativeLayout llDeliveryArea;
    public final LinearLayout llDeliveryName;
    public final LinearLayout llDeliveryPhone;
    /**
     * Bit set of pending work: 1 isDefualt, 2 areaName, 4 detailAddr, 8 phoneNo, 16 deliveryName,
     * 32 view model replaced, 64 app bar replaced, 128 full invalidation. Guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    private AppBarViewModel mAppbar;
    private AddDeliveryAddressViewModel mViewModel;
    private InverseBindingListener phoneNoListener;
    public final TextView textviewRemind;
    public final TextView tvAreaTitle;
    public final TextView tvInputAreaName;

    public ActivityAddDeliveryAddressBinding(DataBindingComponent component, View root) {
        // The 5 is the number of observable slots, matching the registrations 0 to 4 in
        // executeBindings.
        super(component, root, 5);
        // Copies the name field's text into viewModel.deliveryName; if the view model or that
        // field is null the edit is dropped and the field keeps it only on screen.
        this.etDeliveryNameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String delivery_nameJava = TextViewBindingAdapter.getTextString(ActivityAddDeliveryAddressBinding.this.etDeliveryName);
                AddDeliveryAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    boolean deliveryNameViewModelGet = false;
                    ObservableField<String> deliveryNameViewModel = viewModel.deliveryName;
                    deliveryNameViewModelGet = deliveryNameViewModel != null;
                    if (deliveryNameViewModelGet){
                        deliveryNameViewModel.set(delivery_nameJava);
                    }
                }
            }
        };
        // Same as the name listener, but from etDetailAddr into viewModel.detailAddr.
        this.detailAddrListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String detailAddrViewModelGetJavaLangStringO = TextViewBindingAdapter.getTextString(ActivityAddDeliveryAddressBinding.this.etDetailAddr);
                boolean viewModelJavaLangObjectNull = false;
                AddDeliveryAddressViewModel viewModel = mViewModel;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    boolean detailAddrViewModelGet = false;
                    ObservableField<String> detailAddrViewModel = viewModel.detailAddr;
                    detailAddrViewModelGet = detailAddrViewModel != null;
                    if (detailAddrViewModelGet){
                        detailAddrViewModel.set(detailAddrViewModelGetJavaLangStringO);
                    }
                }
            }
        };
        // Same pattern for the phone field (mboundView2) into viewModel.phoneNo.
        this.phoneNoListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                String phoneNoText = TextViewBindingAdapter.getTextString(ActivityAddDeliveryAddressBinding.this.mboundView2);
                AddDeliveryAddressViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    boolean phoneNoViewModelGet = false;
                    ObservableField<String> phoneNoViewModel = viewModel.phoneNo;
                    phoneNoViewModelGet = phoneNoViewModel != null;
                    if (phoneNoViewModelGet) {
                        phoneNoViewModel.set(phoneNoText);
                    }
                }
            }
        };
        // All bits set while the views are mapped; invalidateAll below then replaces this with the
        // single full-invalidation bit.
        this.mDirtyFlags = -1;
        // Collects the 15 views of the layout into one array, indexed by the slot numbers used in
        // sIncludes and sViewsWithIds.
        Object[] bindings = mapBindings(component, root, 15, sIncludes, sViewsWithIds);
        this.addressButton = (LinearLayout) bindings[14];
        this.btnNewAddress = (Button) bindings[7];
        // Views located by binding tag get their tag cleared after mapping; views found through
        // sViewsWithIds keep theirs.
        this.btnNewAddress.setTag(null);
        this.etDeliveryName = (EditText) bindings[1];
        this.etDeliveryName.setTag(null);
        this.etDetailAddr = (EditText) bindings[5];
        this.etDetailAddr.setTag(null);
        this.lineDefault = (View) bindings[13];
        this.llDeliveryAddr = (LinearLayout) bindings[12];
        this.llDeliveryArea = (RelativeLayout) bindings[3];
        this.llDeliveryArea.setTag(null);
        this.llDeliveryName = (LinearLayout) bindings[9];
        this.llDeliveryPhone = (LinearLayout) bindings[10];
        this.mboundView0 = (AppBarBinding) bindings[8];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.textviewRemind = (TextView) bindings[6];
        this.textviewRemind.setTag(null);
        this.tvAreaTitle = (TextView) bindings[11];
        this.tvInputAreaName = (TextView) bindings[4];
        this.tvInputAreaName.setTag(null);
        // Stores this binding on the root so the root view can later be resolved back to it.
        setRootTag(root);
        // Schedules the first pass, which is the only one that attaches the text watchers (bit
        // 128).
        invalidateAll();
    }

    /**
     * Marks everything for a rebind, including the included app bar binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so any finer bits are dropped; bit 128 already covers
            // every block in executeBindings.
            this.mDirtyFlags = 128;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included app bar still has work pending.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 1 (app bar) or 6 (view model), so the caller can tell
     * the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAppbar((AppBarViewModel) variable);
                return true;
            case 6:
                setViewModel((AddDeliveryAddressViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 32 makes the next pass re-read every view-model field, move the five registrations to
     * the new model's fields and re-attach click commands.
     */
    public void setViewModel(AddDeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        // Notifies observers of this binding with id 6, the same id setVariable uses for the view
        // model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public AddDeliveryAddressViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Bit 64 only affects the included app bar, through the 192 mask in executeBindings.
     */
    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    /**
     * Routes a change from registration slot 0 to 4 (set by updateRegistration in executeBindings)
     * to the handler that sets that slot's dirty bit; the return value says whether a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsDefault((ObservableField) object, fieldId);
            case 1:
                return onChangeAreaNameView((ObservableField) object, fieldId);
            case 2:
                return onChangeDetailAddrVi((ObservableField) object, fieldId);
            case 3:
                return onChangePhoneNoViewM((ObservableField) object, fieldId);
            case 4:
                return onChangeDeliveryName((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a change reported with field id 0 marks bit 1; any other field id is ignored and
     * returns false. The four handlers below follow the same rule for bits 2, 4, 8 and 16.
     */
    private boolean onChangeIsDefault(ObservableField<Boolean> isDefault, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeAreaNameView(ObservableField<String> areaNameView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDetailAddrVi(ObservableField<String> detailAddrView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangePhoneNoViewM(ObservableField<String> phoneNoViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeDeliveryName(ObservableField<String> deliveryName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Takes a snapshot of the dirty bits and clears them under the lock, so changes arriving
     * during this pass set fresh bits for the next one. Example: a change to deliveryName alone
     * gives flags 16; 191 & 16 is non-zero, but only the 176 blocks match, so just etDeliveryName
     * is refreshed. A new view model gives 32, which matches every 16x mask but neither 128 nor
     * 192.
     */
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean iSDefaultGetAddrViewModelIsDefualt = null;
        String tvInputAreaNameAreaNameViewGet = null;
        ReplyCommand btnNewAddressViewModelClickSaveAddressButton = null;
        Drawable textviewRemindDrawable = null;
        AddDeliveryAddressViewModel ViewModel = this.mViewModel;
        String etDetailAddrDetailAddrViewGetJavaLangObjectNull = null;
        ObservableField<String> tvInputAreaNameAreaNameView = null;
        String etDeliveryNameDeliveryNameGetJavaLangObjectNull = null;
        ObservableField<Boolean> isDefualtField = null;
        AppBarViewModel Appbar = this.mAppbar;
        String mboundView2PhoneNoViewModelGetJavaLangObjectNull = null;
        ObservableField<String> etDetailAddrDetailAddrView = null;
        ObservableField<String> mboundView2PhoneNoViewModel = null;
        ReplyCommand tvInputAreaNameAreaNameViewModelClickAreaButton = null;
        ObservableField<String> etDeliveryNameDeliveryName = null;
        // 191 is 128 plus 32 plus the five field bits, that is every reason to read from the view
        // model.
        if ((191 & dirtyFlags) != 0) {
            // 160 is full invalidation or a new view model; the two click commands are plain
            // fields, not observables, so only these bits refresh them.
            if ((160 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    btnNewAddressViewModelClickSaveAddressButton = ViewModel.clickSaveAddressButton;
                    tvInputAreaNameAreaNameViewModelClickAreaButton = ViewModel.clickAreaButton;
                }
            }
            if ((161 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    isDefualtField = ViewModel.isDefualt;
                }
                // Registers slot 0 on the current field, or clears it when the view model or field
                // is null, so an old model's field stops triggering rebinds.
                updateRegistration(0, isDefualtField);
                if (isDefualtField != null) {
                    iSDefaultGetAddrViewModelIsDefualt = isDefualtField.get();
                }
                if ((161 & dirtyFlags) != 0) {
                    // Bits 256 and 512 are not tested by any mask later in this method.
                    if (iSDefaultGetAddrViewModelIsDefualt != null && iSDefaultGetAddrViewModelIsDefualt) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // A null value leaves the drawable null, so setDrawableRight below clears the
                // switch icon instead of showing open or closed.
                if (iSDefaultGetAddrViewModelIsDefualt != null) {
                    if (iSDefaultGetAddrViewModelIsDefualt) {
                        textviewRemindDrawable = DynamicUtil.getDrawableFromResource(this.textviewRemind, R.drawable.button_switch_open);
                    } else {
                        textviewRemindDrawable = DynamicUtil.getDrawableFromResource(this.textviewRemind, R.drawable.button_switch_close);
                    }
                }
            }
            if ((162 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    tvInputAreaNameAreaNameView = ViewModel.areaName;
                }
                // Like slot 0: follows the current areaName field, and the read value is null when
                // there is no view model.
                updateRegistration(1, tvInputAreaNameAreaNameView);
                if (tvInputAreaNameAreaNameView != null) {
                    tvInputAreaNameAreaNameViewGet = tvInputAreaNameAreaNameView.get();
                }
            }
            if ((164 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    etDetailAddrDetailAddrView = ViewModel.detailAddr;
                }
                updateRegistration(2, etDetailAddrDetailAddrView);
                if (etDetailAddrDetailAddrView != null) {
                    etDetailAddrDetailAddrViewGetJavaLangObjectNull = etDetailAddrDetailAddrView.get();
                }
            }
            if ((168 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    mboundView2PhoneNoViewModel = ViewModel.phoneNo;
                }
                updateRegistration(3, mboundView2PhoneNoViewModel);
                if (mboundView2PhoneNoViewModel != null) {
                    mboundView2PhoneNoViewModelGetJavaLangObjectNull = mboundView2PhoneNoViewModel.get();
                }
            }
            if ((176 & dirtyFlags) != 0) {
                if (ViewModel != null) {
                    etDeliveryNameDeliveryName = ViewModel.deliveryName;
                }
                updateRegistration(4, etDeliveryNameDeliveryName);
                if (etDeliveryNameDeliveryName != null) {
                    etDeliveryNameDeliveryNameGetJavaLangObjectNull = etDeliveryNameDeliveryName.get();
                }
            }
        }
        // Commands are attached whenever bit 128 or 32 is set; a null command is passed through
        // when there is no view model.
        if ((160 & dirtyFlags) != 0) {
            ViewBindingAdapter.clickCommand(this.btnNewAddress, btnNewAddressViewModelClickSaveAddressButton);
            ViewBindingAdapter.clickCommand(this.llDeliveryArea, tvInputAreaNameAreaNameViewModelClickAreaButton);
        }
        if ((176 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etDeliveryName, etDeliveryNameDeliveryNameGetJavaLangObjectNull);
        }
        // The inverse listeners are attached only on a full invalidation, which after construction
        // happens only through invalidateAll.
        if ((128 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etDeliveryName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etDeliveryNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etDetailAddr, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.detailAddrListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.phoneNoListener);
        }
        if ((164 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etDetailAddr, etDetailAddrDetailAddrViewGetJavaLangObjectNull);
        }
        // 192 is full invalidation or a new app bar model; the included binding receives it and
        // rebinds itself.
        if ((192 & dirtyFlags) != 0) {
            this.mboundView0.setAppbar(Appbar);
        }
        if ((168 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2PhoneNoViewModelGetJavaLangObjectNull);
        }
        // Same 161 mask as the block that chose the drawable, so the icon is set exactly when it
        // was recomputed.
        if ((161 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.textviewRemind, textviewRemindDrawable);
        }
        if ((162 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvInputAreaName, tvInputAreaNameAreaNameViewGet);
        }
        // Always run, so pending work in the app bar binding is flushed even when none of this
        // binding's bits matched.
        this.mboundView0.executePendingBindings();
    }

    /**
     * Uses the default binding component; the overloads with a parent go through
     * DataBindingUtil.inflate.
     */
    public static ActivityAddDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddDeliveryAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_delivery_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddDeliveryAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and then binds, so the result passes the tag check in bind.
     */
    public static ActivityAddDeliveryAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_delivery_address, null, false), bindingComponent);
    }

    public static ActivityAddDeliveryAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root of this layout carries this exact tag; a view from another layout, or with its tag
     * changed, is rejected.
     */
    public static ActivityAddDeliveryAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_add_delivery_address_0".equals(view.getTag())) {
            return new ActivityAddDeliveryAddressBinding(bindingComponent, view);
        }
        // Fails loudly instead of binding views at the wrong slots.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Room for the same 15 slots that mapBindings fills.
        IncludedLayouts includedLayouts = new IncludedLayouts(15);
        sIncludes = includedLayouts;
        // The app_bar layout is included under the root (slot 0) and bound at slot 8.
        includedLayouts.setIncludes(0, new String[]{"app_bar"}, new int[]{8}, new int[]{R.layout.app_bar});
        // Slots 9 to 14 here match the public fields cast from the same slots in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_delivery_name, 9);
        sViewsWithIds.put(R.id.ll_delivery_phone, 10);
        sViewsWithIds.put(R.id.tv_area_title, 11);
        sViewsWithIds.put(R.id.ll_delivery_addr, 12);
        sViewsWithIds.put(R.id.line_default, 13);
        sViewsWithIds.put(R.id.address_button, 14);
    }
}
