package com.elleto.o2oautozibutler.net.subscribers;

import base.lib.util.BaseLog;

import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.ApiException;

import rx.Subscriber;
import rx.functions.Action1;

/**
 * Subscriber made of actions. When an error action is given, a BaseBean whose status is not
 * "0000" goes to it as an ApiException instead of to onNext; without one, every result goes to
 * onNext and errors are only logged. No progress dialog.
 */
public class RetrofitSubscriber<T> extends Subscriber<T> {

    private final Action1<T> onNext;
    private final Action1<Throwable> onError;

    public RetrofitSubscriber(Action1<T> onNext) {
        this(onNext, null);
    }

    public RetrofitSubscriber(Action1<T> onNext, Action1<Throwable> onError) {
        this.onNext = onNext;
        this.onError = onError;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (onError != null) {
            onError.call(e);
        } else {
            BaseLog.e("RetrofitSubscriber---onError-->" + e);
        }
    }

    @Override
    public void onNext(T t) {
        if (onError != null && t instanceof BaseBean) {
            BaseBean.BaseStatus status = ((BaseBean) t).status;
            if (status == null || !status.isSuccess()) {
                onError.call(status == null ? new ApiException("", "no status")
                        : new ApiException(status.code == null ? "" : status.code, status.msg));
                return;
            }
        }
        if (onNext != null) {
            onNext.call(t);
        }
    }
}
