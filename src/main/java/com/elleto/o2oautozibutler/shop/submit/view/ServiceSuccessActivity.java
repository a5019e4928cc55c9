/*
 * Shows a booked service order. The layout gets a titled app bar and a view model built from the
 * order id taken from the intent's extras.
 */
package com.elleto.o2oautozibutler.shop.submit.view;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityServiceSuccessBinding;
import com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSuccessViewModel;

/**
 * 预约成功: the booked service order (extra "serviceOrderId").
 */
public class ServiceSuccessActivity extends BaseActivity<ActivityServiceSuccessBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_success;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("预约成功", true));
        // The starting intent must carry extras, since getExtras() returns null when none were
        // put, and the serviceOrderId string is read straight from them.
        mBinding.setViewModel(new ServiceSuccessViewModel(getIntent().getExtras().getString("serviceOrderId")));
    }
}
