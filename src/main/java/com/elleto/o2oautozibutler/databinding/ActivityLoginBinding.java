/*
 * Keeps the login screen's views in step with a LoginViewModel and an AppBarViewModel. Setting
 * either variable, or a change reported by one of the view model's five observable fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object's lock and updates only the views whose mask matches. Typing flows the other way: the
 * inverse listeners write the EditText text into loginName and code, and the after-text watchers
 * pass it to the view model's commands. The included app bar binding is refreshed and flushed in
 * each pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.user.login.viewmodel.LoginViewModel;

/**
 * Binds activity_login: phone and code EditTexts (two-way into loginName and code, each change
 * also sent to its after-command), the get-code text, the login button and the agreement box.
 * Bits: 0x1 loginName, 0x2 code, 0x4 getCode, 0x8 isGetCode, 0x10 isEmpty changed, 0x20 appbar
 * set, 0x40 viewModel set, 0x80 full refresh.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox cbAccess;
    public final EditText etLoginName;
    public final EditText etCode;
    public final TextView tvGetCode;
    public final Button btnLogin;
    private final LinearLayout mboundView0;
    /**
     * Binding of the included app_bar layout; invalidation, pending checks and every bind pass are
     * passed on to it.
     */
    private final AppBarBinding mboundView5;
    private AppBarViewModel mAppbar;
    private LoginViewModel mViewModel;
    /**
     * Starts with every bit set, but the invalidateAll call at the end of the constructor replaces
     * this with 0x80 before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Inverse half of the two-way binding. It reads mViewModel at the moment of the change, so it
     * needs no re-attaching when the view model is swapped, and it does nothing while the view
     * model or its field is null.
     */
    private InverseBindingListener etLoginNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.loginName != null) {
                viewModel.loginName.set(TextViewBindingAdapter.getTextString(etLoginName));
            }
        }
    };
    private InverseBindingListener etCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.code != null) {
                viewModel.code.set(TextViewBindingAdapter.getTextString(etCode));
            }
        }
    };
    // The after-commands are read when the text changes, so a later view model is used too.
    private TextViewBindingAdapter.AfterTextChanged etLoginNameAfter = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.afterCommand_loginName != null) {
                viewModel.afterCommand_loginName.execute(s.toString());
            }
        }
    };
    private TextViewBindingAdapter.AfterTextChanged etCodeAfter = new TextViewBindingAdapter.AfterTextChanged() {
        @Override
        public void afterTextChanged(Editable s) {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.afterCommand_code != null) {
                viewModel.afterCommand_code.execute(s.toString());
            }
        }
    };

    /**
     * Five observable slots, matching the range onFieldChange accepts, and seven view slots. Slots
     * 0 to 4 are tagged views of the layout, 5 is the app_bar include and 6 is the checkbox found
     * by id. Tags are cleared on the views that carry binding expressions, and the closing
     * invalidateAll queues the first full bind.
     */
    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etLoginName = (EditText) bindings[1];
        this.etLoginName.setTag(null);
        this.etCode = (EditText) bindings[2];
        this.etCode.setTag(null);
        this.tvGetCode = (TextView) bindings[3];
        this.tvGetCode.setTag(null);
        this.btnLogin = (Button) bindings[4];
        this.btnLogin.setTag(null);
        this.mboundView5 = (AppBarBinding) bindings[5];
        this.cbAccess = (CheckBox) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x80 appears in every mask in executeBindings, so the
            // next pass redoes every view, including the text watchers, which are attached only on
            // this bit.
            mDirtyFlags = 0x80L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included app bar has work left.
        return mboundView5.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAppbar((AppBarViewModel) variable);
                return true;
            case 6:
                setViewModel((LoginViewModel) variable);
                return true;
        }
        return false;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            // Bit 0x20 is only in mask 0xa0, so a new app bar re-sets just the include and leaves
            // the login views alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    public void setViewModel(LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask except 0x80 and 0xa0. A new view model therefore re-reads
            // and re-registers all five fields and re-sets texts, enabled states and click
            // commands. The text watchers stay as they are, since they look up mViewModel on each
            // event.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field k is the k-th observable of executeBindings; its dirty bit is 1 << k.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == 0) {
            synchronized (this) {
                // Example: a set() on code arrives as local field 1 and sets 0x2. The next pass
                // re-reads the fields under 0xdf but updates only etCode's text, through mask
                // 0xc2. Only field id 0, the whole-object notice, is handled; other ids return
                // false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the flags are taken and cleared under the lock, a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBarViewModel appbar = mAppbar;
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> loginName = null;
        ObservableField<String> code = null;
        ObservableField<String> getCode = null;
        ObservableField<Boolean> isGetCode = null;
        ObservableField<Boolean> isEmpty = null;
        ReplyCommand getCodeCommand = null;
        ReplyCommand loginCommand = null;
        String loginNameGet = null;
        String codeGet = null;
        String getCodeGet = null;
        // These defaults apply when there is no view model: null texts, the get-code view enabled
        // and login disabled.
        boolean getCodeEnabled = true;
        boolean loginEnabled = false;

        // 0xdf is every bit except the app bar's 0x20, so the fields are read whenever anything
        // login-related is dirty.
        if ((dirtyFlags & 0xdfL) != 0) {
            if (viewModel != null) {
                loginName = viewModel.loginName;
                code = viewModel.code;
                getCode = viewModel.getCode;
                isGetCode = viewModel.isGetCode;
                isEmpty = viewModel.isEmpty;
                getCodeCommand = viewModel.getCodeCommand;
                loginCommand = viewModel.loginCommand;
            }
            // Registering ties each field to local id 0 to 4, so its later set() calls come back
            // through onFieldChange with that id. Without a view model, null is registered in each
            // slot instead.
            updateRegistration(0, loginName);
            updateRegistration(1, code);
            updateRegistration(2, getCode);
            updateRegistration(3, isGetCode);
            updateRegistration(4, isEmpty);
            loginNameGet = loginName != null ? loginName.get() : null;
            codeGet = code != null ? code.get() : null;
            getCodeGet = getCode != null ? getCode.get() : null;
            // While the countdown runs the code cannot be asked for again.
            getCodeEnabled = isGetCode == null || !Boolean.TRUE.equals(isGetCode.get());
            // Login is enabled once both the phone number and the code are filled in.
            loginEnabled = isEmpty != null && Boolean.TRUE.equals(isEmpty.get());
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged,
            // which stops the inverse listener from echoing the value back into the field.
            TextViewBindingAdapter.setText(this.etLoginName, loginNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, codeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvGetCode, getCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvGetCode.setEnabled(getCodeEnabled);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.btnLogin.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Commands are not observable, so they are bound only on a new view model or a full
            // refresh. Without a view model, both views get null commands.
            ViewBindingAdapter.clickCommand(this.tvGetCode, getCodeCommand);
            ViewBindingAdapter.clickCommand(this.btnLogin, loginCommand);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Each field gets one TextWatcher that combines its after-text command with its
            // inverse listener. These watchers are attached only on a full refresh.
            TextViewBindingAdapter.setTextWatcher(this.etLoginName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, etLoginNameAfter, etLoginNameListener);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, etCodeAfter, etCodeListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView5.setAppbar(appbar);
        }
        // Flushes the app bar include within this pass, so it stays in step with the login views.
        mboundView5.executePendingBindings();
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no layout params from one.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view is rejected with a
        // RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }

    static {
        // Seven slots in all; the include list for slot 0, the root, puts app_bar into slot 5.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{5}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox is found by id. It is exposed as cbAccess but never bound here.
        sViewsWithIds.put(R.id.cb_access, 6);
    }
}
