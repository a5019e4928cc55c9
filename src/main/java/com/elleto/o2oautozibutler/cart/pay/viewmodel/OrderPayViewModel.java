/*
 * Loads the order id and amount saved in user preferences and shows them through two bound fields.
 * A WeChat-pay click sends both values to the server to get payment data, and passes that data to
 * the activity's setWXPay. The activity's back flag is turned off when a payment attempt starts
 * and turned back on when the server reports an error or the request fails.
 */
package com.elleto.o2oautozibutler.cart.pay.viewmodel;

import android.databinding.ObservableField;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.solrovan.base.ViewModel;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.cart.pay.OrderPayActivity;
import com.elleto.o2oautozibutler.cart.pay.bean.PayBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;

public class OrderPayViewModel implements ViewModel {
    //订单编号
    public final ObservableField<String> orderId = new ObservableField<>();

    //支付金额
    public final ObservableField<String> amount = new ObservableField<>();

    /**
     * loadPay() returns before setBackFlag(false) runs, so the flag change comes after the request
     * has been started.
     */
    public ReplyCommand weixinClickComand = new ReplyCommand(() -> {
        loadPay();
        this.mActivity.setBackFlag(false);
    });

    private OrderPayActivity mActivity = null;

    public OrderPayViewModel(OrderPayActivity act) {
        mActivity = act;

        // The values are read once, at construction; if a key is missing, orderId becomes "" and
        // amount becomes "0.00".
        String sIds = App.getAppContext().getUserPreference().getString("orderId", "");
        String sMo = App.getAppContext().getUserPreference().getString("amount", "0.00");

        orderId.set(sIds);
        amount.set(sMo);
    }

    /**
     * 获取订单支付数据
     */
    public void loadPay() {
        // The request uses whatever the two observable fields hold when the click happens.
        HttpRequest.ApiSettlerPayUserCheckedKeyPay(HttpPostParams.paramApiSettlerPayUserCheckedKeyPay(amount.get(), orderId.get()))
                .subscribe(o -> {
                    PayBean baseBean = (PayBean) o;
                    // On success the data bean goes to the activity to start payment; otherwise
                    // the back flag is restored and the server's message is shown.
                    if (baseBean.status.isSuccess()) {
                        PayBean.DataBean dataBean = baseBean.getData();
                        mActivity.setWXPay(dataBean);
                    } else {
                        mActivity.setBackFlag(true);
                        Utils.showToast(mActivity, baseBean.status.msg);
                    }
                }, o -> {
                    // Any error from the request shows the same network hint and allows going back
                    // again.
                    mActivity.setBackFlag(true);
                    Utils.showToast(mActivity, "请检查网络是否连接");
                });
    }
}
