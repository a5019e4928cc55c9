/*
 * Tests the goods detail screen opened through Mall.goods. It checks the shown fields, the banner
 * and the URL of the HTML detail, and the full evaluation list whose photo thumbnails open
 * ShowpicActivity. It also checks that collect, cart and buy lead to login when logged out, that
 * collect and uncollect persist across fresh screens, and the cart count with cart and buy
 * navigation. The last test covers the share sheet and the store link. Helpers read a TextView by
 * id, find the first RecyclerView with laid-out rows, and take the info page's data binding.
 */
package com.elleto.o2oautozibutler.mall;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.CartActivity;
import com.elleto.o2oautozibutler.cart.confirmorder.ConfirmOrderActivity;
import com.elleto.o2oautozibutler.databinding.MallGoodsInfoPageBinding;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.user.comment.photoscan.ShowpicActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods detail. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    /**
     * The cast throws if the id names a view that is not a TextView.
     */
    private static String text(Activity goods, int id) {
        return ((TextView) goods.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that skips a RecyclerView with no laid-out children, so an empty list
     * never matches.
     */
    private static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static MallGoodsInfoPageBinding page(Activity goods) {
        // findBinding walks up from the detail WebView to the nearest bound layout root, which
        // yields the info page binding.
        return DataBindingUtil.findBinding(goods.findViewById(R.id.webView_detail));
    }

    @Test
    public void detailShowsGoodsStoreFreightEvaluationsAndHtml() throws Exception {
        Activity goods = Mall.goods("7001");
        assertTrue(Views.shows(goods, "美孚1号全合成机油"));
        String shown = Views.screen(goods);
        assertTrue(shown, shown.contains("359") && shown.contains("车配优选旗舰店") && shown.contains("免运费")
                && shown.contains("阿杰") && shown.contains("正品机油，发货快"));
        ViewPager banner = page(goods).banner;
        // The goods has two banner images.
        assertEquals(2, banner.getAdapter().getCount());
        String page = shadowOf(page(goods).webViewDetail).getLastLoadedUrl();
        // The HTML detail is loaded from the image-text detail API for this goods id.
        assertTrue(page, page.contains("api/shop/goods/imageTextDetail.api?") && page.contains("goodsId=7001"));

        // back to the goods tab: the detail reloads, the images do not pile up
        goods.findViewById(R.id.rb_eval).performClick();
        goods.findViewById(R.id.rb_goods).performClick();
        Host.settle();
        assertEquals(2, banner.getAdapter().getCount());
    }

    @Test
    public void allEvaluationsWithPhotos() throws Exception {
        Activity goods = Mall.goods("7001");
        assertTrue(Views.shows(goods, "查看全部"));
        Views.tap(goods, "查看全部");
        RecyclerView list = page(goods).rvEvalList.getRefreshableView();
        assertTrue(Host.waitFor(() -> Host.text(list).contains("价格实惠") && Host.text(list).contains("包装完好"), 3000));
        RecyclerView inner = null;
        // The loop stops at the first evaluation row that has a laid-out photo list.
        for (int i = 0; i < list.getChildCount() && inner == null; i++) {
            inner = firstList(list.getChildAt(i));
        }
        assertNotNull(inner);
        assertEquals(2, inner.getChildCount());
        // Clicking the second thumbnail passes position 1, and the image list's entry 1 is that
        // photo.
        inner.getChildAt(1).performClick();
        Activity pic = Host.next(goods);
        assertEquals(ShowpicActivity.class, pic.getClass());
        assertEquals(1, pic.getIntent().getIntExtra("position", -1));
        assertTrue(pic.getIntent().getStringArrayListExtra("mImages").get(1).endsWith("img/eval9804b.png"));
    }

    @Test
    public void loggedOutCollectAndCartLeadToLogin() throws Exception {
        Activity goods = Mall.goods("7003");
        assertTrue(Views.shows(goods, "机油滤清器"));
        goods.findViewById(R.id.cb_enshrine_goods).performClick();
        Host.settle();
        // The collect tap shows a login toast and starts LoginActivity.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, Host.next(goods).getClass());
        // Host.next took the login intent, so nothing else was started.
        assertEquals(null, shadowOf(goods).getNextStartedActivity());
        // The label stays unchanged because no collect request was sent.
        assertEquals("收藏", text(goods, R.id.cb_enshrine_goods));

        goods.findViewById(R.id.textview_add_to_cart).performClick();
        // Each of the cart and buy buttons starts LoginActivity on its own.
        assertEquals(LoginActivity.class, Host.next(goods).getClass());
        goods.findViewById(R.id.textview_express_buy).performClick();
        assertEquals(LoginActivity.class, Host.next(goods).getClass());
    }

    @Test
    public void collectUncollectFollowsTheServer() throws Exception {
        Host.server();
        Host.login("13800011006");
        Activity goods = Mall.goods("7002");
        assertTrue(Views.shows(goods, "超凡喜力"));
        assertEquals("收藏", text(goods, R.id.cb_enshrine_goods));
        goods.findViewById(R.id.cb_enshrine_goods).performClick();
        // The label changes only once the server has answered.
        assertTrue(Host.waitFor(() -> "已收藏".equals(text(goods, R.id.cb_enshrine_goods)), 3000));

        // A new screen for the same goods must read the collected state back from the server.
        Activity again = Mall.goods("7002");
        assertTrue(Host.waitFor(() -> "已收藏".equals(text(again, R.id.cb_enshrine_goods)), 3000));
        again.findViewById(R.id.cb_enshrine_goods).performClick();
        assertTrue(Host.waitFor(() -> "收藏".equals(text(again, R.id.cb_enshrine_goods)), 3000));
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        Activity third = Mall.goods("7002");
        assertTrue(Views.shows(third, "超凡喜力"));
        // The screen is settled, then the label is read at once, because waiting for a label that
        // is already at its default would pass without proof.
        Host.settle();
        assertEquals("收藏", text(third, R.id.cb_enshrine_goods));
    }

    @Test
    public void addToCartCountOpenCartAndBuyNow() throws Exception {
        Host.server();
        Host.login("13800011007");
        Activity goods = Mall.goods("7004");
        assertTrue(Views.shows(goods, "铱金火花塞"));
        // This user's cart starts empty, and each add raises the count by one.
        assertTrue(Host.waitFor(() -> "0".equals(text(goods, R.id.tv_cart_number)), 3000));
        goods.findViewById(R.id.textview_add_to_cart).performClick();
        assertTrue(Host.waitFor(() -> "1".equals(text(goods, R.id.tv_cart_number)), 3000));
        assertEquals("添加购物车成功!", ShadowToast.getTextOfLatestToast());
        goods.findViewById(R.id.textview_add_to_cart).performClick();
        assertTrue(Host.waitFor(() -> "2".equals(text(goods, R.id.tv_cart_number)), 3000));

        goods.findViewById(R.id.textview_cart).performClick();
        Activity cart = Host.next(goods);
        assertEquals(CartActivity.class, cart.getClass());
        assertTrue(Views.shows(cart, "铱金火花塞"));

        goods.findViewById(R.id.textview_express_buy).performClick();
        Activity confirm = Host.next(goods);
        assertEquals(ConfirmOrderActivity.class, confirm.getClass());
        // Buy now passes this goods id, the not-from-cart flag "N", and a quantity of 1, even
        // though the cart holds two.
        assertEquals("7004", confirm.getIntent().getStringExtra("kGoodsIds"));
        assertEquals("N", confirm.getIntent().getStringExtra("isShopCar"));
        assertEquals("1", confirm.getIntent().getStringExtra("goodsNum"));
    }

    @Test
    public void shareOpensTheShareSheetAndStoreBlockOpensTheStore() throws Exception {
        Activity goods = Mall.goods("7005");
        assertTrue(Views.shows(goods, "雨刮片"));
        Views.tap(goods, "分享");
        // Waits for the share dialog to be created and showing.
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.dismiss();

        Views.tap(goods, "进店逛逛");
        Activity store = Host.next(goods);
        assertEquals(MallGoodsStoreActivity.class, store.getClass());
        // The store is opened with the supplier id under the MallGoodsStoreActivity.Extra key.
        assertEquals("6002", store.getIntent().getStringExtra(MallGoodsStoreActivity.Extra.INPUT_supplierId));
        assertTrue(Views.shows(store, "博世汽配专营店"));
    }
}
