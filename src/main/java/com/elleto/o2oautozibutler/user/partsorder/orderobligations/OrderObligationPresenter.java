/*
 * Runs the pending-payment list request through OrderObligationModel and relays the outcome to its
 * view on the main thread. When a body arrives, its row list is taken, the total page count is
 * written to OrderObligationsFragment.total_pageSize, and the rows go to onSuccess. A null body
 * and a transport failure both become onFail with the same network message.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderobligations;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderObligationPresenter implements OrderObligationContract.Presenter {
    private OrderObligationContract.Model mModle;
    private OrderObligationContract.View mView;
    /**
     * Bound to the main looper, so view callbacks run on the UI thread whichever thread Retrofit
     * calls back on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private  List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    public OrderObligationPresenter(OrderObligationContract.View view) {
        mView = view;
        mModle = new OrderObligationModel();
    }

    @Override
    public void getData(Map<String, String> param) {
        mModle.getData(param, new Callback<OrderAllBean>() {
            @Override
            public void onResponse(Call<OrderAllBean> call, Response<OrderAllBean> response) {
                // A null body, such as from a non-2xx response, is reported through onFail.
                if (response.body() != null) {
                    OrderAllBean orderAllBean = response.body();

                    mTotalList = orderAllBean.getData().getList();

                    final List<OrderAllBean.DataBean.ListBean> list = mTotalList;
                    // Set before onSuccess is posted, so the fragment's next pull-up check already
                    // sees the new page count.
                    OrderObligationsFragment.total_pageSize = orderAllBean.getData().getTotalPages();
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
            public void onFailure(Call<OrderAllBean> call, Throwable t) {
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
