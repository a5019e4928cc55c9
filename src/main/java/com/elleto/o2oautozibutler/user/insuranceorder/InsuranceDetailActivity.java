/*
 * Loads one insurance order's detail, using the insureOrderId found in the intent extras, and
 * binds it to the layout. init first gives each of the four RecyclerViews a linear layout manager,
 * then sends the request. On success it binds the data object and gives an adapter to each of the
 * two people lists and the two coverage lists that are present. It then wires the pay button to
 * open the order's payment URL in WebViewActivity.
 */
package com.elleto.o2oautozibutler.user.insuranceorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityInsuranceDetailUserBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

/**
 * 订单详情
 */

public class InsuranceDetailActivity extends BaseActivity<ActivityInsuranceDetailUserBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_detail_user;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("保险订单详情",true));
    }

    @Override
    protected void init() {
        // The caller must put insureOrderId into the extras bundle, as InsuranceActivity does.
        String insureOrderId = getIntent().getExtras().getString("insureOrderId");
        // Runs before the request, so every RecyclerView already has its layout manager when the
        // callback sets its adapter.
        initView();
        HttpRequest.DetailInsureOrder(HttpPostParams.paramDetailInsureOrder(insureOrderId)).subscribe(new RetrofitSubscriber(o -> {

            InsuranceDetailBean detailBean = (InsuranceDetailBean) o;
            mBinding.setData(detailBean.data);

            // A null list leaves that RecyclerView with no adapter, so it shows nothing.
            if (detailBean.data.tbPeopleList!=null){
                // Both people lists use the same row layout and the People type.
                mBinding.rvTb.setAdapter(new BindingAdapter<InsuranceDetailBean.People>(new BindingTool(R.layout.insurance_detail_item_people, 2),
                        detailBean.data.tbPeopleList));
            }

            if (detailBean.data.bbPeopleList!=null){
                mBinding.rvBb.setAdapter(new BindingAdapter<InsuranceDetailBean.People>(new BindingTool(R.layout.insurance_detail_item_people, 2),
                        detailBean.data.bbPeopleList));
            }

            if (detailBean.data.bizDetailList!=null){
                mBinding.rvBiz.setAdapter(new BindingAdapter<InsuranceDetailBean.Isura>(new BindingTool(R.layout.insurance_detail_item_biz, 2),
                        detailBean.data.bizDetailList));
            }

            if (detailBean.data.forceDetailList!=null){
                // Compulsory details share the Isura type with the biz list but use their own row
                // layout.
                mBinding.rvForce.setAdapter(new BindingAdapter<InsuranceDetailBean.Isura>(new BindingTool(R.layout.insurance_detail_item_force, 2),
                        detailBean.data.forceDetailList));
            }
            // The listener is attached only after a successful response, so tapping pay before
            // then does nothing. The lambda captures detailBean, so it opens that response's
            // payUrl.
            mBinding.llayoutGotopay.setOnClickListener(view->{
                Bundle mBundle = new Bundle();
                mBundle.putString("title","订单支付");
                mBundle.putString("url",detailBean.data.payUrl);
                NavigateUtils.startActivity(InsuranceDetailActivity.this, WebViewActivity.class,mBundle);
            });

        }));
    }

    /**
     * setHasFixedSize tells each RecyclerView that a change in its items does not change its own
     * size.
     */
    private void initView() {
        mBinding.rvTb.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvTb.setHasFixedSize(true);

        mBinding.rvBb.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBb.setHasFixedSize(true);

        mBinding.rvBiz.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBiz.setHasFixedSize(true);


        mBinding.rvForce.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvForce.setHasFixedSize(true);
    }
}
