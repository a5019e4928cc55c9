/*
 * Screen listing insurers. getLayoutId supplies its layout, and setViewModel binds a new
 * InsuranceCompanyViewModel and an app bar with the given title.
 */
package com.elleto.o2oautozibutler.insurance;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityInsuranceCompanyBinding;
import com.elleto.o2oautozibutler.insurance.viewmodel.InsuranceCompanyViewModel;

public class InsuranceCompanyActivity extends BaseActivity<ActivityInsuranceCompanyBinding> {
    private InsuranceCompanyViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_company;
    }

    @Override
    protected void setViewModel() {
        // Constructing the view model starts the insurer request at once.
        mViewModel = new InsuranceCompanyViewModel();
        mBinding.setViewModel(mViewModel);
        mBinding.setAppbar(new AppBarViewModel("保险公司", true));
    }
}
