/*
 * Robolectric tests of the delivery-address screens, reached from the 我的 tab. openList logs in
 * with the phone number given by the test and opens the address list from 我的; each test uses its
 * own number. addAddress fills in the add screen, picks an area in the picker dialog and saves. It
 * then calls back, which hands the list its result by hand, because Robolectric does not deliver a
 * finished activity's result by itself. The tests cover validation, editing, the default flag,
 * deletion and picking an address for an order.
 */
package com.elleto.o2oautozibutler.user.addr;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;

import com.elleto.o2oautozibutler.Host;
import base.lib.ui.App;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.user.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    private static View root(Activity a) {
        // The decor view covers the whole window, so text lookups also reach views outside the
        // content layout.
        return a.getWindow().getDecorView();
    }

    /** My page → 收货地址. */
    private static Activity openList(String phone) throws Exception {
        Host.server();
        Host.login(phone);
        // index 0 starts MainActivity on its first tab, and the 我的 tab is selected by the next
        // click.
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        main.findViewById(R.id.tab_user).performClick();
        // Lets the 我的 page finish loading before its 收货地址 entry is searched for.
        Host.settle();
        Ui.click(root(main), "收货地址");
        Activity list = Host.next(main);
        assertEquals(DeliveryAddressActivity.class, list.getClass());
        return list;
    }

    /** The add/edit screen finished with RESULT_OK: the list gets the result and is in front again. */
    private static void back(Activity list) {
        // Delivers RESULT_OK to the list's onActivityResult as though the add/edit screen had
        // returned, which is what makes the list reload.
        shadowOf(list).receiveResult(new Intent(list, AddDeliveryAddressActivity.class), Activity.RESULT_OK, new Intent());
        // Puts the list back as the app's current activity, since the add/edit screen had taken
        // that place.
        App.getAppContext().setCurrentActivity(list);
    }

    private static Dialog openAreaPicker(Activity add) {
        // Ui.tap climbs to the nearest clickable parent, so tapping the hint field opens the area
        // picker.
        Ui.tap(Ui.byHint(root(add), "请选择所在地区"));
        // The picker dialog shows up asynchronously; its title text tells it apart from any
        // earlier dialog.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Host.text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("选择所属区域"), 3000));
        return ShadowDialog.getLatestDialog();
    }

    /** New address through the add screen: 北京 北京市 朝阳区 picked; returns to the reloaded list. */
    private static void addAddress(Activity list, String name, String phone, String detail) throws Exception {
        Ui.click(root(list), "新增收货地址");
        Activity add = Host.next(list);
        Ui.byHint(root(add), "请输入收货人姓名").setText(name);
        Ui.byHint(root(add), "请输入手机号码").setText(phone);
        Ui.byHint(root(add), "请输入详细地址").setText(detail);
        Dialog picker = openAreaPicker(add);
        // Sets the third picker column (the district) to value 1, which the next assertion expects
        // to read 朝阳区.
        Ui.all(picker.getWindow().getDecorView(), NumberPicker.class).get(2).setValue(1);
        Ui.dialog("确定");
        assertTrue(Host.text(root(add)), Host.waitFor(() -> Host.text(root(add)).contains("北京 北京市 朝阳区"), 2000));
        Ui.click(root(add), "保存");
        assertTrue(Host.waitFor(add::isFinishing, 3000));
        // The add screen is expected to finish and show the 保存成功 toast.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        back(list);
        assertTrue(Host.waitFor(() -> Host.text(root(list)).contains(detail), 3000));
    }

    @Test
    public void addWithAreaPickThenEditKeepsTheArea() throws Exception {
        Activity list = openList("13800013011");
        Ui.click(root(list), "新增收货地址");
        Activity add = Host.next(list);
        Ui.click(root(add), "保存");
        // With every field empty, the name check fails first.
        assertEquals("收货人姓名不能为空", ShadowToast.getTextOfLatestToast());
        Ui.byHint(root(add), "请输入收货人姓名").setText("张三");
        Ui.byHint(root(add), "请输入手机号码").setText("13800013011");
        Ui.byHint(root(add), "请输入详细地址").setText("福华路1号");
        Ui.click(root(add), "保存");
        Host.settle();
        // Once name, phone and detail are filled in, the missing area is the next thing rejected,
        // and the screen stays open.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Opening the picker twice lists each province once.
        openAreaPicker(add);
        Ui.dialog("取消");
        Dialog picker = openAreaPicker(add);
        // A max value of 2 means three province entries; a second load that appended the list
        // again would raise it.
        assertEquals(2, Ui.all(picker.getWindow().getDecorView(), NumberPicker.class).get(0).getMaxValue());
        Ui.dialog("取消");
        // The abandoned add screen is closed so the next add starts from a fresh one.
        add.finish();

        addAddress(list, "张三", "13800013011", "福华路1号");
        Ui.click(root(list), "编辑");
        Activity edit = Host.next(list);
        // The edit screen fills its fields asynchronously, so the test waits for the stored detail
        // to appear.
        assertTrue(Host.waitFor(() -> "福华路1号".equals(Ui.byHint(root(edit), "请输入详细地址").getText().toString()), 3000));
        Ui.byHint(root(edit), "请输入详细地址").setText("福华路2号");
        Ui.click(root(edit), "保存");
        assertTrue(Host.waitFor(edit::isFinishing, 3000));
        back(list);
        assertTrue(Host.waitFor(() -> Host.text(root(list)).contains("福华路2号"), 3000));

        Ui.click(root(list), "编辑");
        Activity again = Host.next(list);
        // Reopening the edit screen shows the area joined without spaces, which proves the area
        // survived the edit.
        assertTrue(Host.waitFor(() -> Host.text(root(again)).contains("北京北京市朝阳区"), 3000));
    }

    @Test
    public void setDefaultThenDelete() throws Exception {
        Activity list = openList("13800013012");
        addAddress(list, "李四", "13800013012", "深南大道1号");
        addAddress(list, "王五", "13800013012", "深南大道2号");
        List<CheckBox> boxes = Ui.all(root(list), CheckBox.class);
        // The first address added becomes the default.
        assertTrue(boxes.get(0).isChecked());
        assertFalse(boxes.get(1).isChecked());
        boxes.get(1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), Host.waitFor(() -> "设置默认地址成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertTrue(Host.waitFor(() -> !Ui.all(root(list), CheckBox.class).get(0).isChecked()
                && Ui.all(root(list), CheckBox.class).get(1).isChecked(), 3000));

        // Ui.click finds the first match in layout order, so this deletes the first row, the one
        // that is no longer the default.
        Ui.click(root(list), "删除");
        Ui.dialog("确定");
        assertTrue(Host.waitFor(() -> !Host.text(root(list)).contains("深南大道1号"), 3000));
        assertTrue(Host.text(root(list)).contains("深南大道2号"));
    }

    @Test
    public void pickAnAddressForAnOrder() throws Exception {
        Activity list = openList("13800013013");
        addAddress(list, "赵六", "13800013013", "香蜜湖路3号");
        // from=1 opens the list in pick mode, where tapping a row returns that address.
        Activity pick = Host.start(new Intent(RuntimeEnvironment.getApplication(), DeliveryAddressActivity.class).putExtra("from", 1));
        assertTrue(Host.waitFor(() -> Host.text(root(pick)).contains("香蜜湖路3号"), 3000));
        Ui.click(root(pick), "赵六");
        assertTrue(pick.isFinishing());
        Intent result = shadowOf(pick).getResultIntent();
        assertEquals("赵六", result.getStringExtra("consignee"));
        // The returned address is the area joined with the detail, with no separator.
        assertEquals("北京北京市朝阳区香蜜湖路3号", result.getStringExtra("address"));
        assertEquals("13800013013", result.getStringExtra("phoneNum"));
    }
}
