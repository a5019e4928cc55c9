/*
 * Shows the claims-assistance page: it binds a new InsuranceViewModel and an app bar titled 理赔协助,
 * then asks the view model to load its data once init runs.
 */
package com.elleto.o2oautozibutler.rescue.view;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityInsuranceBinding;
import com.elleto.o2oautozibutler.rescue.viewmodel.InsuranceViewModel;

/**
 * 理赔协助的页面
 */
public class InsuranceHelpActivity extends BaseActivity<ActivityInsuranceBinding> {
    private InsuranceViewModel mInsuranceViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance;
    }

    @Override
    protected void setViewModel() {
        mInsuranceViewModel = new InsuranceViewModel();
        mBinding.setViewModel(mInsuranceViewModel);
        mBinding.setAppbar(new AppBarViewModel("理赔协助", true));
    }

    @Override
    protected void init() {
        super.init();
        // getData uses the view model created in setViewModel, which must have run first.
        mInsuranceViewModel.getData();
    }
}
