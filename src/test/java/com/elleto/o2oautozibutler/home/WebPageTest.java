/*
 * Robolectric test of a home banner opening WebViewActivity, and of the back key inside it. Back
 * steps through the page history while there is one, and on the first page it finishes the
 * activity. The page history is pushed by hand through the WebView shadow, and the back helper
 * sends the key as a real press would.
 */
package com.elleto.o2oautozibutler.home;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.databinding.FragmentHomeBinding;
import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /**
     * A down and an up event are both sent, because Activity's default back handling acts on the
     * up that follows a tracked down.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Host.settle();
    }

    @Test
    public void bannerOpensItsPageAndBackWalksTheHistory() throws Exception {
        MainActivity main = Ui.main(0).get();
        assertTrue(Ui.shows(main, "深圳 晴", 5000));
        FragmentHomeBinding home = DataBindingUtil.getBinding(main.getSupportFragmentManager().getFragments().get(0).getView());
        // Clicks the first banner page of the view pager.
        home.viewpager.getChildAt(0).performClick();
        Activity web = Host.next(main);
        assertEquals(WebViewActivity.class, web.getClass());
        assertEquals("新用户洗车立减10元", web.getIntent().getStringExtra("title"));
        // The expected URL is built on the same server base that the app was given.
        String banner = Host.server().baseUrl() + "share/banner.html";
        WebView view = (WebView) Ui.find(web.getWindow().getDecorView(), WebView.class);
        assertEquals(banner, shadowOf(view).getLastLoadedUrl());

        // the stand-in WebView keeps no history of its own: record the pages as a browser would
        shadowOf(view).pushEntryToHistory(banner);
        String link = Host.server().baseUrl() + "share/shop.html?id=3001";
        // loadUrl only records the URL; the entry pushed next makes it a second history step.
        view.loadUrl(link);
        shadowOf(view).pushEntryToHistory(link);
        assertEquals(link, view.getUrl());

        back(web);
        assertEquals(banner, view.getUrl());
        // With two history entries, the first back goes back one page and leaves the activity
        // running.
        assertFalse(web.isFinishing());
        back(web);
        assertTrue("back on the first page leaves", web.isFinishing());
    }
}
