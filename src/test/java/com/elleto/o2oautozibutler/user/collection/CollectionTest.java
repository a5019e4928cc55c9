/*
 * Drives the user's collection screen end to end against the stub server. Each test logs in a
 * fresh phone number, saves collections with Given.call as other screens would, and opens the
 * collection screen from the user tab. The first test checks that saved goods are listed, that a
 * row opens the goods screen, that the cart button fills the server cart, and that delete removes
 * only one goods item. The second test walks the shop and supplier sub-tabs and checks that clear
 * empties only the kind on screen. Each result is checked twice: once on the screen and once in
 * the server lists read through collections.
 */
package com.elleto.o2oautozibutler.user.collection;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.user.partsorder.Given;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /**
     * Fetches the first page (pageNo 1, 20 per page) of one collection list, named by its endpoint
     * segment. It returns the whole JSON reply as text so callers can search it for ids. Checked
     * exceptions are wrapped so the helper fits inside the lambdas given to Host.waitFor.
     */
    private static String collections(String list) {
        try {
            return Given.call("api/userCollection/userChecked/" + list + ".api", "pageNo", "1", "pageSize", "20").toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void goodsAreListedRemovedAndAddedToTheCart() throws Exception {
        Activity user = Given.userTab("13800014001");
        // sourceType 10 saves a goods collection. Two goods are saved so the later delete can be
        // shown to remove one and keep the other.
        Given.call("api/userCollection/userChecked/saveCollection.api", "sourceType", "10", "sourceId", "7001");
        Given.call("api/userCollection/userChecked/saveCollection.api", "sourceType", "10", "sourceId", "7003");
        Activity coll = Given.open(user, "我的收藏");
        // Waits up to 3000 ms for the list to load before reading it. The second goods is then
        // checked on the already rendered screen.
        assertTrue(Given.shows(coll, "美孚1号全合成机油", 3000));
        assertTrue(Host.text(coll.getWindow().getDecorView()).contains("博世机油滤清器"));
        // row climbs from the text view to the RecyclerView's child, so the click reaches the
        // row's own listener.
        Given.row(coll.getWindow().getDecorView(), "美孚1号全合成机油").performClick();
        Intent goods = shadowOf(coll).getNextStartedActivity();
        assertEquals(MallGoodsInfoActivity.class.getName(), goods.getComponent().getClassName());
        // The goods screen receives the saved goods id as a String extra named id.
        assertEquals("7001", goods.getStringExtra("id"));

        // near searches each enclosing parent of the goods' text in turn for the cart button id.
        // This presses the button in that goods' row, not the first one in the list.
        Given.near(coll.getWindow().getDecorView(), "博世机油滤清器", R.id.tv_addCart).performClick();
        assertTrue(Host.waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // The cart is read back from the server. The match expects goodsId to be serialised as a
        // quoted string.
        assertTrue(Given.call("api/shop/goods/userChecked/listShopCar.api").toString().contains("\"goodsId\":\"7003\""));

        Given.near(coll.getWindow().getDecorView(), "博世机油滤清器", R.id.image_delete).performClick();
        // Deleting asks for confirmation first. confirm presses the dialog's button and then lets
        // the looper settle.
        Given.confirm("确定");
        assertTrue(Host.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(Host.text(coll.getWindow().getDecorView()).contains("博世机油滤清器"));
        // The removal is polled on the server because the request may still be running when the
        // toast appears. The kept goods 7001 shows that the delete acts on one item only.
        assertTrue(Host.waitFor(() -> !collections("listUserGoodsCollection").contains("7003"), 3000));
        assertTrue(collections("listUserGoodsCollection").contains("7001"));
    }

    @Test
    public void storesAreListedOpenedAndTheShownKindCleared() throws Exception {
        Activity user = Given.userTab("13800014002");
        Given.call("api/userCollection/userChecked/saveCollection.api", "sourceType", "10", "sourceId", "7001");
        // sourceType 20 saves a shop (party 2001) and 30 a supplier (6001). The goods saved
        // alongside them must survive the clear.
        Given.call("api/userCollection/userChecked/saveCollection.api", "sourceType", "20", "sourceId", "2001");
        Given.call("api/userCollection/userChecked/saveCollection.api", "sourceType", "30", "sourceId", "6001");
        Activity coll = Given.open(user, "我的收藏");
        // Tab 0 of tb_collection lists goods and tab 1 lists stores. The stores tab has its own
        // sub-tabs in tb_store_collection.
        TabLayout tabs = (TabLayout) coll.findViewById(R.id.tb_collection);
        tabs.getTabAt(1).select();
        assertTrue(Given.shows(coll, "车享家福田中心店", 3000));
        Given.row(coll.getWindow().getDecorView(), "车享家福田中心店").performClick();
        Intent shop = shadowOf(coll).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), shop.getComponent().getClassName());
        // The shop row passes two ids: shopId 3001 and the saved party id 2001 as partyId.
        assertEquals("3001", shop.getStringExtra("shopId"));
        assertEquals("2001", shop.getStringExtra("partyId"));

        ((TabLayout) coll.findViewById(R.id.tb_store_collection)).getTabAt(1).select();
        assertTrue(Given.shows(coll, "车配优选旗舰店", 3000));
        Given.row(coll.getWindow().getDecorView(), "车配优选旗舰店").performClick();
        Intent store = shadowOf(coll).getNextStartedActivity();
        assertEquals(MallGoodsStoreActivity.class.getName(), store.getComponent().getClassName());
        // The supplier row passes the saved supplier id as supplierId.
        assertEquals("6001", store.getStringExtra("supplierId"));

        // back to the goods and again to the stores, which still show the parts stores: "clear" clears those
        tabs.getTabAt(0).select();
        // Settling after each tab switch lets the fragments update before the next action.
        Host.settle();
        tabs.getTabAt(1).select();
        Host.settle();
        // Clear acts on the kind currently shown, which is still the suppliers.
        coll.findViewById(R.id.tv_collection_clear).performClick();
        Given.confirm("确定");
        assertTrue(Host.waitFor(() -> "清空收藏成功".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertFalse(Host.text(coll.getWindow().getDecorView()).contains("车配优选旗舰店"));
        // Only the supplier list loses its entry. The goods (7001) and shop (2001) lists keep
        // theirs, which proves clear is limited to the shown kind.
        assertTrue(Host.waitFor(() -> !collections("listUserSupplierCollection").contains("6001"), 3000));
        assertTrue(collections("listUserGoodsCollection").contains("7001"));
        assertTrue(collections("listUserPlantCollection").contains("2001"));
    }
}
