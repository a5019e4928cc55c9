/*
 * Robolectric tests of the service order list, its detail page, cancelling, paying and commenting,
 * each driven by clicks on the real screens. Given sets up a user, creates orders on the test
 * server and moves them to later states, so each test starts from known server data. After the UI
 * steps, order and Given.call read the server directly, so every test checks both what the screen
 * shows and what the server stored. Screens opened after a server reply are waited for, either by
 * Given.shows with a 3000 ms limit or by the polling next helper.
 */
package com.elleto.o2oautozibutler.user.serviceorder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.PopupWindow;
import android.widget.EditText;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.partsorder.Given;
import com.elleto.o2oautozibutler.user.serviceorder.orderdetails.ServiceOrderDetailsActivity;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.ComServiceOrderActivity;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceOrderTest {

    private static boolean toast(String text) {
        // Only an exact match with the latest toast counts; an earlier toast with the same text
        // that a later one replaced does not.
        return Host.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 3000);
    }

    private static String order(String id) throws Exception {
        // The data object is returned as raw JSON text so tests can match fields such as
        // "orderStatus":60 as substrings.
        return Given.call("api/serviceOrder/userChecked/serviceOrderDetail.api", "serviceOrderId", id).getAsJsonObject("data").toString();
    }

    private static Activity next(Activity from) throws Exception {
        Activity a = null;
        // Polls up to 100 times and stops at the first activity found, about 3 s in all; null is
        // returned if none appears, which then fails the caller's class check.
        for (int i = 0; i < 100 && a == null; i++) {
            // The condition is never met, so this call only spends its 30 ms wait.
            Host.waitFor(() -> false, 30);
            a = Host.next(from);
        }
        return a;
    }

    @Test
    public void ordersAreListedOpenedAndCancelled() throws Exception {
        Activity user = Given.userTab("13800014041");
        // The first order stays as created, while the second is advanced, so the list shows both
        // the 待接单 and 待付款 states asserted below.
        String waiting = Given.serviceOrder("2001", "4001");
        Given.advance("serviceOrder", Given.serviceOrder("2002", "4011"), "40", "10");
        Activity list = Given.open(user, "服务订单");
        assertTrue(Given.shows(list, "普通洗车", 3000));
        String shown = Host.text(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("大保养") && shown.contains("待接单") && shown.contains("待付款") && shown.contains("粤B12345"));

        Given.row(list.getWindow().getDecorView(), "普通洗车").performClick();
        Activity detail = Host.next(list);
        assertEquals(ServiceOrderDetailsActivity.class, detail.getClass());
        assertTrue(Given.shows(detail, "车享家福田中心店", 3000));
        assertTrue(Host.text(detail.getWindow().getDecorView()).contains("FW"));

        // Given.near finds the cancel button in the row showing 普通洗车, so the other order's row is
        // left alone.
        Given.near(list.getWindow().getDecorView(), "普通洗车", R.id.tv_serviceOrder_cancelOrder).performClick();
        Given.confirm("确定");
        assertTrue(toast("服务取消成功"));
        // The server record must change, not just the list row; the row must then also leave the
        // list.
        assertTrue(order(waiting).contains("\"orderStatus\":60"));
        assertTrue(Host.waitFor(() -> !Host.text(list.getWindow().getDecorView()).contains("普通洗车"), 3000));
    }

    @Test
    public void twoCancelsSentTogetherEachRemoveTheirOwnOrder() throws Exception {
        Activity user = Given.userTab("13800014045");
        String wash = Given.serviceOrder("2001", "4001");
        String fine = Given.serviceOrder("2001", "4002");
        Activity list = Given.open(user, "服务订单");
        assertTrue(Given.shows(list, "精致洗车", 3000));
        // 精致洗车 was created last and sits in the first row, so it is cancelled first.
        for (String name : new String[]{"精致洗车", "普通洗车"}) {
            Given.near(list.getWindow().getDecorView(), name, R.id.tv_serviceOrder_cancelOrder).performClick();
            // the newest order is the first row; both rows are confirmed before any reply is let in
            Given.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        }
        assertTrue(Host.waitFor(() -> {
            String shown = Host.text(list.getWindow().getDecorView());
            return !shown.contains("普通洗车") && !shown.contains("精致洗车");
        }, 3000));
        // Both records changing shows each reply cancelled its own order rather than the same row
        // twice.
        assertTrue(order(wash).contains("\"orderStatus\":60") && order(fine).contains("\"orderStatus\":60"));
    }

    @Test
    public void weChatPayAnswersUnpaidAndOfflinePaySettles() throws Exception {
        Activity user = Given.userTab("13800014042");
        String id = Given.serviceOrder("2002", "4012");
        // The order is advanced to a payable state so its row shows the 去付款 button clicked below.
        Given.advance("serviceOrder", id, "40", "10");
        Activity list = Given.open(user, "服务订单");
        assertTrue(Given.shows(list, "换轮胎", 3000));
        Given.near(list.getWindow().getDecorView(), "换轮胎", R.id.tv_serviceOrder_topay).performClick();
        Activity detail = Host.next(list);
        assertTrue(Given.shows(detail, "途安养车车公庙店", 3000));

        detail.findViewById(R.id.ll_payByWeixin).performClick();
        // The WeChat screen starts only after a server reply, so the polling next is used instead
        // of Host.next.
        Activity wechat = next(detail);
        // The classes are compared by simple name, so the test needs no import of them.
        assertEquals("WXPayEntryActivity", wechat.getClass().getSimpleName());
        Activity result = Host.next(wechat);
        assertEquals("PayResultActivity", result.getClass().getSimpleName());
        // The default true means the assertion only passes if the screen set payResult to false
        // explicitly; the server still reports payStatus 10.
        assertFalse(result.getIntent().getBooleanExtra("payResult", true));
        assertTrue(order(id).contains("\"payStatus\":10"));

        detail.findViewById(R.id.ll_payByOffline).performClick();
        result = next(detail);
        assertEquals("PayResultActivity", result.getClass().getSimpleName());
        // Here the default is false, so payResult must be set to true, and the server's payStatus
        // must have become 20.
        assertTrue(result.getIntent().getBooleanExtra("payResult", false));
        assertTrue(order(id).contains("\"payStatus\":20"));
    }

    @Test
    public void paidOrderIsCommentedWithStars() throws Exception {
        Activity user = Given.userTab("13800014043");
        String id = Given.paidServiceOrder("2003", "4021");
        Activity list = Given.open(user, "服务订单");
        assertTrue(Given.shows(list, "镀晶打蜡", 3000));
        Given.near(list.getWindow().getDecorView(), "镀晶打蜡", R.id.tv_serviceOrder_toComment).performClick();
        Activity comment = Host.next(list);
        assertEquals(ComServiceOrderActivity.class, comment.getClass());
        ((EditText) comment.findViewById(R.id.edit_comment)).setText("打蜡效果很好，师傅很细心");
        comment.findViewById(R.id.btn_release).performClick();
        // Text alone is not enough: submitting with no star rating is refused at once with this
        // toast.
        assertEquals("请您评分", ShadowToast.getTextOfLatestToast());

        Given.rate(comment.findViewById(R.id.sb_commAtt), 5);
        Given.rate(comment.findViewById(R.id.sb_commSkill), 5);
        // The third bar gets 3 stars, which the server later reports as "score3":"3.0"; attitude
        // and skill get 5.
        Given.rate(comment.findViewById(R.id.sb_commEnviron), 3);
        comment.findViewById(R.id.btn_release).performClick();
        assertTrue(toast("评论成功"));
        // After a successful comment the service order list is started again.
        assertEquals(ServiceOrderActivity.class, Host.next(comment).getClass());
        assertTrue(order(id).contains("\"orderStatus\":50"));
        String mine = Given.call("api/evaluation/userChecked/listMyEvaluation.api", "type", "10").toString();
        // Type 10 selects service-order evaluations; the entry must hold the text, the environment
        // score and the shop's name.
        assertTrue(mine, mine.contains("打蜡效果很好，师傅很细心") && mine.contains("\"score3\":\"3.0\"") && mine.contains("精典汽车美容罗湖店"));
    }

    /** Takes a photo with the camera that the comment form opens. */
    private static void takePhoto(Activity comment) throws Exception {
        comment.findViewById(R.id.image_select).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.mTvPhoto).performClick();
        // The camera intent is taken from the comment screen, since that screen started it for a
        // result.
        Intent camera = shadowOf(comment).getNextStartedActivityForResult().intent;
        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // A blank 40×30 bitmap is compressed to JPEG at quality 90 into the Uri the screen
            // named.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Null result data means the screen must read the photo from its own EXTRA_OUTPUT Uri.
        shadowOf(comment).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * All three ratings get 5 stars, so only the text and photos differ between comments.
     */
    private static void comment(Activity comment, String text) {
        ((EditText) comment.findViewById(R.id.edit_comment)).setText(text);
        Given.rate(comment.findViewById(R.id.sb_commAtt), 5);
        Given.rate(comment.findViewById(R.id.sb_commSkill), 5);
        Given.rate(comment.findViewById(R.id.sb_commEnviron), 5);
        comment.findViewById(R.id.btn_release).performClick();
    }

    @Test
    public void eachPhotoCommentSendsOnlyItsOwnPhotos() throws Exception {
        Activity user = Given.userTab("13800014044");
        Given.paidServiceOrder("2001", "4002");
        Given.paidServiceOrder("2004", "4031");
        Activity list = Given.open(user, "服务订单");
        assertTrue(Given.shows(list, "精致洗车", 3000));
        Given.near(list.getWindow().getDecorView(), "精致洗车", R.id.tv_serviceOrder_toComment).performClick();
        Activity first = Host.next(list);
        takePhoto(first);
        takePhoto(first);
        comment(first, "精致洗车很干净，下次还来");
        assertTrue(toast("评论成功"));

        // The list opened after the first comment is used for the second order.
        list = Host.next(first);
        assertTrue(Given.shows(list, "普通洗车", 3000));
        Given.near(list.getWindow().getDecorView(), "普通洗车", R.id.tv_serviceOrder_toComment).performClick();
        Activity second = Host.next(list);
        takePhoto(second);
        comment(second, "华强北店洗车速度很快");
        assertTrue(toast("评论成功"));
        JsonArray mine = Given.call("api/evaluation/userChecked/listMyEvaluation.api", "type", "10").getAsJsonObject("data").getAsJsonArray("list");
        // The newest evaluation comes first: the second comment has its single photo and the first
        // keeps exactly its two, so no photo carried over.
        assertEquals("华强北店洗车速度很快", mine.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals(1, mine.get(0).getAsJsonObject().getAsJsonArray("imgList").size());
        assertEquals(2, mine.get(1).getAsJsonObject().getAsJsonArray("imgList").size());
    }
}
