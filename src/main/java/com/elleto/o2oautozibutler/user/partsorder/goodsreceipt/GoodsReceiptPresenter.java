/*
 * Connects a goods-receipt view to GoodsReceiptModel: getData hands the parameter map to the model
 * and turns the Retrofit callback into view calls. Every outcome is posted to a main-looper
 * Handler, so onReceiptSuccess and onReceiptFail run on the UI thread whatever thread delivers the
 * response. Only a non-null body counts as success; a null response or body, or a transport error,
 * is reported as failure with one fixed message.
 */
package com.elleto.o2oautozibutler.user.partsorder.goodsreceipt;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbacklBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *     desc   : 确认收货
 * </pre>
 */

public class GoodsReceiptPresenter implements GoodsReceiptContract.Presenter {
    Handler mHandler = new Handler(Looper.getMainLooper());
    private GoodsReceiptContract.View mView;
    private GoodsReceiptContract.Model mModle;

    public static DrawbacklBean mTotalList;

    /**
     * The model is created here rather than passed in, so each presenter sends its requests
     * through its own GoodsReceiptModel.
     */
    public GoodsReceiptPresenter(GoodsReceiptContract.View view) {
        this.mView = view;
        this.mModle = new GoodsReceiptModel();
    }

    @Override
    public void getData(Map<String, String> maps) {
        // Returns immediately; the view is notified later, only through the runnables posted
        // below.
        mModle.getData(maps, new Callback<GoodsReceiptBean>() {
            @Override
            public void onResponse(Call<GoodsReceiptBean> call, Response<GoodsReceiptBean> response) {
                if (response != null && response.body() != null) {
                    // A non-2xx response is also delivered here with a null body(); the view gets
                    // it as a failure.
                    final GoodsReceiptBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onReceiptSuccess(body);
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onReceiptFail("请检查网络是否连接");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GoodsReceiptBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Same message as the empty-body branch, so a transport error and an empty
                        // or error response look alike to the view.
                        mView.onReceiptFail("请检查网络是否连接");
                    }
                });
            }
        });
    }

}
