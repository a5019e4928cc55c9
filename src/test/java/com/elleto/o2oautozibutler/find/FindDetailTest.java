/*
 * Checks the knowledge-article detail screen: the page it loads, the reply list under it, liking
 * and posting replies, and sharing. article opens the screen with the extras the find list passes
 * and reports a finished load to the WebView client, so every test begins from a loaded page. row
 * finds a reply row by its text. Liking and replying need a login. Those tests first tap while
 * logged out and expect the login screen, then log in with Host.login and reopen the article
 * before trying again.
 */
package com.elleto.o2oautozibutler.find;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.find.view.FindDetailActivity;
import com.elleto.o2oautozibutler.find.view.ReplayActivity;
import com.elleto.o2oautozibutler.home.Ui;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindDetailTest {

    /** The article screen as the find list opens it; the stand-in WebView's client hears the page load. */
    static Activity article(String id, String title) throws Exception {
        Host.server();
        Activity detail = Host.start(new Intent(RuntimeEnvironment.getApplication(), FindDetailActivity.class)
                .putExtra("knowId", id).putExtra("knowTitle", title)
                .putExtra("knowImgUrl", Host.server().baseUrl() + "img/know" + id + ".png")
                .putExtra("knowShareWxUrl", Host.server().baseUrl() + "api/doc/knowledge/knowledgeDetail.api?knowledgeId=" + id));
        WebView page = (WebView) detail.findViewById(R.id.wv_know);
        // Robolectric's WebView loads no page, so the client's start and finish callbacks are
        // called by hand, in that order. settle then runs what they queued.
        shadowOf(page).getWebViewClient().onPageStarted(page, page.getUrl(), null);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        Host.settle();
        return detail;
    }

    static String rows(Activity activity) {
        return Ui.rows(activity.getWindow().getDecorView());
    }

    /** The shown reply row whose text holds {@code text}. */
    static View row(Activity activity, int listId, String text) {
        // Looks the list up by id and delegates, so a missing row fails the test rather than
        // giving null.
        return row((RecyclerView) activity.findViewById(listId), text);
    }

    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // Failing with the list's whole text shows which rows were there when the expected one was
        // missing.
        throw new AssertionError("no row " + text + "\n" + Host.text(list));
    }

    @Test
    public void theArticleIsTheServersPageWithTheTwoNewestRepliesAndMore() throws Exception {
        Activity detail = article("9501", "发动机故障灯亮了还能开吗？");
        String url = shadowOf((WebView) detail.findViewById(R.id.wv_know)).getLastLoadedUrl();
        // The WebView was pointed at the server's detail page for this id, the same URL passed in
        // as the share link.
        assertTrue(url, url.startsWith(Host.server().baseUrl() + "api/doc/knowledge/knowledgeDetail.api?") && url.contains("knowledgeId=9501"));
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // page as one token.
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page, page.contains("发动机故障灯亮了还能开吗？") && page.contains("故障灯常亮时应尽快到店检测"));
        }
        // The more-replies row appears once the reply list loads. Beside it only the two newest
        // replies are listed and the older third is not.
        assertTrue(Ui.listed(detail, "查看更多评论", 5000));
        String rows = rows(detail);
        assertTrue(rows, rows.contains("车迷") && rows.contains("小王") && !rows.contains("老司机"));
    }

    @Test
    public void onlyTheMoreRowOpensAllReplies() throws Exception {
        Activity detail = article("9501", "发动机故障灯亮了还能开吗？");
        assertTrue(Ui.listed(detail, "查看更多评论", 5000));
        row(detail, R.id.rv_reply, "小王").performClick();
        // Tapping an ordinary reply starts no activity; only the more row opens the full list,
        // carrying the article id.
        assertNull("a reply row opens nothing", shadowOf(detail).getNextStartedActivity());
        row(detail, R.id.rv_reply, "查看更多评论").performClick();
        Intent all = shadowOf(detail).getNextStartedActivity();
        assertEquals(ReplayActivity.class.getName(), all.getComponent().getClassName());
        assertEquals("9501", all.getStringExtra("knowId"));
    }

    @Test
    public void likingAReplyNeedsLoginThenCountsOnce() throws Exception {
        Activity detail = article("9501", "发动机故障灯亮了还能开吗？");
        assertTrue(Ui.listed(detail, "小王", 5000));
        row(detail, R.id.rv_reply, "小王").findViewById(R.id.tv_praise).performClick();
        // Logged out, the like tap opens the login screen instead of counting.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        Host.login("13800008002");
        detail = article("9501", "发动机故障灯亮了还能开吗？");
        assertTrue(Ui.listed(detail, "小王", 5000));
        View praise = row(detail, R.id.rv_reply, "小王").findViewById(R.id.tv_praise);
        // The count is read by dropping every non-digit from the label, so a label holding 12
        // among other characters reads as 12.
        int before = Integer.parseInt(((android.widget.TextView) praise).getText().toString().replaceAll("\\D", ""));
        praise.performClick();
        // detail is reassigned above, so a lambda cannot capture it; this effectively final copy
        // is what the wait reads.
        Activity shown = detail;
        assertTrue(Host.waitFor(() -> Host.text(row(shown, R.id.rv_reply, "小王")).contains(String.valueOf(before + 1)), 5000));

        // the server keeps the like: a new visit shows the count and a second tap sends nothing
        Activity again = article("9501", "发动机故障灯亮了还能开吗？");
        assertTrue(Ui.listed(again, "小王", 5000));
        View praise2 = row(again, R.id.rv_reply, "小王").findViewById(R.id.tv_praise);
        assertTrue(Host.text(praise2).contains(String.valueOf(before + 1)));
        praise2.performClick();
        // The second tap on the reloaded screen is given time to act, yet the count stays one
        // higher than before.
        Host.settle();
        assertTrue(Host.text(praise2).contains(String.valueOf(before + 1)));
    }

    @Test
    public void postingAReplyNeedsLoginAndTextThenShowsIt() throws Exception {
        Activity detail = article("9504", "洗车的正确频率");
        detail.findViewById(R.id.tv_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_reply)).setText("多久洗一次好？");
        dialog.findViewById(R.id.tv_reply).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        Host.login("13800008003");
        Activity logged = article("9504", "洗车的正确频率");
        logged.findViewById(R.id.tv_reply).performClick();
        Dialog reply = ShadowDialog.getLatestDialog();
        EditText editor = (EditText) reply.findViewById(R.id.et_reply);
        // Text of only spaces counts as empty: a toast refuses it and the dialog stays open.
        editor.setText("   ");
        reply.findViewById(R.id.tv_reply).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(reply.isShowing());

        editor.setText("两周洗一次刚好");
        reply.findViewById(R.id.tv_reply).performClick();
        // A posted reply raises a success toast, closes the dialog and appears in the list.
        assertTrue(Host.waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(!reply.isShowing());
        assertTrue(Ui.listed(logged, "两周洗一次刚好", 5000));
    }

    @Test
    public void sharingOffersTheShareSheetStandIn() throws Exception {
        Activity detail = article("9503", "电瓶亏电的常见原因");
        // The previous latest dialog is kept so the wait can tell the share sheet from any dialog
        // shown before it.
        Dialog before = ShadowDialog.getLatestDialog();
        detail.findViewById(R.id.iv_share).performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog share = ShadowDialog.getLatestDialog();
        View leaf = share.getWindow().getDecorView();
        // Descends through first children to a leaf view of the sheet and taps it; the sheet
        // answers with a toast instead of sharing.
        while (leaf instanceof android.view.ViewGroup && ((android.view.ViewGroup) leaf).getChildCount() > 0) {
            leaf = ((android.view.ViewGroup) leaf).getChildAt(0);
        }
        leaf.performClick();
        assertEquals("暂不支持分享", ShadowToast.getTextOfLatestToast());
    }
}
