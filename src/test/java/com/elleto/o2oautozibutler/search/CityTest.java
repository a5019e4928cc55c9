/*
 * Tests the city chooser that the home tab's area label opens. It checks the list grouped by
 * letter with hot and located cities, and the side bar's jump to a letter. Choosing a city stores
 * its area id and name through SPUtils, and a change also sets the SPUtils area-changed flag. The
 * back helper replays the lifecycle MainActivity goes through when the city screen closes; after
 * it, the home tab shows the new city and the flag is clear again.
 */
package com.elleto.o2oautozibutler.search;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import base.lib.util.SPUtils;
import base.lib.widget.SideBar;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.FragmentHomeBinding;
import com.elleto.o2oautozibutler.home.Ui;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.search.view.CityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CityTest {

    /** The city screen as the home tab's area label opens it. */
    private static Activity cityFromHome(ActivityController<MainActivity> main) throws Exception {
        // The home tab is ready once it shows the located city and its weather, 深圳 晴.
        assertTrue(Ui.shows(main.get(), "深圳 晴", 5000));
        // The home fragment is the first in the fragment manager, and its view carries the binding
        // that holds the title bar.
        FragmentHomeBinding home = DataBindingUtil.getBinding(main.get().getSupportFragmentManager().getFragments().get(0).getView());
        home.titlebar.tvArea.performClick();
        Activity city = Host.next(main.get());
        assertEquals(CityActivity.class, city.getClass());
        return city;
    }

    /** The screen's column: app bar, located city, hot-city title, hot cities, list. */
    private static ViewGroup column(Activity city) {
        // The side bar's grandparent is the column; the tests below take its child 1 as the
        // located city and child 3 as the hot cities.
        return (ViewGroup) city.findViewById(R.id.sidrbar).getParent().getParent();
    }

    /** Back on the home tab after the city screen closed. */
    private static void back(ActivityController<MainActivity> main) {
        // Pause, stop, restart and resume is what the main activity goes through when the city
        // screen above it finishes; settle then lets the reload run.
        main.pause().stop().restart().resume();
        Host.settle();
    }

    @Test
    public void listsTheOpenCitiesByLetterWithHotAndLocatedCity() throws Exception {
        Activity city = cityFromHome(Ui.main(0));
        assertTrue(Ui.text(city), Ui.text(city).contains("城市选择") && Ui.text(city).contains("深圳市"));
        assertTrue(Ui.listed(city, "德州市", 5000));
        String rows = Ui.rows(city.getWindow().getDecorView());
        // Each entry is a letter header row followed by its cities in order, one per line, so 上海市
        // and 深圳市 must sit together under S.
        for (String want : new String[]{"B\n北京市", "S\n上海市\n深圳市", "W\n武汉市", "Z\n郑州市"}) {
            assertTrue(want + "\n" + rows, rows.contains(want));
        }
    }

    @Test
    public void choosingACityReloadsTheHomeForIt() throws Exception {
        ActivityController<MainActivity> main = Ui.main(0);
        Activity city = cityFromHome(main);
        assertTrue(Ui.listed(city, "北京市", 5000));
        // Searching only under the side bar's parent, the list area, taps the list row for 北京市.
        Ui.tap(((View) city.findViewById(R.id.sidrbar).getParent()), "北京市");
        assertTrue(city.isFinishing());
        // The choice is stored at once, before the home tab comes back.
        assertEquals("110100", SPUtils.getAreaId());
        back(main);
        assertTrue(Ui.text(main.get()), Ui.shows(main.get(), "车享家北京朝阳店", 5000));
        assertTrue(Ui.text(main.get()).contains("北京市"));
        // The area-changed flag is cleared once the home tab has reloaded for the new city.
        assertFalse(SPUtils.isAreaChanged());
    }

    @Test
    public void choosingTheSameCityOnlyCloses() throws Exception {
        ActivityController<MainActivity> main = Ui.main(0);
        Activity city = cityFromHome(main);
        Ui.tap(column(city).getChildAt(3), "深圳市");   // among the hot cities
        assertTrue(city.isFinishing());
        // Choosing the city already stored sets no flag, so the home tab has nothing to reload.
        assertFalse("no reload asked", SPUtils.isAreaChanged());
    }

    @Test
    public void theLocatedCityIsLookedUpAndChosen() throws Exception {
        ActivityController<MainActivity> main = Ui.main(0);
        assertTrue(Ui.shows(main.get(), "深圳 晴", 5000));
        // Storing another city first makes the located city a change.
        SPUtils.setAreaId("110100");
        SPUtils.setAreaName("北京市");
        Activity city = cityFromHome(main);
        column(city).getChildAt(1).performClick();   // the located city on top
        // The top entry shows the located 深圳市; its area id is looked up first, hence the wait for
        // the screen to finish.
        assertEquals("深圳市", Host.text(column(city).getChildAt(1)).trim());
        assertTrue(Host.waitFor(city::isFinishing, 5000));
        assertEquals("290300", SPUtils.getAreaId());
        // The flag stays set until the home tab is resumed and reloads.
        assertTrue(SPUtils.isAreaChanged());
        back(main);
        assertTrue(Ui.text(main.get()).contains("深圳市"));
    }

    @Test
    public void aLetterJumpsToItsCities() throws Exception {
        Activity city = cityFromHome(Ui.main(0));
        assertTrue(Ui.listed(city, "郑州市", 5000));
        SideBar bar = (SideBar) city.findViewById(R.id.sidrbar);
        // y is the middle of W's slot when the bar's height is split evenly among the letters:
        // (index + 0.5) × height / count; for example, index 2 of 4 letters on a bar 400 high
        // gives 250.
        float y = (Arrays.asList(SideBar.LETTERS).indexOf("W") + 0.5f) * bar.getHeight() / SideBar.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        // A single down event at that height, at x = 5 near the bar's left edge, is enough to
        // jump.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        Host.settle();
        RecyclerView list = Ui.find((View) bar.getParent(), RecyclerView.class);
        int first = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(Ui.text(city), Ui.text(city).contains("武汉市"));
        // The list has scrolled past its first row and shows the W header.
        assertTrue("scrolled down to W", first > 0 && Ui.find(list, "W") != null);
    }
}
