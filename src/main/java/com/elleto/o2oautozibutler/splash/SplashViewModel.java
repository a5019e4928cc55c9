/*
 * Drives the splash screen with a three-second CountDownTimer that starts in the constructor. Each
 * tick updates the bound skip label, and when the timer ends it opens MainActivity and finishes
 * the current activity. The click command takes the same exit early, cancelling the timer first.
 */
package com.elleto.o2oautozibutler.splash;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.CountDownTimer;

import base.lib.ui.App;

import com.solrovan.base.ViewModel;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

/**
 * 启动页
 */
public class SplashViewModel implements ViewModel {

    public final ObservableField<String> seconds = new ObservableField<>();
    /**
     * Cancelling before navigating stops onFinish from later launching MainActivity a second time.
     */
    public ReplyCommand clickCommand = new ReplyCommand(() -> {
        this.mCount.cancel();
        NavigateUtils.startMainActivity(0);
        App.getAppContext().getCurrentActivity().finish();
    });
    //时间 (cancelled by SplashActivity when it is destroyed)
    MyCount mCount;

    public SplashViewModel() {
        mCount = new MyCount(3 * 1000, 1000);
        mCount.start();
    }

    public class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            seconds.set("跳过" + 0 + "s");
            // Reuses the extras the splash activity was started with, so they reach MainActivity,
            // and adds an index of 0 on top of them.
            Bundle bundle;
            if (App.getAppContext().getCurrentActivity().getIntent().getExtras() != null) {
                bundle = App.getAppContext().getCurrentActivity().getIntent().getExtras();
            } else {
                bundle = new Bundle();
            }
            bundle.putInt("index", 0);
            NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MainActivity.class, bundle);
            App.getAppContext().getCurrentActivity().finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2600 ms left shows 跳过2s.
            seconds.set("跳过" + (millisUntilFinished / 1000) + "s");
        }
    }
}
