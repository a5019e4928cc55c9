/*
 * Fetches an order's details through ServiceOrderDetailsModel and reports the result to the view
 * on the main thread. getData passes a Retrofit callback to the model. The callback sends a
 * successful body to onSuccess, and an error status code or network failure to onFail as text.
 * Every view call is posted through a Handler on the main looper, so the view always runs on the
 * UI thread whatever thread the callback arrives on. The last successful body is also kept in the
 * static mTotalList field, which outlives any one presenter.
 */
package com.elleto.o2oautozibutler.user.serviceorder.orderdetails;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceOrderDetailsPresenter implements ServiceOrderDetailsContract.Presenter {


    private ServiceOrderDetailsContract.View mView;
    private ServiceOrderDetailsContract.Model mModle;
    /**
     * Bound to the main looper, so every view callback below runs on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public ServiceOrderDetailsPresenter(ServiceOrderDetailsContract.View view) {
        mView = view;
        mModle = new ServiceOrderDetailsModel();
    }

    @Override
    public void getData(Map<String, String> args) {
        mModle.getData(args, new Callback<ServiceOrderDetailsBean>() {
            @Override
            public void onResponse(Call<ServiceOrderDetailsBean> call, Response<ServiceOrderDetailsBean> response) {
                // A null response falls through both branches, so the view gets neither callback
                // and the loading indicator stays up.
                if (response != null && response.isSuccessful()) {
                    // Only a 2xx response reaches onSuccess; body() can still be null, and
                    // the view skips that case.
                    final ServiceOrderDetailsBean body = response.body();
                    // This assignment runs on the callback's thread, before the view callback is
                    // posted.
                    mTotalList = body;
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the body captured when the runnable was posted.
                            mView.onSuccess(body);
                        }
                    });
                } else if (response != null) {
                    // The status code is copied into a final local so the runnable can use it; for
                    // example, a 404 produces "请求失败(404)".
                    final int code = response.code();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onFail("请求失败(" + code + ")");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ServiceOrderDetailsBean> call, Throwable t) {
                // The throwable is not inspected, so every failure of this kind shows the same
                // network message.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onFail("请检查网络是否连接");
                    }
                });
            }
        });
    }

    /**
     * Static, so it holds the most recent successful body from any presenter instance, including a
     * null body from a 2xx reply, until the next success replaces it.
     */
    public static ServiceOrderDetailsBean mTotalList;
}
