/*
 * Drives the phone-and-code login form. isEmpty tracks whether both inputs are filled, and getCode
 * and isGetCode hold the code button's label and countdown state. getCodeCommand requests a
 * verification code for the phone number and on success starts a 60-second countdown. loginCommand
 * checks the phone, the code and the activity's agreement checkbox before posting the login. On
 * success it opens the page named by UserFragment.EntryPage, finishes the current activity, sets
 * the token as the push alias and saves the user through SPUtils.
 */
package com.elleto.o2oautozibutler.user.login.viewmodel;

import android.app.Activity;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.text.TextUtils;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.cart.CartActivity;
import com.elleto.o2oautozibutler.net.http.ApiException;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;
import com.elleto.o2oautozibutler.user.UserFragment;
import com.elleto.o2oautozibutler.user.addr.DeliveryAddressActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarManageActivity;
import com.elleto.o2oautozibutler.user.collection.CollectionActivity;
import com.elleto.o2oautozibutler.user.comment.CommentActivity;
import com.elleto.o2oautozibutler.user.insuranceorder.InsuranceActivity;
import com.elleto.o2oautozibutler.user.login.model.LoginBean;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.user.messagecenter.MessageCenterActivity;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.personal.PersonalActivity;
import com.elleto.o2oautozibutler.user.serviceorder.ServiceOrderActivity;
import com.elleto.o2oautozibutler.user.track.TrackActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.elleto.o2oautozibutler.utils.jpush.JPushSetUtil;

public class LoginViewModel {

    public final ObservableField<String> loginName = new ObservableField<>();
    public final ObservableField<String> code = new ObservableField<>();
    /**
     * Label of the get-code button: the idle prompt, or the seconds left while MyCount runs.
     */
    public final ObservableField<String> getCode = new ObservableField<>();
    /**
     * True only when both phone number and code are non-empty; recomputed by the constructor and
     * by both after-text commands.
     */
    public final ObservableField<Boolean> isEmpty = new ObservableField<>();
    /**
     * Set to true on each countdown tick and back to false when the countdown finishes.
     */
    public final ObservableField<Boolean> isGetCode = new ObservableField<>();




    /**
     * Owning activity, read only to check the agreement checkbox at login time.
     */
    LoginActivity mLoginActivity;

    public LoginViewModel(LoginActivity loginActivity) {
        this.mLoginActivity = loginActivity;
        this.isGetCode.set(false);
        this.getCode.set("获取验证码");
        // At construction both fields are still unset, so this always sets isEmpty to false.
        if (!TextUtils.isEmpty(code.get()) && !TextUtils.isEmpty(loginName.get()) ) {
            isEmpty.set(true);
        } else {
            isEmpty.set(false);
        }
    }

