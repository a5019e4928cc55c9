/*
 * Connects a drawback view to DrawbackModel: getData passes the parameter map to the model and
 * maps the Retrofit callback onto the view. Each result is posted to a Handler bound to the main
 * looper, so view methods run on the UI thread. A non-null body goes to onDrawbackSuccess; a null
 * response or body, or a transport failure, goes to onDrawbackFail with one fixed message.
 */
package com.elleto.o2oautozibutler.user.partsorder.drawback;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 *     desc   :退货
 * </pre>
 */

public class DrawbackPresenter implements DrawbackContract.Presenter {
    Handler mHandler = new Handler(Looper.getMainLooper());
    private DrawbackContract.View mView;
    private DrawbackContract.Model mModle;

    public static DrawbacklBean mTotalList;

    /**
     * The model is created here rather than passed in, so each presenter sends its requests
     * through its own DrawbackModel.
     */
    public DrawbackPresenter(DrawbackContract.View view) {
        this.mView = view;
        this.mModle = new DrawbackModel();
    }

    @Override
    public void getData(Map<String, String> maps) {
        mModle.getData(maps, new Callback<DrawbacklBean>() {
            @Override
            public void onResponse(Call<DrawbacklBean> call, Response<DrawbacklBean> response) {
                if (response != null && response.body() != null) {
                    // Error status codes still reach onResponse with a null body(); those go to
                    // the failure callback.
                    final DrawbacklBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onDrawbackSuccess(body);
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onDrawbackFail("请检查网络是否连接");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<DrawbacklBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Identical to the empty-body message, so the view gets no hint of which
                        // failure happened.
                        mView.onDrawbackFail("请检查网络是否连接");
                    }
                });
            }
        });
    }

}
