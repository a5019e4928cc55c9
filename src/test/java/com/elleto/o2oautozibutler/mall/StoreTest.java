/*
 * Drives the supplier store screen opened by Mall.store: its all-goods, home and new-arrivals
 * tabs, the category popup, the car and attribute drawers, the collect toggle, the call button and
 * the cart badge in the search bar. Store 6001 serves the goods checks and 6002 the collect and
 * call checks. Collect state and cart counts are read back by opening fresh store screens, so the
 * expected values must come from the server rather than from an earlier screen.
 */
package com.elleto.o2oautozibutler.mall;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.search.view.SearchActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A store's home, all goods, new arrivals, car filter, collect, call, goods, cart. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class StoreTest {

    /**
     * Reads the collect button's text, which the tests compare with 收藏 and 已收藏 to tell the collect
     * state.
     */
    private static String label(Activity store) {
        return ((TextView) store.findViewById(R.id.tv_store_enshrine)).getText().toString();
    }

    @Test
    public void homeAllGoodsCategoryAndNewArrivals() throws Exception {
        Activity store = Mall.store("6001");
        assertTrue(Views.shows(store, "车配优选旗舰店"));
        assertTrue(Views.shows(store, "126人已收藏"));
        // all goods of this store only
        assertTrue(Views.shows(store, "机油滤清器"));
        String all = Views.screen(store);
        assertTrue(all, all.contains("美孚1号") && all.contains("防冻液") && !all.contains("雨刮片") && !all.contains("火花塞"));

        // The supplier category popup narrows the list to 滤清器专区. The choice reloads
        // asynchronously, hence the waitFor before 机油滤清器 is checked.
        store.findViewById(R.id.tv_supplier_category).performClick();
        Views.tapIn(Views.popup(), "滤清器专区");
        assertTrue(Host.waitFor(() -> !Views.screen(store).contains("美孚1号"), 3000));
        assertTrue(Views.screen(store).contains("机油滤清器"));

        store.findViewById(R.id.rb_store_home).performClick();
        // The home tab's rv_activity is polled until shown before its rows are searched, because
        // the tab switch and its content do not complete within the click.
        assertTrue(Host.waitFor(() -> store.findViewById(R.id.rv_activity).isShown(), 3000));
        assertTrue(Views.find(store.findViewById(R.id.rv_activity), "美孚1号") != null);
        assertTrue(Views.find(store.findViewById(R.id.rv_recommend), "超凡喜力") != null);
        // A recommended row opens the goods detail with that goods' id, which for 超凡喜力 is 7002.
        Views.tapIn(store.findViewById(R.id.rv_recommend), "超凡喜力");
        Activity goods = Host.next(store);
        assertEquals(MallGoodsInfoActivity.class, goods.getClass());
        assertEquals("7002", goods.getIntent().getStringExtra("id"));

        store.findViewById(R.id.rb_store_new).performClick();
        assertTrue(Host.waitFor(() -> Views.find(store.findViewById(R.id.rv_list_new), "防冻液") != null, 3000));
        // Taking the text of rv_list_new alone keeps the order check to the new-arrivals rows:
        // 防冻液, then 机油滤清器, then 美孚1号.
        String fresh = Host.text(store.findViewById(R.id.rv_list_new));
        assertTrue(fresh, fresh.indexOf("防冻液") < fresh.indexOf("机油滤清器") && fresh.indexOf("机油滤清器") < fresh.indexOf("美孚1号"));
    }

    @Test
    public void carFilterNarrowsTheStoreGoods() throws Exception {
        Activity store = Mall.store("6001");
        assertTrue(Views.shows(store, "机油滤清器"));
        store.findViewById(R.id.tv_select_car).performClick();
        Views.frames(store, 1000); // the drawer slides open
        // The drawer is walked in three taps: brand, series, then model. Each tap must find the
        // next level's text in menu_content_right, and the chosen car must drop 机油滤清器 and keep
        // 美孚1号.
        Views.tapIn(store.findViewById(R.id.menu_content_right), "本田");
        Views.tapIn(store.findViewById(R.id.menu_content_right), "雅阁");
        Views.tapIn(store.findViewById(R.id.menu_content_right), "雅阁 2018款");
        assertTrue(Host.waitFor(() -> !Views.screen(store).contains("机油滤清器"), 3000));
        assertTrue(Views.screen(store).contains("美孚1号"));
    }

    @Test
    public void attributeDrawerAndSearchOfTheStore() throws Exception {
        Activity store = Mall.store("6001");
        assertTrue(Views.shows(store, "美孚1号"));
        Views.tapIn(store.findViewById(R.id.rv_attributes), "粘度");
        Views.frames(store, 1000); // the drawer slides open
        // This is the same attribute drawer as on the list screen, but here 0W-20 narrows only
        // this store's goods.
        Views.tapIn(store.findViewById(R.id.menu_content_right), "0W-20");
        assertTrue(Host.waitFor(() -> !Views.screen(store).contains("美孚1号"), 3000));
        assertTrue(Views.screen(store).contains("超凡喜力"));

        Mall.searchBar(store).tvSeach.performClick();
        Activity search = Host.next(store);
        assertEquals(SearchActivity.class, search.getClass());
        assertEquals("2", search.getIntent().getStringExtra(SearchActivity.SEARCHTYPE));
    }

    @Test
    public void collectNeedsLoginThenFollowsTheServer() throws Exception {
        Activity store = Mall.store("6002");
        assertTrue(Views.shows(store, "58人已收藏"));
        store.findViewById(R.id.tv_store_enshrine).performClick();
        Host.settle();
        // Without a login, tapping collect starts LoginActivity and leaves the label at 收藏.
        assertEquals(LoginActivity.class, Host.next(store).getClass());
        assertEquals("收藏", label(store));

        Host.login("13800011004");
        // A fresh store screen after Host.login carries the session. Its tap turns the label to
        // 已收藏 and raises a toast with the same text.
        Activity mine = Mall.store("6002");
        assertTrue(Views.shows(mine, "58人已收藏"));
        mine.findViewById(R.id.tv_store_enshrine).performClick();
        assertTrue(Host.waitFor(() -> "已收藏".equals(label(mine)), 3000));
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());

        Activity again = Mall.store("6002");
        // Reopening shows 59: the collect raised the count by one, and the label comes back as
        // 已收藏. A second tap undoes it, and the next fresh screen shows 58 again.
        assertTrue(Views.shows(again, "59人已收藏"));
        assertEquals("已收藏", label(again));
        again.findViewById(R.id.tv_store_enshrine).performClick();
        assertTrue(Host.waitFor(() -> "收藏".equals(label(again)), 3000));
        assertTrue(Views.shows(Mall.store("6002"), "58人已收藏"));
    }

    @Test
    public void callOpensTheDialerWithTheStorePhone() throws Exception {
        Activity store = Mall.store("6002");
        assertTrue(Views.shows(store, "博世汽配专营店"));
        store.findViewById(R.id.tv_contact_phone).performClick();
        // The call button starts an ACTION_DIAL intent carrying the store's phone as a tel: URI,
        // rather than placing the call.
        Intent dial = shadowOf(store).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-86000002", dial.getDataString());
    }

    @Test
    public void cartBadgeShowsTheCountOfTheUser() throws Exception {
        Host.server();
        Host.login("13800011005");
        Activity goods = Mall.goods("7006");
        goods.findViewById(R.id.textview_add_to_cart).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(((TextView) goods.findViewById(R.id.tv_cart_number)).getText().toString()), 3000));
        Activity store = Mall.store("6001");
        // After user 13800011005 adds goods 7006 once, store 6001 must read that same count of 1
        // into the search bar's tvCartNum.
        assertTrue(Host.waitFor(() -> "1".equals(Mall.searchBar(store).tvCartNum.getText().toString()), 3000));
        assertFalse(Views.screen(store).isEmpty());
    }
}
