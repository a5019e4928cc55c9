/*
 * Binds the user screen layout to a UserViewModel. The constructor maps the layout's 31 binding
 * slots once. After that, the setters and observable callbacks set bits in a shared dirty mask,
 * and executeBindings later reads and clears that mask to push text and click commands into the
 * views. Four observable string fields are watched through listener slots 0 to 3. Nickname and
 * phone come from the view-model instance, while license and model name are read from static
 * fields of UserViewModel. The inflate and bind factories all end in the constructor, after bind
 * has checked the root view's tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.elleto.o2oautozibutler.R;

public class FragmentUserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the views that have an id but no binding expression, keyed by resource id with their
     * slot in the bindings array. These occupy slots 13 to 30, while slots 0 to 12 hold the views
     * that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageButton_user_settings, 13);
        sViewsWithIds.put(R.id.fl_avatar, 14);
        sViewsWithIds.put(R.id.imageView_user_avatar, 15);
        sViewsWithIds.put(R.id.imageButton_user_msg, 16);
        sViewsWithIds.put(R.id.tv_login, 17);
        sViewsWithIds.put(R.id.relativeLayout_user_userInfo, 18);
        sViewsWithIds.put(R.id.ll_personalInfo, 19);
        sViewsWithIds.put(R.id.linearLayout_user_menu, 20);
        sViewsWithIds.put(R.id.tv_user_track, 21);
        sViewsWithIds.put(R.id.tv_user_comment, 22);
        sViewsWithIds.put(R.id.tv_user_collection, 23);
        sViewsWithIds.put(R.id.linearLayout_carInfo, 24);
        sViewsWithIds.put(R.id.linearLayout_carInfo_login, 25);
        sViewsWithIds.put(R.id.image_user_carIcon, 26);
        sViewsWithIds.put(R.id.tv_user_goAddCar, 27);
        sViewsWithIds.put(R.id.linearLayout_order, 28);
        sViewsWithIds.put(R.id.linearLayout_about, 29);
        sViewsWithIds.put(R.id.tv_user_logout, 30);
    }
    public final android.widget.FrameLayout flAvatar;
    public final android.widget.ImageView imageButtonUserMsg;
    public final android.widget.ImageView imageButtonUserSettings;
    public final android.widget.ImageView imageUserCarIcon;
    public final android.widget.ImageView imageViewUserAvatar;
    public final android.widget.LinearLayout linearLayoutAbout;
    public final android.widget.LinearLayout linearLayoutCarInfo;
    public final android.widget.LinearLayout linearLayoutCarInfoLogin;
    public final android.widget.LinearLayout linearLayoutOrder;
    public final android.widget.LinearLayout linearLayoutUserMenu;
    public final android.widget.LinearLayout llPersonalInfo;
    /**
     * These unnamed views carry click expressions: slots 6 to 12 each receive one ReplyCommand
     * from the view model in executeBindings.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    private com.elleto.o2oautozibutler.user.UserViewModel mViewModel;
    public final android.widget.RelativeLayout relativeLayoutUserUserInfo;
    public final com.pulltofresh.PullToRefreshNestedScrollView rvRefresh;
    public final android.widget.TextView textViewUserName;
    public final android.widget.TextView tvLogin;
    public final android.widget.TextView tvUserCollection;
    public final android.widget.TextView tvUserComment;
    public final android.widget.TextView tvUserGoAddCar;
    public final android.widget.TextView tvUserLicense;
    public final android.widget.TextView tvUserLogout;
    public final android.widget.TextView tvUserModelName;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvUserNickname;
    public final android.widget.TextView tvUserTrack;
    /**
     * Bit set of pending updates, laid out as in the flag mapping at the end. It starts with every
     * bit set and is overwritten with 0x20 by the invalidateAll call in the constructor. Every
     * read and write happens under the instance lock, because the setters, the field callbacks and
     * executeBindings all touch it.
     */
    private long mDirtyFlags = -1;

    public FragmentUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 tells the base class how many observable listener slots to reserve, matching
        // localFieldId values 0 to 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        // mapBindings walks the root once and returns an array of 31 entries indexed by the slots
        // the fields below are cast from. A view of a different type in any slot makes its cast
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.flAvatar = (android.widget.FrameLayout) bindings[14];
        this.imageButtonUserMsg = (android.widget.ImageView) bindings[16];
        this.imageButtonUserSettings = (android.widget.ImageView) bindings[13];
        this.imageUserCarIcon = (android.widget.ImageView) bindings[26];
        this.imageViewUserAvatar = (android.widget.ImageView) bindings[15];
        this.linearLayoutAbout = (android.widget.LinearLayout) bindings[29];
        this.linearLayoutCarInfo = (android.widget.LinearLayout) bindings[24];
        this.linearLayoutCarInfoLogin = (android.widget.LinearLayout) bindings[25];
        this.linearLayoutOrder = (android.widget.LinearLayout) bindings[28];
        this.linearLayoutUserMenu = (android.widget.LinearLayout) bindings[20];
        this.llPersonalInfo = (android.widget.LinearLayout) bindings[19];
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        // Views that carry expressions get their tag cleared after mapping; the id-only views
        // listed in sViewsWithIds are left untouched.
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayoutUserUserInfo = (android.widget.RelativeLayout) bindings[18];
        this.rvRefresh = (com.pulltofresh.PullToRefreshNestedScrollView) bindings[0];
        this.rvRefresh.setTag(null);
        this.textViewUserName = (android.widget.TextView) bindings[3];
        this.textViewUserName.setTag(null);
        this.tvLogin = (android.widget.TextView) bindings[17];
        this.tvUserCollection = (android.widget.TextView) bindings[23];
        this.tvUserComment = (android.widget.TextView) bindings[22];
        this.tvUserGoAddCar = (android.widget.TextView) bindings[27];
        this.tvUserLicense = (android.widget.TextView) bindings[4];
        this.tvUserLicense.setTag(null);
        this.tvUserLogout = (android.widget.TextView) bindings[30];
        this.tvUserModelName = (android.widget.TextView) bindings[5];
        this.tvUserModelName.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvUserNickname = (android.widget.TextView) bindings[1];
        this.tvUserNickname.setTag(null);
        this.tvUserTrack = (android.widget.TextView) bindings[21];
        // setRootTag attaches this binding to the root view. invalidateAll comes last so that the
        // first full bind is requested only after every final field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask tested in executeBindings (0x39, 0x30, 0x31,
                // 0x38, 0x22, 0x24), so the next pass refreshes all texts and click handlers.
                // Assigning instead of OR-ing drops any narrower pending bits, which loses nothing
                // because they are a subset of a full pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work queued. The check runs under the lock
            // so it sees writes from the setters and callbacks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is known to this layout; any other id returns false so the caller can
        // tell the variable was not applied. A value of the wrong type throws ClassCastException
        // in the cast.
        switch (variableId) {
        
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.user.UserViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Accepts null. In that case executeBindings leaves every command and the nickname and phone
     * texts null, and passes null to the nickname and phone listener slots.
     */
    public void setViewModel(com.elleto.o2oautozibutler.user.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 belongs to masks 0x30, 0x31 and 0x38 but not to 0x22 or 0x24. A new view
            // model therefore refreshes the commands, nickname and phone, but not license or model
            // name, which come from static fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that property 6 changed, before the rebind is queued.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.user.UserViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 nickname, 1
        // license, 2 model name, 3 phone. Any other slot returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNickNameView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLicenseUserV((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNameUse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePhoneViewMod((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNickNameView(android.databinding.ObservableField<java.lang.String> NickNameViewModel, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks bit 0x1;
        // any other id returns false. For example, nickName.set sets 0x1, which matches mask 0x31
        // so the nickname is reread, but does not match 0x38, so the phone texts are left alone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLicenseUserV(android.databinding.ObservableField<java.lang.String> LicenseUserViewModel, int fieldId) {
        // Follows the same rule as the nickname handler but marks bit 0x2, which only mask 0x22
        // tests, so only tvUserLicense is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelNameUse(android.databinding.ObservableField<java.lang.String> ModelNameUserViewModel, int fieldId) {
        // Marks bit 0x4, which only mask 0x24 matches, so only tvUserModelName is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePhoneViewMod(android.databinding.ObservableField<java.lang.String> PhoneViewModel, int fieldId) {
        // Marks bit 0x8, which masks 0x39 and 0x38 match, so the phone is reread and written to
        // both name views.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits that trigger another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once into a local so the whole pass works from one reference.
        com.elleto.o2oautozibutler.user.UserViewModel viewModel = mViewModel;
        com.solrovan.command.ReplyCommand viewModelClickCartButton = null;
        android.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        com.solrovan.command.ReplyCommand viewModelClickServiceOrder = null;
        com.solrovan.command.ReplyCommand viewModelClickServicePhone = null;
        com.solrovan.command.ReplyCommand viewModelClickRescueOrder = null;
        java.lang.String viewModelNickNameGet = null;
        java.lang.String licenseViewModel = null;
        java.lang.String viewModelPhoneGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        com.solrovan.command.ReplyCommand viewModelClickPartsOrder = null;
        com.solrovan.command.ReplyCommand viewModelClickInsuranceOrder = null;
        java.lang.String modelNameViewModel = null;
        com.solrovan.command.ReplyCommand viewModelClickAddressButton = null;

        // 0x39 is the union of the three view-model masks below (0x30, 0x31, 0x38). When none of
        // them is dirty, all reads from the view-model instance are skipped.
        if ((dirtyFlags & 0x39L) != 0) {
            // Commands are plain fields, not observables, so they are reread only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clickCartButton
                        viewModelClickCartButton = viewModel.clickCartButton;
                        // read viewModel.clickServiceOrder
                        viewModelClickServiceOrder = viewModel.clickServiceOrder;
                        // read viewModel.clickServicePhone
                        viewModelClickServicePhone = viewModel.clickServicePhone;
                        // read viewModel.clickRescueOrder
                        viewModelClickRescueOrder = viewModel.clickRescueOrder;
                        // read viewModel.clickPartsOrder
                        viewModelClickPartsOrder = viewModel.clickPartsOrder;
                        // read viewModel.clickInsuranceOrder
                        viewModelClickInsuranceOrder = viewModel.clickInsuranceOrder;
                        // read viewModel.clickAddressButton
                        viewModelClickAddressButton = viewModel.clickAddressButton;
                    }
            }


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                // Registering in slot 0 points the nickname listener at the current observable.
                // With a null view model the argument is null, so the slot ends up with no
                // observable to watch.
                updateRegistration(0, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                // Slot 3 tracks the phone observable the same way, so a later phone.set reaches
                // onChangePhoneViewMod.
                updateRegistration(3, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
        }
        // License is a static field of UserViewModel and is read whether or not a view model is
        // set. It is therefore bound only on its own change bit or a full invalidate.
        if ((dirtyFlags & 0x22L) != 0) {
                // read UserViewModel.license
                android.databinding.ObservableField<java.lang.String> licenseUserViewModel = com.elleto.o2oautozibutler.user.UserViewModel.license;
                // Slot 1 listens to the class-wide license observable, not to a field of the
                // current view model.
                updateRegistration(1, licenseUserViewModel);

                if (licenseUserViewModel != null) {
                    // read UserViewModel.license.get()
                    licenseViewModel = licenseUserViewModel.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read UserViewModel.modelName
                android.databinding.ObservableField<java.lang.String> modelNameUserViewModel = com.elleto.o2oautozibutler.user.UserViewModel.modelName;
                // Slot 2 listens to the class-wide modelName observable, so its changes arrive as
                // bit 0x4.
                updateRegistration(2, modelNameUserViewModel);

                if (modelNameUserViewModel != null) {
                    // read UserViewModel.modelName.get()
                    modelNameViewModel = modelNameUserViewModel.get();
                }
        }

        // Each unnamed view gets the command for its action. With a null view model, every one of
        // these calls passes null.
        if ((dirtyFlags & 0x30L) != 0) {

            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView10, viewModelClickAddressButton);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView11, viewModelClickCartButton);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelClickServicePhone);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView6, viewModelClickServiceOrder);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView7, viewModelClickPartsOrder);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelClickInsuranceOrder);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView9, viewModelClickRescueOrder);
        }
        // The phone value feeds both textViewUserName and tvUserName, so both show the same string
        // after each pass.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, viewModelPhoneGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserLicense, licenseViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserModelName, modelNameViewModel);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The nickname text is written when mask 0x31 fires: on a nickname change, on a new
            // view model, or on a full invalidate.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickname, viewModelNickNameGet);
        }
    }
    /**
     * Inflates through DataBindingUtil with the default component; attachToRoot has its usual
     * LayoutInflater meaning.
     */
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentUserBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.fragment_user, root, attachToRoot, bindingComponent);
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the result to bind, which
        // checks the root tag.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.fragment_user, null, false), bindingComponent);
    }
    public static FragmentUserBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentUserBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's marker string. Any other view,
        // including one with no tag, throws RuntimeException naming the tag it found.
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): UserViewModel.license
        flag 2 (0x4L): UserViewModel.modelName
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
