/*
 * Runs the order-list request through OrderReturnModel and passes the result to the view on the
 * main thread. A response with a body updates the fragment's static total_pageSize and hands the
 * page's order list to onSuccess. A missing body and a network failure both reach onFail with the
 * same connection message.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderreturn;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderReturnPresenter implements OrderReturnContract.Presenter {
    private OrderReturnContract.View mView;
    private OrderReturnContract.Model mModle;
    /**
     * Holds only the latest page; each response replaces it.
     */
    private List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    /**
     * Bound to the main looper, so every view callback posted through it runs on the UI thread and
     * may touch widgets.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public OrderReturnPresenter (OrderReturnContract.View _view) {
        mView = _view;
        mModle = new OrderReturnModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<OrderAllBean>() {
            @Override
            public void onResponse(Call<OrderAllBean> _call, Response<OrderAllBean> _response) {
                // The response and body() are null-checked; otherwise the view is told the
                // request failed. getData() must be non-null, or this throws.
                if (_response != null && _response.body() != null) {
                    OrderAllBean orderAllBean = _response.body();
                    mTotalList = orderAllBean.getData().getList();
                    // Captured as a final local, so the posted Runnable delivers this response's
                    // list even if a later response replaces mTotalList first.
                    final List<OrderAllBean.DataBean.ListBean> list = mTotalList;
                    // Written before onSuccess is posted, so the fragment's next pull-up already
                    // compares against the new page count.
                    OrderReturnFragment.total_pageSize = orderAllBean.getData().getTotalPages();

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
            public void onFailure(Call<OrderAllBean> _call, Throwable _t) {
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
