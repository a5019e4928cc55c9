/*
 * Drives the roadside-rescue flow through the app's screens under Robolectric. tapRescue logs in
 * and taps 救援 on the home tab, and openForm checks that this lands on the filled request form.
 * publish fills that form, picks an address through the location picker and publishes.
 * WaitingRescueTest calls publish and starts from where it ends: the waiting screen, with the form
 * finishing. Each test logs in with its own phone number and checks the text, toasts and started
 * activities that follow the server's answers.
 */
package com.elleto.o2oautozibutler.rescue;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.ActivityRescuePublishBinding;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.rescue.view.InsuranceHelpActivity;
import com.elleto.o2oautozibutler.rescue.view.LocationAddressActivity;
import com.elleto.o2oautozibutler.rescue.view.RescuePublishActivity;
import com.elleto.o2oautozibutler.rescue.view.WaitingRescueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RescuePublishTest {

    /** Logs in, opens the home tab and taps 救援; returns the screen it leads to. */
    static Activity tapRescue(String phone) throws Exception {
        // Must come before login and before the main screen starts, as in every helper here that
        // opens screens.
        Host.server();
        Host.login(phone);
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        View home = main.getWindow().getDecorView();
        // Views.click throws an AssertionError when the text is not shown yet, so the home tab
        // must first draw 救援.
        assertTrue(Host.waitFor(() -> Views.find(home, "救援") != null, 5000));
        Views.click(home, "救援");
        // The wait's result is not asserted; Host.next then takes whatever activity the tap
        // started.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 3000);
        return Host.next(main);
    }

    static Activity openForm(String phone) throws Exception {
        Activity publish = tapRescue(phone);
        // The tap must open the request form itself, not another screen.
        assertEquals(RescuePublishActivity.class, publish.getClass());
        // Waits until 拖车 is shown before any helper searches the form's views.
        assertTrue(Host.waitFor(() -> Host.text(publish.getWindow().getDecorView()).contains("拖车"), 3000));
        return publish;
    }

    static ActivityRescuePublishBinding binding(Activity form) {
        // The layout under android.R.id.content is the data-bound root; getBinding returns null
        // for a view not inflated through data binding, and each call looks the binding up again
        // rather than keeping it.
        return DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Fills the form, picks 搭电, the prefix 津 and an address, publishes; returns the waiting screen. */
    static Activity publish(String phone) throws Exception {
        Activity form = openForm(phone);
        View root = form.getWindow().getDecorView();
        Views.click(root, "搭电");
        // Selection moves: 搭电 becomes selected and 拖车, selected when the form opens, is cleared.
        assertTrue(Host.waitFor(() -> ((TextView) Views.find(root, "搭电")).isSelected()
                && !((TextView) Views.find(root, "拖车")).isSelected(), 2000));

        binding(form).tvCapital.performClick();
        // Clicking the prefix label shows a popup window, and the latest one is taken.
        PopupWindow prefixes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Host.settle();
        View list = prefixes.getContentView();
        // The popup content is measured and laid out at 1080 wide by hand so that its entries
        // exist as child views before Views.click searches for 津.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        Views.click(list, "津");
        Host.settle();
        assertEquals("津", binding(form).tvCapital.getText().toString());

        // Car model and number are typed straight into the cells' info views, without any picker.
        binding(form).cellCarModel.getInfoView().setText("大众 朗逸");
        binding(form).cellCarNumber.getInfoView().setText("b12345");

        binding(form).cellLocation.performClick();
        // The requested intent is read before Host.next takes it, because receiveResult below must
        // be handed the same intent to match the request.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        Activity picker = Host.next(form);
        assertEquals(LocationAddressActivity.class, picker.getClass());
        View pick = picker.getWindow().getDecorView();
        Views.first(pick, android.widget.EditText.class).setText("车公庙");
        // Typing 车公庙 starts a search, and its result row must show before it can be tapped.
        assertTrue(Host.waitFor(() -> Views.find(pick, "车公庙地铁站") != null, 3000));
        Views.click(pick, "车公庙地铁站");
        Views.click(pick, "确定");
        // 确定 sets the picker's result and finishes it.
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are passed back to the form by hand, and the form is
        // then resumed as if the picker had closed.
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Views.resume(form);
        assertEquals("车公庙地铁站", binding(form).cellLocation.getInfoText());

        // Publishing goes to the server, and the waiting screen opens only after it answers, hence
        // the wait.
        binding(form).tvPublish.performClick();
        assertTrue(Host.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null, 3000));
        Activity waiting = Host.next(form);
        assertEquals(WaitingRescueActivity.class, waiting.getClass());
        // The form finishes, so back from the waiting screen does not return to it.
        assertTrue(form.isFinishing());
        return waiting;
    }

    @Test
    public void homeRescueOpensTheFormFilledFromTheServer() throws Exception {
        Activity form = openForm("13800010001");
        View root = form.getWindow().getDecorView();
        String shown = Host.text(root);
        // Passing the shown text as the message puts the whole screen's text in a failure report.
        assertTrue(shown, shown.contains("搭电") && shown.contains("换胎") && shown.contains("送油"));
        assertTrue(shown, shown.contains("车主0001") && shown.contains("13800010001"));
        // 拖车 is the preselected type when the form opens.
        assertTrue(((TextView) Views.find(root, "拖车")).isSelected());
    }

    @Test
    public void publishedRequestWaitsForARescuer() throws Exception {
        Activity waiting = publish("13800010002");
        String shown = Host.text(waiting.getWindow().getDecorView());
        assertTrue(shown, shown.contains("正在通知商家，请等待") && shown.contains("取消救援"));
    }

    @Test
    public void publishWithoutAnAddressIsRefused() throws Exception {
        Activity form = openForm("13800010003");
        binding(form).cellCarModel.getInfoView().setText("大众 朗逸");
        binding(form).cellCarNumber.getInfoView().setText("A12345");
        // Model and number are filled but no address was picked.
        binding(form).tvPublish.performClick();
        Host.settle();
        assertEquals("请点击地图选择救援地址", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when nothing was started, so the refusal stops at
        // the toast.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void addressSearchWithoutALocatedPlaceTakesTyping() throws Exception {
        Host.server();
        // The picker is started directly, with no located place, and shows the location toast on
        // start.
        Activity picker = Host.start(new Intent(RuntimeEnvironment.getApplication(), LocationAddressActivity.class));
        assertEquals("定位出现问题，请检查您的手机是否开启定位权限", ShadowToast.getTextOfLatestToast());
        Views.first(picker.getWindow().getDecorView(), android.widget.EditText.class).setText("车公庙");
        // Typing alone must not close the picker; it stays open for a choice.
        Host.settle();
        assertFalse(picker.isFinishing());
    }

    @Test
    public void claimsHelpListsTheInsurersToCall() throws Exception {
        Activity form = openForm("13800010004");
        // The label is searched with its trailing arrow, as it is shown.
        Views.click(form.getWindow().getDecorView(), "理赔协助 >");
        Activity help = Host.next(form);
        assertEquals(InsuranceHelpActivity.class, help.getClass());
        // The insurer list with its phone numbers loads after the screen opens, so 95518 is waited
        // for.
        assertTrue(Host.waitFor(() -> Host.text(help.getWindow().getDecorView()).contains("95518"), 3000));
        Views.click(help.getWindow().getDecorView(), "中国人保财险");
        // Tapping an insurer starts an activity whose data is a tel: URI with that insurer's
        // number.
        assertEquals("tel:95518", shadowOf(help).getNextStartedActivity().getDataString());
    }
}
