/*
 * Robolectric tests of car management, reached from the 我的 tab or the home tab. addCar drives the
 * add screen in order: it picks the model in the drawer through two expandable-list levels and a
 * model row, picks the plate prefix from a popup, types the number and saves. After a change, the
 * tests usually start a new CarManageActivity through manage() and read the list from that screen.
 * The default car is checked through the per-row CheckBoxes in layout order. Pick mode is checked
 * through the result intent.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.user.Ui;
import com.elleto.o2oautozibutler.user.UserViewModel;
import com.elleto.o2oautozibutler.user.carmanage.addcar.AddCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import base.lib.util.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CarTest {

    /**
     * Model row that addCar picks, and the model name later expected on the list and as the stored
     * default car name.
     */
    private static final String MODEL = "奥迪A4L 2016款 2.0T 舒适型";

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static Activity myPage(String phone) throws Exception {
        Host.server();
        Host.login(phone);
        // index 0 starts on the first tab, and the 我的 tab is selected by the next click.
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        main.findViewById(R.id.tab_user).performClick();
        Host.settle();
        return main;
    }

    private static Activity manage() throws Exception {
        // Each call starts a new list screen, so what it shows comes from its own load.
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), CarManageActivity.class));
    }

    /** Clicks the row of an expandable list that shows the text. */
    private static boolean clickListItem(View root, String text) {
        // Only expandable lists shown in the window are searched, and only their laid-out child
        // rows.
        for (ExpandableListView list : Ui.all(root, ExpandableListView.class)) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (Ui.byText(row, text) != null) {
                    int pos = list.getPositionForView(row);
                    // performItemClick with the row's position and id runs the list's group and
                    // child click handling, which a plain view click on the row would not.
                    list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
                    return true;
                }
            }
        }
        // Returns false when the row is not laid out yet, so Host.waitFor keeps retrying.
        return false;
    }

    /** From the car list: add car, pick the model in the drawer, pick the prefix, type the number, save. */
    private static void addCar(Activity manage, String prefix, String number) throws Exception {
        manage.findViewById(R.id.btn_addCar).performClick();
        Activity add = Host.next(manage);
        assertEquals(AddCarActivity.class, add.getClass());
        add.findViewById(R.id.ll_car_model).performClick();
        // the drawer's slide-in runs on drawing frames; end it at once
        ((DrawerLayout) add.findViewById(R.id.drawer_layout)).openDrawer(Gravity.RIGHT, false);
        Host.settle();
        // The brand row is at the first level of the list, and tapping it leads to the series
        // level checked next.
        assertTrue(Host.waitFor(() -> clickListItem(root(add), "奥迪"), 3000));
        assertTrue(Host.waitFor(() -> clickListItem(root(add), "奥迪A4L"), 3000));
        // The model rows appear only after the series is picked, so the test waits for the model
        // text.
        assertTrue(Host.waitFor(() -> Ui.byText(root(add), MODEL) != null, 3000));
        Ui.click(root(add), MODEL);
        Host.settle();
        assertEquals(MODEL, ((TextView) add.findViewById(R.id.tv_car_model)).getText().toString());

        add.findViewById(R.id.tv_capital).performClick();
        // The prefix choices live in the popup window opened last, not in the activity's own
        // views.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(Host.waitFor(() -> Ui.byText(popup, prefix) != null, 2000));
        Ui.click(popup, prefix);
        Host.settle();
        // The chosen prefix replaces the text of the tapped view.
        assertEquals(prefix, ((TextView) add.findViewById(R.id.tv_capital)).getText().toString());

        ((TextView) add.findViewById(R.id.et_car_number)).setText(number);
        add.findViewById(R.id.tv_save).performClick();
        // Saving finishes the add screen and shows the 保存成功 toast.
        assertTrue(Host.waitFor(add::isFinishing, 3000));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addCarFromMyPageShowsInListAndOnMyPage() throws Exception {
        Activity main = myPage("13800013021");
        // The 我的 page offers this link while the account has no car yet.
        Ui.click(root(main), "添加爱车 >");
        Activity manage = Host.next(main);
        assertEquals(CarManageActivity.class, manage.getClass());

        manage.findViewById(R.id.btn_addCar).performClick();
        Activity add = Host.next(manage);
        add.findViewById(R.id.tv_save).performClick();
        // Saving without a model is refused with a toast, and the screen is closed by hand.
        assertEquals("请选择车型", ShadowToast.getTextOfLatestToast());
        add.finish();

        addCar(manage, "粤", "b12345");
        Activity list = manage();
        // The number was typed as b12345 but is expected as 粤B12345, so the saved plate is the
        // prefix followed by the number in upper case.
        assertTrue(Host.waitFor(() -> Host.text(root(list)).contains("粤B12345"), 3000));
        assertTrue(Host.text(root(list)).contains(MODEL));
        // The first car added becomes the default.
        assertTrue(((CheckBox) list.findViewById(R.id.cb_carManage_default)).isChecked());

        Activity again = myPage("13800013021");
        // Opening 我的 again is expected to show the new plate there too.
        assertTrue(Host.waitFor(() -> Host.text(root(again)).contains("粤B12345"), 3000));
    }

    @Test
    public void editSetDefaultAndDelete() throws Exception {
        Activity main = myPage("13800013022");
        Ui.click(root(main), "添加爱车 >");
        Activity manage = Host.next(main);
        addCar(manage, "京", "A11111");
        addCar(manage, "沪", "C22222");

        Activity list = manage();
        assertTrue(Host.waitFor(() -> Host.text(root(list)).contains("沪C22222"), 3000));
        Ui.click(root(list), "沪C22222");
        Activity edit = Host.next(list);
        // The edit screen shows the number without its prefix.
        assertEquals("C22222", ((TextView) edit.findViewById(R.id.et_car_number)).getText().toString());
        ((TextView) edit.findViewById(R.id.et_car_number)).setText("C33333");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(Host.waitFor(edit::isFinishing, 3000));

        Activity list2 = manage();
        assertTrue(Host.waitFor(() -> Host.text(root(list2)).contains("沪C33333"), 3000));
        List<CheckBox> boxes = Ui.all(root(list2), CheckBox.class);
        assertTrue(boxes.get(0).isChecked());
        // Makes the second car the default; the next screen is expected to show only that box
        // checked.
        boxes.get(1).performClick();
        Host.settle();
        Activity list3 = manage();
        assertTrue(Host.waitFor(() -> Ui.all(root(list3), CheckBox.class).size() == 2
                && Ui.all(root(list3), CheckBox.class).get(1).isChecked() && !Ui.all(root(list3), CheckBox.class).get(0).isChecked(), 3000));
        // Both cars share the same model, so the stored default car name is expected to equal it.
        assertEquals(MODEL, SPUtils.getDefaultCarName());

        // The first 删除 in layout order belongs to the first car, which is no longer the default.
        Ui.click(root(list3), "删除");
        Ui.dialog("确定");
        Host.settle();
        Activity list4 = manage();
        assertTrue(Host.waitFor(() -> Host.text(root(list4)).contains("沪C33333"), 3000));
        // Only the deleted plate is gone, and the other car remains.
        assertFalse(Host.text(root(list4)).contains("京A11111"));
    }

    @Test
    public void deletingACarAboveTheDefaultKeepsTheDefault() throws Exception {
        Activity main = myPage("13800013025");
        Ui.click(root(main), "添加爱车 >");
        Activity manage = Host.next(main);
        addCar(manage, "京", "F11111");
        addCar(manage, "京", "F22222");
        addCar(manage, "京", "F33333");
        Activity list = manage();
        assertTrue(Host.waitFor(() -> Ui.all(root(list), CheckBox.class).size() == 3, 3000));
        // Makes the third car the default before the first row is deleted.
        Ui.all(root(list), CheckBox.class).get(2).performClick();
        Host.settle();
        Activity again = manage();
        assertTrue(Host.waitFor(() -> Ui.all(root(again), CheckBox.class).size() == 3
                && Ui.all(root(again), CheckBox.class).get(2).isChecked(), 3000));
        Ui.click(root(again), "删除");
        Ui.dialog("确定");
        Host.settle();
        // A drawing frame lays the list out again: the rows move up, and the row that showed 京F22222
        // now shows the default car.
        Host.pass(100);
        Host.settle();
        Activity after = manage();
        assertTrue(Host.waitFor(() -> Ui.all(root(after), CheckBox.class).size() == 2, 3000));
        // The remaining cars keep their order.
        assertTrue(Host.text(root(after)).indexOf("京F22222") < Host.text(root(after)).indexOf("京F33333"));
        assertFalse(Ui.all(root(after), CheckBox.class).get(0).isChecked());
        // After the rows move up, the default flag follows its car to row 1 instead of staying at
        // row 2.
        assertTrue(Ui.all(root(after), CheckBox.class).get(1).isChecked());
    }

    @Test
    public void pickCarForServiceOrder() throws Exception {
        Activity main = myPage("13800013023");
        Ui.click(root(main), "添加爱车 >");
        Activity manage = Host.next(main);
        addCar(manage, "京", "D44444");
        // chooseCar=1 opens the list in pick mode, where tapping a car returns it as the result.
        Activity pick = Host.start(new Intent(RuntimeEnvironment.getApplication(), CarManageActivity.class).putExtra("chooseCar", 1));
        assertTrue(Host.waitFor(() -> Host.text(root(pick)).contains("京D44444"), 3000));
        Ui.click(root(pick), "京D44444");
        assertTrue(pick.isFinishing());
        // The chosen car comes back as a serializable carBean extra.
        CarManageBean.DataBean.ListBean car = (CarManageBean.DataBean.ListBean) shadowOf(pick).getResultIntent().getSerializableExtra("carBean");
        assertEquals("京D44444", car.getLicense());
    }

    @Test
    public void setDefaultFromHomeBeforeMyPageWasOpened() throws Exception {
        Host.server();
        Host.login("13800013024");
        UserViewModel.mDataBean.set(null); // a new start: the 我的 tab has not loaded a profile yet
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        // The home tab offers an 添加 link while the account has no car.
        assertTrue(Host.waitFor(() -> Ui.byText(root(main), "添加") != null, 3000));
        Ui.click(root(main), "添加");
        Activity manage = Host.next(main);
        assertEquals(CarManageActivity.class, manage.getClass());
        addCar(manage, "京", "E55555");
        addCar(manage, "京", "E66666");
        Activity list = manage();
        assertTrue(Host.waitFor(() -> Ui.all(root(list), CheckBox.class).size() == 2, 3000));
        Ui.all(root(list), CheckBox.class).get(1).performClick();
        Host.settle();
        Activity again = manage();
        // Setting the default must also work when no profile has been loaded, which is the state
        // the earlier reset of UserViewModel.mDataBean creates.
        assertTrue(Host.waitFor(() -> Ui.all(root(again), CheckBox.class).size() == 2
                && Ui.all(root(again), CheckBox.class).get(1).isChecked(), 3000));
    }
}
