package com.elleto.o2oautozibutler.shop.submit.view;

import android.app.Activity;
import android.content.Intent;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityServiceSubmitBinding;
import com.elleto.o2oautozibutler.shop.submit.viewmodel.ServiceSubmitViewModel;
import com.elleto.o2oautozibutler.user.carmanage.CarManageBean;

/**
 * 预约服务: order preview of a shop's cart ("serviceProjectId" empty) or of one service, car and time
 * choice, submit. Extras "partyId", "serviceProjectId".
 */
public class ServiceSubmitActivity extends BaseActivity<ActivityServiceSubmitBinding> {

    /**
     * Request code of the car pick (ServiceSubmitViewModel.carCommand).
     */
    public static final int REQUEST_CAR = 1000;

    private ServiceSubmitViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_submit;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("预约服务", true));
        // Built while this screen is current: its time picker belongs to this activity.
        mViewModel = new ServiceSubmitViewModel(getIntent().getExtras());
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        mViewModel.loadData(getIntent().getExtras());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAR && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.setCar((CarManageBean.DataBean.ListBean) data.getSerializableExtra("carBean"));
        }
    }
}
