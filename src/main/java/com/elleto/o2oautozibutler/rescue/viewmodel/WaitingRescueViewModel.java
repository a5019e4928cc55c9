/*
 * Drives a waiting screen for one rescue order. The constructor fills the bound fields with the
 * cancel label, the tip text and a progress of 100. The bound command or a back press then cancels
 * the order by id over HTTP. On success the loading indicator is hidden, the rescue task list
 * opens with index 2 and the current activity finishes.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import rx.Subscription;

public class WaitingRescueViewModel {
    public final ObservableField<Integer> mProgress = new ObservableField<>();
    public final ObservableField<String> mWaitTime = new ObservableField<>();
    public final ObservableField<String> mBtnText = new ObservableField<>();
    public final ObservableField<String> mTextTip = new ObservableField<>();

    private String mRescueOrderId = "";
    public Subscription mSubscription;

    public WaitingRescueViewModel(String orderId) {
        mRescueOrderId = orderId;
        init();
    }

    private void init() {
        startTiming();
    }

    private void startTiming() {
        mBtnText.set("取消救援");
        mTextTip.set("正在通知商家，请等待");
        mProgress.set(100);
    }

    /**
     * Button handler: while the button shows the cancel label it cancels the order; otherwise it
     * restores the starting label, tip and progress.
     */
    public ReplyCommand  countDownCommond = new ReplyCommand<>(() -> {
        if ("取消救援".equals(mBtnText.get())) {
            String msg = "等待页面取消!";
            cancelRescueOrder(msg);
        }else {
            startTiming();
        }
    });

    private void cancelRescueOrder(String msg) {
        // The loading indicator is hidden only in the success callback. Appending "" to the id
        // turns a null id into the text "null".
        Utils.showLoading(App.getAppContext().getCurrentActivity());
        HttpRequest.ApiRescueUserCheckedCancelRescueOrderByCustomer(
                HttpPostParams.paramApiRescueUserCheckedCancelRescueOrderByCustomer(mRescueOrderId + "", msg))
                .subscribe(new RetrofitSubscriber(data -> {
                    BaseBean baseBean = (BaseBean) data;
                    Utils.hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 2);
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MyRescueTasksActivity.class, bundle);
                    // The task list is started before this screen finishes, so back navigation
                    // from the list does not return here.
                    App.getAppContext().getCurrentActivity().finish();
                }));
    }

    public void onBackPressed() {
        String msg = "等待页面取消!";
        cancelRescueOrder(msg);
    }
}
