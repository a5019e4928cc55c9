/*
 * Binds the service-submit screen's views to a ServiceSubmitViewModel and an AppBarViewModel. It
 * pushes observable strings, click commands and a project list into the views, and copies text
 * typed into three EditTexts back into the view model. Each change is recorded as a bit in
 * mDirtyFlags: setters and onFieldChange set bits under the object's lock, and requestRebind
 * schedules a pass. executeBindings then takes and clears the bits, re-reads only the affected
 * view-model fields and writes only the affected views. The included app bar binding is driven in
 * the same pass, and instances come from the static inflate and bind methods, which check the root
 * view's layout tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean;
import com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSubmitViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class ActivityServiceSubmitBinding extends ViewDataBinding {
    /**
     * The layout holds 14 views in all; this table records that the root, slot 0, includes the
     * app_bar layout, whose binding lands in slot 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array, so
     * mapBindings can find them by id rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llayoutService;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final EditText mboundView10;
    private final EditText mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final EditText mboundView9;
    public final RecyclerView rvServiceProject;
    public final AppBarBinding toolbar;
    private AppBarViewModel mAppbar;
    private ServiceSubmitViewModel mViewModel;
    /**
     * Two-way path for mboundView10: reads the EditText's current text and stores it in
     * viewModel.customerPhone. When the view model or the field is null, the text is not stored
     * anywhere. Setting the field fires onChangeCustomerPhon (bit 0x8), so the next pass writes
     * that same text back into mboundView10.
     */
    private InverseBindingListener customerPhoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String customerPhoneViewModelGet = TextViewBindingAdapter.getTextString(ActivityServiceSubmitBinding.this.mboundView10);
            ServiceSubmitViewModel viewModelGet = ActivityServiceSubmitBinding.this.mViewModel;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                ObservableField<String> customerPhoneViewModel = viewModelGet.customerPhone;
                boolean customerPhoneViewModelNotNull = customerPhoneViewModel != null;
                if (customerPhoneViewModelNotNull) {
                    customerPhoneViewModel.set(customerPhoneViewModelGet);
                }
            }
        }
    };
    /**
     * Same two-way path as customerPhoneListener, from mboundView11 into viewModel.customerNote;
     * storing the note raises bit 0x20.
     */
    private InverseBindingListener customerNoteListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String customerNoteViewModelGet = TextViewBindingAdapter.getTextString(ActivityServiceSubmitBinding.this.mboundView11);
            ServiceSubmitViewModel viewModelGet = ActivityServiceSubmitBinding.this.mViewModel;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                ObservableField<String> customerNoteViewModel = viewModelGet.customerNote;
                boolean customerNoteViewModelNotNull = customerNoteViewModel != null;
                if (customerNoteViewModelNotNull) {
                    customerNoteViewModel.set(customerNoteViewModelGet);
                }
            }
        }
    };
    /**
     * Same two-way path, from mboundView9 into viewModel.customerName; storing the name raises bit
     * 0x80.
     */
    private InverseBindingListener customerNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String customerNameViewModelGet = TextViewBindingAdapter.getTextString(ActivityServiceSubmitBinding.this.mboundView9);
            ServiceSubmitViewModel viewModelGet = ActivityServiceSubmitBinding.this.mViewModel;
            boolean viewModelNotNull = viewModelGet != null;
            if (viewModelNotNull) {
                ObservableField<String> customerNameViewModel = viewModelGet.customerName;
                boolean customerNameViewModelNotNull = customerNameViewModel != null;
                if (customerNameViewModelNotNull) {
                    customerNameViewModel.set(customerNameViewModelGet);
                }
            }
        }
    };
    /**
     * Bit map: 0x1 toolbar, 0x2 bookTime, 0x4 name, 0x8 customerPhone, 0x10 price, 0x20
     * customerNote, 0x40 project list, 0x80 customerName, 0x100 address, 0x200 car, 0x400
     * viewModel replaced, 0x800 appbar replaced, 0x1000 full rebind. The starting value -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    static {
        // The app_bar include sits under the root (index 0) and takes slot 12 of the bindings
        // array.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{12}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // llayout_service is found by id and placed in slot 13, after the twelve tagged views and
        // the include.
        sViewsWithIds.put(R.id.llayout_service, 13);
    }
    public ActivityServiceSubmitBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        // The 10 is the number of observable slots, matching localFieldId 0 to 9 in onFieldChange.
        super(bindingComponent, root, 10);
        // Walks the view tree once and fills a 14-slot array, using binding tags, the include
        // table and the id table.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.llayoutService = (LinearLayout) bindings[13];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to locate the view, leaving the view's tag
        // free; the same is done for every tagged view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 6 holds the RecyclerView, so no mboundView6 field exists.
        this.rvServiceProject = (RecyclerView) bindings[6];
        this.rvServiceProject.setTag(null);
        this.toolbar = (AppBarBinding) bindings[12];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces the first pass to set up every view, watcher and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: every mask in executeBindings contains 0x1000, so this one
            // bit makes the next pass re-read and rewrite everything.
            mDirtyFlags = 0x1000L;
        }
        // The included toolbar binding keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending; the included toolbar binding is asked as well, since its
            // changes are applied in this binding's pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the app bar model and 6 is the view model; any other id returns false
        // and leaves this binding unchanged.
        if (1 == variableId) {
            setAppbar((AppBarViewModel) variable);
        } else if (6 == variableId) {
            setViewModel((ServiceSubmitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ServiceSubmitViewModel ViewModel) {
        // Bit 0x400 appears in every view-model mask, so a new model makes the next pass re-read
        // all its fields and commands and move each observable registration to the new fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 6 changed before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ServiceSubmitViewModel getViewModel() {
        return mViewModel;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        // Bit 0x800 only reaches the toolbar branch of executeBindings; no view-model field is
        // re-read.
        this.mAppbar = Appbar;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a true result means a dirty bit
        // was set and a rebind should follow, while an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((AppBarBinding) object, fieldId);
            case 1:
                return onChangeBookTimeView((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeNameViewMode((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCustomerPhon((ObservableField<String>) object, fieldId);
            case 4:
                return onChangePriceViewMod((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeCustomerNote((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeProjectViewM((ObservableList<SeviceSubmitBean.ServiceProject>) object, fieldId);
            case 7:
                return onChangeCustomerName((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeAddressViewM((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeCarViewModel((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the whole-object change id, marks the toolbar bit; any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeToolbar(AppBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * ObservableField.set reports fieldId 0, so each set of bookTime marks bit 0x2; any
     * property-specific id is ignored. The following handlers follow the same pattern for their
     * own bits.
     */
    private boolean onChangeBookTimeView(ObservableField<String> BookTimeView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeNameViewMode(ObservableField<String> NameViewMode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCustomerPhon(ObservableField<String> CustomerPhon, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangePriceViewMod(ObservableField<String> PriceViewMod, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCustomerNote(ObservableField<String> CustomerNote, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the project-list bit 0x40, which re-reads the list and item view and
     * resets the adapter on the next pass.
     */
    private boolean onChangeProjectViewM(ObservableList<SeviceSubmitBean.ServiceProject> ProjectViewM, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCustomerName(ObservableField<String> CustomerName, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAddressViewM(ObservableField<String> AddressViewM, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCarViewModel(ObservableField<String> CarViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives while views are being
            // written sets fresh bits and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelCustomerPhoneGet = null;
        String viewModelBookTimeGet = null;
        String viewModelCustomerNoteGet = null;
        ObservableList<SeviceSubmitBean.ServiceProject> viewModelProjectViewModel = null;
        // The variables are copied into locals once, so the whole pass works with one model even
        // if a setter runs meanwhile.
        AppBarViewModel appbar = mAppbar;
        ItemView viewModelProjectItemView = null;
        ObservableField<String> viewModelBookTime = null;
        ObservableField<String> viewModelName = null;
        String viewModelPriceGet = null;
        ReplyCommand viewModelTimeCommand = null;
        ReplyCommand viewModelCarCommand = null;
        ObservableField<String> viewModelCustomerPhone = null;
        ObservableField<String> viewModelPrice = null;
        ReplyCommand viewModelPhoneCommand = null;
        ObservableField<String> viewModelCustomerNote = null;
        String viewModelCustomerNameGet = null;
        String viewModelAddressGet = null;
        ObservableField<String> viewModelCar = null;
        ObservableField<String> viewModelCustomerName = null;
        ServiceSubmitViewModel viewModel = mViewModel;
        String viewModelNameGet = null;
        ObservableField<String> viewModelAddress = null;
        String viewModelCarGet = null;
        ReplyCommand viewModelSubmitCommand = null;

        // 0x17fe covers every view-model bit plus 0x400 and 0x1000, so a change to the app bar
        // alone skips all model reads. Example: after customerPhone.set, the flags are 0x8; 0x8 &
        // 0x17fe is nonzero, 0x8 & 0x1408 is nonzero so the phone is read, and 0x8 & 0x1402 is 0
        // so bookTime is skipped.
        if ((dirtyFlags & 0x17feL) != 0) {
            // Each block tests its own field bit ORed with 0x400 (new model) and 0x1000 (full
            // rebind).
            if ((dirtyFlags & 0x1402L) != 0) {
                // read viewModel.bookTime.get()
                if (viewModel != null) {
                    viewModelBookTime = viewModel.bookTime;
                }
                // Moves the change listener for slot 1 from the previously observed field to this
                // one; passing null when the model is absent removes the registration.
                updateRegistration(1, viewModelBookTime);
                // A null model or field yields null text for the view.
                viewModelBookTimeGet = (viewModelBookTime != null) ? viewModelBookTime.get() : null;
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                // read viewModel.name.get()
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateRegistration(2, viewModelName);
                viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
            }
            if ((dirtyFlags & 0x1408L) != 0) {
                // read viewModel.customerPhone.get()
                if (viewModel != null) {
                    viewModelCustomerPhone = viewModel.customerPhone;
                }
                updateRegistration(3, viewModelCustomerPhone);
                viewModelCustomerPhoneGet = (viewModelCustomerPhone != null) ? viewModelCustomerPhone.get() : null;
            }
            // The commands are not observable, so they are re-read only when the model is replaced
            // or on a full pass; with no model they stay null and the views get null click
            // commands.
            if ((dirtyFlags & 0x1400L) != 0 && viewModel != null) {
                // read the click commands
                viewModelSubmitCommand = viewModel.submitCommand;
                viewModelPhoneCommand = viewModel.phoneCommand;
                viewModelTimeCommand = viewModel.timeCommand;
                viewModelCarCommand = viewModel.carCommand;
            }
            if ((dirtyFlags & 0x1410L) != 0) {
                // read viewModel.price.get()
                if (viewModel != null) {
                    viewModelPrice = viewModel.price;
                }
                updateRegistration(4, viewModelPrice);
                viewModelPriceGet = (viewModelPrice != null) ? viewModelPrice.get() : null;
            }
            // Only the list is registered (slot 6); the item view is read alongside it whenever
            // the list bit or a model/full bit is set.
            if ((dirtyFlags & 0x1440L) != 0) {
                // read viewModel.projectItemView and viewModel.projectViewModel
                if (viewModel != null) {
                    viewModelProjectItemView = viewModel.projectItemView;
                    viewModelProjectViewModel = viewModel.projectViewModel;
                }
                updateRegistration(6, viewModelProjectViewModel);
            }
            if ((dirtyFlags & 0x1420L) != 0) {
                // read viewModel.customerNote.get()
                if (viewModel != null) {
                    viewModelCustomerNote = viewModel.customerNote;
                }
                updateRegistration(5, viewModelCustomerNote);
                viewModelCustomerNoteGet = (viewModelCustomerNote != null) ? viewModelCustomerNote.get() : null;
            }
            if ((dirtyFlags & 0x1480L) != 0) {
                // read viewModel.customerName.get()
                if (viewModel != null) {
                    viewModelCustomerName = viewModel.customerName;
                }
                updateRegistration(7, viewModelCustomerName);
                viewModelCustomerNameGet = (viewModelCustomerName != null) ? viewModelCustomerName.get() : null;
            }
            if ((dirtyFlags & 0x1500L) != 0) {
                // read viewModel.address.get()
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(8, viewModelAddress);
                viewModelAddressGet = (viewModelAddress != null) ? viewModelAddress.get() : null;
            }
            if ((dirtyFlags & 0x1600L) != 0) {
                // read viewModel.car.get()
                if (viewModel != null) {
                    viewModelCar = viewModel.car;
                }
                updateRegistration(9, viewModelCar);
                viewModelCarGet = (viewModelCar != null) ? viewModelCar.get() : null;
            }
        }
        // Writes come after all reads, and each view is written only when its mask matches, so
        // views whose data did not change keep their current text.
        if ((dirtyFlags & 0x1410L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1408L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelCustomerPhoneGet);
        }
        // Text watchers and the linear layout manager are installed only on a full pass, from the
        // constructor or an explicit invalidateAll; after that, every edit in the three EditTexts
        // calls its inverse listener.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, customerPhoneListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, customerNoteListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, customerNameListener);
            // Gives the project RecyclerView a linear layout manager once, before any adapter is
            // set.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvServiceProject, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1420L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelCustomerNoteGet);
        }
        // mboundView7 and mboundView8 get both a click command here and their car and booking-time
        // text below.
        if ((dirtyFlags & 0x1400L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView2, viewModelSubmitCommand);
            ViewBindingAdapter.clickCommand(this.mboundView5, viewModelPhoneCommand);
            ViewBindingAdapter.clickCommand(this.mboundView7, viewModelCarCommand);
            ViewBindingAdapter.clickCommand(this.mboundView8, viewModelTimeCommand);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1500L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelCarGet);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBookTimeGet);
        }
        if ((dirtyFlags & 0x1480L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCustomerNameGet);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            // Resets the adapter with the current item view and list; passing null for the factory
            // and item ids.
            BindingRecyclerViewAdapters.setAdapter(this.rvServiceProject, BindingCollectionAdapters.toItemViewArg(viewModelProjectItemView), viewModelProjectViewModel, (BindingRecyclerViewAdapterFactory)null, (BindingRecyclerViewAdapter.ItemIds)null);
        }
        // The app bar model is passed on when it is replaced or on a full pass.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.toolbar.setAppbar(appbar);
        }
        // Runs on every pass so the toolbar's own pending changes are applied together with this
        // binding's.
        toolbar.executePendingBindings();
    }

    public static ActivityServiceSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSubmitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaches it to root, and creates this
        // binding for it.
        return (ActivityServiceSubmitBinding)DataBindingUtil.<ActivityServiceSubmitBinding>inflate(inflater, R.layout.activity_service_submit, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceSubmitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSubmitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view gets no layout params from a container, then
        // binds the result.
        return bind(inflater.inflate(R.layout.activity_service_submit, null, false), bindingComponent);
    }
    public static ActivityServiceSubmitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSubmitBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws instead of
        // being mis-bound.
        if (!"layout/activity_service_submit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceSubmitBinding(bindingComponent, view);
    }
}
