/*
 * Cancels one collected item for a view. getData hands the parameters to the presenter's own
 * CancelUserCollModel, and each Retrofit callback posts its outcome to a main-looper handler so
 * the view is called on the UI thread. Any non-null response goes to onCancelUserCollSuccess, even
 * one carrying an error status; a failed call goes to onCancelUserCollFail.
 */
package com.elleto.o2oautozibutler.user.collection.cancelcoll;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  @描述：    用户取消收藏商品或配件的接口Presenter
 */

public class CancelUserCollPresenter implements CancelUserCollContract.Presenter {

    public static com.elleto.o2oautozibutler.user.collection.cancelcoll.CancelUserCollBean mTotalList;//用户取消收藏

    private CancelUserCollContract.View mView;
    private CancelUserCollContract.Model mModle;
    Handler mHandler = new Handler(Looper.getMainLooper());

    public CancelUserCollPresenter(CancelUserCollContract.View view) {
        mView = view;
        mModle = new CancelUserCollModel();
    }

    @Override
    public void getData(Map<String, String> params) {
        mModle.getData(params, new Callback<CancelUserCollBean>() {
            @Override
            public void onResponse(Call<CancelUserCollBean> call, Response<CancelUserCollBean> response) {
                if (response!=null){
                    // Kept final so the posted Runnable can use it. Retrofit returns null here for
                    // an unsuccessful HTTP status, which the receiving view must handle.
                    final CancelUserCollBean body = response.body();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onCancelUserCollSuccess(body);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CancelUserCollBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onCancelUserCollFail("请检查网络是否连接");
                    }
                });
            }
        });
    }


}
