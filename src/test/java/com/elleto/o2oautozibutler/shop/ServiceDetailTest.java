/*
 * Robolectric tests that open a service's detail screen from the shop tab's list and check what it
 * shows and where its controls lead: price and address text, the note page loaded into the web
 * view, the dial intent, the switch to the evaluation page, the login gate before booking, and the
 * share dialog. openService and detail are reused by ServiceSubmitTest, which starts its booking
 * flow from this same screen. Every view is reached through a data-binding class found in the
 * activity window's decor view.
 */
package com.elleto.o2oautozibutler.shop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.ActivityServiceBinding;
import com.elleto.o2oautozibutler.databinding.FragmentServiceDetailBinding;
import com.elleto.o2oautozibutler.databinding.FragmentServiceEvalutionBinding;
import com.elleto.o2oautozibutler.shop.servicedetail.view.ServiceDetailActivity;
import com.elleto.o2oautozibutler.shop.submit.view.ServiceSubmitActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServiceDetailTest {

    /** Opens a service from the shop tab's list and waits for its detail. */
    static Activity openService(String name) throws Exception {
        Activity main = Screens.shopTab();
        Screens.tapRow(Screens.list(main), name);
        Activity service = Host.next(main);
        assertEquals(ServiceDetailActivity.class, service.getClass());
        // The fragment binding is null-checked before its text is read, and the wait also requires
        // the service name, so it ends on loaded content rather than on an empty layout.
        assertTrue(Host.waitFor(() -> detail(service) != null && Host.text(detail(service).getRoot()).contains(name), 5000));
        return service;
    }

    /**
     * Callers in this document compare the result with null before using it while the screen is
     * still loading.
     */
    static FragmentServiceDetailBinding detail(Activity service) {
        return Screens.binding(service.getWindow().getDecorView(), FragmentServiceDetailBinding.class);
    }

    @Test
    public void serviceShowsItsDetailHtmlNoteAndCallsTheShop() throws Exception {
        Activity service = openService("精致洗车");
        FragmentServiceDetailBinding d = detail(service);
        String text = Host.text(d.getRoot());
        assertTrue(text, text.contains("68.00") && text.contains("深圳市福田区深南大道1008号"));
        assertFalse(Host.text(service.getWindow().getDecorView()).contains("o2oautozibutler"));
        String url = shadowOf(d.wvService).getLastLoadedUrl();
        // The web view's URL is the server base URL plus the note endpoint and serviceProjectId
        // 4002; the booking test below sees the same 4002 as the serviceProjectId extra.
        assertTrue(url, url.startsWith(Host.server().baseUrl()) && url.contains("showServiceProjectNoteDetail.do") && url.contains("serviceProjectId=4002"));
        // The URL is fetched directly; the "\\A" delimiter makes Scanner return the whole stream
        // as one token, so the page body itself must name the service, and try-with-resources
        // closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("精致洗车"));
        }
        // Clicking mboundView12 must start an ACTION_DIAL intent carrying the shop's tel: URI.
        Screens.field(d, "mboundView12").performClick();
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0755-83000001", dial.getData().toString());
    }

    @Test
    public void allEvaluationsShowTheShopsEvaluations() throws Exception {
        Activity service = openService("换轮胎");
        // mboundView7 moves the activity's view pager to page 1; Host.settle runs pending work
        // before getCurrentItem is read.
        Screens.field(detail(service), "mboundView7").performClick();
        Host.settle();
        assertEquals(1, Screens.binding(service.getWindow().getDecorView(), ActivityServiceBinding.class).viewpager.getCurrentItem());
        // pullRv wraps the list, and getRefreshableView gives the inner RecyclerView whose rows
        // Screens.allText reads.
        RecyclerView list = Screens.binding(service.getWindow().getDecorView(), FragmentServiceEvalutionBinding.class).pullRv.getRefreshableView();
        assertTrue(Host.waitFor(() -> Screens.allText(list).contains("四轮定位做得很仔细"), 3000));
    }

    @Test
    public void bookingAServiceNeedsLoginThenOpensTheBookingScreen() throws Exception {
        Activity service = openService("精致洗车");
        // While logged out, the booking control starts LoginActivity instead of the booking
        // screen; only the component's class name is compared.
        Screens.field(detail(service), "mboundView2").performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(service).getNextStartedActivity().getComponent().getClassName());

        Screens.login("13800009010");
        // After Screens.login the original intent is replayed in a new activity, so the detail is
        // rebuilt in the logged-in state rather than reusing the activity created before login.
        Activity again = Host.start(new Intent(service.getIntent()));
        assertTrue(Host.waitFor(() -> detail(again) != null && Host.text(detail(again).getRoot()).contains("精致洗车"), 5000));
        Screens.field(detail(again), "mboundView2").performClick();
        Activity submit = Host.next(again);
        assertEquals(ServiceSubmitActivity.class, submit.getClass());
        // The booking screen gets the shop as partyId 2001 and the service as serviceProjectId
        // 4002, both as string extras.
        assertEquals("2001", submit.getIntent().getStringExtra("partyId"));
        assertEquals("4002", submit.getIntent().getStringExtra("serviceProjectId"));
    }

    @Test
    public void shareMenuOpensTheShareSheet() throws Exception {
        Activity service = openService("精致洗车");
        // The toolbar item R.id.action_right is clicked through the shadow; the test only requires
        // that some dialog is showing afterwards.
        shadowOf(service).clickMenuItem(R.id.action_right);
        assertTrue(Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
    }
}
