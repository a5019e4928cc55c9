/*
 * Loads the user's car list through CarManageModel and hands the result to the view on the main
 * thread. Every Retrofit outcome is posted to a Handler on the main Looper before the view is
 * called. A usable body replaces the static mTotalList, and that list goes to onSuccess. An
 * unsuccessful response, a missing body or data, or a network failure each lead to onFail with the
 * same network message.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarManagePresenter implements CarManageContract.Presenter {

    private CarManageContract.Model mModle;
    private CarManageContract.View mView;
    /**
     * Starts empty and is replaced by reference on each successful load, not merged with the
     * earlier list.
     */
    public static List<CarManageBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    /**
     * Bound to the main Looper, so the view callbacks run on the UI thread on whatever thread
     * Retrofit delivers.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public CarManagePresenter(CarManageContract.View mView) {
        this.mView = mView;
        this.mModle = new CarManageModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<CarManageBean>() {
            @Override
            public void onResponse(Call<CarManageBean> call, Response<CarManageBean> response) {
                // All four checks must pass. For example, an HTTP 500 response, or a 200 response
                // whose data is null, falls to the else branch and reports a network error.
                if (response != null && response.isSuccessful() && response.body() != null
                        && response.body().getData() != null) {
                    CarManageBean body = response.body();
                    mTotalList = body.getData().getList();
                    // A local reference lets the posted Runnable deliver this response's list even
                    // if a later load replaces mTotalList before it runs.
                    final List<CarManageBean.DataBean.ListBean> list = mTotalList;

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
            public void onFailure(Call<CarManageBean> call, Throwable t) {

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
