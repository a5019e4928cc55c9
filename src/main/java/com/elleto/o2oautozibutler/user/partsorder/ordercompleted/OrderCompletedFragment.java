/*
 * Shows the completed parts-order list with pull-down refresh and pull-up paging, requesting pages
 * of size 3. Every request goes through the presenter with the fixed strings "300" and "10", the
 * page size and pageNo. onSuccess replaces mTotalList for page-1 loads or appends on pull-up, then
 * rebuilds the adapter, while an empty or failed pull-up rolls pageNo back. Page 1 is loaded on
 * creation, on pull-down, on becoming visible, and on resume when the details screen has raised
 * its flag.
 */
package com.elleto.o2oautozibutler.user.partsorder.ordercompleted;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/***********
 * 已完成页面
 * ***********/
public class OrderCompletedFragment extends Fragment implements OrderCompletedContract.View {
    private RecyclerView mRecyclerView_orderAll;//全部订单列表
    private ImageView mImageView_orderAll_empty;//空背景图
    private TextView mTextView_partsOrder_empty;//空背景文字

    private OrderCompletedAdapter mOrderCompletedAdapter;//全部适配器

    private OrderCompletedContract.Presenter mPresenter;

    private Context mContext;
    //服务端订单所有数据
    private List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    //传递给网络的参数
    private static int pageSize = 3;
    private int pageNo = 1;
    /**
     * Written by the presenter from each reply's totalPages and read by the pull-up handler. It
     * starts at 0, so before any reply a pull-up from page 1 reports no more orders.
     */
    public static int total_pageSize = 0;
    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * Set only just before a pull-up request; it tells onSuccess to append instead of replace, and
     * onSuccess or onFail clears it.
     */
    private boolean isPullUpToRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();

        Utils.showLoading(getActivity());
        // The presenter must exist before getData, which calls into it; the first page is
        // requested here, before the view is inflated.
        mPresenter = new OrderCompletedPresenter(this);

        // The first load starts at page 1.
        pageNo = 1;
        getData(pageSize, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_completed, container, false);

        mRecyclerView_orderAll = (RecyclerView) view.findViewById(R.id.recyclerView_orderAll);
        mImageView_orderAll_empty = (ImageView) view.findViewById(R.id.imageView_orderAll_empty);
        mTextView_partsOrder_empty = (TextView) view.findViewById(R.id.textView_partsOrder_empty);

        //下拉刷新 上拉加载
        rv_refresh = (PullToRefreshNestedScrollView) view.findViewById(R.id.rv_refresh);
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                pageNo = 1;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Example: with total_pageSize 4 and pageNo 3, page 4 is fetched; at pageNo 4 no
                // request is sent.
                if (pageNo < total_pageSize) {
                    isPullUpToRefresh = true;
                    pageNo += 1;
                    getData(pageSize, pageNo);
                } else {
                    // With no request sent, nothing else would end the refresh, so the pull
                    // indicator is stopped here.
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext, "没有更多订单了");
                }
            }
        });

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPresenter is null until onCreate, which does its own first load, so visibility changes
        // before then fetch nothing; later ones reload page 1.
        if (isVisibleToUser && mPresenter != null) {
            Utils.showLoading(getActivity());

            pageNo = 1;
            getData(pageSize, pageNo);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The details screen raises this flag. Page 1 is fetched again once, and the
        // flag is cleared.
        if (OrderDetailsActivity.isCancel) {
            pageNo = 1;
            getData(pageSize, pageNo);
            OrderDetailsActivity.isCancel = false;
        }
    }

    //显示数据  订单列表
    private void showData() {
        // Builds a new layout manager and adapter over the current mTotalList each time, because
        // onSuccess may replace that list with one the old adapter would not see.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView_orderAll.setLayoutManager(layoutManager);
        mRecyclerView_orderAll.setHasFixedSize(true);

        mOrderCompletedAdapter = new OrderCompletedAdapter(mContext, mTotalList, mRecyclerView_orderAll);
        mRecyclerView_orderAll.setAdapter(mOrderCompletedAdapter);
    }

    //显示背景
    private void showBackground() {
        //背景显示
        mImageView_orderAll_empty.setVisibility(View.VISIBLE);
        mTextView_partsOrder_empty.setVisibility(View.VISIBLE);
    }

    //隐藏背景
    private void hideBackground() {
        //背景隐藏
        mImageView_orderAll_empty.setVisibility(View.GONE);
        mTextView_partsOrder_empty.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<OrderAllBean.DataBean.ListBean> totalList) {
        //处理
        if (totalList.size() != 0) {
            hideBackground();
            if (isPullUpToRefresh) {
                mTotalList.addAll(totalList);
                isPullUpToRefresh = false;
            } else {
                // The presenter's list replaces the field, so the old list object is dropped
                // rather than cleared.
                mTotalList = totalList;
            }
            showData();
        } else {//==========当totalList的长度为零，显示没有配件订单的背景
            if (isPullUpToRefresh) {
                // An empty pull-up page undoes the increment and keeps the rows shown. For
                // example, pageNo 3 goes back to 2, so the next pull-up asks for page 3 again.
                isPullUpToRefresh = false;
                pageNo -= 1;
            } else {
                // An empty first page shows the empty list together with the empty background.
                mTotalList = totalList;
                showData();
                showBackground();
            }
        }
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String msg) {
        // A failed pull-up rolls pageNo back the same way; a failed page-1 load leaves the
        // previous rows in place.
        if (isPullUpToRefresh) {
            isPullUpToRefresh = false;
            pageNo -= 1;
        }
        Utils.hideLoading();
        rv_refresh.onRefreshComplete();
        Utils.showToast(App.getAppContext(), msg);
    }

    /**
     * ps and pn are sent as decimal strings after the two fixed strings "300" and "10".
     */
    public void getData(int ps, int pn) {
        mPresenter.getData(HttpGetParams.paramsPartsOrder(
                "300", "10", String.valueOf(ps), String.valueOf(pn)));
    }

}
