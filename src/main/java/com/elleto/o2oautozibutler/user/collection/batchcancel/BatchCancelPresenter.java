/*
 * Runs a batch cancel of collected items for one view. getData passes the parameters to a
 * BatchCancelModel that the presenter creates itself. Both Retrofit callbacks post their result to
 * a handler on the main looper, so the view methods run on the UI thread. A non-null response
 * reaches onBatchCancelSuccess, and a transport failure reaches onBatchCancelFail with a fixed
 * network-check message.
 */
package com.elleto.o2oautozibutler.user.collection.batchcancel;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  @描述：    用户批量取消收藏商品或配件Presenter
 */

public class BatchCancelPresenter implements BatchCancelContract.Presenter {

    public static com.elleto.o2oautozibutler.user.collection.batchcancel.BatchCancelBean mTotalList;//用户批量取消收藏

    private BatchCancelContract.View mView;
    private BatchCancelContract.Model mModle;
    Handler mHandler = new Handler(Looper.getMainLooper());

    public BatchCancelPresenter(BatchCancelContract.View view) {
        mView = view;
        mModle = new BatchCancelModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<BatchCancelBean>() {
            @Override
            public void onResponse(Call<BatchCancelBean> call, Response<BatchCancelBean> response) {
                if (response!=null){
                    // body() is null when the HTTP status is not successful, so the view's success
                    // method can receive null and must check for it.
                    final BatchCancelBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onBatchCancelSuccess(body);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<BatchCancelBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onBatchCancelFail("请检查网络是否连接");
                    }
                });
            }
        });
    }

}
