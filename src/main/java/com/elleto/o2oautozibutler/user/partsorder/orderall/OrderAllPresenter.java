/*
 * Requests order pages through OrderAllModel and passes the outcome to the view on the main
 * thread. A body that has data and a list is delivered to onSuccess. A missing body or a transport
 * failure reaches onFail with a message the fragment shows as a toast. On the way, the presenter
 * stores the list in its static mTotalList and writes the total page count into
 * OrderAllFragment.total_pageSize, which the fragment's pull-up check reads.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderall;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderAllPresenter implements OrderAllContract.Presenter {
    /**
     * Bound to the main looper, so the view callbacks run on the UI thread whichever thread
     * Retrofit calls back on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    private OrderAllContract.View mView;
    private OrderAllContract.Model mModle;

    /**
     * Static and overwritten by each response that has data. The fragment keeps its own separate
     * list.
     */
    public static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();


    public OrderAllPresenter(OrderAllContract.View view){
        this.mView = view;
        mModle = new OrderAllModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<OrderAllBean>() {
            @Override
            public void onResponse(Call<OrderAllBean> call, Response<OrderAllBean> response) {
                    // A null body is reported through onFail, so the loading indicator and
                    // the refresh animation are stopped.
                    if (response.body() != null) {
                        final OrderAllBean orderAllBean = response.body();
                        if (orderAllBean.getData() != null){
                            mTotalList = orderAllBean.getData().getList();
                            // Set before the post below, so the fragment already sees the new
                            // total when onSuccess runs.
                            OrderAllFragment.total_pageSize = orderAllBean.getData().getTotalPages();
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // If the data or its list is null, this runnable calls neither
                                // onSuccess nor onFail.
                                if (orderAllBean.getData() != null && orderAllBean.getData().getList() != null){
                                    mView.onSuccess(orderAllBean.getData().getList());
                                }
                            }
                        });
                    } else {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                mView.onFail("加载失败");
                            }
                        });
                    }
            }

            @Override
            public void onFailure(Call<OrderAllBean> call, Throwable t) {
                // Called when Retrofit fails to get any response, for example when there is no
                // connection.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //网络加载失败
                        mView.onFail("请检查网络是否连接");
                    }
                });
            }
        });

    }
}
