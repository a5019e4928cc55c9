/*
 * Connects a cancel-request view to CancelRequestModel: getData hands the parameter map to the
 * model and turns the Retrofit callback into view calls. Every outcome is posted to a Handler on
 * the main looper, so the view is always called on the UI thread, whatever thread delivers the
 * callback. A non-null body becomes onCancelRequestSuccess; a null response or body, or a
 * transport failure, becomes onCancelRequestFail with one fixed message.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelrequest;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelRequestPresenter implements CancelRequestContract.Presenter {
    Handler mHandler = new Handler(Looper.getMainLooper());
    private CancelRequestContract.View mView;
    private CancelRequestContract.Model mModle;

    public static CancelRequestBean mTotalList;

    /**
     * The model is built here, not passed in, so each presenter sends its requests through its own
     * CancelRequestModel.
     */
    public CancelRequestPresenter(CancelRequestContract.View view) {
        this.mView = view;
        this.mModle = new CancelRequestModel();
    }

    @Override
    public void getData(Map<String, String> maps) {
        // Returns at once; the view hears back only later, through one of the posted runnables
        // below.
        mModle.getData(maps, new Callback<CancelRequestBean>() {
            @Override
            public void onResponse(Call<CancelRequestBean> call, Response<CancelRequestBean> response) {
                if (response != null && response.body() != null) {
                    // Non-2xx responses also arrive here with a null body(); those go to the
                    // failure callback.
                    final CancelRequestBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCancelRequestSuccess(body);
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same text as the onFailure path, so the view cannot tell an empty or
                            // error response from a network failure.
                            mView.onCancelRequestFail("请检查网络是否连接");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CancelRequestBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onCancelRequestFail("请检查网络是否连接");
                    }
                });
            }
        });
    }

}
