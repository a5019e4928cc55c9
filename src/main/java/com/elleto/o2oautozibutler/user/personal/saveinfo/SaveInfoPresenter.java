/*
 * Connects a save-info screen to SaveInfoModel: each call starts a request, and its Retrofit
 * callback reposts the outcome onto the main thread before calling the view, so the view methods
 * run on the UI thread. A response with a successful status and a non-null body goes to
 * onSaveSuccess. An unsuccessful status, an empty body or a network failure goes to onSaveFail
 * with a fixed message, and that message differs between the two request methods.
 */
package com.elleto.o2oautozibutler.user.personal.saveinfo;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveInfoPresenter implements SaveInfoContract.Presenter{
    private SaveInfoContract.Model mModle;
    private SaveInfoContract.View mView;
    /**
     * Bound to the main looper, so Runnables posted from network callback threads run where the
     * view can touch its widgets.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    public static SaveInfoBean mTotalList;

    /**
     * The view is kept for the presenter's lifetime and gets every result; the model is always a
     * new SaveInfoModel.
     */
    public SaveInfoPresenter(SaveInfoContract.View view) {
        this.mView = view;
        mModle = new SaveInfoModel();
    }

    @Override
    public void getData(Map<String, String> option, RequestBody photoUrl) {
        mModle.getData(option,photoUrl,new Callback<SaveInfoBean>() {
            @Override
            public void onResponse(Call<SaveInfoBean> call, final Response<SaveInfoBean> response) {

                // A non-success HTTP status also arrives here, and body() is then null; that case
                // is reported through onSaveFail.
                if(null != response){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (response.isSuccessful() && null != response.body()) {
                                mView.onSaveSuccess(response.body());
                            } else {
                                mView.onSaveFail("请检查网络是否连接");
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SaveInfoBean> call, Throwable t) {
                // Failures such as no connection or a timeout end here and show the same message
                // as an unsuccessful response.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onSaveFail("请检查网络是否连接");

                    }
                });
            }
        });
    }

    @Override
    public void getData_noAvatar(Map<String, String> option) {
        // Same flow as getData, but no avatar body is sent, and both failure paths report a
        // different fixed message.
        mModle.getData_noAvatar(option,new Callback<SaveInfoBean>() {
            @Override
            public void onResponse(Call<SaveInfoBean> call, final Response<SaveInfoBean> response) {

                if(null != response){
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (response.isSuccessful() && null != response.body()) {
                                mView.onSaveSuccess(response.body());
                            } else {
                                mView.onSaveFail("网络连接失败");
                            }

                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SaveInfoBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onSaveFail("网络连接失败");

                    }
                });
            }
        });
    }

}
