// Stand-in for WXAPIFactory of the WeChat SDK (payment): the API it gives never takes money, see BillingStandIn.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new BillingStandIn(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new BillingStandIn(context);
    }
}
