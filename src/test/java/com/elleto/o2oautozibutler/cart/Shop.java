package com.elleto.o2oautozibutler.cart;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.common.widget.HPicker;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import base.lib.util.SPUtils;

import static org.robolectric.Shadows.shadowOf;

/** Steps the cart tests share: filling the cart through the goods screen, opening it from the user tab, finding views. */
final class Shop {
    private Shop() {
    }

    /** Puts goods into the logged-in user's cart with the goods screen's add-to-cart. */
    static void add(String goodsId, int num) throws Exception {
        Activity info = Host.start(new Intent(RuntimeEnvironment.getApplication(), MallGoodsInfoActivity.class).putExtra("id", goodsId));
        ((HPicker) info.findViewById(R.id.hpicker)).setValue(num);
        ShadowToast.reset();
        info.findViewById(R.id.textview_add_to_cart).performClick();
        Host.waitFor(() -> "添加购物车成功!".equals(ShadowToast.getTextOfLatestToast()), 3000);
        info.finish();
    }

    /** Gives the logged-in user a delivery address in 深圳市福田区 through the app's own request (the address screens are another area's). */
    static void address(String consignee, String tel, String street, boolean byDefault) {
        boolean[] done = {false};
        HttpRequest.addDeliveryAddressData(HttpPostParams.paramAddDeliveryAddress("290301", byDefault ? "1" : "0", consignee, street, tel))
                .subscribe(bean -> done[0] = bean.status.isSuccess(), e -> { });
        Host.waitFor(() -> done[0], 3000);
    }

    /** What the backend replacement answers the logged-in user for a GET of this path (its state, as other screens read it). */
    static String ask(String pathAndQuery) throws Exception {
        URL url = new URL(Host.server().baseUrl() + pathAndQuery + "&token=" + SPUtils.getUserToken());
        try (InputStream in = url.openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user's goods orders as the server holds them. */
    static String orders() throws Exception {
        return ask("api/goods/goodsOrder/userChecked/listGoodsOrder.api?pageNo=1&pageSize=50");
    }

    /** The data binding of a BaseActivity screen. */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B binding(Activity activity) {
        return (B) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Hands the result of a screen started for result back to its caller, which then comes to the front again. */
    static void back(Activity caller, Activity started) {
        Host.settle();
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(caller);
        Host.settle();
    }

    /** Opens the cart as a user does: the main screen's user tab, then its 购物车 row. */
    static Activity openCart() throws Exception {
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.findViewById(R.id.tab_user).performClick();
        Host.settle();
        ((View) find(main.getWindow().getDecorView(), "购物车").getParent()).performClick();
        return Host.next(main);
    }

    /** The first visible TextView showing exactly this text, or null. */
    static TextView find(View view, String text) {
        return com.elleto.o2oautozibutler.home.Ui.find(view, text);
    }

    /** The row of a list (or any direct child of a container) that shows this text. */
    static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Host.text(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    static void click(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        idle();
    }

    /** Runs what the main looper has queued (no waiting for the server). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity) {
        return Host.text(activity.getWindow().getDecorView());
    }
}
