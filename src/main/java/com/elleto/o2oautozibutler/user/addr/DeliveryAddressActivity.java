/*
 * Shows the delivery address list backed by DeliveryAddressViewModel. A pull-down gesture, a
 * RESULT_OK from any child screen and the public reloadData all lead to the view model's
 * reloadData. refreshComplete stops the pull-to-refresh indicator once a load ends.
 */
package com.elleto.o2oautozibutler.user.addr;

import android.content.Intent;

import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityDeliveryAddressBinding;
import com.elleto.o2oautozibutler.user.addr.viewmodel.DeliveryAddressViewModel;

public class DeliveryAddressActivity extends BaseActivity<ActivityDeliveryAddressBinding> {
    /**
     * Null until setViewModel runs, which is why onActivityResult checks it before reloading.
     */
    private DeliveryAddressViewModel mViewModel = null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery_address;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new DeliveryAddressViewModel(this);
        mBinding.setViewModel(mViewModel);

        AppBarViewModel appBarViewModel = new AppBarViewModel("收货地址",true);
        mBinding.setAppbar(appBarViewModel);
        mBinding.ptrView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                mViewModel.reloadData();
            }
            // Left empty, so only a pull-down reloads the list.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {

            }
        });
    }

    @Override
    protected void init() {
        // Rows are separated by a divider of height R.dimen.dimen_10, painted in R.color.app_bg.
        mBinding.rvAddress.addItemDecoration(new DividerLinearItemDecoration(this, 1,
                (int) getResources().getDimension(R.dimen.dimen_10), getResources().getColor(R.color.app_bg)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is ignored: any child finishing with RESULT_OK, such as
        // AddDeliveryAddressActivity.backActivity after an edit started with request code 1,
        // triggers a reload.
        if(resultCode == RESULT_OK && mViewModel != null){
            reloadData();
        }
    }

    public void refreshComplete(){
        mBinding.ptrView.onRefreshComplete();
    }

    public void reloadData(){
        mViewModel.reloadData();
    }
}
