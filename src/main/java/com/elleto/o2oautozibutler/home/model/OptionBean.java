/*
 * A home-screen menu option made of a name and an icon resource id, plus a click command that
 * branches on the Chinese name. Most names open the shop list through startMainActivityForShop
 * with a fixed id string. "保险" opens a fixed insurance web page in WebViewActivity for logged-in
 * users. "救援" first asks the server whether a new rescue may be published. "二手车", "新车" and any
 * unmatched name do nothing. Options that need a login send other users to LoginActivity.
 */
package com.elleto.o2oautozibutler.home.model;

import android.os.Bundle;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;
import com.elleto.o2oautozibutler.rescue.view.RescuePublishActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import rx.functions.Action1;

public class OptionBean {
    public String name;
    public int resId;

    /**
     * The bound OptionBean arrives as the argument, and its name picks the branch; a null name
     * throws NullPointerException in the switch.
     */
    public ReplyCommand clickCommand = new ReplyCommand(new Action1<OptionBean>() {
        @Override
        public void call(OptionBean bean) {
            switch (bean.name) {
                case "洗车":
                    // Each shop-list option differs only in the fixed id string given as the third
                    // argument.
                    NavigateUtils.startMainActivityForShop(bean.name, "", "1608170913220007", "", "", true);
                    break;
                case "二手车":
                    break;
                case "保养":
                    NavigateUtils.startMainActivityForShop(bean.name, "", "1608170913220008", "", "", true);
                    break;
                case "保险":
                    // Only logged-in users get the web page; the title and address travel to
                    // WebViewActivity in the bundle.
                    if (SPUtils.isLogin()) {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", "保险");
                        bundle1.putString("url", "http://www.yibaoxian.com/m/channel/index?from=m_wx_partnerapp&f=idx");
                        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), WebViewActivity.class, bundle1);
                    } else {
                        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
                    }
                    break;
                case "新车":
                    break;
                case "美容":
                    NavigateUtils.startMainActivityForShop(bean.name, "", "1609081715130002", "", "", true);
                    break;
                case "钣喷":
                    NavigateUtils.startMainActivityForShop(bean.name, "", "1609081715470004", "", "", true);
                    break;
                case "维修":
                    NavigateUtils.startMainActivityForShop(bean.name, "", "1609081715270003", "", "", true);
                    break;
                case "轮胎":
                    NavigateUtils.startMainActivityForShop(bean.name, "", "1609081714520001", "", "", true);
                    break;
                case "救援":
                    if (SPUtils.isLogin()) {
                        // On success the publish screen opens. In the error action, a dialog says
                        // an in-progress order must be handled first, and confirming it opens
                        // MyRescueTasksActivity.
                        HttpRequest.ApiRescueHaveWait(HttpPostParams.paramApiRescueHaveWait()).subscribe(new RetrofitSubscriber<ResultBean>(new Action1<ResultBean>() {
                            @Override
                            public void call(ResultBean o) {
                                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), RescuePublishActivity.class);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable o) {
                                Utils.showMsgDialog(App.getAppContext().getCurrentActivity(), "请先处理“进行中”的订单，再重新发布", false, new MessageDialog.OnDialogFinishListener() {
                                    @Override
                                    public void onFinish() {
                                        Bundle bundle = new Bundle();
                                        // Passes index 0 to MyRescueTasksActivity.
                                        bundle.putInt("index", 0);
                                        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MyRescueTasksActivity.class, bundle);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            }
                        }));
                    } else {
                        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
                    }
                    break;
            }
        }
    });

    /**
     * name must match one of the switch labels exactly, or clicks do nothing.
     */
    public OptionBean(String name, int resId) {
        this.name = name;
        this.resId = resId;
    }
}
