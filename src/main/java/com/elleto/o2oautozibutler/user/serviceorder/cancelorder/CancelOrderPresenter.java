/*
 * Cancels a service order through CancelOrderModel and reports the result to the view on the main
 * thread. Every Retrofit callback posts a Runnable to a main-looper Handler, so onCancelSuccess
 * and onCancelFail always run on the UI thread. The response body is handed to the view unchanged.
 * A non-2xx status, a missing body and a transport failure all produce the same network message
 * through onCancelFail.
 */
package com.elleto.o2oautozibutler.user.serviceorder.cancelorder;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelOrderPresenter implements CancelOrderContract.Presenter {
    private CancelOrderContract.View mView;
    private CancelOrderContract.Model mModle;
    public static ServiceOrderCancelBean mTotalList ;

    Handler mHandler = new Handler(Looper.getMainLooper()) ;
    public CancelOrderPresenter(CancelOrderContract.View view) {
        this.mView = view;
        mModle = new CancelOrderModel();
    }
    @Override
    public void getData(Map<String, String> map) {
        mModle.getData(map, new Callback<ServiceOrderCancelBean>() {
            @Override
            public void onResponse(Call<ServiceOrderCancelBean> call, final Response<ServiceOrderCancelBean> response) {
                // Only a 2xx response with a body counts as success; anything else is reported
                // to the view as a failure.
                if(response != null && response.isSuccessful() && response.body() != null){
                    // Captured in a final local so the posted Runnable can read the body without
                    // calling response.body() again.
                    final ServiceOrderCancelBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCancelSuccess(body);
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCancelFail("请检查网络是否连接");
                        }
                    });
                }
            }

            // Transport errors share the message used for unsuccessful responses, so the view
            // cannot tell the two apart.
            @Override
            public void onFailure(Call<ServiceOrderCancelBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onCancelFail("请检查网络是否连接");
                    }
                });
            }
        });
    }

}
