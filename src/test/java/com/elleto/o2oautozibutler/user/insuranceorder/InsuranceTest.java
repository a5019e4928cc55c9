/*
 * Checks the insurance order list and detail screens against orders the stub server already holds
 * for the user. It also checks that both pay buttons start the web view on the server's insurance
 * payment page.
 */
package com.elleto.o2oautozibutler.user.insuranceorder;

import android.app.Activity;
import android.content.Intent;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.user.partsorder.Given;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    @Test
    public void ordersAreListedShownAndPaidInTheServersPage() throws Exception {
        Activity user = Given.userTab("13800014021");
        Activity list = Given.open(user, "保险订单");
        assertTrue(Given.shows(list, "中国人保财险", 3000));
        String shown = Host.text(list.getWindow().getDecorView());
        // The list row shows the insurer, the car's plate and the unpaid status from the server's
        // order.
        assertTrue(shown, shown.contains("平安车险") && shown.contains("粤B12345") && shown.contains("待支付"));

        Given.near(list.getWindow().getDecorView(), "平安车险", R.id.tv_gotopay).performClick();
        Intent pay = shadowOf(list).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The payment URL is built on the stub server's base URL, so the page comes from the same
        // server.
        assertEquals(Host.server().baseUrl() + "share/insurePay.html", pay.getStringExtra("url"));

        Given.row(list.getWindow().getDecorView(), "平安车险").performClick();
        Activity detail = Host.next(list);
        assertTrue(Given.shows(detail, "车辆损失险", 3000));
        shown = Host.text(detail.getWindow().getDecorView());
        // The detail screen shows the coverage items, an amount and the owner's name loaded from
        // the server.
        assertTrue(shown, shown.contains("第三者责任险") && shown.contains("3910.00") && shown.contains("车主4021"));
        detail.findViewById(R.id.llayout_gotopay).performClick();
        pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        // Only the detail screen's pay button is checked for the title extra.
        assertEquals("订单支付", pay.getStringExtra("title"));
        assertEquals(Host.server().baseUrl() + "share/insurePay.html", pay.getStringExtra("url"));
    }
}
