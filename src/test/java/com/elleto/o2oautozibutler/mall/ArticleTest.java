/*
 * Tests the care articles of a mall category in MallGoodsArticleActivity, and one article's page.
 * The class runs with a tall screen (h2400dp) so more rows are laid out at once. One test checks
 * that pull-up on the article list, which has no second page, leaves the find tab's pull-up
 * working. The other follows a mall list into the articles and then into WebViewActivity, and
 * fetches the loaded URL over HTTP to read the article body.
 */
package com.elleto.o2oautozibutler.mall;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.article.MallGoodsArticleActivity;

import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Care articles of a category, and one article's page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ArticleTest {

    @Test
    public void articlePagingLeavesTheFindTabsListAlone() throws Exception {
        Host.server();
        // The find tab is opened and loaded first, so its list exists before the article screen
        // pages.
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3));
        assertTrue(Views.shows(main, "发动机故障灯亮了还能开吗？"));
        Activity articles = Host.start(new Intent(RuntimeEnvironment.getApplication(), MallGoodsArticleActivity.class).putExtra("categoryId", "5101"));
        assertTrue(Views.shows(articles, "机油怎么选"));
        // the find tab has a second page, the articles have not: its pull-up still works
        PullToRefreshBase<?> know = main.findViewById(R.id.rv_know);
        // true means the pull-up was taken, in contrast with the article list's false below.
        assertTrue(know.pullToRefresh(false));
    }

    @Test
    public void articlesOfTheCategoryAndOneArticlesPage() throws Exception {
        Activity list = Mall.list("5202");
        assertTrue(Views.shows(list, "冬季防冻液更换指南"));
        list.findViewById(R.id.ll_push).performClick();
        Activity articles = Host.next(list);
        assertEquals(MallGoodsArticleActivity.class, articles.getClass());
        assertTrue(Views.shows(articles, "冰点怎么选"));
        assertFalse(Views.screen(articles).contains("机油怎么选"));
        PullToRefreshBase<?> pull = articles.findViewById(R.id.rv_article_list);
        // false because the category's articles fit on one page, so there is nothing further to
        // load.
        assertFalse(pull.pullToRefresh(false));

        Views.tap(articles, "冬季防冻液更换指南");
        Activity web = Host.next(articles);
        assertEquals(WebViewActivity.class, web.getClass());
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The article URL is the server base plus the push-article detail API, carrying id=7502.
        assertTrue(url, url.startsWith(Host.server().baseUrl() + "api/doc/pushArticle/pushArticleDetail.api?") && url.contains("id=7502"));
        // The WebView shadow only records the URL, so the page body is fetched directly to check
        // its content.
        try (InputStream in = new URL(url).openStream()) {
            // With the "\\A" delimiter, next() returns the whole stream as one token; an empty
            // body would throw NoSuchElementException.
            String page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            assertTrue(page, page.contains("防冻液一般两年或四万公里更换一次"));
        }
    }
}
