/*
 * Holds the bound fields for the payment result screen, with payResult starting as true. Two
 * helpers combine a result flag with a second boolean to decide whether the success or the failure
 * view is visible. This class only declares the fields; it never writes to them.
 */
package com.elleto.o2oautozibutler.cart.pay.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.solrovan.base.ViewModel;
import com.elleto.o2oautozibutler.cart.pay.PayResultActivity;

public class PayResultViewModel implements ViewModel {
    //订单编号
    public final ObservableField<String> orderId = new ObservableField<>();
    //订单金额
    public final ObservableField<String> amount = new ObservableField<>();

    //支付结果文字
    public final ObservableField<String> flag = new ObservableField<>();
    //支付结果图片
    public final ObservableInt imageSrc = new ObservableInt();
    //支付结果描述
    public final ObservableField<String> disc = new ObservableField<>();

    //支付结果标志（true: 成功，false:失败）
    public final ObservableBoolean payResult = new ObservableBoolean(true);

    private PayResultActivity mActivity = null;

    public PayResultViewModel(PayResultActivity act) {
        mActivity = act;
    }

    /**
     * 获取“支付成功”后显示view
     */
    public boolean getSuccessViewVisible(boolean flag1, boolean flag2) {
        // The success view is visible only when both are true: (true,true) gives true and
        // (true,false) gives false.
        return flag1 && flag2;
    }

    /**
     * 获取“支付失败”后显示view
     */
    public boolean getFailViewVisible(boolean flag1, boolean flag2) {
        // For the same flag2, at most one view is visible: with flag2 true, (false,true) shows the
        // failure view; with flag2 false, neither view shows.
        return !flag1 && flag2;
    }
}
