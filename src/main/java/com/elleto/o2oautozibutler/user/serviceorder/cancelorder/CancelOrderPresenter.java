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
                // Any response counts as success here, including non-2xx HTTP statuses. In that
                // case Retrofit's body() is null and is still passed to onCancelSuccess.
                if(response != null){
                    // Read into a final local so the posted Runnable can capture it.
                    final ServiceOrderCancelBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCancelSuccess(body);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ServiceOrderCancelBean> call, Throwable t) {
                // Failures post a fixed network-check message to the view on the main thread.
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
