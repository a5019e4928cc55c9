/*
 * Exercises login and logout through the user tab against the stub server. userTab starts the main
 * screen on index 0 and then clicks the user tab, so the tab is built by that click. The tests
 * cover the SMS-code login, refusal of an empty phone and of a wrong code, and logout from the
 * user page. Login state is read through SPUtils.isLogin.
 */
package com.elleto.o2oautozibutler.user.login;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.user.Ui;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.user.personal.PersonalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import base.lib.util.SPUtils;
import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Calls Host.server before starting MainActivity, so the stub server is available to the
     * screen's first requests. After a login, this helper is called again to rebuild the tab with
     * the new state.
     */
    private static Activity userTab() throws Exception {
        Host.server();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        main.findViewById(R.id.tab_user).performClick();
        Host.settle();
        return main;
    }

    @Test
    public void avatarLeadsThroughCodeLoginToPersonalInfo() throws Exception {
        StubServer server = Host.server();
        Activity main = userTab();
        // Logged out, the user tab shows the login/register prompt.
        assertTrue(Host.text(main.getWindow().getDecorView()).contains("登录/注册"));
        main.findViewById(R.id.imageView_user_avatar).performClick();
        Activity login = Host.next(main);
        assertEquals(LoginActivity.class, login.getClass());

        String phone = "13800013001";
        ((TextView) login.findViewById(R.id.et_login_name)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // The stub server keeps the code it sent for each phone. A non-null code shows the request
        // reached it.
        assertTrue(Host.waitFor(() -> server.smsCode(phone) != null, 3000));
        TextView getCode = login.findViewById(R.id.tv_get_code);
        // After sending, the button turns into a countdown whose text ends with the retry suffix.
        assertTrue(Host.waitFor(() -> getCode.getText().toString().endsWith("s后重新获取"), 2000));
        ((TextView) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();

        assertTrue(Host.waitFor(SPUtils::isLogin, 3000));
        // A successful login is saved and the login screen finishes, having started the personal
        // info screen.
        assertTrue(login.isFinishing());
        Activity personal = Host.next(login);
        assertEquals(PersonalActivity.class, personal.getClass());

        Activity again = userTab();
        // A freshly started main screen shows the logged-in phone once its data loads.
        assertTrue(Host.waitFor(() -> Host.text(again.getWindow().getDecorView()).contains(phone), 3000));
    }

    @Test
    public void wrongCodeAndEmptyPhoneAreRefused() throws Exception {
        StubServer server = Host.server();
        Activity login = Host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        login.findViewById(R.id.tv_get_code).performClick();
        // With no phone entered, the button refuses at once with a toast, so no waiting is needed.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        String phone = "13800013002";
        ((TextView) login.findViewById(R.id.et_login_name)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue(Host.waitFor(() -> server.smsCode(phone) != null, 3000));
        // Picks a code that always differs from the sent one: if the server sent 000000, 111111 is
        // used instead.
        String wrong = server.smsCode(phone).equals("000000") ? "111111" : "000000";
        ((TextView) login.findViewById(R.id.et_code)).setText(wrong);
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(Host.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(SPUtils.isLogin());
        // A refused code leaves the user logged out and the login screen open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutFromMyPage() throws Exception {
        Host.server();
        // Host.login sets the logged-in state directly, bypassing the login screen.
        Host.login("13800013003");
        Activity main = userTab();
        assertTrue(Host.waitFor(() -> Host.text(main.getWindow().getDecorView()).contains("13800013003"), 3000));
        main.findViewById(R.id.tv_user_logout).performClick();
        // Logout asks for confirmation; Ui.dialog presses its confirm button.
        Ui.dialog("确定");
        Host.settle();
        assertFalse(SPUtils.isLogin());
        assertTrue(Host.text(main.getWindow().getDecorView()).contains("登录/注册"));
    }
}
