/*
 * Binds the service-success screen, a RelativeLayout holding an included app bar, six TextViews
 * and one clickable ImageView. The data comes from a ServiceSuccessViewModel and an
 * AppBarViewModel. Setting either variable, or a change in one of the view model's six
 * ObservableField strings, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * reads only the fields whose bits are set, re-registers listeners on them through
 * updateRegistration, and writes the matching views. The AppBarViewModel is forwarded into the
 * included titlebar binding, whose pending work is run at the end of every pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class ActivityServiceSuccessBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for all nine bound slots. The app_bar layout is included inside the root (index
        // 0), and its binding is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {8},
            new int[] {R.layout.app_bar});
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding of the included app_bar layout. This class drives its bind cycle through
     * invalidateAll, setAppbar and executePendingBindings.
     */
    public final com.elleto.o2oautozibutler.databinding.AppBarBinding titlebar;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // variables
    private com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSuccessViewModel mViewModel;
    /**
     * Kept only to forward to titlebar, since this layout binds none of its values directly.
     */
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    public ActivityServiceSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observable slots, numbered 0 to 6, matching the localFieldId cases in
        // onFieldChange.
        super(bindingComponent, root, 7);
        // Nine slots: indices 0 to 7 are this layout's tagged views, and 8 is the included app
        // bar.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Slot 8 holds the AppBarBinding that mapBindings created for the include, not a view, so
        // no tag is cleared for it.
        this.titlebar = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the rebind-all bit. Every mask checked in executeBindings (0x2ef, 0x280
                // plus a field bit, and 0x300) contains it.
                mDirtyFlags = 0x200L;
        }
        // Also invalidates the included app bar so its views rebind as well.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending for this binding too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 6 takes the screen's view model and id 1 takes the app bar model. Any other id
            // returns false, and a value of the wrong type throws ClassCastException.
            switch (variableId) {
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSuccessViewModel) variable);
                variableSet= true;
                break;
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-field mask in executeBindings contains 0x80. Replacing the view model
            // therefore rereads all six strings and the phone command, and moves each listener to
            // the new object's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSuccessViewModel getViewModel() {
        return mViewModel;
    }
    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            // Bit 0x100 reaches only the titlebar.setAppbar call guarded by mask 0x300.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change reported by an observed object to its slot's handler. Slots 0 to 3, 5
        // and 6 are those passed to updateRegistration in executeBindings, and slot 4 maps to the
        // titlebar. Returning true asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeServicePrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBookTimeView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOrderNumView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeServiceNameV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTitlebar((com.elleto.o2oautozibutler.databinding.AppBarBinding) object, fieldId);
            case 5 :
                return onChangePartyAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangePartyNameVie((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServicePrice(android.databinding.ObservableField<java.lang.String> ServicePrice, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks servicePrice dirty (bit 0x1); any other id returns false and
            // causes no rebind. The handlers below follow the same pattern with bits 0x2, 0x4,
            // 0x8, 0x10, 0x20 and 0x40.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBookTimeView(android.databinding.ObservableField<java.lang.String> BookTimeView, int fieldId) {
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
    private boolean onChangeOrderNumView(android.databinding.ObservableField<java.lang.String> OrderNumView, int fieldId) {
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
    private boolean onChangeServiceNameV(android.databinding.ObservableField<java.lang.String> ServiceName_v, int fieldId) {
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
    private boolean onChangeTitlebar(com.elleto.o2oautozibutler.databinding.AppBarBinding Titlebar, int fieldId) {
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
    private boolean onChangePartyAddress(android.databinding.ObservableField<java.lang.String> PartyAddress, int fieldId) {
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
    private boolean onChangePartyNameVie(android.databinding.ObservableField<java.lang.String> PartyNameVie, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and clear the flags under the lock, so changes arriving while views are written
            // set new bits for the next pass.
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so a setter called during this pass cannot
        // switch objects partway through.
        com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelServicePriceGet = null;
        com.elleto.o2oautozibutler.base.AppBarViewModel Appbar = mAppbar;
        android.databinding.ObservableField<java.lang.String> viewModelServicePrice;
        com.solrovan.command.ReplyCommand viewModelPhoneCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelBookTime = null;
        java.lang.String viewModelBookTimeGet = null;
        java.lang.String viewModelOrderNumGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelOrderNum = null;
        java.lang.String viewModelServiceNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelServiceName = null;
        java.lang.String viewModelServicePriceGrpjavaLangStringStringsOperatorsAddViewModelServicePriceGet = null;
        java.lang.String viewModelPartyAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPartyAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelPartyName = null;
        java.lang.String viewModelPartyNameGet = null;

        // 0x2ef is every bit except 0x10 and 0x100. This block runs whenever the view model, one
        // of its fields, or invalidateAll is dirty, and a change to the app bar model alone skips
        // it.
        if ((dirtyFlags & 0x2efL) != 0) {


            // Each field block tests 0x280 plus that field's own bit. For example,
            // servicePrice.set(...) leads to onChangeServicePrice, which ORs in 0x1. The next pass
            // then matches 0x281 here but not 0x282, 0x284 and so on, so only the price TextView
            // is rewritten.
            if ((dirtyFlags & 0x281L) != 0) {
                    // read viewModel.servicePrice
                    viewModelServicePrice = null;
                    if (viewModel != null) {
                        viewModelServicePrice = viewModel.servicePrice;
                    }
                    // Points slot 0's listener at the current servicePrice object, or drops it
                    // when the field or view model is null, so later set() calls arrive in
                    // onFieldChange as localFieldId 0.
                    updateRegistration(0, viewModelServicePrice);


                    // The price text is the ¥ sign followed by this value, so a value of "99"
                    // shows "¥99". If the view model or field is null, the value stays null and
                    // Java concatenation appends the word null.
                    if (viewModelServicePrice != null) {
                        // read viewModel.servicePrice.get()
                        viewModelServicePriceGet = viewModelServicePrice.get();
                    }


                    // read "¥"
                    java.lang.String viewModelServicePriceGrpjavaLangStringStringsOperatorsAdd1 = "¥";
                    // read "¥" + (viewModel.servicePrice.get())
                    viewModelServicePriceGrpjavaLangStringStringsOperatorsAddViewModelServicePriceGet = (viewModelServicePriceGrpjavaLangStringStringsOperatorsAdd1) + (viewModelServicePriceGet);
            }
            // Same read-and-register steps for bookTime, using slot 1 and dirty bit 0x2. The text
            // stays null when the view model or field is null.
            if ((dirtyFlags & 0x282L) != 0) {

                    // read viewModel.bookTime
                    viewModelBookTime = null;
                    if (viewModel != null) {
                        viewModelBookTime = viewModel.bookTime;
                    }
                    updateRegistration(1, viewModelBookTime);


                    if (viewModelBookTime != null) {
                        // read viewModel.bookTime.get()
                        viewModelBookTimeGet = viewModelBookTime.get();
                    }


            }
            // phoneCommand is a plain field with no listener slot, so it is reread only when the
            // view model is replaced or invalidateAll runs. With a null view model it stays null.
            if ((dirtyFlags & 0x280L) != 0 && viewModel != null) {
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.phoneCommand;
            }
            // orderNum uses slot 2 and bit 0x4.
            if ((dirtyFlags & 0x284L) != 0) {

                    // read viewModel.orderNum
                    viewModelOrderNum = null;
                    if (viewModel != null) {
                        viewModelOrderNum = viewModel.orderNum;
                    }
                    updateRegistration(2, viewModelOrderNum);


                    if (viewModelOrderNum != null) {
                        // read viewModel.orderNum.get()
                        viewModelOrderNumGet = viewModelOrderNum.get();
                    }


            }
            // serviceName uses slot 3 and bit 0x8.
            if ((dirtyFlags & 0x288L) != 0) {

                    // read viewModel.serviceName
                    viewModelServiceName = null;
                    if (viewModel != null) {
                        viewModelServiceName = viewModel.serviceName;
                    }
                    updateRegistration(3, viewModelServiceName);


                    if (viewModelServiceName != null) {
                        // read viewModel.serviceName.get()
                        viewModelServiceNameGet = viewModelServiceName.get();
                    }


            }
            // partyAddress uses slot 5 and bit 0x20, since slot 4 belongs to the titlebar in
            // onFieldChange.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    // read viewModel.partyAddress
                    viewModelPartyAddress = null;
                    if (viewModel != null) {
                        viewModelPartyAddress = viewModel.partyAddress;
                    }
                    updateRegistration(5, viewModelPartyAddress);


                    if (viewModelPartyAddress != null) {
                        // read viewModel.partyAddress.get()
                        viewModelPartyAddressGet = viewModelPartyAddress.get();
                    }


            }
            // partyName uses slot 6 and bit 0x40.
            if ((dirtyFlags & 0x2c0L) != 0) {

                    // read viewModel.partyName
                    viewModelPartyName = null;
                    if (viewModel != null) {
                        viewModelPartyName = viewModel.partyName;
                    }
                    updateRegistration(6, viewModelPartyName);


                    if (viewModelPartyName != null) {
                        // read viewModel.partyName.get()
                        viewModelPartyNameGet = viewModelPartyName.get();
                    }


            }
        }
        // Each write below repeats the mask of the block that computed its value, so a view is set
        // only when that value was just read. mboundView1 shows partyName and mboundView2 shows
        // partyAddress.
        if ((dirtyFlags & 0x2c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPartyNameGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPartyAddressGet);
        }
        // Binds the ImageView's click to phoneCommand through the solrovan ViewBindingAdapter. A
        // null view model passes null.
        if ((dirtyFlags & 0x280L) != 0) {

            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView3, viewModelPhoneCommand);
        }
        // mboundView4 to mboundView7 show orderNum, serviceName, bookTime and the ¥-prefixed
        // price, in that order.
        if ((dirtyFlags & 0x284L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderNumGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelServiceNameGet);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBookTimeGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelServicePriceGrpjavaLangStringStringsOperatorsAddViewModelServicePriceGet);
        }
        // 0x300 matches when the app bar model is set or on invalidateAll, and the model is then
        // forwarded into the included binding.
        if ((dirtyFlags & 0x300L) != 0) {

            this.titlebar.setAppbar(Appbar);
        }
        // Runs on every pass, so the included app bar's own dirty state, including that set by
        // invalidateAll, is applied in this same pass.
        titlebar.executePendingBindings();
    }

    public static ActivityServiceSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityServiceSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_service_success, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag is checked on this
        // path.
        return bind(inflater.inflate(R.layout.activity_service_success, null, false), bindingComponent);
    }
    public static ActivityServiceSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the activity_service_success layout tag is accepted. Any other view
        // makes this throw RuntimeException.
        if (!"layout/activity_service_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceSuccessBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.servicePrice
        flag 1 (0x2L): viewModel.bookTime
        flag 2 (0x4L): viewModel.orderNum
        flag 3 (0x8L): viewModel.serviceName
        flag 4 (0x10L): Titlebar
        flag 5 (0x20L): viewModel.partyAddress
        flag 6 (0x40L): viewModel.partyName
        flag 7 (0x80L): ViewModel
        flag 8 (0x100L): Appbar
        flag 9 (0x200L): null
    flag mapping end*/
}
