/*
 * Robolectric tests of the car picker in the goods list's right drawer: brand, series, year and
 * model selection, the touch letter index, the login check on the my-car tab, and filtering by a
 * saved car. Each test opens the list with Mall.list, opens the drawer and waits for its
 * animation. It then checks the picked-car label and which goods the list still shows.
 */
package com.elleto.o2oautozibutler.car;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.Mall;
import com.elleto.o2oautozibutler.mall.Views;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The car picker in the goods list's drawer. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CarPickerTest {

    /**
     * The picked car appears in this label, which the tests poll until the expected model and year
     * show up.
     */
    private static String car(Activity list) {
        return ((TextView) list.findViewById(R.id.tv_car_name)).getText().toString();
    }

    @Test
    public void brandSeriesYearModelFiltersTheList() throws Exception {
        Activity list = Mall.list("5001");
        assertTrue(Views.shows(list, "机油滤清器"));
        list.findViewById(R.id.tv_select_car).performClick();
        Views.frames(list, 1000); // the drawer slides open
        assertTrue(Views.shows(list, "宝马"));
        // The drawer layout is the parent of the right menu, so its open state is checked on that
        // gravity.
        assertTrue(((DrawerLayout) list.findViewById(R.id.menu_content_right).getParent()).isDrawerOpen(Gravity.RIGHT));

        Views.tapIn(list.findViewById(R.id.menu_content_right), "宝马");
        assertTrue(Views.shows(list, "宝马3系"));
        Views.tapIn(list.findViewById(R.id.menu_content_right), "宝马3系");
        assertTrue(Views.shows(list, "宝马320Li"));
        // Both 宝马3系 models are listed before any year is chosen.
        assertTrue(Views.screen(list).contains("宝马325Li"));

        Views.tap(list, "全部年款");
        Views.tapIn(Views.popup(), "2018款");
        // Choosing 2018款 in the year popup removes 宝马320Li, so the model list is filtered by year.
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("宝马320Li"), 3000));
        Views.tapIn(list.findViewById(R.id.menu_content_right), "宝马325Li");

        // The label joins model and year with a space.
        assertTrue(Host.waitFor(() -> car(list).contains("宝马325Li 2018款"), 3000));
        Views.frames(list, 1000);
        assertFalse(((DrawerLayout) list.findViewById(R.id.menu_content_right).getParent()).isDrawerOpen(Gravity.RIGHT));
        // Picking the car closes the drawer and refilters the goods: the oil filter goes and the
        // spark plug stays.
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("机油滤清器"), 3000));
        assertTrue(Views.screen(list).contains("铱金火花塞"));

        // Deleting the car brings back the unfiltered list and the select button.
        list.findViewById(R.id.tv_car_delete).performClick();
        assertTrue(Views.shows(list, "机油滤清器"));
        assertTrue(list.findViewById(R.id.tv_select_car).isShown());
    }

    @Test
    public void letterIndexShowsTheTouchedLetter() throws Exception {
        Activity list = Mall.list("5001");
        list.findViewById(R.id.tv_select_car).performClick();
        Views.frames(list, 1000);
        assertTrue(Views.shows(list, "丰田"));
        // A touch at 0.6 of the bar's height lands between 0.5 and 0.75 of it.
        View bar = list.findViewById(R.id.indexBarView);
        // letters A B D F: the third quarter is D
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, bar.getHeight() * 0.6f, 0));
        TextView letter = list.findViewById(R.id.textview_char);
        assertEquals("D", letter.getText().toString());
        assertEquals(View.VISIBLE, letter.getVisibility());
        // The letter hint hides itself within 1600 ms of clock time, with no touch-up event sent.
        Host.pass(1600);
        assertEquals(View.GONE, letter.getVisibility());
    }

    @Test
    public void myCarNeedsLogin() throws Exception {
        Activity list = Mall.list("5001");
        list.findViewById(R.id.tv_select_car).performClick();
        Views.frames(list, 1000);
        list.findViewById(R.id.rb_my_car).performClick();
        Host.settle();
        // Without a login the my-car tab shows a toast and asks to start LoginActivity, while the
        // all-cars panel stays visible.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Host.next(list).getClass());
        assertEquals(android.view.View.VISIBLE, list.findViewById(R.id.fl_sel_all).getVisibility());
    }

    @Test
    public void oneOfMyCarsFiltersTheList() throws Exception {
        Host.server();
        Host.login("13800011002");
        // The car is saved straight through the app's HTTP API after logging in; the
        // AtomicReference holds the reply, which the test polls for before opening the list.
        AtomicReference<BaseBean> saved = new AtomicReference<>();
        HttpRequest.ApiMyCarUserCheckedSaveMyCar(HttpPostParams.paramApiMyCarUserCheckedSaveMyCar("", "粤B11002", "0", "8306", "", "", "", ""))
                .subscribe(saved::set);
        assertTrue(Host.waitFor(() -> saved.get() != null, 3000));

        Activity list = Mall.list("5001");
        assertTrue(Views.shows(list, "铱金火花塞"));
        list.findViewById(R.id.tv_select_car).performClick();
        Views.frames(list, 1000);
        list.findViewById(R.id.rb_my_car).performClick();
        assertTrue(Views.shows(list, "粤B11002"));
        Views.tapIn(list.findViewById(R.id.rv_my_car), "粤B11002");
        // Tapping the saved plate sets the label to that car and refilters: the spark plug goes
        // and the oil filter stays, the opposite of the 宝马325Li case.
        assertTrue(Host.waitFor(() -> car(list).contains("帕萨特 2017款"), 3000));
        assertTrue(Host.waitFor(() -> !Views.screen(list).contains("铱金火花塞"), 3000));
        assertTrue(Views.screen(list).contains("机油滤清器"));
    }
}
