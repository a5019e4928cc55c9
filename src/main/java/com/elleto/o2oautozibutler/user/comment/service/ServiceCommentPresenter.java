/*
 * Runs the service-comment request through the model and hands the outcome to the view on the main
 * thread. A body with data writes the total page count straight into the fragment's static
 * total_pageSize, keeps the page's list and posts onSuccess with it. A missing body or missing
 * data posts onFail, and so does a transport failure, each with its own message.
 */
package com.elleto.o2oautozibutler.user.comment.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceCommentPresenter implements ServiceCommentContract.Presenter{

    private ServiceCommentContract.View mView;
    private ServiceCommentContract.Model mModle;
    /**
     * Static, so it holds the latest received page for every presenter instance, and each
     * successful response replaces it.
     */
    public static List<ServiceCommentBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    /**
     * Bound to the main looper so the posted view callbacks run on the UI thread, whatever thread
     * Retrofit calls back on.
     */
    Handler mHandler=new Handler(Looper.getMainLooper());

    public ServiceCommentPresenter(ServiceCommentContract.View view) {
        this.mView = view;
        mModle = new ServiceCommentModel();
    }

    @Override
    public void getData(Map<String, String> map) {
        mModle.getData(map, new Callback<ServiceCommentBean>() {
            @Override
            public void onResponse(Call<ServiceCommentBean> call, Response<ServiceCommentBean> response) {
                // A response with no body or no data is reported to the view through onFail.
                if (response.body() != null && response.body().getData() != null) {
                   // Written before the post, so when onSuccess runs, the fragment's pull-up check
                   // already sees the new total.
                   ServiceCommentFragment.total_pageSize =  response.body().getData().getTotalPages();
                    Log.i("------>>>>>>","服务评论总页数为:"+ ServiceCommentFragment.total_pageSize);
                    mTotalList = response.body().getData().getList();
                    // A local copy of the reference taken now, so a later response that replaces
                    // the static field cannot change what this post delivers.
                    final List<ServiceCommentBean.DataBean.ListBean> list = mTotalList;

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onSuccess(list);
                        }
                    });
                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mView.onFail("获取数据失败");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ServiceCommentBean> call, Throwable t) {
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
