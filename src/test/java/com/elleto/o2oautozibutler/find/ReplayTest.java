/*
 * Robolectric tests of the all-replies screen (ReplayActivity). The first test posts eleven
 * replies through HttpRequest and opens the article detail. It then follows the detail's
 * more-comments row into ReplayActivity and checks that rows arrive ten a page through pull-up and
 * pull-down on its PullToRefreshBase list. The second test checks that a praise tap while logged
 * out starts LoginActivity, and that once logged in the tap raises the shown count by one. The
 * list and count helpers read the pull_rv list and its adapter, and the waits poll them.
 */
package com.elleto.o2oautozibutler.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.find.view.ReplayActivity;
import com.elleto.o2oautozibutler.home.Ui;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReplayTest {

    /**
     * The cast to the generic PullToRefreshBase type cannot be checked at run time, hence the
     * suppression.
     */
    @SuppressWarnings("unchecked")
    private static PullToRefreshBase<RecyclerView> list(Activity all) {
        return (PullToRefreshBase<RecyclerView>) all.findViewById(R.id.pull_rv);
    }

    /**
     * Counts the rows the adapter holds, not the rows laid out, so rows scrolled off the screen
     * count too.
     */
    private static int count(Activity all) {
        return list(all).getRefreshableView().getAdapter().getItemCount();
    }

    @Test
    public void allRepliesComeTenAPage() throws Exception {
        Host.login("13800008004");
        // eleven readers replied to this article before (the reply dialog's own call)
        AtomicInteger done = new AtomicInteger();
        // Eleven replies are one more than a page of ten, so the second page holds exactly one
        // row.
        for (int i = 1; i <= 11; i++) {
            HttpRequest.AddKnowledgeReplay(HttpPostParams.paramAddKnowledgeReplay("9503", "第" + i + "条回复"))
                    .subscribe(o -> done.incrementAndGet(), e -> { });
            Host.waitFor(() -> false, 0);
        }
        // Both counts below depend on all eleven posts having landed before the detail screen
        // loads its replies.
        assertTrue(Host.waitFor(() -> done.get() == 11, 5000));

        Activity detail = FindDetailTest.article("9503", "电瓶亏电的常见原因");
        assertTrue(Ui.listed(detail, "查看更多评论", 5000));
        FindDetailTest.row(detail, R.id.rv_reply, "查看更多评论").performClick();
        Activity all = Host.next(detail);
        assertEquals(ReplayActivity.class, all.getClass());
        assertTrue(Ui.text(all), Ui.text(all).contains("全部评论"));
        // The first page holds ten rows and includes reply 11; reply 1 is checked only after the
        // next page is loaded.
        assertTrue(Host.waitFor(() -> count(all) == 10, 5000));
        assertTrue(Ui.listed(all, "第11条回复", 100));

        // Here false is the pull-up direction: it loads the next page, so the count goes from 10
        // to 11. The true pull below reloads the first page and brings it back to 10.
        assertTrue(list(all).pullToRefresh(false));
        assertTrue(Host.waitFor(() -> count(all) == 11, 5000));
        assertTrue(Ui.listed(all, "第1条回复", 100));

        assertTrue(list(all).pullToRefresh(true));
        assertTrue(Host.waitFor(() -> count(all) == 10, 5000));
    }

    @Test
    public void likingInAllRepliesNeedsLoginThenCounts() throws Exception {
        Host.server();
        // Starts the screen directly with the knowId extra, without going through the detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplayActivity.class).putExtra("knowId", "9501");
        Activity all = Host.start(intent);
        assertTrue(Ui.shows(all, "老司机", 5000));
        FindDetailTest.row(list(all).getRefreshableView(), "老司机").findViewById(R.id.tv_praise).performClick();
        // The logged-out tap starts LoginActivity instead of sending a like.
        assertEquals(LoginActivity.class.getName(), shadowOf(all).getNextStartedActivity().getComponent().getClassName());

        Host.login("13800008005");
        // A fresh instance is started because the first one was created while logged out.
        Activity logged = Host.start(intent);
        assertTrue(Ui.shows(logged, "老司机", 5000));
        TextView praise = (TextView) FindDetailTest.row(list(logged).getRefreshableView(), "老司机").findViewById(R.id.tv_praise);
        // Every non-digit is stripped, so a text like "(12)" parses as 12. A text with no digit
        // would make parseInt throw.
        int before = Integer.parseInt(praise.getText().toString().replaceAll("\\D", ""));
        praise.performClick();
        // The row is found again on every poll, because the list may rebind and replace the view
        // read before the click.
        assertTrue(Host.waitFor(() -> Host.text(FindDetailTest.row(list(logged).getRefreshableView(), "老司机"))
                .contains(String.valueOf(before + 1)), 5000));
    }
}
