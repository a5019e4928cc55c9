/*
 * Checks the two WeChat callback screens. A pay request sent through the WeChat API opens
 * WXPayEntryActivity, which reports the payment as cancelled and passes an unpaid result on to
 * PayResultActivity. WXEntryActivity finishes as soon as it starts.
 */
package com.elleto.o2oautozibutler.rescue;

import android.app.Activity;
import android.content.Intent;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.cart.pay.PayResultActivity;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.wxapi.WXEntryActivity;
import com.elleto.o2oautozibutler.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {

    @Test
    public void payCallbackReachesThePayResultUnpaid() throws Exception {
        Host.server();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        PayReq req = new PayReq();
        req.prepayId = "wx0001";
        // Sending the request is what leads to the entry activity that Host.next then starts.
        WXAPIFactory.createWXAPI(main, "app").sendReq(req);
        Activity entry = Host.next(main);
        assertEquals(WXPayEntryActivity.class, entry.getClass());
        assertEquals("您取消了付款！", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        Intent result = shadowOf(entry).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), result.getComponent().getClassName());
        // The extra's default here is true, so this passes only if payResult was put as false.
        assertFalse(result.getBooleanExtra("payResult", true));
    }

    @Test
    public void shareCallbackIsReceivedAndCloses() throws Exception {
        // Started directly with no extras, the entry screen still finishes at once.
        Activity entry = Host.start(new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        assertTrue(entry.isFinishing());
    }
}
