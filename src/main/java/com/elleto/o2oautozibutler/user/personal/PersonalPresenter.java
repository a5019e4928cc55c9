/*
 * Fetches the profile through PersonalModel and reports each result to the view on the main
 * thread. Every callback outcome is posted through a main-looper Handler, so onSuccess and onFail
 * can update views whichever thread retrofit calls back on. A response with a body goes to
 * onSuccess. A missing body and a transport failure both go to onFail with the same network
 * message.
 */
package com.elleto.o2oautozibutler.user.personal;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalPresenter implements PersonalContract.Presenter {
    public static PersonalBean mTotalList;
    private PersonalContract.View mView;
    private PersonalContract.Model mModle;
    /**
     * Bound to the main looper whatever thread builds the presenter, so posted runnables always
     * run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public PersonalPresenter(PersonalContract.View view) {
        mView = view;
        mModle = new PersonalModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<PersonalBean>() {

            @Override
            public void onResponse(Call<PersonalBean> call, final Response<PersonalBean> response) {
                // A response with no body, such as an error status, is reported through onFail.
                if (response.body() != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The body is read again inside the runnable, after the null check
                            // above.
                            mView.onSuccess(response.body());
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
            public void onFailure(Call<PersonalBean> call, Throwable t) {
                        // Gives the same message as a missing body, so the view cannot tell the
                        // two cases apart.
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
