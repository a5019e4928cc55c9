/*
 * Drives the mall goods list under Robolectric. Mall opens the list for a category id against the
 * server that Host starts, and Views finds and taps views by the text they show. Host.settle or
 * Host.waitFor lets each asynchronous reload land before the next assertion. Three tests apply a
 * filter, assert which goods names leave the window, then delete the filter's chip and wait for a
 * dropped name to return; the other three check that a tap starts the right activity with the
 * right extra. The h2400dp qualifier gives a tall window, so more rows are laid out for the text
 * lookups to reach.
 */
package com.elleto.o2oautozibutler.mall;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.CartActivity;
import com.elleto.o2oautozibutler.mall.article.MallGoodsArticleActivity;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.search.view.SearchActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;

import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The goods list, its filters, its links and the attribute drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MallListTest {

    /**
     * The chip's text sits below the row that owns the delete button, so the loop climbs parents
     * from the match until an ancestor holds tv_select_del. The chip must be showing, since a null
     * from Views.find is used at once.
     */
    private static void chipDelete(Activity list, String chip) {
        View row = Views.find(list.findViewById(R.id.rv_select), chip);
        while (row.findViewById(R.id.tv_select_del) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_select_del).performClick();
        // Settling lets the list reload without that filter before callers assert on it.
        Host.settle();
    }

    @Test
    public void brandSortPriceFilterAndChips() throws Exception {
        Activity list = Mall.list("5001");
        // Views.shows polls for up to 5 s, so the first row's arrival marks the page as loaded
        // before the whole-window text is read.
        assertTrue(Views.shows(list, "铱金火花塞"));
        String all = Views.screen(list);
        assertTrue(all, all.contains("美孚1号") && all.contains("超凡喜力") && all.contains("机油滤清器"));
        assertFalse(all.contains("雨刮片"));
        // the seeded goods fit one page: no pull-up past it; a pull-down reloads the page
        PullToRefreshBase<?> pull = list.findViewById(R.id.rv_list);
        assertFalse(pull.pullToRefresh(false));
        assertTrue(pull.pullToRefresh(true));
        // The pull-down reload is asynchronous; settling first keeps the row check from seeing the
        // list mid-refresh.
        Host.settle();
        assertTrue(Views.shows(list, "铱金火花塞"));

        Views.tap(list, "排序");
        Views.tapIn(Views.popup(), "价格从低到高");
        assertTrue(Views.shows(list, "价格从低到高"));
        String sorted = Views.screen(list);
        // Screen text follows layout order, so the chained indexOf checks fix the sorted sequence
        // 机油滤清器, 铱金火花塞, 超凡喜力, 美孚1号.
        assertTrue(sorted, sorted.indexOf("机油滤清器") < sorted.indexOf("铱金火花塞")
                && sorted.indexOf("铱金火花塞") < sorted.indexOf("超凡喜力") && sorted.indexOf("超凡喜力") < sorted.indexOf("美孚1号"));

        Views.tap(list, "品牌");
        Views.tapIn(Views.popup(), "壳牌");
        // The brand choice reloads the list asynchronously, so the test polls for up to 3 s for
        // 美孚1号 to leave before checking that 超凡喜力 stayed. Deleting the 壳牌 chip must bring 美孚1号
        // back.
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("美孚1号"), 3000));
        assertTrue(Views.screen(list).contains("超凡喜力"));
        chipDelete(list, "壳牌");
        assertTrue(Views.shows(list, "美孚1号"));

        Views.tap(list, "筛选");
        View filter = Views.popup();
        ((EditText) filter.findViewById(R.id.et_min_price)).setText("100");
        // Only a minimum of 100 is entered, so the range chip reads "100 - " with an open upper
        // end. 机油滤清器, first in the ascending sort above, is the one that must drop out.
        filter.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("机油滤清器"), 3000));
        String priced = Views.screen(list);
        assertTrue(priced, priced.contains("100 - ") && priced.contains("美孚1号") && priced.contains("铱金火花塞"));
    }

    @Test
    public void categoryTabAndFreeShipping() throws Exception {
        Host.server();
        // No sonCategoryId extra is put, so the list opens across categories and shows 防冻液 and
        // 美孚1号 together.
        Activity list = Host.start(new Intent(RuntimeEnvironment.getApplication(), MallListActivity.class));
        assertTrue(Views.shows(list, "防冻液"));
        assertTrue(Views.screen(list).contains("美孚1号"));

        Views.tap(list, "分类");
        // The category panel holds a parent column and a sons' column. Choosing 汽车用品 refills the
        // sons, and then 防冻液 is tapped in the same panel view.
        View panel = Views.popup();
        Views.tapIn(panel, "汽车用品");
        Host.pass(100); // the sons' column lays out again
        Views.tapIn(panel, "防冻液");
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("雨刮片"), 3000));
        assertTrue(Views.screen(list).contains("壳牌长效防冻液"));
        chipDelete(list, "防冻液");
        assertTrue(Views.shows(list, "美孚1号"));

        Views.tap(list, "筛选");
        View filter = Views.popup();
        ((CheckBox) filter.findViewById(R.id.cb_freight_set)).setChecked(true);
        // Confirming with cb_freight_set checked must keep 雨刮片 and show 包邮, while dropping 防冻液 and
        // 机油滤清器.
        filter.findViewById(R.id.tv_confirm).performClick();
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("防冻液"), 3000));
        String free = Views.screen(list);
        assertTrue(free, free.contains("包邮") && free.contains("雨刮片") && !free.contains("机油滤清器"));
    }

    @Test
    public void attributeDrawerNarrowsTheList() throws Exception {
        Activity list = Mall.list("5101");
        assertTrue(Views.shows(list, "超凡喜力"));
        assertTrue(Views.screen(list).contains("美孚1号"));
        // Category 5101 shows both 超凡喜力 and 美孚1号. Tapping 粘度 in rv_attributes opens the drawer
        // whose values sit in menu_content_right.
        Views.tapIn(list.findViewById(R.id.rv_attributes), "粘度");
        Views.frames(list, 1000); // the drawer slides open
        Views.tapIn(list.findViewById(R.id.menu_content_right), "0W-20");
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("美孚1号"), 3000));
        // Choosing 0W-20 both drops 美孚1号 and adds a 0W-20 chip to rv_select, which chipDelete then
        // removes.
        assertTrue(Views.find(list.findViewById(R.id.rv_select), "0W-20") != null);
        chipDelete(list, "0W-20");
        assertTrue(Views.shows(list, "美孚1号"));
    }

    @Test
    public void rowOpensGoodsAndPushBarOpensArticles() throws Exception {
        Activity list = Mall.list("5101");
        assertTrue(Views.shows(list, "机油怎么选"));
        // Tapping the name clicks its row, and the goods detail must receive that row's goods id
        // 7001 under "id", the key Mall.goods also uses.
        Views.tap(list, "美孚1号");
        Activity goods = Host.next(list);
        assertEquals(MallGoodsInfoActivity.class, goods.getClass());
        assertEquals("7001", goods.getIntent().getStringExtra("id"));

        // The push bar opens the articles screen with the list's own category id, 5101, under
        // "categoryId".
        list.findViewById(R.id.ll_push).performClick();
        Activity articles = Host.next(list);
        assertEquals(MallGoodsArticleActivity.class, articles.getClass());
        assertEquals("5101", articles.getIntent().getStringExtra("categoryId"));
    }

    @Test
    public void searchOpensTheListOfTheWord() throws Exception {
        Activity list = Mall.list("5201");
        // The search bar's tvSeach only opens SearchActivity; the word is typed there.
        Mall.searchBar(list).tvSeach.performClick();
        Activity search = Host.next(list);
        assertEquals(SearchActivity.class, search.getClass());
        EditText word = search.findViewById(R.id.et_seach);
        word.setText("机油");
        // IME_ACTION_SEARCH acts as the keyboard's search key and starts a new MallListActivity
        // for the word, which must show 机油 goods but not 防冻液.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = Host.next(search);
        assertEquals(MallListActivity.class, found.getClass());
        assertTrue(Views.shows(found, "机油滤清器"));
        String shown = Views.screen(found);
        assertTrue(shown, shown.contains("美孚1号") && !shown.contains("防冻液"));
    }

    @Test
    public void cartIsLoginGatedAndShowsTheCount() throws Exception {
        Host.server();
        Activity list = Mall.list("5201");
        // Before any login, the cart entry on the list leads to LoginActivity instead of the cart.
        Views.tap(list, "购物车");
        assertEquals(LoginActivity.class, Host.next(list).getClass());

        Host.login("13800011001");
        Activity goods = Mall.goods("7005");
        goods.findViewById(R.id.textview_add_to_cart).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(((TextView) goods.findViewById(R.id.tv_cart_number)).getText().toString()), 3000));

        // A list opened after goods 7005 was added must read the same count of 1 into the search
        // bar's tvCartNum, and the cart entry then opens CartActivity.
        Activity again = Mall.list("5201");
        assertTrue(Host.waitFor(() -> "1".equals(Mall.searchBar(again).tvCartNum.getText().toString()), 3000));
        Views.tap(again, "购物车");
        assertEquals(CartActivity.class, Host.next(again).getClass());
    }
}