    /**
     * The checks run in order and stop at the first toast: empty phone, then empty code, then an
     * unchecked agreement box. Only when all three pass is the request sent.
     */
    public ReplyCommand loginCommand = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(loginName.get())) {
            Utils.showToast(App.getAppContext(), "请输入手机号");
        } else if (TextUtils.isEmpty(code.get())) {
            Utils.showToast(App.getAppContext(), "请输入验证码");
        }else if (!mLoginActivity.getAccess()) {
            Utils.showToast(App.getAppContext(), "请同意车福管家用户协议");
        } else {
            HttpRequest.Login(HttpPostParams.paramLogin(loginName.get(), code.get(),""))
                    .subscribe(new RetrofitSubscriber(o -> {
                        LoginBean loginBean = (LoginBean) o;
                        // A failed status reaches the error action as an ApiException that carries
                        // the server's own message; a request error shows the fixed failure toast.
                        if (loginBean.status.isSuccess()) {


                            // "x".endsWith(EntryPage) matches any suffix of the literal, not only
                            // the exact name. With EntryPage "Order", both serviceOrder and
                            // partsOrder match, and the first branch wins. The value "login" set
                            // by LoginActivity.onDestroy matches none, so no page is opened.
                            if ("messagePage".endsWith(UserFragment.EntryPage)) {
                                skipPage(MessageCenterActivity.class);

                            } else if ("personal".endsWith(UserFragment.EntryPage)) {
                                skipPage(PersonalActivity.class);

                            } else if ("carManager".endsWith(UserFragment.EntryPage)) {
                                skipPage(CarManageActivity.class);

                            } else if ("myTrack".endsWith(UserFragment.EntryPage)) {
                                skipPage(TrackActivity.class);

                            } else if ("myComment".endsWith(UserFragment.EntryPage)) {

                                skipPage(CommentActivity.class);

                            } else if ("myCollection".endsWith(UserFragment.EntryPage)) {

                                skipPage(CollectionActivity.class);

                            }else if ("address".endsWith(UserFragment.EntryPage)) {

                                skipPage(DeliveryAddressActivity.class);

                            }else if ("cart".endsWith(UserFragment.EntryPage)) {

                                skipPage(CartActivity.class);

                            }else if ("serviceOrder".endsWith(UserFragment.EntryPage)) {

                                skipPage(ServiceOrderActivity.class);

                            }else if ("partsOrder".endsWith(UserFragment.EntryPage)) {

                                skipPage(PartsOrderActivity.class);
                            }else if ("insurance".endsWith(UserFragment.EntryPage)) {

                                skipPage(InsuranceActivity.class);
                            }else if ("rescue".endsWith(UserFragment.EntryPage)) {

                                skipPage(MyRescueTasksActivity.class);
                            }


                            // Finishes whatever activity App reports as current. This happens
                            // right after the redirect is started and before the token is stored.
                            App.getAppContext().getCurrentActivity().finish();
                            // Registers the login token as the JPush alias.
                            JPushSetUtil.setAlias(loginBean.data.token);
                            // Stores the token, username, login name, avatar URL and id, in the
                            // order SPUtils.onLogin takes them.
                            SPUtils.onLogin(loginBean.data.token, loginBean.data.username, loginBean.data.loginName, loginBean.data.imageUrl, loginBean.data.id);
                        } else {
                            // A non-success status shows the server's own message text.
                            Utils.showToast(App.getAppContext(), loginBean.status.msg);
                        }

                    }, o -> {
                        Utils.showToast(App.getAppContext(), o instanceof ApiException ? ((ApiException) o).getMessage() : "登录失败");
                    }));

        }
    });


    /**
     * Checks only that the phone number is non-empty; no format check is made here.
     */
    public ReplyCommand getCodeCommand = new ReplyCommand<>(() -> {
        if (TextUtils.isEmpty(loginName.get())) {
            Utils.showToast(App.getAppContext(), "请输入手机号");
        } else {
            HttpRequest.GetMobilePhoneCode(HttpPostParams.paramGetMobilePhoneCode(loginName.get()))
                    .subscribe(new RetrofitSubscriber(o -> {
                        // The countdown runs 60000 ms with a tick every 1000 ms. isGetCode stays
                        // true from the first tick until onFinish clears it.
                        new MyCount(60000, 1000).start();
                    }, o -> {
                        Utils.showToast(App.getAppContext(), "获取验证码失败");
                    }));

        }
    });



    /**
     * 设置监听手机号输入
     */
    public ReplyCommand afterCommand_loginName = new ReplyCommand<>(o -> {
        // Uses the passed-in text for the phone and the stored field for the code, so isEmpty
        // reflects the value just typed.
        String str_loginName = (String) o;
        if (!TextUtils.isEmpty(str_loginName) && !TextUtils.isEmpty(code.get())) {
            isEmpty.set(true);
        } else {
            isEmpty.set(false);
        }
    });

    /**
     * 设置监听验证码输入
     */
    public ReplyCommand afterCommand_code = new ReplyCommand<>(o -> {
        // Mirrors the phone listener: the new code text comes from the argument, and the phone
        // number is read from its field.
        String str_code = (String) o;
        if (!TextUtils.isEmpty(str_code) && !TextUtils.isEmpty(loginName.get())) {
            isEmpty.set(true);
        } else {
            isEmpty.set(false);
        }
    });


    /**
     * 自定义倒计时类，继承CountDownTimer，实现了onTick、onFinish两个抽象方法
     */
    public class MyCount extends CountDownTimer {
        /**
         * Both durations are in milliseconds and are passed straight to CountDownTimer.
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the idle label and clears isGetCode once the full interval has run out.
            LoginViewModel.this.isGetCode.set(false);
            LoginViewModel.this.getCode.set("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            LoginViewModel.this.isGetCode.set(true);
            // Integer division truncates the remaining time, so 4999 ms left shows as 4s.
            LoginViewModel.this.getCode.set(millisUntilFinished / 1000 + "s后重新获取");
        }
    }

    /**
     * Starts the target from the activity App reports as current, not from mLoginActivity.
     */
    public void skipPage(Class<? extends Activity> activityClass) {
        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), activityClass);
    }


}
