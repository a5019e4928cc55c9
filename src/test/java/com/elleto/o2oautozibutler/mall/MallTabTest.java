/*
 * Opens MainActivity on tab index 0, switches to the mall tab and checks the category column. 机油's
 * sons show at the start, and 汽车用品's sons, such as 雨刮片, appear only after it is tapped, replacing
 * the first set. Tapping a son then starts MallListActivity with that son's goods only.
 */
package com.elleto.o2oautozibutler.mall;

import android.app.Activity;
import android.content.Intent;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The mall tab's categories and a sub-category's goods list. */
@RunWith(RobolectricTestRunner.class)
public class MallTabTest {

    @Test
    public void categoryRowShowsItsSonsAndASonOpensItsGoods() throws Exception {
        Host.server();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        main.findViewById(R.id.tab_mall).performClick();
        assertTrue(Views.shows(main, "机油"));
        assertFalse(Views.screen(main).contains("雨刮片"));

        Views.tap(main, "汽车用品");
        assertTrue(Views.shows(main, "雨刮片"));
        assertFalse(Views.screen(main).contains("机滤"));

        Views.tap(main, "雨刮片");
        // Host.next builds the activity the tap started. Its list must show 博世风翼无骨雨刮片 but not
        // 壳牌长效防冻液.
        Activity list = Host.next(main);
        assertEquals(MallListActivity.class, list.getClass());
        assertTrue(Views.shows(list, "博世风翼无骨雨刮片"));
        assertFalse(Views.screen(list).contains("壳牌长效防冻液"));
    }
}
