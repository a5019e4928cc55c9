/*
 * Drives the parts order screen, whose tabs are pages of PartsOrderActivity's static pager
 * adapter, against orders held by the stub server. Each test creates orders through Given and
 * moves some of them with Given.advance. It then checks which tab lists each order and what the
 * row buttons do. Every button's effect is verified twice: by its toast and by the order's
 * orderStatus on the server. For example, cancel leads to 110, refund to 210, receipt to 300 and
 * return to 240.
 */
package com.elleto.o2oautozibutler.user.partsorder;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.ReturnOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.tocomment.ComPartsOrderActivity;
import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PartsOrderTest {

    /**
     * Reads a tab's fragment view straight from the adapter. The view is null until the fragment
     * has been created, and pageShows allows for that.
     */
    private static View page(int tab) {
        return PartsOrderActivity.mOrderFragmentPagerAdapter.getItem(tab).getView();
    }

    private static boolean pageShows(int tab, String text) {
        // page is looked up on every poll, so a fragment created during the wait is still seen.
        return Host.waitFor(() -> page(tab) != null && Host.text(page(tab)).contains(text), 3000);
    }

    private static boolean toast(String text) {
        return Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000);
    }

    /**
     * Polls the header's orderStatus on the server, because the screen's request may still be
     * running when the toast appears. Checked exceptions are wrapped to fit the lambda.
     */
    private static boolean status(String headerId, int status) {
        return Host.waitFor(() -> {
            try {
                return String.valueOf(status).equals(Given.goodsOrderField(headerId, "orderStatus"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 3000);
    }

    @Test
    public void eachTabListsItsOrders() throws Exception {
        Activity user = Given.userTab("13800014031");
        Given.goodsOrder("7001", 1);
        // Four orders in four states: 7001 stays unpaid at 105, 7002 moves to 120, 7004 to 150,
        // and 7005 (two units) to 300.
        Given.advance("goodsOrder", Given.goodsOrder("7002", 1), "120");
        Given.advance("goodsOrder", Given.goodsOrder("7004", 1), "150");
        Given.advance("goodsOrder", Given.goodsOrder("7005", 2), "300");
        Activity parts = Given.open(user, "配件订单");
        assertTrue(pageShows(0, "博世风翼无骨雨刮片(对装)"));
        String all = Host.text(page(0));
        // The all tab's first page holds the three newer orders, so the oldest, 7001, is absent
        // until the next page loads.
        assertTrue(all, all.contains("壳牌超凡喜力全合成机油") && all.contains("NGK铱金火花塞(4支装)") && !all.contains("美孚1号全合成机油")
                && all.contains("待发货") && all.contains("待收货") && all.contains("已完成"));
        // three a page: the oldest comes with the next page
        ((PullToRefreshBase<?>) page(0).findViewById(R.id.rv_refresh)).pullToRefresh(false);
        assertTrue(pageShows(0, "美孚1号全合成机油"));
        assertTrue(Host.text(page(0)).contains("待付款"));
        // only[tab - 1] is the one goods each of tabs 1 to 4 must list: tab 1 has 7001 (105), tab
        // 2 has 7002 (120), tab 3 has 7004 (150) and tab 4 has 7005 (300). No other of the four
        // goods may appear on that tab.
        String[] only = {"美孚1号全合成机油", "壳牌超凡喜力全合成机油", "NGK铱金火花塞(4支装)", "博世风翼无骨雨刮片(对装)"};
        for (int tab = 1; tab <= 4; tab++) {
            assertTrue(only[tab - 1], pageShows(tab, only[tab - 1]));
            for (int other = 0; other < 4; other++)
                if (other != tab - 1) assertFalse(only[other], Host.text(page(tab)).contains(only[other]));
        }
        // Tab 5 lists neither of the two goods whose names contain the searched text.
        assertFalse(Host.text(page(5)).contains("全合成"));
    }

    @Test
    public void unpaidOrderPaysUnpaidThenIsCancelled() throws Exception {
        Activity user = Given.userTab("13800014032");
        String order = Given.goodsOrder("7003", 2);
        Activity parts = Given.open(user, "配件订单");
        ((TabLayout) parts.findViewById(R.id.tab_parts)).getTabAt(1).select();
        assertTrue(pageShows(1, "博世机油滤清器"));

        Given.near(page(1), "博世机油滤清器", R.id.tv_partsOrder_toPay).performClick();
        Activity wechat = null;
        // Polls up to 100 times with 30 ms pauses (about 3 s) for the started payment activity.
        // Host.waitFor with an always-false condition serves as the pause.
        for (int i = 0; i < 100 && wechat == null; i++) {
            Host.waitFor(() -> false, 30);
            wechat = Host.next(parts);
        }
        assertEquals("WXPayEntryActivity", wechat.getClass().getSimpleName());
        Activity result = Host.next(wechat);
        assertEquals("PayResultActivity", result.getClass().getSimpleName());
        // The payment does not complete here: the result screen gets payResult false and the order
        // stays at 105.
        assertFalse(result.getIntent().getBooleanExtra("payResult", true));
        assertEquals("105", Given.goodsOrderField(order, "orderStatus"));

        Given.near(page(1), "博世机油滤清器", R.id.tv_partsOrder_cancelOrder).performClick();
        Given.confirm("确定");
        assertTrue(toast("订单取消成功"));
        // Cancelling after the confirm dialog moves the order to 110 and removes its row from tab
        // 1.
        assertTrue(status(order, 110));
        assertTrue(Host.waitFor(() -> !Host.text(page(1)).contains("博世机油滤清器"), 3000));
    }

    @Test
    public void refundReceiptAndWithdrawMoveTheOrderBetweenTabs() throws Exception {
        Activity user = Given.userTab("13800014033");
        String paid = Given.goodsOrder("7002", 1);
        // One paid order at 120 and one shipped order at 150 give the refund and receipt buttons
        // something to act on.
        Given.advance("goodsOrder", paid, "120");
        String shipped = Given.goodsOrder("7004", 1);
        Given.advance("goodsOrder", shipped, "150");
        Activity parts = Given.open(user, "配件订单");
        assertTrue(pageShows(0, "NGK铱金火花塞(4支装)"));

        // A refund on the paid order moves it to 210, after which it is listed on tab 5.
        Given.near(page(0), "壳牌超凡喜力全合成机油", R.id.tv_partsOrder_undelivered).performClick();
        Given.confirm("确定");
        assertTrue(toast("申请退款成功"));
        assertTrue(status(paid, 210));
        assertTrue(pageShows(5, "壳牌超凡喜力全合成机油"));

        // Confirming receipt of the shipped order moves it to 300 and onto tab 4.
        Given.near(page(0), "NGK铱金火花塞(4支装)", R.id.tv_partsOrder_confirmation).performClick();
        Given.confirm("确定");
        assertTrue(toast("收货成功"));
        assertTrue(status(shipped, 300));
        assertTrue(pageShows(4, "NGK铱金火花塞(4支装)"));

        // Withdrawing the refund from tab 5 returns the order to 120 and puts it back on tab 2.
        Given.near(page(5), "壳牌超凡喜力全合成机油", R.id.tv_partsOrder_return).performClick();
        Given.confirm("确定");
        assertTrue(toast("取消成功"));
        assertTrue(status(paid, 120));
        assertTrue(pageShows(2, "壳牌超凡喜力全合成机油"));
    }

    @Test
    public void goodsLineOpensTheOrderDetail() throws Exception {
        Activity user = Given.userTab("13800014034");
        String order = Given.goodsOrder("7006", 3);
        Activity parts = Given.open(user, "配件订单");
        assertTrue(pageShows(0, "壳牌长效防冻液"));
        Given.row(page(0), "壳牌长效防冻液").performClick();
        Activity detail = Host.next(parts);
        assertEquals(OrderDetailsActivity.class, detail.getClass());
        assertEquals(Long.parseLong(order), detail.getIntent().getLongExtra("goodsOrderHeaderId", 0));
        assertTrue(Given.shows(detail, "深南大道1号", 3000));
        String shown = Host.text(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("车配优选旗舰店") && shown.contains("张三") && shown.contains("待付款") && shown.contains("壳牌长效防冻液"));
    }

    @Test
    public void returnFromTheAllTabReturnsTheTappedOrderAtTheFirstSubmit() throws Exception {
        Activity user = Given.userTab("13800014035");
        // Two separate checkouts make two received orders. 7001 is checked out second, so it is
        // the newer one.
        String[] first = Given.receivedGoodsOrders("7005");
        String[] second = Given.receivedGoodsOrders("7001");
        Activity parts = Given.open(user, "配件订单");
        assertTrue(pageShows(0, "博世风翼无骨雨刮片(对装)"));
        // the newest order is the first row; the goods adapter of the other row is made after it
        Given.near(page(0), "美孚1号全合成机油", R.id.tv_partsOrder_completed).performClick();
        Activity ret = Host.next(parts);
        assertEquals(ReturnOrderActivity.class, ret.getClass());
        // The return screen must get the tapped row's header id, second[0], and not the id of the
        // other order.
        assertEquals(second[0], ret.getIntent().getStringExtra("orderHeaderId"));
        assertTrue(Given.shows(ret, "美孚1号全合成机油", 3000));

        ret.findViewById(R.id.btn_submit).performClick();
        // Submitting without a reason is refused with a toast.
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        ((RadioButton) ret.findViewById(R.id.rb5)).setChecked(true);
        ((EditText) ret.findViewById(R.id.edt_callback)).setText("油品有异味");
        ret.findViewById(R.id.btn_submit).performClick();
        assertTrue(toast("提交成功"));
        assertTrue(ret.isFinishing());
        assertTrue(status(second[0], 240));
        assertEquals("300", Given.goodsOrderField(first[0], "orderStatus"));
        // Only the tapped order moves to 240, while the other stays at 300. The server stores the
        // label of the chosen radio button rb5 as cancelRemark, not the typed text.
        assertEquals("质量问题", Given.goodsOrderField(second[0], "cancelRemark"));
        assertTrue(pageShows(5, "美孚1号全合成机油"));
    }

    @Test
    public void aReasonLeftOnAnEarlierVisitIsNotSent() throws Exception {
        Activity user = Given.userTab("13800014037");
        String[] order = Given.receivedGoodsOrders("7001");
        Activity parts = Given.open(user, "配件订单");
        assertTrue(pageShows(0, "美孚1号全合成机油"));
        Given.near(page(0), "美孚1号全合成机油", R.id.tv_partsOrder_completed).performClick();
        Activity left = Host.next(parts);
        ((RadioButton) left.findViewById(R.id.rb1)).setChecked(true);
        // The first return screen is closed with a reason checked but never submitted.
        left.finish();
        Given.near(page(0), "美孚1号全合成机油", R.id.tv_partsOrder_completed).performClick();
        Activity ret = Host.next(parts);
        assertTrue(Given.shows(ret, "美孚1号全合成机油", 3000));
        // The reopened screen starts without a reason, so submit is refused and the order stays at
        // 300.
        ret.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择退货原因", ShadowToast.getTextOfLatestToast());
        assertEquals("300", Given.goodsOrderField(order[0], "orderStatus"));
    }

    @Test
    public void completedLineIsCommentedWithStars() throws Exception {
        Activity user = Given.userTab("13800014036");
        String[] order = Given.receivedGoodsOrders("7003");
        Activity parts = Given.open(user, "配件订单");
        ((TabLayout) parts.findViewById(R.id.tab_parts)).getTabAt(4).select();
        assertTrue(pageShows(4, "博世机油滤清器"));
        Given.near(page(4), "博世机油滤清器", R.id.tv_partsOrder_toComment).performClick();
        Activity comment = Host.next(parts);
        assertEquals(ComPartsOrderActivity.class, comment.getClass());
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("滤清器做工不错，安装顺利");
        comment.findViewById(R.id.btn_release).performClick();
        // Text alone is refused until the star bars are rated.
        assertEquals("请您评分", ShadowToast.getTextOfLatestToast());

        // rate taps the middle of the chosen star. For a bar 100 wide and 4 stars, x = 100 × 3.5 /
        // 5 = 70.
        Given.rate(comment.findViewById(R.id.sb_commAtt), 5);
        Given.rate(comment.findViewById(R.id.sb_commSkill), 4);
        Given.rate(comment.findViewById(R.id.sb_commEnviron), 5);
        comment.findViewById(R.id.btn_release).performClick();
        assertTrue(toast("评论成功"));
        assertTrue(comment.isFinishing());
        String mine = Given.call("api/evaluation/userChecked/listMyEvaluation.api", "type", "50").toString();
        // The second bar's 4 stars reach the server as score2 "4.0".
        assertTrue(mine, mine.contains("滤清器做工不错，安装顺利") && mine.contains("\"score2\":\"4.0\""));
        // Once commented, the row's comment button no longer appears on tab 4.
        assertTrue(Host.waitFor(() -> !Host.text(page(4)).contains("去评价"), 3000));
    }
}
