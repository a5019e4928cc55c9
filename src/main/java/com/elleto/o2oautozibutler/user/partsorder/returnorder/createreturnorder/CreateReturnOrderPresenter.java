/*
 * Connects the return-order view to a CreateReturnOrderlModel created in the constructor. getData
 * passes the parameter map to the model. The Retrofit callback sends a non-null successful body to
 * onCreateSuccess, or a fixed failure text to onCreateFail. Each view call is posted through a
 * Handler bound to the main looper, so the view is updated on the UI thread no matter which thread
 * runs the callback.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateReturnOrderPresenter implements CreateReturnContract.Presenter {
    private CreateReturnContract.View mView;
    private CreateReturnContract.Model mModle;
    public static CreateReturnOrderBean mTotalList;
    /**
     * Bound to the main looper so the posted runnables below run on the UI thread.
     */
    Handler mHandler=new Handler(Looper.getMainLooper());

    public CreateReturnOrderPresenter(CreateReturnContract.View view) {
        mView=view;
        mModle=new CreateReturnOrderlModel();
    }

    @Override
    public void getData(Map<String, String> map) {
        mModle.getData(map,new Callback<CreateReturnOrderBean>() {
            @Override
            public void onResponse(Call<CreateReturnOrderBean> call, Response<CreateReturnOrderBean> response) {
                // Retrofit gives a null body() for a non-2xx reply, so that case is reported to
                // the view through onCreateFail.
                if(response != null && response.isSuccessful() && response.body() != null){
                    final CreateReturnOrderBean body=response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCreateSuccess(body);
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCreateFail("创建退货单失败");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CreateReturnOrderBean> call, Throwable t) {
                // Transport errors such as no connection arrive here instead of onResponse, and
                // get a network hint instead of the creation-failed text.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onCreateFail("请检查网络是否连接");
                    }
                });
            }
        });
    }
}
