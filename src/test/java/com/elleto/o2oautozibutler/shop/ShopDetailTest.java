/*
 * Robolectric tests for ShopDetailActivity: the service tab with categories in the left list and
 * their services in the right, the seller tab with hours and evaluations, collecting, sharing, and
 * a cart. openShop, filled, reopen, service and cartBar are also used by ServiceSubmitTest. filled
 * is the wait every entry point goes through: a shop counts as ready once the service fragment is
 * bound and its category list has an adapter. reopen starts a fresh activity from the same intent,
 * so cart contents and the collected state must survive being rebuilt rather than being read from
 * views the test already touched.
 */
package com.elleto.o2oautozibutler.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.ActivityShopBinding;
import com.elleto.o2oautozibutler.databinding.FragmentShopSellerBinding;
import com.elleto.o2oautozibutler.databinding.FragmentShopServiceBinding;
import com.elleto.o2oautozibutler.databinding.LayoutTitleBarNormalBinding;
import com.elleto.o2oautozibutler.databinding.ShopItemEvalutionBinding;
import com.elleto.o2oautozibutler.shop.shopdetail.view.EvalutionActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.user.comment.photoscan.ShowpicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    /** Opens a shop from the shop tab's list and waits for it to be filled. */
    static Activity openShop(String name) throws Exception {
        Activity main = Screens.shopTab();
        Screens.tapRow(Screens.list(main), name);
        Activity shop = Host.next(main);
        assertEquals(ShopDetailActivity.class, shop.getClass());
        return filled(shop);
    }

    static Activity filled(Activity shop) {
        // The binding is null-checked before rvLeft is read; an adapter on the category list marks
        // the shop's data as shown.
        assertTrue(Host.waitFor(() -> service(shop) != null && service(shop).rvLeft.getAdapter() != null, 5000));
        return shop;
    }

    /** The same shop opened again, as read back from the server. */
    static Activity reopen(Activity shop) throws Exception {
        // The intent is copied so the new activity gets the same extras; the earlier activity is
        // not finished here.
        return filled(Host.start(new Intent(shop.getIntent())));
    }

    static FragmentShopServiceBinding service(Activity shop) {
        return Screens.binding(shop.getWindow().getDecorView(), FragmentShopServiceBinding.class);
    }

    static String cartBar(Activity shop) {
        // Newlines become spaces so text spread over several lines in the bar can be matched with
        // one contains call.
        return Host.text(service(shop).llayoutService).replace('\n', ' ');
    }

    /**
     * Looks up a named field of the title bar binding; the tests use tvRight1 for collecting and
     * tvRight2 for sharing.
     */
    static View titleRight(Activity shop, String field) throws Exception {
        return Screens.field(Screens.binding(shop.getWindow().getDecorView(), LayoutTitleBarNormalBinding.class), field);
    }

    @Test
    public void shopShowsBannerServicesByCategoryAndSellerInfo() throws Exception {
        Activity shop = openShop("车享家福田中心店");
        ActivityShopBinding b = Screens.binding(shop.getWindow().getDecorView(), ActivityShopBinding.class);
        assertTrue(Host.text(shop.getWindow().getDecorView()).contains("店铺详情"));
        assertEquals(2, b.banner.getAdapter().getCount());

        FragmentShopServiceBinding s = service(shop);
        String left = Screens.allText(s.rvLeft);
        assertTrue(left, left.contains("洗车") && left.contains("保养") && left.contains("维修"));
        String right = Screens.allText(s.rvRight);
        // The right list starts on the first category, so only its washing services show; tapping
        // "保养" replaces them with that category's services.
        assertTrue(right, right.contains("普通洗车") && right.contains("精致洗车") && !right.contains("小保养"));
        Screens.tapRow(s.rvLeft, "保养");
        right = Screens.allText(s.rvRight);
        assertTrue(right, right.contains("小保养") && !right.contains("普通洗车"));

        // Page 1 of viewPager is the seller tab; Host.settle lets it attach before its binding is
        // looked up.
        b.viewPager.setCurrentItem(1);
        Host.settle();
        FragmentShopSellerBinding seller = Screens.binding(shop.getWindow().getDecorView(), FragmentShopSellerBinding.class);
        String info = Host.text(seller.getRoot());
        // indexOf equal to lastIndexOf means the hours label appears exactly once in the seller
        // text.
        assertTrue(info, info.contains("营业时间：08:00-20:00") && info.indexOf("营业时间") == info.lastIndexOf("营业时间") && info.contains("深圳市福田区深南大道1008号"));
        String evaluations = Screens.allText(seller.rvEvalution);
        assertTrue(evaluations, evaluations.contains("洗得很干净") && evaluations.contains("保养速度快") && evaluations.contains("查看全部评价"));
    }

    @Test
    public void sellerTabCallsTheShopAndOpensAllEvaluationsWithPhotos() throws Exception {
        Activity shop = openShop("途安养车车公庙店");
        Screens.binding(shop.getWindow().getDecorView(), ActivityShopBinding.class).viewPager.setCurrentItem(1);
        Host.settle();
        FragmentShopSellerBinding seller = Screens.binding(shop.getWindow().getDecorView(), FragmentShopSellerBinding.class);
        Screens.field(seller, "phoneView").performClick();
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-83000002", dial.getData().toString());

        // The all-evaluations row opens EvalutionActivity with the shop's id 2002 as sourceId.
        Screens.tapTextInRow(seller.rvEvalution, "查看全部评价");
        Activity all = Host.next(shop);
        assertEquals(EvalutionActivity.class, all.getClass());
        assertEquals("2002", all.getIntent().getStringExtra("sourceId"));
        com.elleto.o2oautozibutler.databinding.ActivityShopEvalutionBinding allBinding = Screens.binding(all.getWindow().getDecorView(),
                com.elleto.o2oautozibutler.databinding.ActivityShopEvalutionBinding.class);
        RecyclerView list = allBinding.pullRv.getRefreshableView();
        assertTrue(Host.waitFor(() -> Screens.allText(list).contains("四轮定位做得很仔细"), 3000));
        // viewEmpty must be gone once the list has rows.
        assertEquals(View.GONE, allBinding.viewEmpty.getVisibility());

        // The first evaluation row's rv_evalution holds two photos; clicking the second must pass
        // position 1 and the full list of two images, so the viewer receives every photo and the
        // index tapped.
        RecyclerView photos = Screens.binding(Screens.row(list, 0), ShopItemEvalutionBinding.class).getRoot().findViewById(R.id.rv_evalution);
        assertEquals(2, photos.getAdapter().getItemCount());
        Screens.row(photos, 1).performClick();
        Activity pic = Host.next(all);
        assertEquals(ShowpicActivity.class, pic.getClass());
        assertEquals(1, pic.getIntent().getIntExtra("position", -1));
        assertEquals(2, pic.getIntent().getStringArrayListExtra("mImages").size());
        assertTrue(pic.getIntent().getStringArrayListExtra("mImages").get(1).endsWith("img/eval9803b.png"));
    }

    @Test
    public void collectNeedsLoginAndTheServerKeepsTheCollectedState() throws Exception {
        Activity shop = openShop("精典汽车美容罗湖店");
        // Logged out, the collect control only shows the "请先登录" toast.
        titleRight(shop, "tvRight1").performClick();
        Host.settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        Screens.login("13800009001");
        // After login the shop is reopened, since the current activity was built logged out.
        shop = reopen(shop);
        titleRight(shop, "tvRight1").performClick();
        assertTrue(Host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 3000));

        // Each click flips the state and each flip survives a reopen: collected, then cancelled,
        // then collected again.
        shop = reopen(shop);
        titleRight(shop, "tvRight1").performClick();
        assertTrue(Host.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        shop = reopen(shop);
        titleRight(shop, "tvRight1").performClick();
        assertTrue(Host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }

    @Test
    public void shareOpensTheShareSheet() throws Exception {
        Activity shop = openShop("车享家福田中心店");
        titleRight(shop, "tvRight2").performClick();
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
    }

    @Test
    public void cartAddsRemovesAndBooksWhatTheServerHolds() throws Exception {
        Screens.login("13800009002");
        Activity shop = openShop("车享家华强北店");
        FragmentShopServiceBinding s = service(shop);
        Screens.tapInRow(s.rvRight, "普通洗车", R.id.iv_select);
        // 29.00 is this shop's price for the service, also shown in the row as "29.00/次".
        assertTrue(Host.waitFor(() -> cartBar(shop).contains("¥29.00"), 3000));
        assertTrue(Screens.allText(s.rvRight), Screens.allText(s.rvRight).contains("29.00/次"));
        Screens.tapRow(s.rvLeft, "维修");
        Screens.tapInRow(s.rvRight, "换电瓶", R.id.iv_select);
        // Adding "换电瓶" brings the total to 89.00 and the count to 2; removing it below takes the
        // total back to 29.00, so that service adds 60.00.
        assertTrue(Host.waitFor(() -> cartBar(shop).contains("¥89.00"), 3000));
        assertTrue(cartBar(shop), cartBar(shop).contains("2"));

        // The reopened shop shows the same 89.00, so the cart outlives the activity.
        Activity again = reopen(shop);
        assertTrue(Host.waitFor(() -> cartBar(again).contains("¥89.00"), 3000));
        FragmentShopServiceBinding s2 = service(again);
        // mboundView1 opens the cart popup, whose binding is found on the view Screens.popup
        // returns.
        Screens.field(s2, "mboundView1").performClick();
        com.elleto.o2oautozibutler.databinding.LayoutShopServiceCartBinding cart =
                Screens.binding(Screens.popup(), com.elleto.o2oautozibutler.databinding.LayoutShopServiceCartBinding.class);
        assertTrue(Host.waitFor(() -> Screens.allText(cart.rvCart).contains("普通洗车"), 2000));
        assertTrue(Screens.allText(cart.rvCart).contains("换电瓶"));
        // iv_clear in a cart row removes just that service; the bar and the popup list both
        // update.
        Screens.tapInRow(cart.rvCart, "换电瓶", R.id.iv_clear);
        assertTrue(Host.waitFor(() -> cartBar(again).contains("¥29.00"), 3000));
        assertFalse(Screens.allText(cart.rvCart).contains("换电瓶"));

        s2.llayoutSubmit.performClick();
        Activity submit = Host.next(again);
        assertEquals(com.elleto.o2oautozibutler.shop.submit.view.ServiceSubmitActivity.class, submit.getClass());
        // Booking from the cart passes the shop's partyId 2004 with an empty serviceProjectId,
        // unlike the single-service path, which passes the service's id.
        assertEquals("2004", submit.getIntent().getStringExtra("partyId"));
        assertEquals("", submit.getIntent().getStringExtra("serviceProjectId"));
    }

    @Test
    public void clearingTheCartEmptiesItOnTheServer() throws Exception {
        Screens.login("13800009003");
        Activity shop = openShop("途安养车车公庙店");
        FragmentShopServiceBinding s = service(shop);
        Screens.tapInRow(s.rvRight, "大保养", R.id.iv_select);
        assertTrue(Host.waitFor(() -> cartBar(shop).contains("¥359.00"), 3000));
        Screens.field(s, "mboundView1").performClick();
        Host.settle();
        // tvClear does not empty the cart at once; it asks first, and only tapping "清空" clears it.
        Screens.binding(Screens.popup(), com.elleto.o2oautozibutler.databinding.LayoutShopServiceCartBinding.class).tvClear.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(Host.text(ask.getWindow().getDecorView()).contains("清空购物车?"));
        Screens.tapText(ask.getWindow().getDecorView(), "清空");
        assertTrue(Host.waitFor(() -> cartBar(shop).contains("暂无服务"), 3000));
        Activity again = reopen(shop);
        // The cleared cart stays empty after a reopen.
        assertTrue(Host.waitFor(() -> cartBar(again).contains("暂无服务"), 3000));
    }

    @Test
    public void withoutLoginAServiceTapAsksToLogInAndAnEmptyCartBooksNothing() throws Exception {
        Activity shop = openShop("车享家福田中心店");
        FragmentShopServiceBinding s = service(shop);
        // Logged out with an empty cart, the book button starts nothing.
        s.llayoutSubmit.performClick();
        assertEquals(null, shadowOf(shop).getNextStartedActivity());
        // Logged out, iv_select starts LoginActivity instead of adding the service, and the cart
        // bar stays on "暂无服务".
        Screens.tapInRow(s.rvRight, "普通洗车", R.id.iv_select);
        Intent login = shadowOf(shop).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(com.elleto.o2oautozibutler.user.login.view.LoginActivity.class.getName(), login.getComponent().getClassName());
        Host.settle();
        assertTrue(cartBar(shop), cartBar(shop).contains("暂无服务"));
    }

    @Test
    public void aShopOpenedByItsLocationIdAloneCanBeCollected() throws Exception {
        Screens.login("13800009004");
        // as a service comment opens it: "shopId" only
        Intent byId = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("shopId", "3004");
        // With only shopId 3004 and no partyId in the intent, collect and cancel still work and
        // survive a reopen.
        Activity shop = filled(Host.start(byId));
        titleRight(shop, "tvRight1").performClick();
        assertTrue(Host.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        shop = reopen(shop);
        titleRight(shop, "tvRight1").performClick();
        assertTrue(Host.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
    }
}
