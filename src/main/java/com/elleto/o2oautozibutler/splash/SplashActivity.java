package com.elleto.o2oautozibutler.splash;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivitySplashBinding;

/**
 * 启动页 (launcher). The view model counts down and opens the main screen itself.
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewModel(new SplashViewModel());
    }

    @Override
    protected void onDestroy() {
        // Left before the countdown ends: the main screen is not opened later.
        mBinding.getViewModel().mCount.cancel();
        super.onDestroy();
    }
}
