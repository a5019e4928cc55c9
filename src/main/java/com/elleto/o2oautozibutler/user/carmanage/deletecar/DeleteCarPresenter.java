/*
 * Runs the delete-car request for a view. The presenter builds its own model, passes the caller's
 * parameters on, and relays the outcome through the view's success or failure method on the main
 * thread.
 */
package com.elleto.o2oautozibutler.user.carmanage.deletecar;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的车辆（删除车辆）
 */

public class DeleteCarPresenter implements DeleteCarContract.Presenter {

    private DeleteCarContract.View mView;
    private DeleteCarContract.Model mModle;
    /**
     * Bound to the main looper, so view callbacks posted here run on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    public static DeleteCarBean mTotalList;
    public DeleteCarPresenter(DeleteCarContract.View view) {
        this.mView = view;
        mModle = new DeleteCarModel();    }

    @Override
    public void getData( Map<String, String> params) {
        mModle.getData(params,new Callback<DeleteCarBean>() {
            @Override
            public void onResponse(Call<DeleteCarBean> call, final Response<DeleteCarBean> response) {
                if(response != null) {
                    // The body is read before posting and forwarded as is, so the view gets null
                    // when the response carries no body.
                    final  DeleteCarBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onDeleteSuccess(body);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<DeleteCarBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Every transport failure becomes the same fixed network-check message;
                        // the Throwable is not passed on.
                        mView.onDeleteFail("请检查网络是否连接");
                    }
                });
            }
        });
    }
}
