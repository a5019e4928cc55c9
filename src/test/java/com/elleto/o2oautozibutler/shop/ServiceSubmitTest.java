/*
 * Robolectric tests that drive the booking form reached from a service detail screen or from a
 * shop's cart: its preview, the time picker, the contact fields, and the submit control that leads
 * to ServiceSuccessActivity. bookService builds on ServiceDetailTest.openService and the cart test
 * on ShopDetailTest's helpers, so they share those screens and waits. Each test logs in with its
 * own phone number and adds its own car through Screens first. The refusal test walks the form's
 * checks one at a time: car, then time, then phone, with nothing started until all pass.
 */
package com.elleto.o2oautozibutler.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.ActivityServiceSubmitBinding;
import com.elleto.o2oautozibutler.databinding.ActivityServiceSuccessBinding;
import com.elleto.o2oautozibutler.databinding.FragmentShopServiceBinding;
import com.elleto.o2oautozibutler.shop.submit.view.ServiceSubmitActivity;
import com.elleto.o2oautozibutler.shop.submit.view.ServiceSuccessActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceSubmitTest {

    /** Books a service from its detail screen (logged in) and waits for the order preview. */
    private static Activity bookService(String name) throws Exception {
        Activity service = ServiceDetailTest.openService(name);
        Screens.field(ServiceDetailTest.detail(service), "mboundView2").performClick();
        Activity submit = Host.next(service);
        assertEquals(ServiceSubmitActivity.class, submit.getClass());
        // The "¥" sign is taken as the sign that the order preview has loaded its price.
        assertTrue(Host.waitFor(() -> text(submit).contains("¥"), 5000));
        return submit;
    }

    private static ActivityServiceSubmitBinding form(Activity submit) {
        return Screens.binding(submit.getWindow().getDecorView(), ActivityServiceSubmitBinding.class);
    }

    private static String text(Activity a) {
        return Host.text(a.getWindow().getDecorView());
    }

    /** Picks day `day` (0 today), the first hour and the first minute of the time picker; returns the picker's title then. */
    private static String pickTime(Activity submit, int day) throws Exception {
        // mboundView8 opens the time dialog; the latest dialog is taken as the picker, and its
        // NumberPicker columns are collected with column 0 holding the days.
        Screens.field(form(submit), "mboundView8").performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = Screens.pickers(picker.getWindow().getDecorView());
        Calendar today = Calendar.getInstance();
        // the booking picker starts on today
        assertEquals((today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH), columns.get(0).getDisplayedValues()[0]);
        // Scrolling column 0 by day steps selects that day; the hour and minute columns stay on
        // their first entries.
        Screens.scroll(columns.get(0), day);
        // The title is captured before confirming so the caller can check which year it names.
        String title = Host.text(picker.getWindow().getDecorView());
        Screens.tapText(picker.getWindow().getDecorView(), "确定");
        Host.settle();
        return title;
    }

    /**
     * Expected value for day 1 with the first hour and minute; adding 1 to DATE rolls month and
     * year, so on 31 December it gives the next year's 01-01 07:00:00, and Locale.US keeps the
     * digits ASCII whatever the default locale is.
     */
    private static String tomorrowAtSeven() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, 1);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime()) + " 07:00:00";
    }

    @Test
    public void bookingAServiceMakesAnOrderShownOnTheSuccessScreen() throws Exception {
        Screens.login("13800009020");
        Screens.addCar("粤B20001");
        Activity submit = bookService("精致洗车");
        String preview = text(submit);
        // Before any time is picked the preview already shows the shop, the 68.00 price, the
        // service and the model of the car added above.
        assertTrue(preview, preview.contains("车享家福田中心店") && preview.contains("¥68.00") && preview.contains("精致洗车")
                && preview.contains("奥迪A4L 2016款 2.0T 舒适型"));

        String title = pickTime(submit, 1);
        String booked = tomorrowAtSeven();
        // the picker names the year of the day picked, also in the last days of a year
        assertTrue(title, title.contains(booked.substring(0, 4)));
        assertTrue(text(submit), text(submit).contains(booked));
        ((EditText) Screens.field(form(submit), "mboundView9")).setText("张先生");
        ((EditText) Screens.field(form(submit), "mboundView10")).setText("13800009020");
        // mboundView2 is this form's submit control, the same field name as the detail screen's
        // booking control.
        Screens.field(form(submit), "mboundView2").performClick();
        Activity success = Screens.awaitNext(submit);
        assertEquals(ServiceSuccessActivity.class, success.getClass());
        // Once the success screen starts, the form is finishing, so it is not left behind on the
        // back stack.
        assertTrue(submit.isFinishing());
        // The success screen must echo the exact date-time string built by tomorrowAtSeven.
        assertTrue(Host.waitFor(() -> text(success).contains(booked), 5000));
        String shown = text(success);
        assertTrue(shown, shown.contains("车享家福田中心店") && shown.contains("精致洗车") && shown.contains("68.00") && shown.contains("FW"));

        // The success screen's mboundView3 dials the same shop as the detail screen.
        Screens.field(Screens.binding(success.getWindow().getDecorView(), ActivityServiceSuccessBinding.class), "mboundView3").performClick();
        assertEquals("tel:0755-83000001", shadowOf(success).getNextStartedActivity().getData().toString());
    }

    @Test
    public void bookingWithoutCarOrTimeIsRefusedUntilACarIsChosen() throws Exception {
        Screens.login("13800009021");
        Activity submit = bookService("换轮胎");
        // With no car on the form, submit only shows the "请选择车辆" toast and starts no activity.
        Screens.field(form(submit), "mboundView2").performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit).getNextStartedActivity());

        // Adding a car through Screens does not fill this already open form; it still has to be
        // chosen via mboundView7.
        Screens.addCar("粤B20002");
        Screens.field(form(submit), "mboundView7").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        assertEquals(CarManageActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The car list is started for a result with chooseCar set to 1.
        assertEquals(1, pick.intent.getIntExtra("chooseCar", 0));
        // startActivityForResult also lands in the plain started-activity queue; this assert
        // drains it, so the assertNull at the end sees only starts made after this point.
        assertEquals(pick.intent, shadowOf(submit).getNextStartedActivity());
        // Robolectric does not run the started activity itself, so the test starts it from the
        // same intent, taps the car row, and at 224 hands its result code and intent back to the
        // form through receiveResult.
        Activity cars = Host.start(pick.intent);
        RecyclerView list = cars.findViewById(R.id.rv_carManage);
        assertTrue(Screens.allText(list), Host.waitFor(() -> Screens.allText(list).contains("粤B20002"), 3000));
        Screens.tapInRow(list, "粤B20002", R.id.rlayout_carmanage);
        assertTrue(cars.isFinishing());
        shadowOf(submit).receiveResult(pick.intent, shadowOf(cars).getResultCode(), shadowOf(cars).getResultIntent());
        assertTrue(Host.waitFor(() -> text(submit).contains("奥迪A4L 2016款 2.0T 舒适型"), 2000));

        Screens.field(form(submit), "mboundView2").performClick();
        // With a car chosen, the next refusal is the missing service time.
        assertEquals("请选择服务时间", ShadowToast.getTextOfLatestToast());
        pickTime(submit, 2);
        ((EditText) Screens.field(form(submit), "mboundView9")).setText("李女士");
        ((EditText) Screens.field(form(submit), "mboundView10")).setText("1380000");
        Screens.field(form(submit), "mboundView2").performClick();
        // A seven-digit phone is refused with the "请填写正确联系电话" toast and, again, nothing is
        // started.
        assertEquals("请填写正确联系电话", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    @Test
    public void bookingTheCartOrdersAllItsServicesAndEmptiesIt() throws Exception {
        Screens.login("13800009022");
        Screens.addCar("粤B20003");
        Activity shop = ShopDetailTest.openShop("精典汽车美容罗湖店");
        FragmentShopServiceBinding s = ShopDetailTest.service(shop);
        // Tapping iv_select in a row adds that service to the cart: 30.00 for the first, then
        // 268.00 once a service from the "美容" category is added, which puts that one at 238.00.
        Screens.tapInRow(s.rvRight, "普通洗车", R.id.iv_select);
        assertTrue(Host.waitFor(() -> ShopDetailTest.cartBar(shop).contains("¥30.00"), 3000));
        Screens.tapRow(s.rvLeft, "美容");
        Screens.tapInRow(s.rvRight, "镀晶打蜡", R.id.iv_select);
        assertTrue(Host.waitFor(() -> ShopDetailTest.cartBar(shop).contains("¥268.00"), 3000));
        // llayoutSubmit books the whole cart in one form, whose total matches the cart bar's
        // 268.00.
        s.llayoutSubmit.performClick();
        Activity submit = Host.next(shop);
        assertTrue(Host.waitFor(() -> text(submit).contains("¥268.00"), 5000));
        assertTrue(text(submit), text(submit).contains("镀晶打蜡") && text(submit).contains("普通洗车"));

        pickTime(submit, 1);
        ((EditText) Screens.field(form(submit), "mboundView9")).setText("王先生");
        ((EditText) Screens.field(form(submit), "mboundView10")).setText("13800009022");
        Screens.field(form(submit), "mboundView2").performClick();
        Activity success = Screens.awaitNext(submit);
        // The success screen lists both services joined by a comma; either order is accepted.
        assertTrue(Host.waitFor(() -> text(success).contains("镀晶打蜡,普通洗车") || text(success).contains("普通洗车,镀晶打蜡"), 5000));

        // Reopening the shop reads its cart again, and "暂无服务" shows that booking emptied it.
        Activity again = ShopDetailTest.reopen(shop);
        assertTrue(Host.waitFor(() -> ShopDetailTest.cartBar(again).contains("暂无服务"), 3000));
    }
}
