/*
 * Loads an order's return details through ReturnOrderModel and reports the outcome to the view on
 * the main thread through a main-looper Handler. A reply with a body gives onSuccess with its
 * data, and a bodyless reply or a transport failure gives onFail with a fixed message.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 订单取消presenter
 */

public class ReturnOrderPresenter implements ReturnOrderContract.Presenter {

    private ReturnOrderContract.View mView;
    private ReturnOrderContract.Model mModle;
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on each reply with a body; the reply's data is passed on as it is, even if null.
     */
    private ReturnOrderBean.DataBean mTotalList;

    public ReturnOrderPresenter(ReturnOrderContract.View view) {
        mView = view;
        mModle = new ReturnOrderModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<ReturnOrderBean>() {
            @Override
            public void onResponse(Call<ReturnOrderBean> call, Response<ReturnOrderBean> response) {
                // A response with no body is reported to the view as a failure.
                if (response.body() != null) {
                    // Retrofit gives a null body for a non-2xx status, so HTTP error replies also
                    // end in onFail.
                    ReturnOrderBean returnOrderBean = response.body();
                    mTotalList = returnOrderBean.getData();
                    // A final local lets the Runnable capture this reply's data, so a later reply
                    // does not change what this post delivers.
                    final ReturnOrderBean.DataBean data = mTotalList;

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(data);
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
            public void onFailure(Call<ReturnOrderBean> call, Throwable t) {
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
