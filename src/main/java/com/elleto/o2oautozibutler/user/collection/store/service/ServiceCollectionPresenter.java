/*
 * Requests a page through ServiceCollectionModel and reports the result to the View given to the
 * constructor. A response whose body and data are both present updates the fragment's
 * total_pageSize and the static mTotalList, then hands that page to onSuccess. A response missing
 * either, and any network failure, produce onFail with the same connection message. Both outcomes
 * are posted to a main-looper Handler, so the View's methods run on the main thread.
 */
package com.elleto.o2oautozibutler.user.collection.store.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description :服务商
 */
public class ServiceCollectionPresenter implements ServiceCollectionContract.Presenter {

    private ServiceCollectionContract.Model mModle;
    private ServiceCollectionContract.View mView;
    /**
     * Static, holding the latest page received; each successful response replaces it.
     */
    public static List<ServiceCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread delivers
     * the Retrofit callback.
     */
    Handler     mHandler = new Handler(Looper.getMainLooper());

    public ServiceCollectionPresenter(ServiceCollectionContract.View view) {
        this.mView = view;
        mModle = new ServiceCollectionModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<ServiceCollectionBean>() {
            @Override
            public void onResponse(Call<ServiceCollectionBean> call, Response<ServiceCollectionBean> response) {
                // Only a response with data reaches onSuccess; any other response goes to onFail.
                // Total pages are stored on the fragment before onSuccess runs, so the next
                // pull-up compares against the new count.
                if(response.body() != null && response.body().getData() != null) {
                    ServiceCollectionFragment.total_pageSize = response.body().getData().getTotalPages();
                    mTotalList = response.body().getData().getList();
                    // The final local lets the runnable capture this page, even if a later
                    // response replaces the static field first.
                    final List<ServiceCollectionBean.DataBean.ListBean> list = mTotalList;
                    Log.i("------>>>",mTotalList.size() + "");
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
            public void onFailure(Call<ServiceCollectionBean> call, Throwable t) {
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
