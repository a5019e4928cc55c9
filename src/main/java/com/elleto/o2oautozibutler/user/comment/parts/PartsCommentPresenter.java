/*
 * Connects the parts-comment view to the model. It turns a Retrofit response into onSuccess with
 * the page's list, or onFail with a message. Each view callback is posted to a Handler on the main
 * looper, so the view handles it on the UI thread. A successful response also writes the total
 * page count into the fragment's static field, which the fragment reads to allow pull-up loading.
 */
package com.elleto.o2oautozibutler.user.comment.parts;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartsCommentPresenter implements PartsCommentContract.Presenter {

    private PartsCommentContract.View mView;
    private PartsCommentContract.Model mModle;
    /**
     * This static list is overwritten by each successful response and is shared by all presenters.
     */
    public static List<PartsCommentBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    Handler mHandler = new Handler(Looper.getMainLooper());

    public PartsCommentPresenter(PartsCommentContract.View matchView) {
        mView = matchView;
        mModle = new PartsCommentModel();
    }

    @Override
    public void getData(Map<String, String> map) {
        mModle.getData(map, new Callback<PartsCommentBean>() {
            @Override
            public void onResponse(Call<PartsCommentBean> call, Response<PartsCommentBean> response) {
                // When the body or its data is null, onFail is called so the view can end its
                // loading indicator and refresh state.
                if (response.body() != null && response.body().getData() != null) {
                    // This value is what PartsCommentFragment compares pageNo against before
                    // loading another page.
                    PartsCommentFragment.total_pageSize = response.body().getData().getTotalPages();
                    Log.i("------>>>>>>","配件评论总页数为:" + PartsCommentFragment.total_pageSize);
                    mTotalList = response.body().getData().getList();
                    // The final local variable fixes the list that the posted runnable delivers,
                    // even if mTotalList is reassigned before the runnable runs.
                    final List<PartsCommentBean.DataBean.ListBean> list = mTotalList;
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
            public void onFailure(Call<PartsCommentBean> call, Throwable t) {
                // A transport failure, as opposed to a missing body, gets a separate message
                // asking the user to check the network.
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
