/*
 * Robolectric tests of the shopping cart: totals of ticked goods, quantity changes kept by the
 * server, edit-mode delete and collect, checkout, and the route from the launcher through login.
 * Most tests log in a fresh phone number through the cart helper, which adds two units of 7001 at
 * 359.0 and one of 7004 at 260.0 from two stores. Totals are therefore sums of those prices. Rows
 * and totals are found by their visible text.
 */
package com.elleto.o2oautozibutler.cart;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.confirmorder.ConfirmOrderActivity;
import com.elleto.o2oautozibutler.cart.pay.OrderPayActivity;
import com.elleto.o2oautozibutler.common.widget.HorizontalPicker;
import com.elleto.o2oautozibutler.user.UserFragment;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CartTest {

    /** The user tab's entry mark is static: put back its start value so later logins in this JVM open no cart. */
    @After
    public void forgetTheEntry() {
        UserFragment.EntryPage = "login";
    }

    /** Logs in, fills the cart with two goods of two stores and opens it from the user tab. */
    private static Activity cart(String phone) throws Exception {
        // Starts the backend, or returns it to the seed data when this test has a new application,
        // before the login.
        Host.server();
        Host.login(phone);
        Shop.add("7001", 2);
        Shop.add("7004", 1);
        Activity cart = Shop.openCart();
        assertTrue(Host.waitFor(() -> Shop.text(cart).contains("NGK铱金火花塞"), 3000));
        return cart;
    }

    private static ViewGroup list(Activity cart) {
        return (ViewGroup) cart.findViewById(R.id.elv_cart_data);
    }

    private static void tick(Activity cart, String goods, int selector) {
        Shop.row(list(cart), goods).findViewById(selector).performClick();
        Shop.idle();
    }

    private static String total(Activity cart) {
        // The amount is the second child of the row holding the 合计： label.
        return ((TextView) ((ViewGroup) Shop.find(cart.getWindow().getDecorView(), "合计：").getParent()).getChildAt(1)).getText().toString();
    }

    @Test
    public void showsTheCartByStoreAndTotalsWhatIsTicked() throws Exception {
        Activity cart = cart("13800012001");
        String shown = Shop.text(cart);
        // Text is collected in tree order, so each store header comes before its goods, and a row
        // reads price, minus, quantity 2, plus.
        assertTrue(shown, shown.indexOf("车配优选旗舰店") < shown.indexOf("美孚 | 美孚1号全合成机油 | 5W-30 4L")
                && shown.indexOf("美孚1号全合成机油") < shown.indexOf("博世汽配专营店") && shown.contains("359.0\n－\n2\n＋"));

        tick(cart, "美孚1号", R.id.iv_goods_select);
        // Ticking 美孚 alone gives 2 × 359 = 718; ticking the 博世 store adds its one NGK at 260 for
        // 978; unticking 美孚 leaves 260.
        assertEquals("￥ 718.00", total(cart));
        tick(cart, "博世汽配专营店", R.id.iv_cart_shop_selector);
        assertEquals("￥ 978.00", total(cart));
        tick(cart, "美孚1号", R.id.iv_goods_select);
        assertEquals("￥ 260.00", total(cart));
        Shop.click(cart, "全选");
        // 全选 toggles: the first tap ticks everything, the second unticks it.
        assertEquals("￥ 978.00", total(cart));
        Shop.click(cart, "全选");
        assertEquals("￥ 0.00", total(cart));
    }

    @Test
    public void aNewQuantityIsKeptByTheServer() throws Exception {
        Activity cart = cart("13800012002");
        tick(cart, "美孚1号", R.id.iv_goods_select);
        ((HorizontalPicker) Shop.row(list(cart), "美孚1号").findViewById(R.id.hpicker_goods)).setValue(3);
        Shop.idle();
        // Three units of 美孚 at 359 make 1077, and the reopened cart shows 3, read back from the
        // server.
        assertEquals("￥ 1077.00", total(cart));
        cart.finish();
        Activity again = Shop.openCart();
        assertTrue(Host.waitFor(() -> Shop.text(again).contains("359.0\n－\n3\n＋"), 3000));
    }

    @Test
    public void editModeDeletesTheTickedGoods() throws Exception {
        Activity cart = cart("13800012003");
        // The right menu item toggles edit mode, which swaps 结算 for 删除 in the bottom bar.
        shadowOf(cart).clickMenuItem(R.id.action_right);
        assertTrue(Shop.text(cart).contains("删除") && !Shop.text(cart).contains("结算"));
        tick(cart, "美孚1号", R.id.iv_goods_select);
        Shop.click(cart, "删除");
        assertTrue(Host.waitFor(() -> !Shop.text(cart).contains("美孚1号"), 3000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Shop.text(cart).contains("NGK铱金火花塞"));
        shadowOf(cart).clickMenuItem(R.id.action_right);
        // After leaving edit mode nothing ticked remains, so the total is zero.
        assertEquals("￥ 0.00", total(cart));
    }

    @Test
    public void editModeCollectsTheTickedGoods() throws Exception {
        Activity cart = cart("13800012004");
        shadowOf(cart).clickMenuItem(R.id.action_right);
        Shop.click(cart, "移入收藏");
        // Collecting with nothing ticked only shows a toast.
        assertEquals("请选择要收藏的商品", ShadowToast.getTextOfLatestToast());
        tick(cart, "NGK", R.id.iv_goods_select);
        Shop.click(cart, "移入收藏");
        assertTrue(Host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    @Test
    public void checkoutTakesTheTickedGoodsToTheOrder() throws Exception {
        Activity cart = cart("13800012005");
        Shop.click(cart, "结算");
        // Checkout with nothing ticked shows a toast; with NGK ticked it starts the order screen
        // with goods id 7004 in kGoodsIds.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tick(cart, "NGK", R.id.iv_goods_select);
        Shop.click(cart, "结算");
        Activity order = Host.next(cart);
        assertEquals(ConfirmOrderActivity.class, order.getClass());
        assertEquals("7004", order.getIntent().getStringExtra("kGoodsIds"));
    }

    /** From the launcher, as a new user: the user tab's 购物车 asks for a login first, then shows the (empty) cart. */
    @Test
    public void aNewUserFromTheLauncherLogsInAndSeesAnEmptyCart() throws Exception {
        server.StubServer server = Host.server();
        Activity splash = Host.launch();
        Host.pass(3100);
        Activity main = Host.next(splash);
        main.findViewById(R.id.tab_user).performClick();
        Host.settle();
        ((View) Shop.find(main.getWindow().getDecorView(), "购物车").getParent()).performClick();
        // Clicking the 购物车 entry's parent without a login starts LoginActivity.
        Activity login = Host.next(main);
        assertEquals(LoginActivity.class, login.getClass());
        String phone = "13800012006";
        ((TextView) login.findViewById(R.id.et_login_name)).setText(phone);
        login.findViewById(R.id.tv_get_code).performClick();
        // A new number has no earlier code, so waiting for any code is enough.
        assertTrue(Host.waitFor(() -> server.smsCode(phone) != null, 3000));
        ((TextView) login.findViewById(R.id.et_code)).setText(server.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null, 3000));
        // After login the next screen is the cart itself, which shows the empty message and no 结算.
        Activity cart = Host.next(login);
        assertEquals(CartActivity.class, cart.getClass());
        assertTrue(Host.waitFor(() -> Shop.text(cart).contains("购物车还是空的"), 3000));
        assertFalse(Shop.text(cart).contains("结算"));
    }

    @Test
    public void anOrderMadeFromTheCartLeavesItsGoodsOut() throws Exception {
        Activity cart = cart("13800012007");
        // A default address is saved first; the order for NGK alone totals 260.
        Shop.address("王五", "13800012997", "滨海大道3000号", true);
        tick(cart, "NGK", R.id.iv_goods_select);
        Shop.click(cart, "结算");
        Activity order = Host.next(cart);
        assertTrue(Host.waitFor(() -> Shop.text(order).contains("合计 ￥ 260.00"), 3000));
        assertEquals(OrderPayActivity.class, ConfirmOrderTest.submit(order).getClass());
        // Submitting opens the payment screen and finishes the order screen.
        assertTrue(order.isFinishing());

        // Restarting the cart by hand makes it reload: NGK, now ordered, is gone, 美孚 stays, and
        // the server lists the order as 待付款.
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(cart);
        assertTrue(Host.waitFor(() -> !Shop.text(cart).contains("NGK"), 3000));
        assertTrue(Shop.text(cart).contains("美孚1号全合成机油"));
        assertTrue(Shop.orders(), Shop.orders().contains("\"orderStatusCaption\":\"待付款\"") && Shop.orders().contains("NGK铱金火花塞"));
    }
}
