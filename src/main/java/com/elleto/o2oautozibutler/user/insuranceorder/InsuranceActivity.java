/*
 * Shows the user's insurance orders as a paged pull-to-refresh list, opening the detail screen
 * when a row is tapped and the payment web page when its pay button is tapped. init sets up the
 * RecyclerView and listeners and then loads page 1. Pulling down resets to page 1 and pulling up
 * asks for the next page, both through getData. getData shares the pageNo counter with those
 * listeners and the mList backing list with the adapter, so each response changes what the adapter
 * shows.
 */
package com.elleto.o2oautozibutler.user.insuranceorder;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.pulltofresh.PullToRefreshBase;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityInsuranceUserBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保险订单
 */

public class InsuranceActivity extends BaseActivity<ActivityInsuranceUserBinding> {

    private List<InsuranceBean.Insurance> mList = new ArrayList<>();
    /**
     * Holds the next page to request; each caller passes the current value and post-increments it,
     * so after the first load it is 2.
     */
    private int pageNo = 1;
    private BindingAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_insurance_user;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("我的保险订单",true));
    }

    @Override
    protected void init() {

        initView();
        setListener();

        // Passes 1 and leaves pageNo at 2 for the first pull-up.
        getData(pageNo++);
    }

    private void initView() {
        mBinding.ptrRv.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mBinding.ptrRv.getRefreshableView().setHasFixedSize(true);
        // The adapter is built over mList itself, so the callbacks in getData change its rows in
        // place and only need notifyDataSetChanged.
        mAdapter = new BindingAdapter(new BindingTool(R.layout.insurance_item_user, 2), mList);
        mBinding.ptrRv.getRefreshableView().setAdapter(mAdapter);
        mBinding.ptrRv.getRefreshableView().addItemDecoration(new DividerLinearItemDecoration(this,0,R.drawable.divider_12));
    }

    private void setListener() {
        mBinding.ptrRv.setOnRefreshListener(new com.pulltofresh.PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(com.pulltofresh.PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting to 1 makes getData clear the list when the response arrives, rather
                // than appending.
                pageNo = 1;
                getData(pageNo++);
            }

            @Override
            public void onPullUpToRefresh(com.pulltofresh.PullToRefreshBase<RecyclerView> refreshView) {
                // Example: after pages 1 and 2 have loaded, pageNo is 3, so this requests page 3
                // and leaves pageNo at 4.
                getData(pageNo++);
            }
        });

        mAdapter.setItemClickLister((v, position) -> {

            Bundle bundle = new Bundle();
            // position indexes mList directly, which is valid because the adapter displays that
            // same list.
            bundle.putString("insureOrderId",mList.get(position).insureOrderId);

            NavigateUtils.startActivity(InsuranceActivity.this,InsuranceDetailActivity.class,bundle);
        });

        //立即支付
        mAdapter.setOnViewClickListener((v, position) -> {
            Bundle mBundle = new Bundle();
            mBundle.putString("title","订单支付");
            mBundle.putString("url",mList.get(position).payUrl);
            NavigateUtils.startActivity(InsuranceActivity.this, WebViewActivity.class,mBundle);
        },R.id.tv_gotopay);
    }

    public void getData(int page) {
        HttpRequest.ListUserInsuerOrder(HttpPostParams.paramListUserInsuerOrder("" + page)).subscribe(new RetrofitSubscriber(o -> {
            InsuranceBean bean = (InsuranceBean) o;
            mBinding.ptrRv.onRefreshComplete();
            // On the last page, pull-up is turned off and only pull-down refresh remains;
            // otherwise both directions are allowed.
            if (bean.data.isLastPage()) {
                mBinding.ptrRv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mBinding.ptrRv.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // The list is cleared only after page 1 has loaded, so the old rows stay visible
            // during a refresh.
            if (page == 1){
                mList.clear();
            }


            mList.addAll(bean.data.insureOrderList);
            // The empty message is decided after the merge, so it shows only when the whole list
            // is empty, not when a later page comes back empty.
            if (mList.size()==0){
                mBinding.textViewPartsOrderEmpty.setVisibility(View.VISIBLE);
            }else{
                mBinding.textViewPartsOrderEmpty.setVisibility(View.GONE);
            }

            mAdapter.notifyDataSetChanged();
        }, throwable -> {
            // Stops the refresh indicator even on failure, so the list can be pulled again.
            mBinding.ptrRv.onRefreshComplete();
            // The failed page is requested again on the next pull.
            if (pageNo == page + 1) {
                // Example: a pull-up sends page 3 and moves pageNo to 4; on failure pageNo goes
                // back to 3. If another request has moved pageNo since, it is left alone.
                pageNo = page;
            }
        }));
    }
}
