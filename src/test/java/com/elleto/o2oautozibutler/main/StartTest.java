/*
 * Tests how the app starts. After its delay the splash hands over to MainActivity with a filled
 * home tab. Back on the splash cancels that handover. Each bottom tab shows its own screen, and
 * the index extra picks the tab to open with. Time is moved forward through Host.pass rather than
 * waited for.
 */
package com.elleto.o2oautozibutler.main;

import android.app.Activity;
import android.content.Intent;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherHandsOverToTheFilledHomeTab() throws Exception {
        Activity splash = Host.launch();
        assertTrue(Host.text(splash.getWindow().getDecorView()).contains("跳过"));
        // The clock is moved 3100 ms ahead, and the handover must have happened by then.
        Host.pass(3100);
        Activity main = Host.next(splash);
        assertEquals(MainActivity.class, main.getClass());
        assertTrue(Host.waitFor(() -> Host.text(main.getWindow().getDecorView()).contains("深圳 晴"), 5000));
        String home = Host.text(main.getWindow().getDecorView());
        assertTrue(home, home.contains("附近门店") && home.contains("车享家福田中心店"));
    }

    @Test
    public void backOnTheSplashOpensNothingLater() throws Exception {
        Host.server();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // After back and full destruction, moving the clock must start nothing; a handover still
        // pending would start MainActivity.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        Host.pass(3100);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void eachBottomTabShowsItsScreen() throws Exception {
        Host.server();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        // tabs and shows are paired by index, so both arrays must stay the same length and in the
        // same order.
        int[] tabs = {R.id.tab_shop, R.id.tab_mall, R.id.tab_find, R.id.tab_user};
        String[] shows = {"离我最近", "保养配件", "轮胎多久需要更换一次？", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Copied into a local because the lambda needs an effectively final value, which
            // shows[i] with a changing i is not.
            String want = shows[i];
            assertTrue(want, Host.waitFor(() -> Host.text(main.getWindow().getDecorView()).contains(want), 3000));
        }
    }

    @Test
    public void indexExtraOpensThatTab() throws Exception {
        Host.server();
        // No tab is clicked here: index 3 alone must select the tab whose list holds this title.
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3));
        assertTrue(Host.waitFor(() -> Host.text(main.getWindow().getDecorView()).contains("发动机故障灯亮了还能开吗？"), 3000));
    }
}
