/*
 * An abstract RxJava subscriber that shows a progress dialog when the subscription starts and
 * hides it on completion or error. The dialog is shown and hidden through messages posted to a
 * ProgressDialogHandler built in the constructor. On error, timeouts and connection failures show
 * a toast on the current activity, and any other error is only logged. The class passes itself to
 * the handler as its ProgressCancelListener, so a cancel unsubscribes the request. Subclasses
 * supply onNext.
 */
package com.elleto.o2oautozibutler.net.subscribers;

import base.lib.ui.App;
import base.lib.util.BaseLog;
import base.lib.util.Utils;

import com.elleto.o2oautozibutler.net.progress.ProgressCancelListener;
import com.elleto.o2oautozibutler.net.progress.ProgressDialogHandler;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import rx.Subscriber;

/**
 * Description: 用于在Http请求开始时,自动显示进度条,
 * 并在请求完成或失败时自动隐藏进度条
 */
public abstract class ProgressSubscriber<T> extends Subscriber<T> implements ProgressCancelListener {
    /**
     * 进度条
     */
    private ProgressDialogHandler mProgressDialogHandler;

    public ProgressSubscriber() {
        // The handler gets this subscriber as its cancel listener, which links dialog cancellation
        // to onCancelProgress.
        mProgressDialogHandler = new ProgressDialogHandler(this, true);
    }

    /**
     * 显示进度条
     */
    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            // obtainMessage ties the message to this handler, so sendToTarget queues it on the
            // handler's thread instead of running it here.
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    /**
     * 隐藏进度条
     */
    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            // Clearing the handler makes any later dismiss or show do nothing, so a second
            // terminal call posts no further message.
            mProgressDialogHandler = null;
        }
    }

    /**
     * 订阅开始时调用
     * 显示进度条
     */
    @Override
    public void onStart() {
        showProgressDialog();
    }

    /**
     * 完成，隐藏进度条
     */
    @Override
    public void onCompleted() {
        dismissProgressDialog();
    }

    /**
     * 对错误进行统一处理
     * 隐藏进度条
     */
    @Override
    public void onError(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            Utils.showToast(App.getAppContext().getCurrentActivity(), "网络中断，请检查您的网络状态");
        } else if (e instanceof ConnectException) {
            Utils.showToast(App.getAppContext().getCurrentActivity(), "网络中断，请检查您的网络状态");
        } else {
            BaseLog.e("ProgressSubscriber---onError-->" + e.getMessage());
        }
        // This runs after the toast or log, so the dialog is hidden for every kind of error.
        dismissProgressDialog();
    }

    @Override
    public void onCancelProgress() {
        // The check keeps cancelling idempotent once the subscription has already ended.
        if (!this.isUnsubscribed()) {
            this.unsubscribe();
        }
    }
}
