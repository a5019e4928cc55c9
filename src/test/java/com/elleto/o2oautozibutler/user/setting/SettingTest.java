/*
 * Robolectric tests of the settings screen and the user tab around it: cache size and clearing,
 * the update check, feedback, logout, the about page and the customer service call. Here myPage
 * also starts the test server, so each test gets it without calling Host.server() itself. settings
 * taps the gear button from a given main activity and asserts that a SettingActivity opened.
 */
package com.elleto.o2oautozibutler.user.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.user.Ui;
import com.elleto.o2oautozibutler.user.about.AboutActivity;
import com.elleto.o2oautozibutler.user.setting.callback.CallbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import base.lib.util.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static Activity myPage() throws Exception {
        Host.server();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        main.findViewById(R.id.tab_user).performClick();
        Host.settle();
        return main;
    }

    private static Activity settings(Activity main) throws Exception {
        main.findViewById(R.id.imageButton_user_settings).performClick();
        Activity s = Host.next(main);
        assertEquals(SettingActivity.class, s.getClass());
        return s;
    }

    @Test
    public void showAndClearTheCache() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache"))) {
            // 3072 zero bytes put a known 3 KB file into the cache directory before the settings
            // screen reads its size.
            out.write(new byte[3072]);
        }
        Activity s = settings(myPage());
        TextView cache = s.findViewById(R.id.tv_cache);
        // the app's own image cache adds to the 3 KB
        assertTrue(cache.getText().toString(), cache.getText().toString().matches("\\d+\\.\\d\\dKB"));
        s.findViewById(R.id.setting_clearCache).performClick();
        Ui.dialog("确定");
        // After clearing, the shown text switches to the plain 0K form rather than the decimal
        // one.
        assertEquals("0K", cache.getText().toString());
        assertEquals("缓存清理成功", ShadowToast.getTextOfLatestToast());
        // Clearing empties the whole cache directory, including the file this test wrote.
        assertEquals(0, RuntimeEnvironment.getApplication().getCacheDir().list().length);
    }

    @Test
    public void feedbackAndUpdate() throws Exception {
        Activity s = settings(myPage());
        s.findViewById(R.id.setting_checkUpdate).performClick();
        assertEquals("111", ShadowToast.getTextOfLatestToast());
        s.findViewById(R.id.setting_feedback).performClick();
        Activity feedback = Host.next(s);
        assertEquals(CallbackActivity.class, feedback.getClass());
        // An empty submit gives a toast and leaves the screen open; only a non-empty text finishes
        // it.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((TextView) feedback.findViewById(R.id.et_callback)).setText("希望增加夜间服务");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void logoutFromSettings() throws Exception {
        Activity out = settings(myPage());
        // Before login the quit item may be gone or invisible; only VISIBLE would fail.
        assertTrue(out.findViewById(R.id.tv_setting_quit).getVisibility() != View.VISIBLE);
        Host.login("13800013041");
        // A fresh main activity is opened so the settings screen is built after the login.
        Activity s = settings(myPage());
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_setting_quit).getVisibility());
        s.findViewById(R.id.tv_setting_quit).performClick();
        Ui.dialog("确定");
        // Confirming logout clears the stored login state and closes the settings screen.
        assertFalse(SPUtils.isLogin());
        assertTrue(s.isFinishing());
        Activity main = myPage();
        assertTrue(Host.text(root(main)).contains("登录/注册"));
    }

    @Test
    public void aboutAndCustomerService() throws Exception {
        Activity main = myPage();
        main.findViewById(R.id.linearLayout_about).performClick();
        Activity about = Host.next(main);
        assertEquals(AboutActivity.class, about.getClass());
        assertTrue(Host.text(root(about)).contains("版本 1.0.0"));

        // CALL_PHONE is granted first so the confirm step starts the call intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Ui.click(root(main), "客服电话");
        Ui.dialog("拨打");
        // Robolectric only records the started intent; no call is placed.
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
