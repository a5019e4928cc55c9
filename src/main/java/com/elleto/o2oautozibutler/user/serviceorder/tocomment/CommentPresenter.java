/*
 * Passes comment data from the view to a CommentModel and reports the result back to the view as
 * either onSuccess with the parsed CommentBean or onFail with a fixed message. Both upload paths
 * share one pattern: a response with a non-null body counts as success, and anything else,
 * including transport failures, counts as failure. Every view call is posted to the main looper,
 * so the view is updated on the UI thread whichever thread delivers the Retrofit callback.
 */
package com.elleto.o2oautozibutler.user.serviceorder.tocomment;

import android.os.Handler;
import android.os.Looper;

import com.elleto.o2oautozibutler.user.personal.saveinfo.SaveInfoBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 1.用于访问Model来进行业务逻辑处理，然后返回一个业务逻辑的处理结果回调callback
 * 2.访问View来设置和该界面界面关联的数据。
 */

public class CommentPresenter implements CommentContract.Presenter {
    public static SaveInfoBean mTotalList;
    private CommentContract.Model mModle;
    private CommentContract.View mView;
    /**
     * Bound to the main looper, so the view is touched only on the UI thread. Each result is
     * wrapped in a Runnable and posted here.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * The model is always a fresh CommentModel. The view reference is kept for the presenter's
     * whole life and used by every later callback.
     */
    public CommentPresenter(CommentContract.View mView){
        this.mView=mView;
        this.mModle=new CommentModel();
    }

    @Override
    public void getData(Map<String,String> params,Map<String,RequestBody> bodyMap) {
        // Both maps go to the model unchanged. The view hears about the result only through the
        // posted Runnables below.
        mModle.getData(params,bodyMap,new Callback<CommentBean>() {
            @Override
            public void onResponse(Call<CommentBean> call, final Response<CommentBean> response) {
                // An error status still arrives here, not in onFailure. Retrofit's body() is then
                // null, and that case goes to onFail.
                if(response!=null && response.body()!=null){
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
                            mView.onFail("请检查网络是否连接");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CommentBean> call, final Throwable t) {
                // Transport errors such as timeouts or no connection land here. The Throwable is
                // not passed on, and the view gets the same fixed text as an empty body.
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
        mModle.getData_noImg(params,new Callback<CommentBean>() {
            @Override
            public void onResponse(Call<CommentBean> call, final Response<CommentBean> response) {
                // Same rule as the image path: only a non-null body is a success, so an error
                // status ends up in onFail.
                if(response!=null && response.body()!=null){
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
                            // This path reports "网络连接失败", while the image path reports "请检查网络是否连接"
                            // for the same kinds of failure.
                            mView.onFail("网络连接失败");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<CommentBean> call, final Throwable t) {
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
