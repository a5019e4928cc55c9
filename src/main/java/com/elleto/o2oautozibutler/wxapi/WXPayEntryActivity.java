/*
 * Receives the WeChat SDK's payment callbacks and turns them into a toast plus a jump to
 * PayResultActivity. init creates the API handle and passes the launching intent to handleIntent,
 * which calls back into onResp. onNewIntent does the same for intents that arrive while the
 * activity is already running, so init must have set api first. onResp reads the error code and
 * puts a boolean payResult flag into a Bundle for the result screen, then finishes this activity.
 */
package com.elleto.o2oautozibutler.wxapi;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import base.lib.ui.App;
import base.lib.util.BaseLog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.cart.pay.PayResultActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付回调返回
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Created in init and reused by onNewIntent, so it is null until init has run.
     */
    private IWXAPI api;
    /**
     * The SDK's integer errCode is turned into a string before it is matched against these
     * constants, so -2 becomes "-2" and hits PAY_CANCEL.
     */
    private static final String PAY_SUCCESS = "0";
    private static final String PAY_FAIL = "-1";
    private static final String PAY_CANCEL = "-2";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected void init() {
        super.init();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest callback rather
        // than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        BaseLog.i("[WXPayEntryActivity]: " + resp.toString());
        // 5: pay-by-WeChat response type
        if (resp.getType() == 5) {
            String payResultCode = String.valueOf(resp.errCode);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            switch (payResultCode) {
                case PAY_SUCCESS:
                    Toast.makeText(this, "恭喜！付款成功", Toast.LENGTH_SHORT).show();
                    Bundle bundleS = new Bundle();
                    bundleS.putBoolean("payResult", true);
                    // FLAG_ACTIVITY_CLEAR_TOP is passed only on success; the failure path starts
                    // the result screen without it.
                    NavigateUtils.startActivity(WXPayEntryActivity.this,PayResultActivity.class,bundleS,
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();

                    break;
                case PAY_FAIL:
                    Toast.makeText(this, "抱歉！付款失败！", Toast.LENGTH_SHORT).show();
                    // falls through to the shared failure handling
                case PAY_CANCEL:
                    // The failure case falls through into this one, so this check keeps a failed
                    // payment from also showing the cancel toast.
                    if (PAY_CANCEL.equals(payResultCode)) {
                        Toast.makeText(this, "您取消了付款！", Toast.LENGTH_SHORT).show();
                    }
                    String orderId = App.getAppContext().getUserPreference().getString("orderId", "");
                    String reconId = App.getAppContext().getUserPreference().getString("orderId", "");
                    String ids = App.getAppContext().getUserPreference().getString("reconId", "");
                    String flag = App.getAppContext().getUserPreference().getString("flag", "1");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("payResult", false);
                    NavigateUtils.startActivity(WXPayEntryActivity.this,PayResultActivity.class,bundle);
                    finish();
                    break;
                // Any other code shows no toast, does not navigate and leaves this activity open.
                default:
                    break;
            }
        }
    }
}
