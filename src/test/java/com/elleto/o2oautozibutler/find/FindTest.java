/*
 * Checks the find tab's article list: pages of three, pulling for the next page until the last,
 * pulling to reload the first page, and tapping an article to open its detail. One test also opens
 * the mall's article list to show that its paging state stays apart from the find tab's.
 */
package com.elleto.o2oautozibutler.find;

import android.app.Activity;
import android.content.Intent;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.find.view.FindDetailActivity;
import com.elleto.o2oautozibutler.home.Ui;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.article.MallGoodsArticleActivity;
import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FindTest {

    private static String rows(Activity activity) {
        return Ui.rows(activity.getWindow().getDecorView());
    }

    @Test
    public void articlesComeThreeAPageAndPagingStopsAtTheLast() throws Exception {
        MainActivity main = Ui.main(3).get();
        assertTrue(Ui.listed(main, "电瓶亏电的常见原因", 5000));
        // The first page holds three articles, so the fourth is absent until the next page loads.
        assertFalse(rows(main).contains("洗车的正确频率"));
        PullToRefreshBase<?> pull = (PullToRefreshBase<?>) main.findViewById(R.id.rv_know);
        // As the assertions below show, pullToRefresh(false) asks for the next page and
        // pullToRefresh(true) reloads from the first; a false return means the pull was not
        // started.
        assertTrue(pull.pullToRefresh(false));
        assertTrue(Ui.listed(main, "洗车的正确频率", 5000));
        assertTrue(rows(main).contains("发动机故障灯亮了还能开吗？"));
        // Waits for the list to scroll back to zero, which marks the end of the load, before
        // pulling again; after the second page no further page is offered.
        assertTrue("refresh ended", Host.waitFor(() -> pull.getScrollY() == 0, 2000));
        assertFalse("no page after the last", pull.pullToRefresh(false));

        assertTrue(pull.pullToRefresh(true));
        // Reloading keeps only the first page, so the fourth article drops out while the first
        // stays.
        assertTrue(Host.waitFor(() -> !rows(main).contains("洗车的正确频率"), 5000));
        assertTrue(rows(main).contains("发动机故障灯亮了还能开吗？"));
    }

    @Test
    public void theMallArticleListDoesNotStopTheFindTabsPaging() throws Exception {
        MainActivity main = Ui.main(3).get();
        assertTrue(Ui.listed(main, "电瓶亏电的常见原因", 5000));
        // the parts mall's article list of one category: a single page, so it is its last
        Activity articles = Host.start(new Intent(RuntimeEnvironment.getApplication(), MallGoodsArticleActivity.class)
                .putExtra("categoryId", "5001"));
        assertTrue(Ui.listed(articles, "机油怎么选？一文看懂粘度标号", 5000));
        PullToRefreshBase<?> pull = (PullToRefreshBase<?>) main.findViewById(R.id.rv_know);
        // The mall list reaching its last page must not stop the find tab from loading its second.
        assertTrue(pull.pullToRefresh(false));
        assertTrue(Ui.listed(main, "洗车的正确频率", 5000));
    }

    @Test
    public void anArticleOpensItsDetail() throws Exception {
        MainActivity main = Ui.main(3).get();
        assertTrue(Ui.listed(main, "轮胎多久需要更换一次？", 5000));
        Ui.tap(main.getWindow().getDecorView(), "轮胎多久需要更换一次？");
        Activity detail = Host.next(main);
        assertEquals(FindDetailActivity.class, detail.getClass());
        // The detail gets the tapped article's id, its title and a share link on the test server.
        assertEquals("9502", detail.getIntent().getStringExtra("knowId"));
        assertEquals("轮胎多久需要更换一次？", detail.getIntent().getStringExtra("knowTitle"));
        assertTrue(detail.getIntent().getStringExtra("knowShareWxUrl").startsWith(Host.server().baseUrl()));
    }
}
