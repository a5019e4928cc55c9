/*
 * Runs the set-default-car request for a view. The presenter creates its own model, passes
 * parameters through, and posts the result or a failure message to the view on the main thread.
 */
package com.elleto.o2oautozibutler.user.carmanage.setdefault;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 默认车辆的设置Presenter
 */

public class SetDefaultCarPresenter implements SetDefaultCarContract.Presenter{

    private SetDefaultCarContract.View mView;
    private SetDefaultCarContract.Model mModle;
    /**
     * Main-looper handler, so both view callbacks run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    public static SetDefaultCarBean mTotalList;
    public SetDefaultCarPresenter(SetDefaultCarContract.View view) {
        this.mView = view;
        mModle = new SetDefaultCarModel();
    }

    @Override
    public void getData( Map<String, String> params) {
        mModle.getData(params,new Callback<SetDefaultCarBean>() {
            @Override
            public void onResponse(Call<SetDefaultCarBean> call, final Response<SetDefaultCarBean> response) {
                // When the response has no body, neither view method is called, so the view hears
                // nothing for that request.
                if(response.body() != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(response.body());
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<SetDefaultCarBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every transport failure maps to one fixed network-check message.
                        mView.onFail("请检查网络是否连接");
                    }
                });
            }
        });
    }
}
