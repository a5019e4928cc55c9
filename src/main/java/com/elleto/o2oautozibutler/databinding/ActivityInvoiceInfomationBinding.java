/*
 * Connects the invoice information screen's views to an InvoiceInformationViewModel and an
 * AppBarViewModel. Setters and observable change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates just the views
 * whose inputs changed: the OK button's click command, the invoice settings panel's visibility,
 * the yes radio button, the unit name EditText's text and visibility, and the included app bar.
 * Text typed into the unit name field flows back through unitNameAttrChanged into
 * viewModel.unitName, which marks that field dirty again. Instances come from the static inflate
 * and bind methods.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.cart.invoice.viewmodel.InvoiceInformationViewModel;

public class ActivityInvoiceInfomationBinding extends ViewDataBinding {
    /**
     * 13 slots in the bindings array; slot 5 holds the binding of the included app bar layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps ids of views that have no expressions to their slots 6 to 12, so the constructor can
     * fetch them from the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnOk;
    public final LinearLayout llInvoiceSetting;
    private AppBarViewModel mAppbar;
    /**
     * Bit layout: 1 isNeedInvoice, 2 isInvoiceType, 4 unitName, 8 view model, 16 app bar model, 32
     * full invalidation; every read and write is done under synchronized(this).
     */
    private long mDirtyFlags;
    private InvoiceInformationViewModel mViewModel;
    /**
     * Binding of the included app_bar layout; it receives the app bar model and is flushed at the
     * end of each executeBindings.
     */
    private final AppBarBinding mboundView5;
    private final LinearLayout mboundView6;
    private final EditText mboundView7;
    public final RadioButton rbCompany;
    public final RadioButton rbDetail;
    public final RadioButton rbNo;
    public final RadioButton rbPersonal;
    public final RadioButton rbYes;
    public final RadioGroup rgGroupInvoiceType;
    public final RadioGroup rgGroupNeed;
    public final TextView tvInvoiceType;
    // Writes text edited in the unit name field back into the view model
    private InverseBindingListener unitNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityInvoiceInfomationBinding.this.mboundView7);
            InvoiceInformationViewModel viewModel = ActivityInvoiceInfomationBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // If the view model or its unitName field is null, the typed text is dropped and
            // nothing is written back.
            if (viewModel != null) {
                viewModelJavaLangObjectNull = true;
            }
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelUnitName = viewModel.unitName;
                boolean viewModelUnitNameJavaLangObjectNotNull = false;
                if (viewModelUnitName != null) {
                    viewModelUnitNameJavaLangObjectNotNull = true;
                }
                if (viewModelUnitNameJavaLangObjectNotNull) {
                    // Setting the field fires onChangeUnitNameView, which sets dirty bit 4 and so
                    // schedules a rebind of the same text.
                    viewModelUnitName.set(callbackArg_0);
                }
            }
        }
    };

    static {
        // Slot 5 receives the binding of the included app_bar layout, which sits under the root
        // view at slot 0.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{5}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_group_need, 6);
        sViewsWithIds.put(R.id.rb_no, 7);
        sViewsWithIds.put(R.id.tv_invoice_type, 8);
        sViewsWithIds.put(R.id.rg_group_invoice_type, 9);
        sViewsWithIds.put(R.id.rb_personal, 10);
        sViewsWithIds.put(R.id.rb_company, 11);
        sViewsWithIds.put(R.id.rb_detail, 12);
    }

    public ActivityInvoiceInfomationBinding(DataBindingComponent component, View root) {
        // 3 is the number of observable registration slots, matching slots 0 to 2 used with
        // updateRegistration in executeBindings.
        super(component, root, 3);
        Object[] bindings = mapBindings(component, root, 13, sIncludes, sViewsWithIds);
        // -1 sets every bit until invalidateAll below replaces the value with 32.
        this.mDirtyFlags = -1;
        this.btnOk = (Button) bindings[4];
        this.btnOk.setTag(null);
        this.llInvoiceSetting = (LinearLayout) bindings[2];
        this.llInvoiceSetting.setTag(null);
        this.mboundView5 = (AppBarBinding) bindings[5];
        this.mboundView6 = (LinearLayout) bindings[0];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[3];
        this.mboundView7.setTag(null);
        this.rbCompany = (RadioButton) bindings[11];
        this.rbDetail = (RadioButton) bindings[12];
        this.rbNo = (RadioButton) bindings[7];
        this.rbPersonal = (RadioButton) bindings[10];
        this.rbYes = (RadioButton) bindings[1];
        this.rbYes.setTag(null);
        this.rgGroupInvoiceType = (RadioGroup) bindings[9];
        this.rgGroupNeed = (RadioGroup) bindings[6];
        this.tvInvoiceType = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets all views and attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is the full-invalidation bit; every mask tested in executeBindings includes it,
            // so every bound view is refreshed.
            this.mDirtyFlags = 32;
        }
        // The included app bar keeps its own dirty flags, so it has to be invalidated separately.
        this.mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar also counts as pending here.
        return this.mboundView5.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Returns true only for the two variable ids handled here; any other id is reported as not
        // handled.
        switch (variableId) {
            case 1:
                setAppbar((AppBarViewModel) variable);
                break;
            case 6:
                setViewModel((InvoiceInformationViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setViewModel(InvoiceInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 is in the masks for the button and all three observable fields, so each of
            // them is re-read from the new model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public InvoiceInformationViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            // Bit 16 only affects the included app bar, through mask 48.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isNeedInvoice, 1 isInvoiceType,
        // 2 unitName.
        switch (localFieldId) {
            case 0:
                return onChangeIsNeedInvoic((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsInvoiceTyp((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeUnitNameView((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsNeedInvoic(ObservableBoolean IsNeedInvoice, int fieldId) {
        // Only a change with fieldId 0 marks the value dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIsInvoiceTyp(ObservableBoolean IsInvoiceType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeUnitNameView(ObservableField<String> UnitNameView, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReplyCommand clickedOkButton = null;
        InvoiceInformationViewModel viewModel = this.mViewModel;
        ObservableBoolean isNeedInvoice = null;
        boolean isNeedInvoiceValue = false;
        int needInvoiceVisibility = 0;
        ObservableBoolean isInvoiceType = null;
        boolean isInvoiceTypeValue = false;
        int invoiceTypeVisibility = 0;
        ObservableField<String> unitNameView = null;
        String unitNameValue = null;
        AppBarViewModel appbar = this.mAppbar;
        // 47 is the union of the model-driven masks 40, 41, 42 and 44; if none of their bits is
        // set, no view model value is read.
        if ((dirtyFlags & 47) != 0) {
            // 40 = model (8) or full (32): the click command only changes when the model itself is
            // replaced.
            if ((dirtyFlags & 40) != 0 && viewModel != null) {
                clickedOkButton = viewModel.clickedOkButton;
            }
            if ((dirtyFlags & 41) != 0) {
                if (viewModel != null) {
                    isNeedInvoice = viewModel.isNeedInvoice;
                }
                // Re-registering moves the listener to the current observable, or drops it when
                // that is null, so later changes reach onFieldChange through slot 0.
                updateRegistration(0, isNeedInvoice);
                if (isNeedInvoice != null) {
                    isNeedInvoiceValue = isNeedInvoice.get();
                }
                if ((dirtyFlags & 41) != 0) {
                    if (isNeedInvoiceValue) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // Example: if isNeedInvoice is false, or there is no model, the value stays false,
                // giving GONE: the settings panel is hidden and rbYes is unchecked.
                needInvoiceVisibility = isNeedInvoiceValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 42) != 0) {
                if (viewModel != null) {
                    isInvoiceType = viewModel.isInvoiceType;
                }
                updateRegistration(1, isInvoiceType);
                if (isInvoiceType != null) {
                    isInvoiceTypeValue = isInvoiceType.get();
                }
                if ((dirtyFlags & 42) != 0) {
                    if (isInvoiceTypeValue) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // This visibility drives the unit name EditText, which is shown only while
                // isInvoiceType is true.
                invoiceTypeVisibility = isInvoiceTypeValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 44) != 0) {
                if (viewModel != null) {
                    unitNameView = viewModel.unitName;
                }
                updateRegistration(2, unitNameView);
                if (unitNameView != null) {
                    unitNameValue = unitNameView.get();
                }
            }
        }
        // Example: when only unitName changed the flags are 4; 4 & 40 is 0, so the button is not
        // rebound, while 4 & 44 is nonzero, so the text is set below.
        if ((dirtyFlags & 40) != 0) {
            ViewBindingAdapter.clickCommand(this.btnOk, clickedOkButton);
        }
        if ((dirtyFlags & 41) != 0) {
            this.llInvoiceSetting.setVisibility(needInvoiceVisibility);
            CompoundButtonBindingAdapter.setChecked(this.rbYes, isNeedInvoiceValue);
        }
        // 48 = app bar model (16) or full (32).
        if ((dirtyFlags & 48) != 0) {
            this.mboundView5.setAppbar(appbar);
        }
        if ((dirtyFlags & 44) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, unitNameValue);
        }
        if ((dirtyFlags & 42) != 0) {
            this.mboundView7.setVisibility(invoiceTypeVisibility);
        }
        // The text watcher is attached only on a full invalidation, so it is installed once when
        // the binding is created rather than on every pass.
        if ((dirtyFlags & 32) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, this.unitNameAttrChanged);
        }
        // Flushes the included app bar after it has received its model, so its views are updated
        // in this same pass.
        this.mboundView5.executePendingBindings();
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which creates the binding for the
     * inflated layout.
     */
    public static ActivityInvoiceInfomationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceInfomationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityInvoiceInfomationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_invoice_infomation, root, attachToRoot, bindingComponent);
    }

    public static ActivityInvoiceInfomationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceInfomationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and then checked and bound through
        // bind.
        return bind(inflater.inflate(R.layout.activity_invoice_infomation, null, false), bindingComponent);
    }

    public static ActivityInvoiceInfomationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInvoiceInfomationBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout, or one with a null
        // tag, throws a RuntimeException.
        if ("layout/activity_invoice_infomation_0".equals(view.getTag())) {
            return new ActivityInvoiceInfomationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
