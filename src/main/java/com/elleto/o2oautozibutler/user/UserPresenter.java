/*
 * Fetches the user profile for the view. getData passes the request map to the model, here a
 * UserViewModel, and turns the Retrofit outcome into a single onSuccess or onFail call on the
 * view. Every view call is posted to a main-looper Handler, so it runs on the UI thread whichever
 * thread the model calls back on.
 */
package com.elleto.o2oautozibutler.user;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserPresenter implements UserContract.Presenter {

    private UserContract.View mView;
    private UserContract.Model mModle;
    /**
     * Bound to the main looper, so posted runnables touch the fragment's views on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    private UserBean.DataBean mTotalList;

    public UserPresenter(UserContract.View view) {
        mView = view;
        mModle = new UserViewModel();
    }

    @Override
    public void getData(Map<String, String> map) {
        mModle.getData(map, new Callback<UserBean>() {
            @Override
            public void onResponse(Call<UserBean> call, final Response<UserBean> response) {
                // With a null body, or null data inside it, the view gets onFail.
                if (response.body() != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A body without data produces the data error message. A missing body
                            // and a transport failure both produce the same network message.
                            if (response.body().getData() != null) {
                                mView.onSuccess(response.body().getData());
                            } else {
                                mView.onFail("获取数据失败");
                            }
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

            // Called when the request could not complete at all. The throwable is not passed on;
            // the view only receives the fixed network message.
            @Override
            public void onFailure(Call<UserBean> call, Throwable t) {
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
