/*
 * Runs the parts order cancel request through PartsOrderCancelModel and reports the outcome to the
 * View. Each callback result is posted to the main looper, so onCancelSuccess and onCancelFail run
 * on the UI thread whichever thread Retrofit used.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelorder;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.ServiceOrderCancelBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartsOrderCancelPresenter implements PartsOrderCancelContract.Presenter {
    private PartsOrderCancelContract.View mView;
    private PartsOrderCancelContract.Model mModle;
    /**
     * Bound to the main looper so that posted Runnables run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public PartsOrderCancelPresenter(PartsOrderCancelContract.View view) {
        mView = view;
        mModle = new PartsOrderCancelModel();
    }

    @Override
    public void getData(Map<String, String> map) {
        mModle.getData(map, new Callback<PartsOrderCancelBean>() {
            @Override
            public void onResponse(Call<PartsOrderCancelBean> call, Response<PartsOrderCancelBean> response) {
                // A successful HTTP status goes to onCancelSuccess; any other status goes to onCancelFail.
                if (null != response && response.isSuccessful()) {
                    // Read before posting so that the Runnable captures a final value.
                    final PartsOrderCancelBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCancelSuccess(body);
                        }
                    });
                } else if (null != response) {
                    // response.message() is the HTTP reason phrase, not text taken from the body.
                    final String message = response.message();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCancelFail(message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PartsOrderCancelBean> call, Throwable t) {
                // Network or conversion errors end in onCancelFail with a fixed connection-check
                // message instead of the Throwable's text.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onCancelFail("请检查网络是否连接");
                    }
                });
            }
        });
    }

    public static ServiceOrderCancelBean mTotalList;


}
