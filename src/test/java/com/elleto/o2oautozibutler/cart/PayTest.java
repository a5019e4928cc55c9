/*
 * Follows a submitted order onto the pay screen and through a WeChat payment to the result screen.
 * pay reuses the checkout and submit steps of ConfirmOrderTest. payWithWeChat taps the WeChat row
 * and walks the two screens that follow, and orderIds reads the server's order list. The tests
 * check what the result screen shows and what each of its buttons opens. For an unpaid answer they
 * also check that the server's orders keep their status.
 */
package com.elleto.o2oautozibutler.cart;

import android.app.Activity;
import android.view.View;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.cart.pay.OrderPayActivity;
import com.elleto.o2oautozibutler.cart.pay.PayResultActivity;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PayTest {

    /** Orders the cart and returns the pay screen. */
    private static Activity pay(String phone) throws Exception {
        Activity pay = ConfirmOrderTest.submit(ConfirmOrderTest.checkout(phone, true));
        assertEquals(OrderPayActivity.class, pay.getClass());
        return pay;
    }

    /** Taps 微信支付 and follows WeChat's answer to the result screen. */
    private static Activity payWithWeChat(Activity pay) throws Exception {
        ((View) Shop.find(pay.getWindow().getDecorView(), "微信支付").getParent()).performClick();
        // The toast confirms the pay call was made; only after it does the answer screen get
        // started.
        assertTrue(Host.waitFor(() -> "正常调起支付".equals(ShadowToast.getTextOfLatestToast()), 3000));
        Activity answer = Host.next(pay);
        assertEquals(WXPayEntryActivity.class, answer.getClass());
        // The answer screen passes straight on to the result screen, so the result is the activity
        // it started.
        Activity result = Host.next(answer);
        assertEquals(PayResultActivity.class, result.getClass());
        return result;
    }

    /** The order ids the server holds for this user (one order per store). */
    private static java.util.List<String> orderIds() throws Exception {
        java.util.List<String> ids = new java.util.ArrayList<>();
        // Captures every goodsOrderHeaderId value in the list in the order the server returns
        // them; repeated ids would be kept twice.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"goodsOrderHeaderId\":\"([^\"]+)\"").matcher(Shop.orders());
        while (m.find()) {
            ids.add(m.group(1));
        }
        return ids;
    }

    @Test
    public void weChatAnswersUnpaidAndTheOrderStaysUnpaid() throws Exception {
        Activity pay = pay("13800012201");
        java.util.List<String> ids = orderIds();
        // The cart held goods from two stores, so the submit made two orders. The pay screen shows
        // both ids with the combined 1015.00.
        assertEquals(2, ids.size());
        String shown = Shop.text(pay);
        assertTrue(shown, shown.contains("订单号：") && shown.contains(ids.get(0)) && shown.contains(ids.get(1)) && shown.contains("￥1015.00"));

        Activity result = payWithWeChat(pay);
        // This answer is a cancel: a toast says so, and the result screen shows the failure with
        // the first order id and the amount.
        assertEquals("您取消了付款！", ShadowToast.getTextOfLatestToast());
        shown = Shop.text(result);
        assertTrue(shown, shown.contains("支付失败") && shown.contains("很抱歉订单支付失败！") && shown.contains(ids.get(0)) && shown.contains("1015.00"));
        // The stored orders keep status 105 and none has moved to 110.
        assertTrue(Shop.orders().contains("\"orderStatus\":105") && !Shop.orders().contains("\"orderStatus\":110"));
    }

    /** Presses one of the result screen's buttons on a screen started as the app started it; returns what it opened. */
    private static Activity press(Activity result, int button) throws Exception {
        // Each press starts a new copy of the result screen from the intent the app used, because
        // a press finishes the screen it was made on. This lets one test try several buttons.
        Activity shown = Host.start(result.getIntent());
        assertTrue(shown.findViewById(button).isShown());
        shown.findViewById(button).performClick();
        assertTrue(shown.isFinishing());
        return Host.next(shown);
    }

    @Test
    public void theFailedResultLeadsBackToPayOrHome() throws Exception {
        Activity result = payWithWeChat(pay("13800012202"));
        // On failure the go-to-orders button is hidden. go-pay finishes the screen without opening
        // another, and go-home opens the main screen.
        assertFalse(result.findViewById(R.id.btn_go_order).isShown());
        assertEquals(null, press(result, R.id.btn_go_pay));
        assertEquals(MainActivity.class, press(result, R.id.btn_go_home).getClass());
    }

    /** Only test code sets the WeChat stand-in to answer paid; the server is not told, as WeChat would tell it. */
    @Test
    public void aPaidAnswerShowsSuccessAndLeadsToOrdersOrShop() throws Exception {
        // The answer is a private static field reached by reflection, so setting it affects every
        // payment until it is put back.
        Field answer = Class.forName("com.tencent.mm.sdk.openapi.BillingStandIn").getDeclaredField("payAnswerForTests");
        answer.setAccessible(true);
        answer.setInt(null, 0);
        Activity result;
        try {
            result = payWithWeChat(pay("13800012203"));
        } finally {
            // The finally restores -2 even when the flow fails, so the paid answer never outlives
            // this test.
            answer.setInt(null, -2);
        }
        assertTrue(Shop.text(result), Shop.text(result).contains("支付成功") && Shop.text(result).contains("恭喜您！订单支付成功！"));
        Activity orders = press(result, R.id.btn_go_order);
        assertEquals(PartsOrderActivity.class, orders.getClass());
        // The orders list loads from the server, so the test waits for one of the ordered goods to
        // show.
        assertTrue(Host.waitFor(() -> Shop.text(orders).contains("NGK铱金火花塞(4支装)"), 3000));
        assertEquals(MallListActivity.class, press(result, R.id.btn_go_shop).getClass());
    }
}
