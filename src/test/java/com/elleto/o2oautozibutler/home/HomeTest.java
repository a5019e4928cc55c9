/*
 * Robolectric tests of the home tab of MainActivity, driven through the Ui helpers. Each test
 * builds the main screen with Ui.main(0) and waits, through home, for the nearby-shops header and
 * the weather line. It then taps an entry and checks which activity or tab opens, with which
 * extras, or what the page lists. The city is stored through SPUtils, and changing the stored area
 * then pulling down reloads another city's shops. Intents that switch back to a main-screen tab
 * are handed to the same controller through Ui.toMain. Logged-out taps on the car and insurance
 * entries start LoginActivity; after Host.login a new main screen is built.
 */
package com.elleto.o2oautozibutler.home;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import base.lib.util.SPUtils;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.FragmentHomeBinding;
import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.search.view.CityActivity;
import com.elleto.o2oautozibutler.search.view.SearchActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarManageActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.pulltofresh.PullToRefreshBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The header gets only 100 ms, so it must already be shown when Ui.main returns; the weather
     * line is awaited up to 5 s. Because && short-circuits, a missing header fails without waiting
     * for the weather.
     */
    private MainActivity home(ActivityController<MainActivity> main) {
        assertTrue(Ui.shows(main.get(), "附近门店", 100) && Ui.shows(main.get(), "深圳 晴", 5000));
        return main.get();
    }

    @Test
    public void firstRunFindsTheLocatedCityAndShowsItsHome() throws Exception {
        MainActivity main = home(Ui.main(0));
        // The located city is written to SPUtils as both an area id and a name; the title bar
        // shows the same name.
        assertEquals("290300", SPUtils.getAreaId());
        assertEquals("深圳市", SPUtils.getAreaName());
        // Fragment 0 is the home tab; its binding is read off the fragment's root view to reach
        // the title bar.
        FragmentHomeBinding home = DataBindingUtil.getBinding(main.getSupportFragmentManager().getFragments().get(0).getView());
        assertEquals("深圳市", home.titlebar.tvArea.getText().toString());
        String shown = Ui.text(main);
        // On failure, each check prints the missing text together with the whole screen.
        for (String want : new String[]{"暂无违章记录", "您还未添加任何车型", "洗车", "救援", "换电瓶", "更换轮胎", "机油", "防冻液",
                "车享家福田中心店", "途安养车车公庙店"}) {
            assertTrue(want + "\n" + shown, shown.contains(want));
        }
        // Shops are filtered by the located city, so a shop of another area must not appear.
        assertFalse("another city's shop", shown.contains("车享家北京朝阳店"));
    }

    @Test
    public void pullDownReloadsTheHomeOfTheStoredCity() throws Exception {
        MainActivity main = home(Ui.main(0));
        // Changing the stored area alone does not change the page; only the pull-down reload below
        // reads it.
        SPUtils.setAreaId("110100");
        PullToRefreshBase<?> pull = (PullToRefreshBase<?>) main.findViewById(R.id.ptfView);
        assertTrue(pull.pullToRefresh(true));
        assertTrue(Ui.shows(main, "车享家北京朝阳店", 5000));
        assertFalse(Ui.text(main).contains("途安养车车公庙店"));
        // A scroll offset back at 0 means the pulled header has closed after the reload.
        assertTrue("refresh indicator ended", Host.waitFor(() -> pull.getScrollY() == 0, 2000));
    }

    @Test
    public void categoryHotServiceAndAllShopsOpenTheShopTabFiltered() throws Exception {
        ActivityController<MainActivity> controller = Ui.main(0);
        MainActivity main = home(controller);

        // A category tap leaves home through an intent to MainActivity. Ui.toMain delivers it to
        // the same controller as a new intent, which switches to the shop tab.
        Ui.tap(main.getWindow().getDecorView(), "美容");
        Ui.toMain(controller, main);
        assertTrue(((RadioButton) main.findViewById(R.id.tab_shop)).isChecked());
        assertTrue(Ui.listed(main, "精典汽车美容罗湖店", 5000));
        // Ui.rows binds every adapter row, including those off the screen, so the absence is
        // checked over the whole list.
        assertFalse(Ui.rows(main.getWindow().getDecorView()).contains("途安养车车公庙店"));

        // The home tab is selected again before each tap, because Ui.find skips views that are not
        // visible.
        main.findViewById(R.id.tab_home).performClick();
        Host.settle();
        Ui.tap(main.getWindow().getDecorView(), "大保养");
        Ui.toMain(controller, main);
        assertTrue(Ui.listed(main, "途安养车车公庙店", 5000));
        assertFalse(Ui.rows(main.getWindow().getDecorView()).contains("车享家华强北店"));

        // the big tile is the first hot service (洗车, a category)
        main.findViewById(R.id.tab_home).performClick();
        Host.settle();
        // The large tile carries no text of its own, so it is reached as the sibling just before
        // the label in the same parent. If the label were the first child, getChildAt(-1) would
        // return null and the click would throw.
        View label = Ui.find(main.getWindow().getDecorView(), "热门服务");
        ViewGroup column = (ViewGroup) label.getParent();
        column.getChildAt(column.indexOfChild(label) - 1).performClick();
        Ui.toMain(controller, main);
        assertTrue(Ui.listed(main, "车享家华强北店", 5000));
        assertFalse(Ui.rows(main.getWindow().getDecorView()).contains("途安养车车公庙店"));

        main.findViewById(R.id.tab_home).performClick();
        Host.settle();
        // This entry applies no filter, so shops of both categories are listed.
        Ui.tap(main.getWindow().getDecorView(), "全部 >");
        Ui.toMain(controller, main);
        assertTrue(Ui.listed(main, "途安养车车公庙店", 5000) && Ui.listed(main, "车享家华强北店", 100));
    }

    @Test
    public void hotGoodsOpenTheMallListForTheirKeyword() throws Exception {
        MainActivity main = home(Ui.main(0));
        Ui.tap(main.getWindow().getDecorView(), "雨刮片");
        Activity list = Host.next(main);
        assertEquals(MallListActivity.class, list.getClass());
        // The tapped text becomes the list's keyword extra, and the list shows only goods matching
        // it.
        assertEquals("雨刮片", list.getIntent().getStringExtra("keyWords"));
        assertTrue(Ui.text(list), Ui.shows(list, "博世风翼无骨雨刮片(对装)", 5000));
        assertFalse(Ui.text(list).contains("美孚1号全合成机油"));
    }

    @Test
    public void nearbyShopOpensItsDetail() throws Exception {
        MainActivity main = home(Ui.main(0));
        Ui.tap(main.getWindow().getDecorView(), "途安养车车公庙店");
        Activity shop = Host.next(main);
        assertEquals(ShopDetailActivity.class, shop.getClass());
        // The tap carries the shop's id in the shopId extra.
        assertEquals("3002", shop.getIntent().getStringExtra("shopId"));
        assertTrue(Ui.text(shop), Ui.shows(shop, "途安养车车公庙店", 5000));
    }

    @Test
    public void addingTheDefaultCarAsksForLoginThenShowsTheCar() throws Exception {
        Host.server();
        MainActivity main = home(Ui.main(0));
        Ui.tap(main.getWindow().getDecorView(), "添加");
        // getNextStartedActivity removes the intent it returns, so the later check sees only
        // intents started after this one.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Host.login("13800008001");
        // A new controller is built after login, because the first screen was created logged out.
        ActivityController<MainActivity> controller = Ui.main(0);
        main = home(controller);
        Ui.tap(main.getWindow().getDecorView(), "添加");
        ShadowActivity.IntentForResult car = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CarManageActivity.class.getName(), car.intent.getComponent().getClassName());
        // The car screens are started for a result with request code 1000.
        assertEquals(1000, car.requestCode);
        // the user adds a car on the car screens (their own jobs); the home tab reloads when they return
        HttpRequest.ApiMyCarUserCheckedSaveMyCar(HttpPostParams.paramApiMyCarUserCheckedSaveMyCar(
                "0", "粤B12345", "0", "8301", "", "", "", "")).subscribe(o -> { }, e -> { });
        Host.settle();
        // The result is cancelled and carries no data, so the car shown later must come from what
        // the save request stored, read again when the screen pauses and resumes.
        shadowOf(main).receiveResult(car.intent, Activity.RESULT_CANCELED, null);
        controller.pause().resume();
        assertTrue(Ui.text(main), Ui.shows(main, "奥迪A4L 2016款 2.0T 舒适型", 5000));
        // The second text appears once the default car is set.
        assertTrue(Ui.shows(main, "更换", 2000));
    }

    @Test
    public void titleEntriesOpenCitySearchAndMessages() throws Exception {
        MainActivity main = home(Ui.main(0));
        View root = main.getWindow().getDecorView();
        Ui.tap(root, "搜索服务、商品");
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen is opened with search type "1", passed under
        // SearchActivity.SEARCHTYPE.
        assertEquals("1", search.getStringExtra(SearchActivity.SEARCHTYPE));

        FragmentHomeBinding home = DataBindingUtil.getBinding(main.getSupportFragmentManager().getFragments().get(0).getView());
        home.titlebar.tvArea.performClick();
        assertEquals(CityActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        home.titlebar.ivMessage.performClick();
        // The message icon opens no screen; it only shows a toast.
        assertEquals("功能未开通", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void insuranceNeedsLoginThenOpensTheInsuranceSite() throws Exception {
        MainActivity main = home(Ui.main(0));
        Ui.tap(main.getWindow().getDecorView(), "保险");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Host.login("13800008006");
        main = home(Ui.main(0));
        Ui.tap(main.getWindow().getDecorView(), "保险");
        Intent site = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("保险", site.getStringExtra("title"));
        // Only the scheme prefix is checked, which https addresses also pass.
        assertTrue(site.getStringExtra("url").startsWith("http"));
    }
}
