/*
 * Covers a user's rescue orders. MyRescueTasksActivity is reached either from 救援订单 on tab 4 of
 * MainActivity or, with a rescue still pending, through the dialog that 救援 on tab 0 raises.
 * RescuePublishTest.publish creates an order for a phone, accepted moves it on with a POST to the
 * server's advance endpoint, and follow waits for and builds each activity a tap starts.
 * WaitingRescueTest.tab, page and pager read the tasks screen's pages. Page 0 holds orders in
 * progress, page 1 finished ones and page 2 cancelled ones.
 */
package com.elleto.o2oautozibutler.rescue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.databinding.FragmentRescueBaseBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.rescue.view.GenerateRescueOrderDetailActivity;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;
import com.elleto.o2oautozibutler.rescue.view.RescueOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyRescueOrdersTest {

    /**
     * The "index" extra picks the tab MainActivity opens on; these tests use 0 and 4.
     */
    static Activity main(int index) throws Exception {
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", index));
    }

    static Activity follow(Activity from) throws Exception {
        // A tap may start the next activity only after a response arrives, so follow polls for up
        // to 3 s for a pending start before Host.next builds it.
        assertTrue(Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null, 3000));
        return Host.next(from);
    }

    /** 我的 → 救援订单. */
    static Activity myRescueOrders() throws Exception {
        // Tab index 4 holds the 救援订单 entry.
        Activity main = main(4);
        Views.click(main.getWindow().getDecorView(), "救援订单");
        return follow(main);
    }

    /** A pending rescue: 救援 on the home tab asks to deal with it first and leads to the orders in progress. */
    static Activity pendingOrders(String phone) throws Exception {
        // Publishing first leaves an order pending for this phone. That pending order is what
        // makes the 救援 tap below raise the dialog.
        RescuePublishTest.publish(phone);
        Activity main = main(0);
        View home = main.getWindow().getDecorView();
        // The home tab fills in after start, so the test waits up to 5 s for 救援 to be found.
        assertTrue(Host.waitFor(() -> Views.find(home, "救援") != null, 5000));
        Views.click(home, "救援");
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(Host.text(dialog.getWindow().getDecorView()).contains("请先处理“进行中”的订单，再重新发布"));
        Views.click(dialog.getWindow().getDecorView(), "确定");
        // Confirming the dialog leads straight to the tasks screen, asserted to be
        // MyRescueTasksActivity.
        Activity tasks = follow(main);
        assertEquals(MyRescueTasksActivity.class, tasks.getClass());
        return tasks;
    }

    @Test
    public void pendingRescueLeadsToTheOrdersInProgress() throws Exception {
        Activity tasks = pendingOrders("13800010021");
        // Page 0 must list the pending order with 等待接单, its address 车公庙地铁站 and 搭电.
        String doing = WaitingRescueTest.tab(tasks, 0, "等待接单");
        assertTrue(doing, doing.contains("等待接单") && doing.contains("车公庙地铁站") && doing.contains("搭电"));
    }

    @Test
    public void waitingOrderCancelsWithAReason() throws Exception {
        Activity tasks = pendingOrders("13800010022");
        // tab is called first so the row exists before it is clicked inside page 0.
        WaitingRescueTest.tab(tasks, 0, "车公庙地铁站");
        Views.click(WaitingRescueTest.page(tasks, 0), "车公庙地铁站");
        Activity detail = follow(tasks);
        assertEquals(GenerateRescueOrderDetailActivity.class, detail.getClass());
        View root = detail.getWindow().getDecorView();
        assertTrue(Host.waitFor(() -> Host.text(root).contains("大众 朗逸"), 3000));
        assertTrue(Host.text(root), Host.text(root).contains("车公庙地铁站") && Host.text(root).contains("搭电"));

        // 取消救援 raises a popup of reasons, and one is selected and confirmed. The app then opens a
        // new MyRescueTasksActivity, where the order sits on page 2.
        Views.click(root, "取消救援");
        Host.settle();
        PopupWindow reasons = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(reasons.isShowing());
        Views.find(reasons.getContentView(), "等待时间太长").performClick();
        Views.click(reasons.getContentView(), "确定");
        Activity cancelled = follow(detail);
        assertEquals(MyRescueTasksActivity.class, cancelled.getClass());
        WaitingRescueTest.tab(cancelled, 2, "车公庙地铁站");
        Views.click(WaitingRescueTest.page(cancelled, 2), "车公庙地铁站");
        Activity order = follow(cancelled);
        assertEquals(RescueOrderDetailActivity.class, order.getClass());
        // The order detail gives the status with the chosen reason in parentheses.
        assertTrue(Host.waitFor(() -> Host.text(order.getWindow().getDecorView()).contains("已取消（等待时间太长）"), 3000));
    }

    /** Publishes a rescue that the rescuer then accepts, through the replacement's own endpoint; returns its id. */
    static String accepted(String phone) throws Exception {
        String id = RescuePublishTest.publish(phone).getIntent().getStringExtra("id");
        // The id comes from the publish screen's "id" extra. The POST sets that rescue's status to
        // 20 on the server and must answer 200 before the app reads the order.
        HttpURLConnection advance = (HttpURLConnection) new URL(Host.server().baseUrl()
                + "stub/advance?kind=rescue&id=" + id + "&status=20").openConnection();
        advance.setRequestMethod("POST");
        assertEquals(200, advance.getResponseCode());
        return id;
    }

    @Test
    public void acceptedOrderShowsTheRescuerToCall() throws Exception {
        String id = accepted("13800010023");

        Activity tasks = myRescueOrders();
        String doing = WaitingRescueTest.tab(tasks, 0, "救援中");
        assertTrue(doing, doing.contains("救援中"));
        Views.click(WaitingRescueTest.page(tasks, 0), "车公庙地铁站");
        Activity order = follow(tasks);
        assertEquals(RescueOrderDetailActivity.class, order.getClass());
        View root = order.getWindow().getDecorView();
        assertTrue(Host.waitFor(() -> Host.text(root).contains("李师傅"), 3000));
        // The order number is shown as JY followed by the rescue id, on the line after 订单号.
        assertTrue(Host.text(root), Host.text(root).contains("深圳安途道路救援有限公司") && Host.text(root).contains("订单号\nJY" + id));
        // The click target is the rescuer's whole text line, spaces and brackets included; the
        // dial intent it starts carries the number only.
        Views.click(root, "李师傅   【13800000000】");
        Intent dial = shadowOf(order).getNextStartedActivity();
        assertEquals("tel:13800000000", dial.getDataString());
    }

    @Test
    public void statusButtonEndsAnAcceptedOrder() throws Exception {
        accepted("13800010025");
        Activity tasks = myRescueOrders();
        WaitingRescueTest.tab(tasks, 0, "救援中");
        // Clicking the row's 救援中 status button ends the order: it must leave page 0 and then show
        // on page 1 as 已完成.
        Views.click(WaitingRescueTest.page(tasks, 0), "救援中");
        assertTrue(Host.waitFor(() -> !Host.text(WaitingRescueTest.page(tasks, 0)).contains("车公庙地铁站"), 3000));
        // setCurrentItem moves the pager to page 1 directly, in place of a swipe.
        WaitingRescueTest.pager(tasks).setCurrentItem(1);
        String done = WaitingRescueTest.tab(tasks, 1, "车公庙地铁站");
        assertTrue(done, done.contains("已完成"));
    }

    @Test
    public void cancelledTabPagesOnPullUp() throws Exception {
        Host.server();
        Host.login("13800010024");
        // Eleven orders are made and cancelled directly through the HTTP calls. i % 10 cycles the
        // plate's last digit, so i = 10 reuses 京A12340, while the address suffix running 0 to 10
        // keeps every row distinct.
        for (int i = 0; i < 11; i++) {
            AtomicReference<String> id = new AtomicReference<>();
            HttpRequest.ApiRescueUserCheckedSubmitRescueOrder(HttpPostParams.paramApiRescueUserCheckedSubmitRescueOrder(
                    "1", "大众 朗逸", "京A1234" + i % 10, "车主", "13800010024", "", "深圳火车站" + i, "114.117813", "22.53195"))
                    .subscribe(bean -> id.set(bean.getData().getId()), e -> id.set(""));
            assertTrue(Host.waitFor(() -> id.get() != null, 3000));
            AtomicReference<Boolean> done = new AtomicReference<>();
            HttpRequest.ApiRescueUserCheckedCancelRescueOrderByCustomer(
                    HttpPostParams.paramApiRescueUserCheckedCancelRescueOrderByCustomer(id.get(), "问题已解决"))
                    .subscribe(bean -> done.set(true), e -> done.set(false));
            // Only a true result passes; an error stores false, and the wait then runs out after 3
            // s.
            assertTrue(Host.waitFor(() -> Boolean.TRUE.equals(done.get()), 3000));
        }
        Activity tasks = myRescueOrders();
        WaitingRescueTest.pager(tasks).setCurrentItem(2);
        // DataBindingUtil.getBinding on page 2's root gives the fragment's binding, whose rvTaks
        // is the pull-to-refresh list.
        FragmentRescueBaseBinding list = android.databinding.DataBindingUtil.getBinding(WaitingRescueTest.page(tasks, 2));
        // The cancelled page first loads 10 of the 11 orders. The pull-up fetches the next page,
        // bringing the count to 11, and the pull-down reloads from the first page, so the count
        // returns to 10.
        assertTrue(Host.waitFor(() -> list.rvTaks.getRefreshableView().getAdapter().getItemCount() == 10, 3000));
        assertTrue(list.rvTaks.pullToRefresh(false));
        assertTrue(Host.waitFor(() -> list.rvTaks.getRefreshableView().getAdapter().getItemCount() == 11, 3000));
        assertTrue(list.rvTaks.pullToRefresh(true));
        Host.settle();
        assertEquals(10, list.rvTaks.getRefreshableView().getAdapter().getItemCount());
    }
}
