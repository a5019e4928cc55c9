/*
 * Robolectric tests that drive the profile screen by real clicks against the test server from
 * Host.server(), then check the screen, its toasts and the server's myInfo record. The helpers
 * build on each other. myPage opens MainActivity on the user tab, and personal taps the avatar
 * there and waits for the profile to load. edit and female fill the screen's dialogs, each reading
 * the latest dialog right after the click that opened it. Each test logs in with its own phone
 * number.
 */
package com.elleto.o2oautozibutler.user.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.user.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Scanner;

import javax.imageio.ImageIO;

import base.lib.util.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalTest {

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Host.settle() runs before returning so the tab's views are in place for the caller's
     * findViewById calls.
     */
    private static Activity myPage() throws Exception {
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        main.findViewById(R.id.tab_user).performClick();
        Host.settle();
        return main;
    }

    /** Avatar on my page → 个人资料, loaded. */
    private static Activity personal(String phone) throws Exception {
        Activity main = myPage();
        main.findViewById(R.id.imageView_user_avatar).performClick();
        Activity p = Host.next(main);
        assertEquals(PersonalActivity.class, p.getClass());
        // The profile counts as loaded once either the sex hint 请输入性别 (no sex saved) or a saved 女
        // shows; the assertion fails if neither appears within 3000 ms.
        assertTrue(Host.waitFor(() -> Host.text(root(p)).contains("请输入性别") || Host.text(root(p)).contains("女"), 3000));
        return p;
    }

    private static void edit(Activity p, int row, String text) {
        p.findViewById(row).performClick();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.edt_personal)).setText(text);
        Ui.dialog("确定");
    }

    private static void female(Activity p) {
        p.findViewById(R.id.setting_sex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rb_female).performClick();
        Ui.dialog("确定");
    }

    private static String myInfo() throws Exception {
        URL url = new URL(Host.server().baseUrl() + "api/user/userEdit/userChecked/myInfo.api?token=" + SPUtils.getUserToken());
        try (InputStream in = url.openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \\A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body makes it throw NoSuchElementException.
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void editAndSaveNicknameNameAndSex() throws Exception {
        Host.server();
        Host.login("13800013031");
        Activity p = personal("13800013031");
        assertTrue(Host.text(root(p)).contains("请输入昵称"));
        // A new user's empty fields must show hints, never the literal text null.
        assertFalse(Host.text(root(p)).contains("null"));

        // One character is below the 2–16 range and is refused; 小明_01, five characters with a
        // digit and underscore, is then accepted.
        edit(p, R.id.setting_nickName, "小");
        assertEquals("昵称长度为2-16位", ShadowToast.getTextOfLatestToast());
        edit(p, R.id.setting_nickName, "小明_01");
        edit(p, R.id.setting_name, "王1");
        assertEquals("姓名为中文或者字母", ShadowToast.getTextOfLatestToast());
        edit(p, R.id.setting_name, "王小明");
        // With nickname and name valid, a missing sex is only reported when saving.
        p.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入性别", ShadowToast.getTextOfLatestToast());
        female(p);
        p.findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.waitFor(p::isFinishing, 3000));
        assertEquals("个人信息修改成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen shows what the server now returns, not the fields of the finished
        // activity.
        Activity again = personal("13800013031");
        String shown = Host.text(root(again));
        assertTrue(shown, shown.contains("小明_01") && shown.contains("王小明") && shown.contains("女"));
        Activity main = myPage();
        assertTrue(Host.waitFor(() -> Host.text(root(main)).contains("小明_01"), 3000));
    }

    @Test
    public void cameraPhotoIsUploadedAsAvatar() throws Exception {
        Host.server();
        Host.login("13800013032");
        Activity p = personal("13800013032");
        // Nickname and sex are filled first so the submit below passes the checks the first test
        // walks through.
        edit(p, R.id.setting_nickName, "拍照用户");
        female(p);
        p.findViewById(R.id.setting_avatar).performClick();
        // The avatar row opens a popup whose mTvPhoto entry starts the camera; Robolectric records
        // that intent instead of launching anything.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        pop.findViewById(R.id.mTvPhoto).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // the camera writes its photo where the screen asked
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage photo = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        try (OutputStream written = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
            ImageIO.write(photo, "jpg", written);
        }
        // The result carries null data, so the screen must read the photo from the Uri it put in
        // EXTRA_OUTPUT.
        shadowOf(p).receiveResult(camera.intent, Activity.RESULT_OK, null);

        p.findViewById(R.id.btn_submit).performClick();
        assertTrue(Host.waitFor(p::isFinishing, 3000));
        // headImage must be an http URL with an upload/ path ending in .jpg; the first myInfo()
        // call only builds the failure message.
        assertTrue(myInfo(), myInfo().matches(".*\"headImage\":\"http[^\"]*upload/[^\"]+\\.jpg\".*"));
    }

    @Test
    public void sexRowOpensAfterTheProfileFailedToLoad() throws Exception {
        Host.server();
        PersonalActivity.clearData();
        // The profile request with the token expired fails, as the awaited 个人信息获取失败 toast
        // confirms.
        SPUtils.onLogin("expired", "用户", "13800013033", "", "1");
        Activity p = Host.start(new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class));
        assertTrue(Host.waitFor(() -> "个人信息获取失败".equals(ShadowToast.getTextOfLatestToast()), 3000));
        p.findViewById(R.id.setting_sex).performClick();
        // Even after the failed load the sex dialog opens, with male checked by default.
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_male)).isChecked());
    }
}
