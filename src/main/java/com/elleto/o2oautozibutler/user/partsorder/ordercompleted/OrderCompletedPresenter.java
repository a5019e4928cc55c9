/*
 * Connects the fragment to the model: getData passes the parameter map on and turns the Retrofit
 * callback into View calls posted to the main looper. A reply with a body delivers its header list
 * through onSuccess and writes the total page count into the fragment's static total_pageSize. A
 * missing body or a transport failure delivers onFail with a fixed network message.
 */
package com.elleto.o2oautozibutler.user.partsorder.ordercompleted;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/***********
 * 实现 对应请求结果的处理  Presenter实现类
 * 
 * ***********/
public class OrderCompletedPresenter implements OrderCompletedContract.Presenter {
    private OrderCompletedContract.View mView;
    private OrderCompletedContract.Model mModle;
    /**
     * Posting through this main-looper handler makes every View call run on the UI thread,
     * whichever thread the callback arrives on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    private List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    public OrderCompletedPresenter(OrderCompletedContract.View view) {
        mView = view;
        mModle = new OrderCompletedModel();
    }

    @Override
    public void getData(Map<String, String> paramMap) {
        //将参数交给Model执行网络请求
        mModle.getData(paramMap, new Callback<OrderAllBean>() {
            @Override
            public void onResponse(Call<OrderAllBean> call, Response<OrderAllBean> response) {
                if (response != null && response.body() != null) {
                    OrderAllBean orderAllBean = response.body();//主要是这个对象
                    // getData() and getList() are read without null checks once a body is present.
                    mTotalList = orderAllBean.getData().getList();
                    final List<OrderAllBean.DataBean.ListBean> list = mTotalList;
                    // This is set on the callback's thread right away, before the posted onSuccess
                    // runs.
                    OrderCompletedFragment.total_pageSize = orderAllBean.getData().getTotalPages();
                    //Handler
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable delivers the list captured when it was posted.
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
                //Handler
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
