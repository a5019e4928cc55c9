/*
 * Screen for choosing a service shop. It reads the goods ids from the launching intent and hands
 * them to SelectShopViewModel, which loads the shop list. When the user picks a shop, the screen
 * returns that shop's services, their total cost and the shop name to the caller as an activity
 * result, then closes.
 */
package com.elleto.o2oautozibutler.cart.selectshop;

import android.content.Intent;
import android.os.Bundle;

import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.baidu.mapapi.BMapManager;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel;
import com.elleto.o2oautozibutler.cart.selectshop.viewmodel.SelectShopViewModel;
import com.elleto.o2oautozibutler.databinding.ActivitySelectShopBinding;

import java.util.ArrayList;

public class SelectShopActivity extends BaseActivity<ActivitySelectShopBinding>  {
    //ViewModel
    private SelectShopViewModel mViewModel = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_shop;
    }

    /**
     * The view model is created and bound first; passing the goods ids at the end is what starts
     * loading the shop data.
     */
    @Override
    protected void setViewModel() {
        mViewModel = new SelectShopViewModel(this);
        mBinding.setViewModel(mViewModel);

        mBinding.setAppbar(new AppBarViewModel("服务门店选择", true));

        Intent intent = getIntent();
        // The launching intent must carry extras that include the key kGoodsIds.
        String s = intent.getExtras().getString("kGoodsIds");
        mViewModel.setGoodsIds(s);
    }

    @Override
    protected void init() {
        // Adds a divider between rows of the list, using a context taken from BMapManager.
        mBinding.rvConfirmService.addItemDecoration(new DividerLinearItemDecoration(BMapManager.getContext(), 1, R.drawable.divider));
    }

    /**
     * 返回“确认订单”界面
     */
    public void backActivity(String id){
        // getShopService must run before the two getters, because it resets and recalculates the
        // cost total and sets the shop name that they return.
        ArrayList<ShopServiceModel> data = mViewModel.getShopService(id);
        float freight = mViewModel.getFreightCost();
        String partyName = mViewModel.getPartyName();

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("kServiceDataiiii",data);
        bundle.putSerializable("kShopId",id);
        // The float is boxed to Float so that it can be stored with putSerializable.
        bundle.putSerializable("kFreight",(Float)freight);
        bundle.putSerializable("kPartyName",partyName);
        intent.putExtras(bundle);
        // The bundle goes back to the calling activity as an OK result, and this screen then
        // closes.
        setResult(RESULT_OK, intent);
        finish();
    }
}
