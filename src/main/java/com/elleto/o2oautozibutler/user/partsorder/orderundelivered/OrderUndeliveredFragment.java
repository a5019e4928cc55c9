/*
 * Lists the undelivered orders three per page, with pull-down to reload and pull-up to load more.
 * Requests go through OrderUndeliveredPresenter, which calls back onSuccess or onFail and also
 * writes the total page count into total_pageSize. Page 1 is reloaded when the fragment is
 * created, on pull-down, whenever the tab becomes visible, and on resume after a refund. The order
 * list, page number and pull-up flag are static, so every instance shares them.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderundelivered;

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

public class OrderUndeliveredFragment extends Fragment implements OrderUndeliveredContract.View {
    // 整个订单列表
    private static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    /**
     * Set just before a pull-up request so that onSuccess appends instead of replacing. It is
     * cleared whichever way the request ends.
     */
    private static boolean isPullUpToRefresh;

    private Context mContext;
    private OrderUndeliveredContract.Presenter mPresenter;
    private RecyclerView mRecyclerView_orderAll;        //RecyclerView

    private ImageView mImageView_orderAll_empty;       //背景图片
    private TextView mTextView_partsOrder_empty;        //背景文字
    private PullToRefreshNestedScrollView rv_refresh;
    private OrderUndeliveredAdapter mOrderUndeliveredAdapter;

    /**
     * Three orders per request. Pages start at 1; pageNo is static and is reset to 1 by each
     * new instance.
     */
    private static int pageSize = 3, pageNo = 1;
    /**
     * Written by the presenter on each response. Until the first response it is 0, so a pull-up
     * loads nothing and only shows the "no more" toast.
     */
    public static int total_pageSize = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // The spinner shown here is hidden in onSuccess or onFail.
        Utils.showLoading(getActivity());
        mPresenter = new OrderUndeliveredPresenter(this);
        pageNo = 1;
        getData(pageSize, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_undelivered, container, false);
        mRecyclerView_orderAll = (RecyclerView) view.findViewById(R.id.recyclerView_orderAll);
        mImageView_orderAll_empty = (ImageView) view.findViewById(R.id.imageView_orderAll_empty);
        mTextView_partsOrder_empty = (TextView) view.findViewById(R.id.textView_partsOrder_empty);
        rv_refresh = (PullToRefreshNestedScrollView) view.findViewById(R.id.rv_refresh);
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                pageNo = 1;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // With total_pageSize 4 and pageNo 3, pageNo becomes 4 and page 4 is requested. At
                // pageNo 4 the test 4 < 4 fails and the else branch runs.
                if (pageNo < total_pageSize) {
                    isPullUpToRefresh = true;
                    pageNo++;
                    getData(pageSize, pageNo);
                } else {
                    // No request is made on this path, so the pull animation has to be ended here.
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext, "没有更多订单了");
                }

            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set after a successful refund. The list is reloaded from page 1 and the flag is cleared so
        // the reload happens only once.
        if (OrderDetailsActivity.isCancel) {
            pageNo = 1;
            getData(pageSize, pageNo);
            OrderDetailsActivity.isCancel = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPresenter is null until onCreate runs, so visibility changes before that are ignored.
        if (isVisibleToUser && mPresenter != null) {
            Utils.showLoading(getActivity());
            // Each time the tab becomes visible, pageNo goes back to 1 and page 1 is requested.
            pageNo = 1;
            getData(pageSize, pageNo);
        }
    }

    /**
     * Rebuilds the layout manager and the adapter over mTotalList on each result, instead of
     * notifying the existing adapter. It needs the views from onCreateView.
     */
    private void showData() {
        // 布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView_orderAll.setLayoutManager(layoutManager);
        mRecyclerView_orderAll.setHasFixedSize(true);
        // Adapter
        mOrderUndeliveredAdapter = new OrderUndeliveredAdapter(getActivity(), mContext, mTotalList, mRecyclerView_orderAll);
        mRecyclerView_orderAll.setAdapter(mOrderUndeliveredAdapter);
    }

    /**
     * 显示背景图片
     */
    private void showBackground() {
        // 显示背景图片
        mImageView_orderAll_empty.setVisibility(View.VISIBLE);
        mTextView_partsOrder_empty.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏背景图片
     */
    private void hideBackground() {
        // 影藏背景图片
        mImageView_orderAll_empty.setVisibility(View.GONE);
        mTextView_partsOrder_empty.setVisibility(View.GONE);
    }


    /**
     * 成功
     *
     * @param list
     */
    @Override
    public void onSuccess(List<OrderAllBean.DataBean.ListBean> list) {
        // 处理返回的数据
        if (list.size() != 0) {
            hideBackground();
            if (isPullUpToRefresh) {
                // A pull-up result is appended: three orders already shown plus three new ones
                // gives six.
                mTotalList.addAll(list);
                isPullUpToRefresh = false;
            } else {
                // The list object from the presenter becomes the shared list.
                mTotalList = list;
            }
            showData();
        } else if (isPullUpToRefresh) {
            isPullUpToRefresh = false;
        } else {
            // An empty result, unless appended by a pull-up, replaces the list and rebuilds the
            // adapter before the empty background is shown.
            mTotalList = list;
            showData();
            showBackground();
        }
        // Every result ends the pull animation and the loading spinner.
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String error) {
        // A failed pull-up steps pageNo back, for example from 3 to 2, so the next pull-up asks
        // for the same page again.
        if (isPullUpToRefresh) {
            isPullUpToRefresh = false;
            pageNo--;
        }
        Utils.hideLoading();
        rv_refresh.onRefreshComplete();
        Utils.showToast(App.getAppContext(), error);
    }

    public void getData(int pageSize, int pageNo) {
        // The fixed values "120" and "10" are sent together with the page size and page number,
        // all as strings.
        mPresenter.getData(HttpGetParams.paramsPartsOrder("120", "10", String.valueOf(pageSize), String.valueOf(pageNo)));
    }
}
