/*
 * Requests a page through the model and turns the response into view calls. A body with data
 * stores the total page count on the fragment and delivers the rows. An empty body and a network
 * failure both deliver the same error text. Every view call is posted to the main looper.
 */
package com.elleto.o2oautozibutler.user.collection.store.parts;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PartsCollectionPresenter implements PartsCollectionContract.Presenter {

    private PartsCollectionContract.View mView;
    private PartsCollectionContract.Model mModle;
    /**
     * Static and replaced on each successful response, so it always holds the latest page rather
     * than the accumulated rows.
     */
    public static List<PartsCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    public PartsCollectionPresenter(PartsCollectionContract.View view) {
        mView = view;
        mModle = new PartsCollectionModel();
    }

    @Override
    public void getData(Map<String,String> params) {
        mModle.getData(params,new Callback<PartsCollectionBean>() {
            @Override
            public void onResponse(Call<PartsCollectionBean> call, Response<PartsCollectionBean> response) {
                if (response != null && response.body() != null && response.body().getData() != null){
                    // Set before onSuccess is posted, so the fragment's pull-up check already sees
                    // the new total.
                    PartsCollectionFragment.total_pageSize=response.body().getData().getTotalPages();
                    mTotalList = response.body().getData().getList();
                    final List<PartsCollectionBean.DataBean.ListBean> list = mTotalList;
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
                            mView.onFail("请检查网络是否连接");
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PartsCollectionBean> call, Throwable t) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mView.onFail("请检查网络是否连接");
                    }
                });

            }
        });
    }

    /**
     * Created when the presenter is constructed, because field initializers run before the
     * constructor body. It targets the main looper, so the view is touched on the UI thread
     * whichever thread delivers the callback.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
}
