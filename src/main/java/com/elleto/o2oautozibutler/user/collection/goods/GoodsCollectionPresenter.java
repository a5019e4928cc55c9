/*
 * Connects the goods fragment to its model. getData passes the query map to the model, and the
 * Retrofit callback posts each outcome through a main-looper Handler so the view methods run on
 * the UI thread. A response with a body and data records the total page count in the fragment's
 * static total_pageSize and hands on the page's list. A missing body or data and a transport
 * failure both reach onFail with the same message.
 */
package com.elleto.o2oautozibutler.user.collection.goods;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsCollectionPresenter implements GoodsCollectionContract.Presenter {

    private GoodsCollectionContract.Model mModle;
    private GoodsCollectionContract.View mView;
    /**
     * Static and replaced, not accumulated, on each good response. It holds the same list object
     * given to onSuccess.
     */
    public static List<GoodsCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    Handler mHandler = new Handler(Looper.getMainLooper());

    public GoodsCollectionPresenter(GoodsCollectionContract.View view) {
        this.mView = view;
        mModle = new GoodsCollectionModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<GoodsCollectionBean>() {
            @Override
            public void onResponse(Call<GoodsCollectionBean> call, Response<GoodsCollectionBean> response) {
                // Any other response goes to onFail.
                if (response.body() != null && response.body().getData() != null) {
                    // Written before the post, so the count is current by the time onSuccess runs
                    // or the user pulls up.
                    GoodsCollectionFragment.total_pageSize = response.body().getData().getTotalPages();
                    final List<GoodsCollectionBean.DataBean.ListBean> list = response.body().getData().getList();
                    mTotalList = list;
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
            public void onFailure(Call<GoodsCollectionBean> call, Throwable t) {
                // Same message as an empty response, so the view cannot tell the two apart.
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
