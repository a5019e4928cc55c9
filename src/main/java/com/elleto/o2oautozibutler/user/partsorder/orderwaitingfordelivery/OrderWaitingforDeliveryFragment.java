/*
 * Lists parts orders waiting for delivery, fetched three per page, with pull-down to reload page 1
 * and pull-up to append the next page. Each request goes through OrderWaitingforDeliveryPresenter
 * and comes back in onSuccess or onFail, which update the list, rebuild the adapter and end the
 * refresh spinner. The order list, the page counters and the empty-placeholder views are static,
 * so OrderWaitingforDeliveryAdapter can call showBackground and hideBackground, and the list it
 * edits is the one shown here. Page 1 is fetched on create, each time the tab becomes visible, and
 * on resume after OrderDetailsActivity.isCancel was set.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderwaitingfordelivery;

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

/**
 * 订单管理--->待配送
 */
public class OrderWaitingforDeliveryFragment extends Fragment implements OrderWaitingforDeliveryContract.View {


    private OrderWaitingforDeliveryAdapter mOrderWaitingforDeliveryAdapter;
    /**
     * Static and shared with the adapter, which removes confirmed orders from it; onSuccess either
     * appends to this list or replaces the reference.
     */
    private static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    private Context mContext;

    private OrderWaitingforDeliveryContract.Presenter mPresenter;
    private RecyclerView mRecyclerView_orderAll;
    /**
     * Static so that the static showBackground and hideBackground can reach them; they stay null
     * until onCreateView runs.
     */
    private static ImageView mImageView_orderAll_empty;
    private static TextView mTextView_partsOrder_empty;

    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * Three orders per page; pageNo is the last page requested and counts from 1.
     */
    private static int pageSize = 3;
    private static int pageNo = 1;
    /**
     * Compared with pageNo on pull-up to decide whether another page exists; this class only reads
     * it.
     */
    public static int total_pageSize = 0;
    /**
     * Set just before a pull-up request so that the response is appended instead of replacing the
     * list; every response clears it.
     */
    private static boolean isPullUpToRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();

        Utils.showLoading(getActivity());

        // The presenter must exist before the first getData, because getData calls it.
        mPresenter = new OrderWaitingforDeliveryPresenter(this);

        //请求网络数据
        pageNo = 1;
        getData(pageSize, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order_waiting_for_delivery, container, false);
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
                // For example, with total_pageSize 3, a pull-up from pageNo 1 requests page 2 and
                // the next one requests page 3. At pageNo 3 only the "no more orders" toast
                // appears.
                if (pageNo < total_pageSize) {
                    isPullUpToRefresh = true;
                    getData(pageSize, ++pageNo);
                } else {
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
        // Reloads page 1 once after an order was changed elsewhere, then clears the flag.
        if (OrderDetailsActivity.isCancel) {
            pageNo = 1;
            getData(pageSize, pageNo);
            OrderDetailsActivity.isCancel = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Each time the tab becomes visible, page 1 is reloaded and pageNo starts over.
        if (isVisibleToUser && mPresenter != null) {
            Utils.showLoading(getActivity());
            pageNo = 1;
            getData(pageSize, pageNo);
        }
    }


    /**
     * Builds a new adapter over the current mTotalList on every call, so a list reference replaced
     * in onSuccess takes effect here.
     */
    private void showData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView_orderAll.setLayoutManager(layoutManager);
        mRecyclerView_orderAll.setHasFixedSize(true);
        mOrderWaitingforDeliveryAdapter = new OrderWaitingforDeliveryAdapter(getActivity(), mContext, mTotalList, mRecyclerView_orderAll);
        mRecyclerView_orderAll.setAdapter(mOrderWaitingforDeliveryAdapter);
    }

    public static void showBackground() {
        mImageView_orderAll_empty.setVisibility(View.VISIBLE);
        mTextView_partsOrder_empty.setVisibility(View.VISIBLE);
    }

    public static void hideBackground() {
        mImageView_orderAll_empty.setVisibility(View.GONE);
        mTextView_partsOrder_empty.setVisibility(View.GONE);
    }

    //请求数据成功
    @Override
    public void onSuccess(List<OrderAllBean.DataBean.ListBean> list) {
        // An empty page, unless appended by pull-up, replaces the list, draws it empty and shows the placeholder.
        if (list.size() != 0) {
            hideBackground();

            if (isPullUpToRefresh) {
                mTotalList.addAll(list);
                isPullUpToRefresh = false;
            } else {
                mTotalList = list;
            }

            showData();
        } else if (isPullUpToRefresh) {
            isPullUpToRefresh = false;
        } else {
            mTotalList = list;
            showData();
            showBackground();
        }
        // Ends the pull spinner in every branch of a successful response.
        rv_refresh.onRefreshComplete();


        Utils.hideLoading();
    }

    //请求数据失败
    @Override
    public void onFail(String error) {
        // A failed pull-up steps pageNo back, so the next pull-up asks for the same page again;
        // for example, a failed request for page 2 returns pageNo to 1.
        if (isPullUpToRefresh) {
            isPullUpToRefresh = false;
            pageNo--;
        }
        Utils.hideLoading();
        rv_refresh.onRefreshComplete();
        Utils.showToast(App.getAppContext(), error);
    }

    /**
     * 获取网络数据
     *
     * @param pageNo 第几页
     */
    public void getData(int pageSize, int pageNo) {
        // Status 150 matches the status for which the adapter shows the confirm-receipt button.
        String status = "150";
        String type = "10";
        mPresenter.getData(HttpGetParams.paramsPartsOrder(status, type, String.valueOf(pageSize), String.valueOf(pageNo)));
    }
}
