/*
 * Runs order payment through the WeChat SDK. A server pay bean either becomes a PayReq sent to
 * WeChat, or goes straight to the success screen when the order is already paid. init must run
 * before setWXPay, because it creates and registers the API object that setWXPay sends through. A
 * static backFlag gates the back key: while it is false, back presses are swallowed, and it is
 * shared by every instance of this screen.
 */
package com.elleto.o2oautozibutler.cart.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import base.lib.util.BaseLog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.cart.pay.bean.PayBean;
import com.elleto.o2oautozibutler.cart.pay.viewmodel.OrderPayViewModel;
import com.elleto.o2oautozibutler.databinding.ActivityOrderPayBinding;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class OrderPayActivity extends BaseActivity<ActivityOrderPayBinding> {

    /**
     * Static, so it holds the most recent instance's API object; it is null until init has run.
     */
    private static IWXAPI WXapi;
    /**
     * Starts true; only setBackFlag can set it false, and it stays static across instances.
     */
    private static boolean backFlag = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewModel(new OrderPayViewModel(this));
        mBinding.setAppbar(new AppBarViewModel("订单支付", true));
    }

    @Override
    protected void init() {
        super.init();
        // The third argument asks the SDK to check the app signature.
        WXapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        registerAppToWeixin();
    }

    private void registerAppToWeixin() {
        WXapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void setWXPay(PayBean.DataBean dataBean) {
        // "success" launches the WeChat payment, and "successed" goes straight to the success
        // screen. Any other result re-enables the back key.
        if ("success".equals(dataBean.getResult())){
            // Copies each signed field from the bean into the request one by one; packageValue
            // comes from getPackageX.
            PayReq req = new PayReq();
            req.appId			= dataBean.getAppId();
            req.nonceStr		= dataBean.getNonceStr();
            req.packageValue	= dataBean.getPackageX();
            req.partnerId		= dataBean.getPartnerid();
            req.prepayId		= dataBean.getPrepayid();
            req.timeStamp		= dataBean.getTimeStamp();
            req.sign			= dataBean.getSign();
            BaseLog.i(" ------- " + req.toString());
            Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
            // Re-enables the back key before handing control to WeChat.
            backFlag = true;
            WXapi.sendReq(req);
        }else if ("successed".equals(dataBean.getResult())){
            // CLEAR_TOP means an existing result screen lower in the task is reused, and the
            // screens above it are closed.
            Bundle bundle = new Bundle();
            bundle.putBoolean("payResult",true);
            NavigateUtils.startActivity(this,PayResultActivity.class,bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }else {
            backFlag = true;
        }
    }

    /**
     * Writes the static field, so the change affects every instance.
     */
    public void setBackFlag(boolean backFlag) {
        OrderPayActivity.backFlag = backFlag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press so the screen stays; other keys, and back while
        // the flag is true, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !backFlag) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
