/*
 * Robolectric tests for the shop tab's map mode, ShopMapActivity: a marker per listed shop, a
 * service filter that redraws them, a popup when a marker is tapped, and the navigation choices it
 * offers. The helpers reach into BaiduMap and MapView by reflection: shopMarkers reads the overlay
 * list and keeps markers that carry extra info, markerOf finds one by the ShopBean.Shop stored
 * under "shop", and tap turns a marker's position into screen coordinates and sends a down/up
 * touch pair. Tests then read the popup through Screens.popup and check the intents it starts.
 */
package com.elleto.o2oautozibutler.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;
import com.elleto.o2oautozibutler.shop.main.view.ShopMapActivity;
import com.elleto.o2oautozibutler.shop.servicedetail.view.ServiceDetailActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShopMapTest {

    /** The shop tab's map mode, laid out. */
    private static Activity openMap() throws Exception {
        Activity main = Screens.shopTab();
        android.support.v7.widget.Toolbar toolbar = main.findViewById(R.id.toolbar);
        // Map mode is reached by performing action_right on the main screen's toolbar menu.
        toolbar.getMenu().performIdentifierAction(R.id.action_right, 0);
        Activity map = Host.next(main);
        assertEquals(ShopMapActivity.class, map.getClass());
        return map;
    }

    /** The shop markers on the map stand-in (those carrying a shop). */
    @SuppressWarnings("unchecked")
    private static List<Marker> shopMarkers(Activity map) throws Exception {
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        // overlays is found with getDeclaredMethod and made accessible before it is invoked; only
        // markers with extra info are kept, so any marker without a shop is left out.
        Method overlays = BaiduMap.class.getDeclaredMethod("overlays");
        overlays.setAccessible(true);
        List<Marker> out = new ArrayList<>();
        for (Overlay o : (List<Overlay>) overlays.invoke(baiduMap)) {
            if (o instanceof Marker && ((Marker) o).getExtraInfo() != null) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    private static String names(List<Marker> markers) {
        StringBuilder b = new StringBuilder();
        for (Marker m : markers) {
            // Each partyName is followed by a comma, so one marker gives the "车享家福田中心店," checked
            // below and an empty list gives an empty string.
            b.append(((ShopBean.Shop) m.getExtraInfo().getSerializable("shop")).partyName).append(',');
        }
        return b.toString();
    }

    /** Taps the map where the marker is drawn, as a finger would. */
    private static void tap(Activity map, Marker marker) throws Exception {
        MapView view = map.findViewById(R.id.bmapView);
        Method toScreen = MapView.class.getDeclaredMethod("toScreen", com.baidu.mapapi.model.LatLng.class);
        toScreen.setAccessible(true);
        // toScreen gives the marker's x and y; y is then moved 12 dp up, for example 24 px at
        // density 2.0.
        float[] xy = (float[]) toScreen.invoke(view, marker.getPosition());
        float y = xy[1] - 12 * view.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down and up share the same down time and point, with the up 50 ms later, so the pair
        // reads as a single tap; Host.settle then runs what the tap posted.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, xy[0], y, 0));
        Host.settle();
    }

    private static Marker markerOf(Activity map, String name) throws Exception {
        for (Marker m : shopMarkers(map)) {
            if (name.equals(((ShopBean.Shop) m.getExtraInfo().getSerializable("shop")).partyName)) {
                return m;
            }
        }
        // A missing marker fails the test with the shop's name in the message.
        throw new AssertionError("no marker " + name);
    }

    @Test
    public void mapShowsAMarkerPerListedShopAtItsPlace() throws Exception {
        Activity map = openMap();
        List<Marker> markers = shopMarkers(map);
        // The message lists the shop names found, so a wrong count shows which markers were drawn.
        assertEquals(names(markers), 10, markers.size());
        Marker futian = markerOf(map, "车享家福田中心店");
        // A 1e-6 tolerance compares the marker's coordinates with the shop's latitude and
        // longitude.
        assertEquals(22.5431, futian.getPosition().latitude, 1e-6);
        assertEquals(114.0579, futian.getPosition().longitude, 1e-6);
    }

    @Test
    public void serviceFilterRedrawsOnlyShopsOfferingIt() throws Exception {
        Activity map = openMap();
        ViewGroup strip = map.findViewById(R.id.expandtab_view);
        // Two choices on tab 0 narrow the filter down to the single service "精致洗车".
        Screens.choose(Screens.openTab(strip, 0, 0), "洗车");
        Screens.choose(Screens.openTab(strip, 0, 1), "精致洗车");
        // shopMarkers throws checked exceptions, so the lambda wraps them in RuntimeException to
        // fit waitFor's condition.
        assertTrue(Host.waitFor(() -> {
            try {
                return shopMarkers(map).size() == 1;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 3000));
        assertEquals("车享家福田中心店,", names(shopMarkers(map)));
    }

    @Test
    public void markerPopupOpensTheShopAndItsService() throws Exception {
        Activity map = openMap();
        tap(map, markerOf(map, "途安养车车公庙店"));
        View pop = Screens.popup();
        assertTrue(Host.text(pop), Host.text(pop).contains("途安养车车公庙店"));
        // rl_shop opens ShopDetailActivity with shopId 3002 and partyId 2002, the same 2002 the
        // seller test sees as sourceId.
        pop.findViewById(R.id.rl_shop).performClick();
        Activity shop = Host.next(map);
        assertEquals(ShopDetailActivity.class, shop.getClass());
        assertEquals("3002", shop.getIntent().getStringExtra("shopId"));
        assertEquals("2002", shop.getIntent().getStringExtra("partyId"));

        RecyclerView services = Screens.binding(pop, com.elleto.o2oautozibutler.databinding.LayoutShopServiceBinding.class).rvService;
        // The popup lists this shop's four services; tapping "四轮定位" opens ServiceDetailActivity
        // with serviceId 4013.
        assertEquals(4, services.getAdapter().getItemCount());
        assertTrue(Screens.allText(services), Screens.allText(services).contains("大保养"));
        Screens.tapRow(services, "四轮定位");
        Activity service = Host.next(map);
        assertEquals(ServiceDetailActivity.class, service.getClass());
        assertEquals("4013", service.getIntent().getStringExtra("serviceId"));
    }

    @Test
    public void navigateOpensDirectionsToTheShop() throws Exception {
        Activity map = openMap();
        tap(map, markerOf(map, "车享家华强北店"));
        Screens.popup().findViewById(R.id.tv_nav).performClick();
        Host.settle();
        Dialog choice = ShadowDialog.getLatestDialog();
        assertNotNull(choice);
        // The same choice dialog takes both taps: the first Baidu option gives an ACTION_VIEW
        // direction URI with the destination as latitude then longitude, 22.535,114.07.
        Screens.tapText(choice.getWindow().getDecorView(), "百度地图");
        Intent baidu = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, baidu.getAction());
        String url = baidu.getData().toString();
        assertTrue(url, url.contains("api.map.baidu.com/direction") && url.contains("destination=22.535,114.07"));
        // The second option gives an amap navigation URI with the order reversed, longitude then
        // latitude, 114.07,22.535, followed by the shop's name.
        Screens.tapText(choice.getWindow().getDecorView(), "高德地图");
        String gaode = shadowOf(map).getNextStartedActivity().getData().toString();
        assertTrue(gaode, gaode.contains("uri.amap.com/navigation") && gaode.contains("to=114.07,22.535,车享家华强北店"));
    }
}
