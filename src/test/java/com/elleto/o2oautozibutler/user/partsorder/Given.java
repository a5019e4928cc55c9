package com.elleto.o2oautozibutler.user.partsorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import base.lib.util.SPUtils;

/** Test set-up for the user's orders and content: the user tab after a login, and what the user did elsewhere, sent to the server as the other screens would. */
public final class Given {
    private Given() {
    }

    /** Logs in with the phone and opens the main screen on the user tab. */
    public static Activity userTab(String phone) throws Exception {
        Host.server();
        Host.login(phone);
        return Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 4));
    }

    /** Clicks the shown view with exactly this text and returns the activity that the click started. */
    public static Activity open(Activity from, String text) throws Exception {
        click(from.getWindow().getDecorView(), text);
        return Host.next(from);
    }

    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in\n" + Host.text(root));
        v.performClick();
    }

    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** The view with the id in the nearest enclosing row of the view that shows the text. */
    public static View near(View root, String text, int id) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in\n" + Host.text(root));
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            View f = p.findViewById(id);
            if (f != null) return f;
        }
        throw new AssertionError("no view with the id near " + text);
    }

    /** The list row (the child of a RecyclerView) that shows the text. */
    public static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in\n" + Host.text(root));
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /** The shown view with the id (tabs may keep hidden views with the same id). */
    public static View shown(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        return null;
    }

    /** Rates with the finger on a star bar: the touch lands on the last of the stars. */
    public static void rate(View starBar, int stars) {
        if (starBar.getWidth() == 0) {
            starBar.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            starBar.layout(0, 0, starBar.getMeasuredWidth(), starBar.getMeasuredHeight());
        }
        float x = starBar.getWidth() * (stars - 0.5f) / 5;
        starBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, starBar.getHeight() / 2f, 0));
        starBar.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, x, starBar.getHeight() / 2f, 0));
    }

    /** A field of an order as the server now has it. */
    public static String goodsOrderField(String headerId, String key) throws Exception {
        return call("api/goods/goodsOrder/userChecked/getOrderDetail.api", "goodsOrderHeaderId", headerId).getAsJsonObject("data").get(key).getAsString();
    }

    /** Presses the right button ("确定" or what the screen named it) of the dialog shown last. */
    public static void confirm(String button) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) throw new AssertionError("no dialog shown");
        click(d.getWindow().getDecorView(), button);
        Host.settle();
    }

    public static boolean shows(Activity a, String text, long ms) {
        return Host.waitFor(() -> Host.text(a.getWindow().getDecorView()).contains(text), ms);
    }

    /** Calls the server with the logged-in user's token; fails unless it answers "0000". */
    public static JsonObject call(String path, String... kv) throws Exception {
        return send(path, null, kv);
    }

    /** As {@link #call}, with one picture uploaded as a multipart part (the comment screens' form). */
    public static JsonObject callWithPicture(String path, String... kv) throws Exception {
        return send(path, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9}, kv);
    }

    private static JsonObject send(String path, byte[] picture, String... kv) throws Exception {
        StringBuilder q = new StringBuilder("token=" + URLEncoder.encode(SPUtils.getUserToken(), "UTF-8"));
        for (int i = 0; i < kv.length; i += 2) q.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(Host.server().baseUrl() + path + (picture == null ? "" : "?" + q)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        byte[] body = q.toString().getBytes("UTF-8");
        if (picture == null) {
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        } else {
            c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
            ByteArrayOutputStream mp = new ByteArrayOutputStream();
            mp.write("--b0undary\r\nContent-Disposition: form-data; name=\"img0\"; filename=\"p.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n".getBytes("UTF-8"));
            mp.write(picture);
            mp.write("\r\n--b0undary--\r\n".getBytes("UTF-8"));
            body = mp.toByteArray();
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) reply.write(b, 0, n);
        }
        JsonObject o = new JsonParser().parse(reply.toString("UTF-8")).getAsJsonObject();
        String code = o.getAsJsonObject("status").get("code").getAsString();
        if (!"0000".equals(code)) throw new AssertionError(path + ": " + o);
        return o;
    }

    /** A parts order of the goods (unpaid, 105), as the goods page's "buy now" makes it; returns its header id. */
    public static String goodsOrder(String goodsId, int qty) throws Exception {
        return checkout("isShopCar", "N", "goodsIds", goodsId, "goodsNum", String.valueOf(qty))[0];
    }

    /** Parts orders of the goods, put in the cart and checked out together (one per store), then shipped and received (300). */
    public static String[] receivedGoodsOrders(String... goodsIds) throws Exception {
        for (String g : goodsIds) call("api/shop/goods/userChecked/addShopCar.api", "goodsId", g, "goodsNum", "1");
        String[] ids = checkout("isShopCar", "Y", "goodsIds", String.join(",", goodsIds));
        for (String id : ids) advance("goodsOrder", id, "300");
        return ids;
    }

    private static String[] checkout(String... kv) throws Exception {
        if (call("api/receiveAddress/userChecked/listMyReceiveAddress.api").getAsJsonObject("data").getAsJsonArray("list").size() == 0)
            call("api/receiveAddress/userChecked/ediReceiveAddress.api", "areaId", "290301", "consignee", "张三", "tel", "13800000000",
                    "address", "深南大道1号", "defaultAddress", "1");
        String addr = call("api/receiveAddress/userChecked/listMyReceiveAddress.api").getAsJsonObject("data").getAsJsonArray("list")
                .get(0).getAsJsonObject().get("id").getAsString();
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 2);
        all[kv.length] = "addressId";
        all[kv.length + 1] = addr;
        return call("api/shop/goods/userChecked/createOrder.api", all).getAsJsonObject("data").getAsJsonObject("orderMsg")
                .get("goodsOrderHeaderIds").getAsString().split(",");
    }

    /** The goods order ids (lines) of a parts order. */
    public static java.util.List<String> lines(String headerId) throws Exception {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement l : call("api/goods/goodsOrder/userChecked/getOrderDetail.api", "goodsOrderHeaderId", headerId)
                .getAsJsonObject("data").getAsJsonArray("orderList"))
            out.add(l.getAsJsonObject().get("goodsOrderId").getAsString());
        return out;
    }

    /** A service order (waiting, 10) of one project of a shop, as the booking screen makes it; returns its id. */
    public static String serviceOrder(String partyId, String projectId) throws Exception {
        if (call("api/myCar/userChecked/carList.api").getAsJsonObject("data").getAsJsonArray("list").size() == 0)
            call("api/myCar/userChecked/saveMyCar.api", "carModelId", "8301", "license", "粤B12345", "isDefault", "1");
        String car = call("api/myCar/userChecked/carList.api").getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject()
                .get("id").getAsString();
        String book = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L));
        return call("api/serviceOrder/userChecked/submitServiceOrder.api", "servicePartyId", partyId, "serviceProjectId", projectId,
                "carId", car, "bookTime", book, "customerName", "张三", "customerPhone", "13800000000")
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** A service order that the shop finished and the user paid (40, pay 20), ready to be commented; returns its id. */
    public static String paidServiceOrder(String partyId, String projectId) throws Exception {
        String id = serviceOrder(partyId, projectId);
        advance("serviceOrder", id, "40", "20");
        return id;
    }

    /** What the shop or the payment side does, through the server's own endpoint. */
    public static void advance(String kind, String id, String status, String... payStatus) throws Exception {
        if (payStatus.length > 0) call("stub/advance", "kind", kind, "id", id, "status", status, "payStatus", payStatus[0]);
        else call("stub/advance", "kind", kind, "id", id, "status", status);
    }
}
