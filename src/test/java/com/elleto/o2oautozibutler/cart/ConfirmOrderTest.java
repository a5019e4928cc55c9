/*
 * Drives the order-confirmation screen end to end under Robolectric. checkout fills a new user's
 * cart through the app, ticks every item and opens the confirm screen. submit taps submit and
 * returns whatever screen follows. Each test changes one choice on that screen: the address, the
 * invoice, or the service shop and time. It often does this by opening a picker screen and handing
 * its result back with Shop.back. It then checks both what the screen shows and what the server
 * recorded, read through Shop.orders. Every test logs in with its own phone number.
 */
package com.elleto.o2oautozibutler.cart;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.confirmorder.ConfirmOrderActivity;
import com.elleto.o2oautozibutler.cart.invoice.InvoiceInfomationActivity;
import com.elleto.o2oautozibutler.cart.pay.OrderPayActivity;
import com.elleto.o2oautozibutler.cart.selectshop.SelectShopActivity;
import com.elleto.o2oautozibutler.databinding.ActivityConfirmOrderBinding;
import com.elleto.o2oautozibutler.databinding.ActivityInvoiceInfomationBinding;
import com.elleto.o2oautozibutler.user.addr.DeliveryAddressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /** Logs in, gives the user an address if asked, fills the cart, ticks everything and checks out. */
    static Activity checkout(String phone, boolean address) throws Exception {
        Host.server();
        Host.login(phone);
        if (address) {
            Shop.address("张三", "13800012999", "深南大道2000号", true);
        }
        Shop.add("7001", 2);
        Shop.add("7003", 1);
        Shop.add("7004", 1);
        Activity cart = Shop.openCart();
        // The cart's rows come from the server, so the test waits until one of the added goods is
        // listed before pressing select-all and checkout.
        Host.waitFor(() -> Shop.text(cart).contains("NGK铱金火花塞"), 3000);
        Shop.click(cart, "全选");
        Shop.click(cart, "结算");
        Activity order = Host.next(cart);
        assertEquals(ConfirmOrderActivity.class, order.getClass());
        // The total line appears once the preview has loaded. Asserting the wait makes a slow or
        // failed preview fail here rather than in a later text check.
        assertTrue(Host.waitFor(() -> Shop.text(order).contains("合计 ￥"), 3000));
        return order;
    }

    /**
     * Typed access to the confirm screen's data binding, for views that have no unique text to
     * find them by.
     */
    private static ActivityConfirmOrderBinding screen(Activity order) {
        return Shop.binding(order);
    }

    /** Submits the order and returns the pay screen (or null when the app stays). */
    static Activity submit(Activity order) throws Exception {
        // Clearing toasts first means the wait below can only end on a toast raised by this
        // submit, not on one left by an earlier step.
        ShadowToast.reset();
        Shop.click(order, "提交订单");
        Host.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 3000);
        // Host.next gives the activity the submit started, or null when it started none; the
        // refused cases are detected this way.
        return Host.next(order);
    }

    @Test
    public void previewsTheOrderFromTheCart() throws Exception {
        String shown = Shop.text(checkout("13800012101", true));
        // The default address made in checkout heads the preview, with province, city and district
        // placed before the street.
        assertTrue(shown, shown.contains("张三\n13800012999\n广东省深圳市福田区深南大道2000号"));
        // Goods are grouped by store in cart order. Each group is followed by its own freight
        // line: 8.00 for the first store and 0.00 for the second.
        assertTrue(shown, shown.contains("车配优选旗舰店\n美孚1号全合成机油\n359.00\nx 2\n博世机油滤清器\n29.00\nx 1\n运费\n8.00\n"
                + "博世汽配专营店\nNGK铱金火花塞(4支装)\n260.00\nx 1\n运费\n0.00"));
        // Worked sum: 359.00 x 2 + 29.00 + 260.00 = 1007.00 in goods, plus freight 8.00 + 0.00 =
        // 8.00, gives the 1015.00 total.
        assertTrue(shown, shown.contains("商品金额\n￥ 1007.00") && shown.contains("运费\n￥ 8.00") && shown.contains("合计 ￥ 1015.00"));
    }

    @Test
    public void anOrderWithoutAnAddressIsRefused() throws Exception {
        Activity order = checkout("13800012102", false);
        // Without a delivery address the submit is refused on the device: no screen opens, the
        // warning toast shows and the confirm screen stays.
        assertNull(submit(order));
        assertEquals("请先完善收货地址", ShadowToast.getTextOfLatestToast());
        assertFalse(order.isFinishing());
        // The server's order list is still empty, so nothing was sent.
        assertTrue(Shop.orders(), Shop.orders().contains("\"list\":[]"));
    }

    @Test
    public void theChosenAddressIsKeptAndOrdered() throws Exception {
        Host.server();
        Activity order = checkout("13800012103", true);
        // A second, non-default address is added after the preview loaded, so the screen still
        // shows the default one until the user picks another.
        Shop.address("李四", "13800012998", "科苑路15号", false);
        screen(order).rlAddressDelivery.performClick();
        Activity list = Host.next(order);
        assertEquals(DeliveryAddressActivity.class, list.getClass());
        assertTrue(Host.waitFor(() -> Shop.text(list).contains("李四"), 3000));
        View row = Shop.find(list.getWindow().getDecorView(), "李四");
        // Climbs from the matched TextView to the direct child of the RecyclerView, the row view
        // that takes the click.
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Picking an address finishes the list at once. Shop.back then hands its result to the
        // confirm screen and resumes it, which replaces the shown address.
        assertTrue(list.isFinishing());
        Shop.back(order, list);
        assertTrue(Shop.text(order), Shop.text(order).contains("李四\n13800012998\n广东省深圳市福田区科苑路15号"));

        Activity pay = submit(order);
        assertEquals(OrderPayActivity.class, pay.getClass());
        String orders = Shop.orders();
        // The order is placed for the picked consignee, and the default address's name appears
        // nowhere in the stored orders.
        assertTrue(orders, orders.contains("\"customer\":\"李四\"") && !orders.contains("张三"));
    }

    @Test
    public void aUnitInvoiceNeedsItsName() throws Exception {
        Activity order = checkout("13800012104", true);
        screen(order).llSelectInvoiceType.performClick();
        Activity invoice = Host.next(order);
        assertEquals(InvoiceInfomationActivity.class, invoice.getClass());
        ActivityInvoiceInfomationBinding form = Shop.binding(invoice);
        form.rbYes.performClick();
        form.rbCompany.performClick();
        // Runs the view changes the rbYes and rbCompany clicks queued, so OK is pressed against
        // the form as those clicks left it.
        Shop.idle();
        form.btnOk.performClick();
        // An empty unit name is refused with a toast and the form stays open.
        assertEquals("单位名称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());
        // The loop keeps the last touchable EditText in the window, and the test relies on it
        // being the unit-name field.
        EditText unit = null;
        for (View v : invoice.getWindow().getDecorView().getTouchables()) {
            if (v instanceof EditText) unit = (EditText) v;
        }
        unit.setText("深圳车配有限公司");
        form.btnOk.performClick();
        assertTrue(invoice.isFinishing());
        Shop.back(order, invoice);
        // The confirm screen's invoice row now shows the typed unit name.
        assertTrue(Shop.text(order).contains("发票信息\n深圳车配有限公司"));

        submit(order);
        String orders = Shop.orders();
        // The stored order carries the invoice value sent for this choice and the typed unit name
        // as its message.
        assertTrue(orders, orders.contains("\"invoiceVal\":\"20\"") && orders.contains("\"invoiceMsg\":\"深圳车配有限公司\""));
    }

    @Test
    public void aServiceShopNeedsATimeAndIsOrdered() throws Exception {
        Activity order = checkout("13800012105", true);
        screen(order).llSelectSvrPoint.performClick();
        Activity shops = Host.next(order);
        assertEquals(SelectShopActivity.class, shops.getClass());
        assertTrue(Host.waitFor(() -> Shop.text(shops).contains("车享家福田中心店"), 3000));
        // Each shop row lists name, address, brand, distance and installation fee as separate
        // lines.
        assertTrue(Shop.text(shops).contains("车享家福田中心店\n深圳市福田区深南大道1008号\n车享家\n0.0km\n安装费\n¥30.00"));
        ViewGroup rows = (ViewGroup) Shop.<com.elleto.o2oautozibutler.databinding.ActivitySelectShopBinding>binding(shops).rvConfirmService;
        // Tapping a row picks that shop and finishes the list at once.
        Shop.row(rows, "车享家福田中心店").performClick();
        assertTrue(shops.isFinishing());
        Shop.back(order, shops);
        String shown = Shop.text(order);
        // The picked shop's fee appears on the shop row and again as a service fee paid at the
        // shop.
        assertTrue(shown, shown.contains("车享家福田中心店\n安装费\n￥ 30.00") && shown.contains("服务费\n￥ 30.00(到店支付)"));

        // A shop without a service time is refused on the device: no pay screen opens.
        assertNull(submit(order));
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());

        android.widget.TextView date = Shop.find(order.getWindow().getDecorView(), "选择您希望的服务时间");
        date.performClick();
        // Confirming the date picker untouched keeps its initial value; idle lets the chosen text
        // reach the field.
        Dialog picker = ShadowDialog.getLatestDialog();
        Shop.find(picker.getWindow().getDecorView(), "确定").performClick();
        Shop.idle();
        // The expected text is today plus four days at 07时00分, formatted as the field shows it.
        // This pins the picker's starting choice.
        Calendar first = Calendar.getInstance();
        first.add(Calendar.DATE, 4);
        String day = new SimpleDateFormat("yyyy年MM月dd日").format(first.getTime());
        String time = date.getText().toString();
        assertEquals(day + " 07时00分", time);
        // A note to the seller is typed before this submit so the order carries it.
        screen(order).etSellerMsg.setText("周末送货");

        Activity pay = submit(order);
        assertEquals(OrderPayActivity.class, pay.getClass());
        String orders = Shop.orders();
        // Turns the shown time into the stored form: yyyy年MM月dd日 HH时mm分 becomes yyyy-MM-dd
        // HH:mm:00, with the trailing 分 becoming the seconds.
        String booked = time.replace("年", "-").replace("月", "-").replace("日", "").replace("时", ":").replace("分", ":00");
        assertTrue(orders, orders.contains("\"servicePartyName\":\"车享家福田中心店\"") && orders.contains("\"bookTime\":\"" + booked + "\"")
                && orders.contains("\"cusNote\":\"周末送货\""));
    }

    @Test
    public void aDroppedShopLeavesNoServiceInTheOrder() throws Exception {
        Activity order = checkout("13800012106", true);
        screen(order).llSelectSvrPoint.performClick();
        Activity shops = Host.next(order);
        assertTrue(Host.waitFor(() -> Shop.text(shops).contains("车享家福田中心店"), 3000));
        Shop.row((ViewGroup) Shop.<com.elleto.o2oautozibutler.databinding.ActivitySelectShopBinding>binding(shops).rvConfirmService, "车享家福田中心店").performClick();
        Shop.back(order, shops);
        // tv_delete inside the included shop block drops the chosen shop; idle lets the screen
        // redraw without it.
        screen(order).incShopName.findViewById(R.id.tv_delete).performClick();
        Shop.idle();
        String shown = Shop.text(order);
        // With no shop the prompt returns, the installation fee line goes and the service fee
        // falls to 0.00.
        assertTrue(shown, shown.contains("选择服务门店") && !shown.contains("安装费") && shown.contains("服务费\n￥ 0.00"));

        assertEquals(OrderPayActivity.class, submit(order).getClass());
        String orders = Shop.orders();
        // The order is still placed, but without any service shop field.
        assertTrue(orders, orders.contains("\"goodsOrderHeaderId\"") && !orders.contains("servicePartyName"));
    }
}
