/*
 * Tests the search screen and where each kind of search leads. Service words and service hot words
 * return to the main screen's shop tab, with the shops filtered by them. Part words open
 * MallListActivity with the matching goods, whether the parts type comes from SEARCHTYPE "2" or is
 * chosen in the type dialog. Searching sets the text and fires the editor's search action, as
 * pressing search on the keyboard would. Each result is checked by one shop or item that must show
 * and one that must not.
 */
package com.elleto.o2oautozibutler.search;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.home.Ui;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.search.view.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** The search screen as the home tab's search box opens it. */
    private static Activity searchFromHome(ActivityController<MainActivity> main) throws Exception {
        // Waits for the home tab to load before tapping its search box.
        assertTrue(Ui.shows(main.get(), "深圳 晴", 5000));
        Ui.tap(main.get().getWindow().getDecorView(), "搜索服务、商品");
        Activity search = Host.next(main.get());
        assertEquals(SearchActivity.class, search.getClass());
        return search;
    }

    private static void search(Activity search, String words) {
        EditText editor = (EditText) search.findViewById(R.id.et_seach);
        editor.setText(words);
        // The search action on the editor runs the search, and settle lets the reply arrive.
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Host.settle();
    }

    private static String rows(Activity activity) {
        return Ui.rows(activity.getWindow().getDecorView());
    }

    @Test
    public void serviceWordsOpenTheShopTabWithShopsOfferingThem() throws Exception {
        ActivityController<MainActivity> main = Ui.main(0);
        Activity search = searchFromHome(main);
        // The screen opens on the service type with its hot words already shown, so a short wait
        // is enough.
        assertTrue(Ui.text(search), Ui.text(search).contains("服务") && Ui.listed(search, "换刹车片", 100));
        search(search, "喷漆");
        Ui.toMain(main, search);
        // Service results show on the shop tab, which must now be the checked tab.
        assertTrue(((RadioButton) main.get().findViewById(R.id.tab_shop)).isChecked());
        assertTrue(Ui.listed(main.get(), "精典汽车美容罗湖店", 5000));
        // A shop that does not offer 喷漆 must be filtered out.
        assertFalse(rows(main.get()).contains("车享家福田中心店"));
    }

    @Test
    public void partWordsOpenTheMallList() throws Exception {
        Host.server();
        // SEARCHTYPE "2" opens the screen on the parts type, whose hot words include 空调滤清器.
        Activity search = Host.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra(SearchActivity.SEARCHTYPE, "2"));
        assertTrue(Ui.text(search).contains("配件") && Ui.listed(search, "空调滤清器", 100));
        search(search, "火花塞");
        // A parts search opens the mall list instead of going back to the main screen.
        Activity list = Host.next(search);
        assertEquals(MallListActivity.class, list.getClass());
        assertTrue(Ui.listed(list, "NGK铱金火花塞(4支装)", 5000));
        assertFalse(rows(list).contains("美孚1号全合成机油"));
    }

    @Test
    public void hotKeywordsOpenTheShopTabOrTheMallList() throws Exception {
        ActivityController<MainActivity> main = Ui.main(0);
        Activity search = searchFromHome(main);
        Ui.tap(search.getWindow().getDecorView(), "换电瓶");
        // Tapping a service hot word closes the search screen at once.
        assertTrue(search.isFinishing());
        Ui.toMain(main, search);
        assertTrue(Ui.listed(main.get(), "车享家华强北店", 5000));
        assertFalse(rows(main.get()).contains("途安养车车公庙店"));

        // Set up again before the second screen is started directly, as before each direct start
        // in these tests.
        Host.server();
        search = Host.start(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra(SearchActivity.SEARCHTYPE, "2"));
        Ui.tap(search.getWindow().getDecorView(), "机滤");
        Activity list = Host.next(search);
        // The tapped hot word reaches the list as its keyWords extra.
        assertEquals("机滤", list.getIntent().getStringExtra("keyWords"));
        assertTrue(Ui.listed(list, "博世机油滤清器", 5000));
    }

    @Test
    public void switchingTheTypeSwapsTheHotWordsAndTheSearch() throws Exception {
        ActivityController<MainActivity> main = Ui.main(0);
        Activity search = searchFromHome(main);
        search.findViewById(R.id.search_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // tv_good in the type dialog picks parts; the dialog then closes and the hot words switch
        // from services to parts.
        dialog.findViewById(R.id.tv_good).performClick();
        Host.settle();
        assertFalse(dialog.isShowing());
        assertTrue(Ui.text(search), Ui.text(search).contains("配件"));
        assertTrue(Ui.listed(search, "防冻液", 100));
        assertFalse(rows(search).contains("换电瓶"));

        search(search, "防冻液");
        Activity list = Host.next(search);
        assertEquals(MallListActivity.class, list.getClass());
        assertTrue(Ui.listed(list, "壳牌长效防冻液", 5000));
    }
}
