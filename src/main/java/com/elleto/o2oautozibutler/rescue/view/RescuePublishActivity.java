package com.elleto.o2oautozibutler.rescue.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import base.lib.ui.App;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.databinding.ActivityRescuePublishBinding;
import com.elleto.o2oautozibutler.rescue.model.Rescue;
import com.elleto.o2oautozibutler.rescue.viewmodel.RescuePublishViewModel;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

/**
 * 道路救援: rescue request form. Rescue types come from the server; the map starts at the current
 * location and the address is picked on LocationAddressActivity.
 */
public class RescuePublishActivity extends BaseActivity<ActivityRescuePublishBinding> {

    private static final int REQUEST_LOCATION = 1;

    private RescuePublishViewModel mViewModel;
    private BaiduMap mBaiduMap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rescue_publish;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("道路救援", true));
        // Built while this screen is current: it registers the plate-prefix message on it.
        mViewModel = new RescuePublishViewModel();
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        mBinding.rvRescueType.setLayoutManager(new GridLayoutManager(this, 4));
        // The loaded form (getData) brings the rescue types.
        Messenger.getDefault().register(this, RescuePublishViewModel.RescuePublishToken, () -> {
            BindingAdapter<Rescue.DataBean.RescueTypesBean> adapter =
                    new BindingAdapter<>(new BindingTool(R.layout.rescue_item_module, 2), mViewModel.typeBean);
            adapter.setItemClickLister((view, position) -> mViewModel.onItemClick(view, position));
            mBinding.rvRescueType.setAdapter(adapter);
        });
        mBinding.cellLocation.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("location", BaseApp.getLocationService().getLocation());
            NavigateUtils.startActivityForResult(this, LocationAddressActivity.class, REQUEST_LOCATION, bundle);
        });

        mBaiduMap = mBinding.baidumap.getMap();
        mViewModel.locationPosition(mBaiduMap, BaseApp.getLocationService().getLatitude(),
                BaseApp.getLocationService().getLontitude());
        mViewModel.getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // publishCommond reads the form through the current binding.
        App.getAppContext().setCurrentBinding(mBinding);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            SuggestionResult.SuggestionInfo info = data.getParcelableExtra("info");
            // "确定" without picking a suggestion returns no info.
            if (info != null) {
                mBinding.cellLocation.setInfoText(info.key);
                if (info.pt != null) {
                    mViewModel.locationPosition(mBaiduMap, info.pt.latitude, info.pt.longitude);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Also drops the plate-prefix registration the view model made on this activity.
        Messenger.getDefault().unregister(this);
        mBinding.baidumap.onDestroy();
        super.onDestroy();
    }
}
