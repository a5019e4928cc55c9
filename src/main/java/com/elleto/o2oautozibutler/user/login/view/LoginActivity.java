/*
 * Hosts the login screen. It binds an app bar titled 登录 with a close icon, and a LoginViewModel
 * that calls back into getAccess to read the agreement checkbox. The checkbox starts checked.
 * Destroying the activity resets UserFragment.EntryPage to "login".
 */
package com.elleto.o2oautozibutler.user.login.view;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityLoginBinding;
import com.elleto.o2oautozibutler.user.UserFragment;
import com.elleto.o2oautozibutler.user.login.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setViewModel() {
        AppBarViewModel mAppBarViewModel = new AppBarViewModel();
        mAppBarViewModel.setTitle("登录");
        mBinding.cbAccess.setChecked(true);
        mAppBarViewModel.setNavigation(R.mipmap.closed);
        mBinding.setAppbar(mAppBarViewModel);
        mBinding.setViewModel(new LoginViewModel(this));
    }

    public boolean getAccess(){
        return mBinding.cbAccess.isChecked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model reads EntryPage before it finishes the current activity, so this reset
        // comes after the redirect target has been chosen.
        UserFragment.EntryPage = "login";
    }
}
