/*
 * Requests order details through a new OrderDetailsModel and relays the outcome to the view. A
 * response with a body reaches onSuccess as its DataBean. A missing body and a transport failure
 * both reach onFail with the same network message, so the view cannot tell them apart.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderdetails;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailsPresenter implements OrderDetailsContract.Presenter {

    private OrderDetailsContract.Model mModle;
    private OrderDetailsContract.View mView;
    /**
     * Bound to the main looper, so every view callback runs on the UI thread whatever thread
     * Retrofit calls back on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public OrderDetailsPresenter(OrderDetailsContract.View view) {
        mView = view;
        mModle = new OrderDetailsModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<OrderDetailsBean>() {
            @Override
            public void onResponse(Call<OrderDetailsBean> call, final Response<OrderDetailsBean> response) {

                // Only a response with a body is forwarded; any other response is reported through onFail.
                // The body is unwrapped with getData before it is handed to the view.
                if (response != null && response.body() != null) {
                    // The response is final so the posted Runnable can capture it and read the
                    // body later on the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(response.body().getData());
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
            public void onFailure(Call<OrderDetailsBean> call, Throwable t) {
                // The throwable is not passed on; the view gets only the fixed message.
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
