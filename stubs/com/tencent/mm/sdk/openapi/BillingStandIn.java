// Stand-in for the WeChat SDK's payment service: every payment answers unpaid (cancelled), as no WeChat app or payment is here.
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

final class BillingStandIn implements IWXAPI {

    private static final String EXTRA_TYPE = "wxstandin.type";
    private static final String EXTRA_ERR_CODE = "wxstandin.errCode";
    private static final String EXTRA_ERR_STR = "wxstandin.errStr";
    private static final String EXTRA_PREPAY_ID = "wxstandin.prepayId";

    /**
     * The errCode a payment answers. Only tests (in this package) change it; no app code path sets it,
     * so the app always gets ERR_USER_CANCEL: unpaid.
     */
    static int payAnswerForTests = BaseResp.ErrCode.ERR_USER_CANCEL;

    private final Context context;

    BillingStandIn(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    /** A PayReq is answered, as WeChat does, by starting the app's wxapi.WXPayEntryActivity with the answer. */
    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) {
            return false;
        }
        int errCode = payAnswerForTests;
        String packageName = context.getPackageName();
        Intent intent = new Intent()
                .setClassName(packageName, packageName + ".wxapi.WXPayEntryActivity")
                .putExtra(EXTRA_TYPE, req.getType())
                .putExtra(EXTRA_ERR_CODE, errCode)
                .putExtra(EXTRA_ERR_STR, errCode == BaseResp.ErrCode.ERR_OK ? "" : "payment cancelled")
                .putExtra(EXTRA_PREPAY_ID, ((PayReq) req).prepayId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != 5) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
        resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
        resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
        handler.onResp(resp);
        return true;
    }
}
