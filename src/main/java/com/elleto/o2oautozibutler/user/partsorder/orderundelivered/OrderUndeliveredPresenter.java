/*
 * Runs the order request through the model. For a response with a body, it takes the order list
 * and the total page count, stores the count in the fragment's static total_pageSize and posts
 * onSuccess. A missing response body, or a failed call, posts onFail with a fixed network message.
 * Every view callback is posted through a main-looper Handler.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderundelivered;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderUndeliveredPresenter implements OrderUndeliveredContract.Presenter {
    private OrderUndeliveredContract.Model mModle;
    private OrderUndeliveredContract.View mView;
    /**
     * Bound to the main looper, so the view is always called on the UI thread whichever thread
     * Retrofit calls back on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    public OrderUndeliveredPresenter(OrderUndeliveredContract.View mView) {
        this.mView = mView;
        mModle = new OrderUndeliverdModel();
    }

    @Override
    public void getData(Map<String, String> order_undelivered_data) {
        mModle.getData(order_undelivered_data, new Callback<OrderAllBean>() {
            @Override
            public void onResponse(Call<OrderAllBean> call, Response<OrderAllBean> response) {
                // A response with no body is treated the same as a network failure.
                if (response != null && response.body() != null) {
                    OrderAllBean orderAllBean = response.body();
                    mTotalList = orderAllBean.getData().getList();
                    final List<OrderAllBean.DataBean.ListBean> list = mTotalList;
                    // Set on the callback thread before onSuccess is posted, so the fragment's
                    // next pull-up check sees the new count.
                    OrderUndeliveredFragment.total_pageSize = orderAllBean.getData().getTotalPages();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(list);
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onFail("请检查网络是否连接");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<OrderAllBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onFail("请检查网络是否连接");
                    }
                });
            }
        });
    }
}
