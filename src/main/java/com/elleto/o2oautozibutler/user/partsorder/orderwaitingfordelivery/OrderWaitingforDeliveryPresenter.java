/*
 * Fetches one page of orders waiting for delivery through the model's Retrofit call and hands the
 * result to the view. Every outcome is re-posted through a main-looper Handler, so the view's
 * onSuccess and onFail run on the UI thread. A reply with a body replaces the held list and writes
 * the total page count into the fragment's static total_pageSize before the view is told. A
 * bodyless reply or a transport failure each give one onFail with a fixed message.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderwaitingfordelivery;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderWaitingforDeliveryPresenter implements OrderWaitingforDeliveryContract.Presenter {

    private OrderWaitingforDeliveryContract.View mView;
    private OrderWaitingforDeliveryContract.Model mModle;
    /**
     * Bound to the main looper, so the runnables posted below run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced, not appended, on each reply with a body, so it holds only the latest page.
     */
    private List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    public OrderWaitingforDeliveryPresenter(OrderWaitingforDeliveryContract.View view) {
        mView = view;
        mModle = new OrderWaitingforDeliveryModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<OrderAllBean>() {
            @Override
            public void onResponse(Call<OrderAllBean> call, Response<OrderAllBean> response) {
                // Retrofit gives a null body for a non-2xx status, so HTTP error replies take the
                // else branch.
                if (response != null && response.body() != null) {
                    OrderAllBean orderAllBean = response.body();
                    // The page count is stored in a static field on the fragment, where the paging
                    // code reads it. A response with no body is reported to the view as a failure.
                    mTotalList = orderAllBean.getData().getList();
                    // Copied to a final local so the Runnable can capture it; a later reply
                    // reassigning mTotalList does not change what this post delivers.
                    final List<OrderAllBean.DataBean.ListBean> list = mTotalList;
                    //分页
                    OrderWaitingforDeliveryFragment.total_pageSize = orderAllBean.getData().getTotalPages();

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
                            mView.onFail("请求失败");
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
