/*
 * Submits a comment through a CommentModel and relays the outcome to a CommentContract.View. Each
 * request method hands its maps to the model with an anonymous Retrofit Callback. A response with
 * a non-null body becomes onSuccess(body), while a null response or body, or a transport failure,
 * becomes onFail with a fixed message. Every view call is posted to a Handler on the main Looper,
 * so the view is updated on the UI thread whichever thread delivers the callback.
 */
package com.elleto.o2oautozibutler.user.partsorder.tocomment;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.personal.saveinfo.SaveInfoBean;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentBean;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentContract;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentModel;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComPartsOrderPresenter implements CommentContract.Presenter {
    Handler mHandler = new Handler(Looper.getMainLooper());//将请求结果切回主线程更新视图

    /**
     * Fixed to a CommentModel in the constructor, so requests go through that class and not
     * through ComPartsOrderModel.
     */
    private CommentContract.Model mModle;
    private CommentContract.View mView;
    public static SaveInfoBean mTotalList;//此属性暂时无用

    /**
     * The view reference is kept for the presenter's lifetime and is called back after every
     * request.
     */
    public ComPartsOrderPresenter(CommentContract.View view) {
        this.mView = view;
        mModle = new CommentModel();
    }

    @Override
    public void getData(Map<String, String> params, Map<String, RequestBody> body) {
        mModle.getData(params, body, new Callback<CommentBean>() {
            @Override
            public void onResponse(Call<CommentBean> call, final Response<CommentBean> response) {
                // An error status gives a null body() in Retrofit; that case goes to onFail.
                if (response != null && response.body() != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(response.body());
                        }
                    });
                } else {
                    // Error statuses share this message with transport failures, so the view
                    // cannot tell the two apart.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onFail("请检查网络是否连接");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CommentBean> call, Throwable t) {
                // Posted like the success path, so onFail also runs on the main thread; the
                // Throwable is not passed on.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onFail("请检查网络是否连接");
                    }
                });
            }
        });
    }


    @Override
    public void getData_noImg(Map<String, String> params) {
        // Follows the same success and failure rules as getData, but reports failures with a
        // different fixed message.
        mModle.getData_noImg(params, new Callback<CommentBean>() {
            @Override
            public void onResponse(Call<CommentBean> call, final Response<CommentBean> response) {
                if (response != null && response.body() != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(response.body());
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onFail("网络连接失败");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CommentBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onFail("网络连接失败");
                    }
                });
            }
        });
    }
}
