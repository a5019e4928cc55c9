/*
 * Shows the pending-payment orders tab. It requests orders with status 105, three per page,
 * through a static presenter, and builds a new OrderObligationAdapter after every reply except an
 * empty pull-up page. Page state is static and shared by all instances, and the static getData
 * lets other classes trigger a reload. Page 1 is requested in onCreate, whenever the tab becomes
 * visible, on resume after the detail screen sets isCancel, and on pull-down; pull-up asks for the
 * next page until total_pageSize is reached. onSuccess and onFail both end the pull animation and
 * hide the loading indicator.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderobligations;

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
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderObligationsFragment
 * 待付款页面
 */
public class OrderObligationsFragment extends Fragment implements OrderObligationContract.View {

    /**
     * Static so that the static getData can use it; it is null until onCreate runs, which is why
     * setUserVisibleHint checks it.
     */
    private static OrderObligationContract.Presenter mPresenter;
    public static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private static int pageSize = 3;
    private static int pageNo = 1;
    /**
     * Written by the presenter from each reply's total page count; while it is 0, a pull-up only
     * shows the no-more-orders toast.
     */
    public static int total_pageSize = 0;
    /**
     * Set just before a pull-up request; onSuccess then appends instead of replacing, and onFail
     * steps pageNo back. Both clear it.
     */
    private static boolean isPullUpToRefresh = false;
    private Context mContext;
    private OrderObligationAdapter mOrderObligationAdapter;
    private RecyclerView mRecyclerView_orderAll;
    private ImageView mImageView_orderAll_empty;
    private TextView mTextView_partsOrder_empty;

    private PullToRefreshNestedScrollView rv_refresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        Utils.showLoading(getActivity());
        mPresenter = new OrderObligationPresenter(this);
        pageNo = 1;

        getData(pageSize, pageNo);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (OrderDetailsActivity.isCancel) {
            pageNo = 1;
            // 刷新
            getData(pageSize, pageNo);
            // The flag is cleared only after the reload is sent, so one cancel triggers one
            // refresh here.
            OrderDetailsActivity.isCancel = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && mPresenter != null) {
            Utils.showLoading(getActivity());
            // Requests page 1 and resets pageNo.
            pageNo = 1;
            getData(pageSize, pageNo);
        }
    }

    public static void getData(int pageSize, int pageNo) {
        // Page size and page number are sent as strings alongside the fixed "105" and "10" values.
        mPresenter.getData(HttpGetParams.paramsPartsOrder("105", "10", String.valueOf(pageSize), String.valueOf(pageNo)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_obligations, container, false);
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
                // For example, with total_pageSize 4 and pageNo 2, pageNo becomes 3 and page 3 is
                // requested; at pageNo 4 the toast shows and nothing is sent.
                if (pageNo < total_pageSize) {
                    // 下一页数据
                    isPullUpToRefresh = true;
                    getData(pageSize,  ++pageNo);
                } else {
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext, "没有更多订单了");
                }
            }
        });
        return view;
    }

    /**
     * 显示空订单背景图
     */
    private void showBackground() {
        mImageView_orderAll_empty.setVisibility(View.VISIBLE);
        mTextView_partsOrder_empty.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏空订单背景图
     */
    private void hideBackground() {
        mImageView_orderAll_empty.setVisibility(View.GONE);
        mTextView_partsOrder_empty.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<OrderAllBean.DataBean.ListBean> data) {
        // An empty reply after a pull-up keeps the list; otherwise it replaces the list.
        if (data.size() != 0) {
            hideBackground();
            if (isPullUpToRefresh) {
                mTotalList.addAll(data);
                isPullUpToRefresh = false;
            } else {
                // Replacing takes the presenter's list object itself; showData then hands it to
                // the adapter as its static list.
                mTotalList = data;
            }
            showData();
        } else if (isPullUpToRefresh) {
            isPullUpToRefresh = false;
        } else {
            // An empty first page still rebuilds the adapter so old rows disappear, then shows the
            // empty-state image and text.
            mTotalList = data;
            showData();
            showBackground();
        }
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String msg) {
        if (isPullUpToRefresh) {
            // Rolls back the increment from onPullUpToRefresh; for example, a failed page 3 leaves
            // pageNo at 2, so the next pull retries page 3.
            pageNo--;
            isPullUpToRefresh = false;
        }
        Utils.hideLoading();
        rv_refresh.onRefreshComplete();
        Utils.showToast(App.getAppContext(), msg);
    }

    private void showData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView_orderAll.setLayoutManager(layoutManager);
        mRecyclerView_orderAll.setHasFixedSize(true);
        // A new adapter is built each time and given the current list, which replaces the adapter
        // class's static list; PartsOrderActivity.instance supplies the activity used for its
        // dialogs and payment.
        mOrderObligationAdapter = new OrderObligationAdapter(PartsOrderActivity.instance, mContext, mTotalList, mRecyclerView_orderAll);

        mRecyclerView_orderAll.setAdapter(mOrderObligationAdapter);
    }
}
