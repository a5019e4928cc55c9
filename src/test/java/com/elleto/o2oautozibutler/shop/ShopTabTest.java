/*
 * Robolectric tests that drive the shop tab of the main activity the way a user would, then read
 * back the text the shop list shows. Every test except the first reaches the tab through
 * Screens.shopTab; the first starts from the launcher and taps the tab itself. Most tests then act
 * on the pull view, the filter strip, a list row, the toolbar or the address row. List loads
 * finish asynchronously, so each test waits on the list text with Host.waitFor instead of checking
 * it straight away. On the strip, Screens.openTab(strip, tab, level) opens a tab's menu and
 * Screens.choose picks an entry, and the tab's own TextView at strip.getChildAt(tab) is expected
 * to take the chosen label.
 */
package com.elleto.o2oautozibutler.shop;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;
import com.elleto.o2oautozibutler.shop.main.view.ShopMapActivity;
import com.elleto.o2oautozibutler.shop.servicedetail.view.ServiceDetailActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ShopTabTest {

    @Test
    public void launcherShopTabListsNearbyShopsWithTheirServices() throws Exception {
        Activity splash = Host.launch();
        // Lets 3100 ms of clock pass so that the splash screen hands over to the next activity,
        // which the following assertion expects to be MainActivity.
        Host.pass(3100);
        Activity main = Host.next(splash);
        assertEquals(MainActivity.class, main.getClass());
        main.findViewById(R.id.tab_shop).performClick();
        RecyclerView rv = Screens.list(main);
        // The first load after launch gets a 5000 ms limit, longer than the 3000 ms used once the
        // tab is already open.
        assertTrue(Host.waitFor(() -> Screens.allText(rv).contains("途安养车车公庙店"), 5000));
        String rows = Screens.allText(rv);
        assertTrue(rows, rows.contains("车享家福田中心店") && rows.contains("精典汽车美容罗湖店") && rows.contains("车享家华强北店"));
        // No row may contain this city name, so shops of that other city must stay out of the
        // list.
        assertFalse(rows, rows.contains("北京"));
        // a shop of four services shows two of them and "还有二种选择"
        assertTrue(rows, rows.contains("普通洗车") && rows.contains("精致洗车") && rows.contains("还有二种选择"));
        // The located address is searched for in the whole window, because it sits outside the
        // RecyclerView.
        assertTrue(Host.text(main.getWindow().getDecorView()).contains("深南大道1000号"));
    }

    @Test
    public void pullUpAddsTheNextPageUntilTheLast() throws Exception {
        Activity main = Screens.shopTab();
        PullToRefreshBase<?> pull = main.findViewById(R.id.pull_view);
        RecyclerView rv = Screens.list(main);
        // A shop that only the second page carries must be absent before any paging.
        assertFalse(Screens.allText(rv).contains("光明车友之家"));
        // false asks for a pull-up, and the call returns true only when a load is started.
        assertTrue(pull.pullToRefresh(false));
        assertTrue(Host.waitFor(() -> Screens.allText(rv).contains("光明车友之家"), 3000));
        String rows = Screens.allText(rv);
        // Rows of the first page must still be there, so the new page is appended rather than
        // swapped in.
        assertTrue(rows, rows.contains("车享家福田中心店") && rows.contains("大运汽车服务店"));
        // the last page came: a pull-up does nothing, a pull-down starts from page 1 again
        assertFalse(pull.pullToRefresh(false));
        assertTrue(pull.pullToRefresh(true));
        // Waiting until the second-page shop is gone shows that the list was replaced by page 1
        // again.
        assertTrue(Host.waitFor(() -> !Screens.allText(rv).contains("光明车友之家"), 3000));
    }

    @Test
    public void serviceFilterShowsOnlyShopsOfferingIt() throws Exception {
        Activity main = Screens.shopTab();
        ViewGroup strip = main.findViewById(R.id.expandtab_view);
        // Tab 0 has two levels: index 0 picks the category and index 1 then picks the service
        // within it.
        Screens.choose(Screens.openTab(strip, 0, 0), "轮胎");
        Screens.choose(Screens.openTab(strip, 0, 1), "四轮定位");
        RecyclerView rv = Screens.list(main);
        // A shop that does not offer the chosen service leaving the list marks the end of the
        // reload.
        assertTrue(Host.waitFor(() -> !Screens.allText(rv).contains("车享家福田中心店"), 3000));
        String rows = Screens.allText(rv);
        assertTrue(rows, rows.contains("途安养车车公庙店") && !rows.contains("车享家华强北店"));
        assertEquals("四轮定位", ((TextView) strip.getChildAt(0)).getText().toString());
    }

    @Test
    public void distanceSortAndChainFiltersNarrowTheList() throws Exception {
        Activity main = Screens.shopTab();
        ViewGroup strip = main.findViewById(R.id.expandtab_view);
        RecyclerView rv = Screens.list(main);

        // Tab 1 holds the distance choices, and a 1 km limit drops the farther shops.
        Screens.choose(Screens.openTab(strip, 1, 0), "1km");
        assertTrue(Host.waitFor(() -> !Screens.allText(rv).contains("途安养车")
                && Screens.allText(rv).contains("车享家福田中心店"), 3000));

        // 全城 lifts the distance limit first, otherwise the 1 km filter would still hide shops
        // while the chain filter is checked.
        Screens.choose(Screens.openTab(strip, 1, 0), "全城");
        // Tab 3 also has two levels: the first picks a group (chains or qualifications) and the
        // second picks an entry of that group.
        Screens.choose(Screens.openTab(strip, 3, 0), "连锁列表");
        Screens.choose(Screens.openTab(strip, 3, 1), "途安养车");
        assertTrue(Host.waitFor(() -> !Screens.allText(rv).contains("车享家")
                && Screens.allText(rv).contains("途安养车车公庙店"), 3000));

        // "全部" of the chain group lifts that filter again; a qualification then narrows it
        Screens.choose(Screens.openTab(strip, 3, 1), "全部");
        assertTrue(Host.waitFor(() -> Screens.allText(rv).contains("车享家华强北店"), 3000));
        Screens.choose(Screens.openTab(strip, 3, 0), "资质列表");
        Screens.choose(Screens.openTab(strip, 3, 1), "二类维修");
        assertTrue(Host.waitFor(() -> !Screens.allText(rv).contains("途安养车")
                && Screens.allText(rv).contains("精典汽车美容罗湖店"), 3000));
    }

    @Test
    public void goodEvaluationFirstPutsTheBestRatedShopOnTop() throws Exception {
        Activity main = Screens.shopTab();
        ViewGroup strip = main.findViewById(R.id.expandtab_view);
        RecyclerView rv = Screens.list(main);
        // In the default order this shop comes first, and good-evaluation sorting is expected to
        // move a different one to the top.
        assertTrue(Host.text(Screens.row(rv, 0)).contains("车享家福田中心店"));
        Screens.choose(Screens.openTab(strip, 2, 0), "好评优先");
        assertTrue(Host.waitFor(() -> Host.text(Screens.row(rv, 0)).contains("途安养车车公庙店"), 3000));
        assertEquals("好评优先", ((TextView) strip.getChildAt(2)).getText().toString());
    }

    @Test
    public void footerExpandsAndCollapsesAShopsServices() throws Exception {
        Activity main = Screens.shopTab();
        RecyclerView rv = Screens.list(main);
        // The item count includes service rows and footers, so it measures how many service rows
        // the expansion adds.
        int before = rv.getAdapter().getItemCount();
        Screens.tapRow(rv, "还有二种选择");
        // The hidden services are two of four, so exactly two rows are added while the footer
        // stays and turns into 收起.
        assertEquals(before + 2, rv.getAdapter().getItemCount());
        String rows = Screens.allText(rv);
        assertTrue(rows, rows.contains("小保养") && rows.contains("换电瓶") && rows.contains("收起"));
        Screens.tapRow(rv, "收起");
        assertEquals(before, rv.getAdapter().getItemCount());
        rows = Screens.allText(rv);
        assertTrue(rows, !rows.contains("收起") && rows.contains("还有二种选择"));
    }

    @Test
    public void rowsOpenTheShopAndTheService() throws Exception {
        Activity main = Screens.shopTab();
        RecyclerView rv = Screens.list(main);
        Screens.tapRow(rv, "车享家华强北店");
        Activity shop = Host.next(main);
        assertEquals(ShopDetailActivity.class, shop.getClass());
        // The extras are read as strings, so shopId and partyId are passed as text, not numbers.
        assertEquals("3004", shop.getIntent().getStringExtra("shopId"));
        assertEquals("2004", shop.getIntent().getStringExtra("partyId"));
        // The list still belongs to main, so after the shop screen has opened, tapping a service
        // row starts a second activity from main.
        Screens.tapRow(rv, "精致洗车");
        Activity service = Host.next(main);
        assertEquals(ServiceDetailActivity.class, service.getClass());
        assertEquals("4002", service.getIntent().getStringExtra("serviceId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapModeTakesTheListedShops() throws Exception {
        Activity main = Screens.shopTab();
        android.support.v7.widget.Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The right toolbar action is triggered through the menu, which switches to the map view.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.action_right, 0));
        Activity map = Host.next(main);
        assertEquals(ShopMapActivity.class, map.getClass());
        List<ShopBean.Shop> shops = (List<ShopBean.Shop>) map.getIntent().getSerializableExtra("shops");
        // The map screen receives the listed shops as one serializable list, and ten are expected
        // after the first load.
        assertEquals(10, shops.size());
    }

    @Test
    public void addressRowRefreshesToTheLatestLocation() throws Exception {
        Activity main = Screens.shopTab();
        TextView address = Screens.find(main.getWindow().getDecorView(), "深南大道1000号");
        // The property is set before the service restarts so that the new fix can report this
        // address; the finally block clears it and restarts the service again so later tests get
        // the default address back.
        System.setProperty("app.location.address", "广东省深圳市福田区华强北路1号");
        try {
            BaseApp.getLocationService().start();
            // Tapping the address row asks for the current location, and the row is then expected
            // to show the new address within 2000 ms.
            address.performClick();
            assertTrue(Host.waitFor(() -> address.getText().toString().equals("广东省深圳市福田区华强北路1号"), 2000));
        } finally {
            System.clearProperty("app.location.address");
            BaseApp.getLocationService().start();
        }
    }
}
