/*
 * Requests the service order list through ServiceOrderModel and relays the outcome to the view on
 * the main thread. Each Retrofit callback posts a Runnable to a main-looper Handler, so view
 * methods run on the UI thread whatever thread delivers the response. On success the total page
 * count is written to a static field of ServiceOrderActivity before the page's list is handed to
 * onSuccess. A transport failure reaches onFail with a network message.
 */
package com.elleto.o2oautozibutler.user.serviceorder;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceOrderPresenter implements ServiceOrderContract.Presenter {
    private ServiceOrderContract.View mView;
    private ServiceOrderContract.Model mModle;
    public static List<ServiceOrderBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    /**
     * Bound to the main looper so that posted callbacks touch the view only on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) ;
    public ServiceOrderPresenter(ServiceOrderContract.View view) {
        this.mView = view;
        mModle = new ServiceOrderModel();
    }
    @Override
    public void getData(Map<String, String> map) {
        mModle.getData(map, new Callback<ServiceOrderBean>() {
            @Override
            public void onResponse(Call<ServiceOrderBean> call, final Response<ServiceOrderBean> response) {
                // A null body or null data is reported to the view through onFail.
                if(response.body() != null && response.body().getData() != null){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Assigned before onSuccess runs, so the static page count is already
                            // updated when the view receives the list.
                            ServiceOrderActivity.total_pageSize = response.body().getData().getTotalPages();
                            mView.onSuccess(response.body().getData().getList());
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
            public void onFailure(Call<ServiceOrderBean> call, Throwable t) {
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
