/*
 * Holds one shared instance that turns each server request into an asynchronous Retrofit call.
 * Every public request method follows the same path: createRetrofit builds a new OkHttp client for
 * the given base URL, using the custom SSL socket factory and a Gson converter. createPresent then
 * makes a RequestApi proxy from that Retrofit, and the matching RequestApi method's Call is
 * enqueued with the caller's callback. mRetrofit and mRequestApi are shared fields that every
 * request overwrites, so they only hold what the most recent request built. getWebViewUrl is
 * static and uses none of that state.
 */
package com.elleto.o2oautozibutler.utils;

import base.lib.util.BaseLog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.net.http.RequestApi;
import com.elleto.o2oautozibutler.net.http.SSLCustomSocketFactory;
import com.elleto.o2oautozibutler.user.UserBean;
import com.elleto.o2oautozibutler.user.carmanage.CarManageBean;
import com.elleto.o2oautozibutler.user.carmanage.deletecar.DeleteCarBean;
import com.elleto.o2oautozibutler.user.carmanage.setdefault.SetDefaultCarBean;
import com.elleto.o2oautozibutler.user.collection.batchcancel.BatchCancelBean;
import com.elleto.o2oautozibutler.user.collection.cancelcoll.CancelUserCollBean;
import com.elleto.o2oautozibutler.user.collection.goods.GoodsCollectionBean;
import com.elleto.o2oautozibutler.user.collection.store.parts.PartsCollectionBean;
import com.elleto.o2oautozibutler.user.collection.store.service.ServiceCollectionBean;
import com.elleto.o2oautozibutler.user.comment.parts.PartsCommentBean;
import com.elleto.o2oautozibutler.user.comment.service.ServiceCommentBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestBean;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbacklBean;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptBean;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsBean;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.ReturnOrderBean;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder.CreateReturnOrderBean;
import com.elleto.o2oautozibutler.user.personal.PersonalBean;
import com.elleto.o2oautozibutler.user.personal.saveinfo.SaveInfoBean;
import com.elleto.o2oautozibutler.user.serviceorder.ServiceOrderBean;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.ServiceOrderCancelBean;
import com.elleto.o2oautozibutler.user.serviceorder.orderdetails.ServiceOrderDetailsBean;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentBean;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {

    /**
     * volatile is needed for the double-checked locking in getSingleton, so another thread never
     * sees a reference to a half-constructed instance.
     */
    private volatile static HttpUtils singleton;
    /**
     * Reassigned by every request method, so it holds the Retrofit built for whichever base URL
     * was requested last.
     */
    private Retrofit mRetrofit;
    /**
     * Built from mRetrofit, so it must be reassigned right after mRetrofit for both to point at
     * the same base URL.
     */
    private RequestApi mRequestApi;

    /**
     * Private, so getSingleton is the only way to obtain an instance.
     */
    private HttpUtils() {
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static HttpUtils getSingleton() {
        if (null == singleton) {
            synchronized (HttpUtils.class) {
                if (singleton == null) {
                    singleton = new HttpUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * A fresh OkHttpClient is built on every request, so connection pools are not shared between
     * calls. The sslSocketFactory overload that also takes a trust manager is the one OkHttp
     * supports without deprecation. Retrofit throws IllegalArgumentException if baseUrl has a path
     * that does not end in "/".
     */
    private Retrofit createRetrofit(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.sslSocketFactory(SSLCustomSocketFactory.getSocketFactory(), SSLCustomSocketFactory.getTrustManager());

        return new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .build();
    }

    /**
     * serializeNulls only changes how request objects are written: fields that are null are sent
     * as JSON null instead of being left out. Parsing responses into the bean types is not
     * affected.
     */
    private Gson createGson() {
        Gson gson = new GsonBuilder()
                .serializeNulls()
                .create();

        return gson;
    }

    /**
     * Reads mRetrofit, so createRetrofit must have run first; each request method keeps that
     * order.
     */
    private RequestApi createPresent() {
        RequestApi iPresent = mRetrofit.create(RequestApi.class);
        return iPresent;
    }

    /**
     * enqueue returns at once and the request runs in the background; on Android, Retrofit
     * delivers onResponse or onFailure on the main thread. The Call is not returned, so a caller
     * cannot cancel it.
     */
    public void getOrderAllData(String baseUrl, Map<String, String> params, Callback<OrderAllBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<OrderAllBean> call = mRequestApi.getOrderAllData(params);
        call.enqueue(callback);
    }

    /**
     * Same build-then-enqueue sequence; the Gson converter parses the response body into
     * PartsOrderCancelBean.
     */
    public void partsOrderCancel(String baseUrl, Map<String, String> params, Callback<PartsOrderCancelBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<PartsOrderCancelBean> call = mRequestApi.partsOrderCancel(params);
        call.enqueue(callback);
    }

    public void getOrderDetailsData(String baseUrl, Map<String, String> params, Callback<OrderDetailsBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<OrderDetailsBean> call = mRequestApi.getOrderDetailsData(params);
        call.enqueue(callback);
    }

    public void getServiceOrderData(String baseUrl, Map<String, String> params, Callback<ServiceOrderBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        // The API method called here is getServiceOrderAllData, while the wrapper is named
        // getServiceOrderData.
        Call<ServiceOrderBean> call = mRequestApi.getServiceOrderAllData(params);
        call.enqueue(callback);
    }

    public void getServiceOrderDetailsData(String baseUrl, Map<String, String> params, Callback<ServiceOrderDetailsBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<ServiceOrderDetailsBean> call = mRequestApi.getServiceOrderDetailsData(params);
        call.enqueue(callback);
    }

    /**
     * No encoding is done. For example, with method "order/list" and param "id=5", the result is
     * the server address followed by "order/list?id=5". That means param must already be
     * query-encoded, and an empty param leaves a trailing "?".
     */
    public static String getWebViewUrl(String method, String param) {
        String url = HttpConsts.getServer() + method + "?" + param;
        BaseLog.i("WebView Url ---------->>> " + url);
        return url;
    }

    public void cancelServiceOrder(String baseUrl, Map<String, String> params, Callback<ServiceOrderCancelBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<ServiceOrderCancelBean> call = mRequestApi.cancelServiceOrder(params);
        call.enqueue(callback);
    }

    /**
     * The result is parsed into CarManageBean; setDefaultCar and deleteCar below take their own
     * params map and parse into their own bean types.
     */
    public void getCarManageList(String baseUrl, Map<String, String> params, Callback<CarManageBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<CarManageBean> call = mRequestApi.getCarManageList(params);
        call.enqueue(callback);
    }

    public void setDefaultCar(String baseUrl, Map<String, String> params, Callback<SetDefaultCarBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<SetDefaultCarBean> call = mRequestApi.setDefaultCar(params);
        call.enqueue(callback);
    }

    /**
     * Calls RequestApi.getPersonalData and parses the result into UserBean; getPersonalInfo
     * further down parses into PersonalBean instead.
     */
    public void getPersonalData(String baseUrl, Map<String, String> params, Callback<UserBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<UserBean> call = mRequestApi.getPersonalData(params);
        call.enqueue(callback);
    }

    public void queryGoodsCollection(String baseUrl, Map<String, String> params, Callback<GoodsCollectionBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<GoodsCollectionBean> call = mRequestApi.queryGoodsCollection(params);
        call.enqueue(callback);
    }

    /**
     * Sends one cancel request per call; batchCancelUserCollection below uses a separate API
     * method for cancelling several entries at once.
     */
    public void cancelUserCollection(String baseUrl, Map<String, String> params, Callback<CancelUserCollBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<CancelUserCollBean> call = mRequestApi.cancelUserCollection(params);
        call.enqueue(callback);
    }

    public void batchCancelUserCollection(String baseUrl, Map<String, String> params, Callback<BatchCancelBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<BatchCancelBean> call = mRequestApi.batchCancelUserCollection(params);
        call.enqueue(callback);
    }

    public void queryServiceCollection(String baseUrl, Map<String, String> params, Callback<ServiceCollectionBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<ServiceCollectionBean> call = mRequestApi.querySerivceCollection(params);
        call.enqueue(callback);
    }

    /**
     * The result type here is PartsCollectionBean, even though the API method is
     * querySupplierCollection.
     */
    public void querySupplierCollection(String baseUrl, Map<String, String> params, Callback<PartsCollectionBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<PartsCollectionBean> call = mRequestApi.querySupplierCollection(params);
        call.enqueue(callback);
    }

    public void serviceComment(String baseUrl, Map<String, String> params, Callback<ServiceCommentBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<ServiceCommentBean> call = mRequestApi.serviceComment(params);
        call.enqueue(callback);
    }

    /**
     * The only public method here that starts with a capital letter; it forwards to
     * RequestApi.partsComment.
     */
    public void PartsComment(String baseUrl, Map<String, String> params, Callback<PartsCommentBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<PartsCommentBean> call = mRequestApi.partsComment(params);
        call.enqueue(callback);
    }

    public void getPersonalInfo(String baseUrl, Map<String, String> params, Callback<PersonalBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<PersonalBean> call = mRequestApi.getPersonalInfo(params);
        call.enqueue(callback);
    }

    /**
     * Sends the form params together with requestFile as an extra part. saveInfo_noAvatar sends
     * the same params without a file and parses into the same SaveInfoBean.
     */
    public void savePersonalInfo(String baseUrl, Map<String, String> params, RequestBody requestFile, Callback<SaveInfoBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<SaveInfoBean> call = mRequestApi.savePersonalInfo(params, requestFile);
        call.enqueue(callback);
    }

    public void saveInfo_noAvatar(String baseUrl, Map<String, String> params, Callback<SaveInfoBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<SaveInfoBean> call = mRequestApi.savaInfo_noAvatar(params);
        call.enqueue(callback);
    }

    /**
     * Variant without images: it takes no bodyMap and calls a different API method than
     * addServiceComment, though both parse into CommentBean.
     */
    public void addServiceComment_noImg(String baseUrl, Map<String, String> params, Callback<CommentBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<CommentBean> call = mRequestApi.addServiceCommentUrl_noImg(params);
        call.enqueue(callback);
    }

    /**
     * bodyMap supplies the extra request-body parts alongside params; the keys and their meaning
     * are set by RequestApi.addServiceCommentUrl.
     */
    public void addServiceComment(String baseUrl, Map<String, String> params, Map<String, RequestBody> bodyMap, Callback<CommentBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<CommentBean> call = mRequestApi.addServiceCommentUrl(params, bodyMap);
        call.enqueue(callback);
    }

    /**
     * The result is parsed into DrawbacklBean; as with every method here, errors reach the
     * callback's onFailure or an unsuccessful onResponse, not the caller.
     */
    public void drawback(String baseUrl, Map<String, String> params, Callback<DrawbacklBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<DrawbacklBean> call = mRequestApi.drawback(params);
        call.enqueue(callback);
    }

    public void goodsReceipt(String baseUrl, Map<String, String> params, Callback<GoodsReceiptBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<GoodsReceiptBean> call = mRequestApi.goodsReceipt(params);
        call.enqueue(callback);
    }

    public void returnOrder(String baseUrl, Map<String, String> params, Callback<ReturnOrderBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<ReturnOrderBean> call = mRequestApi.returnOrder(params);
        call.enqueue(callback);
    }

    /**
     * returnOrder above and createReturnOrder here call separate API methods and parse into
     * separate beans.
     */
    public void createReturnOrder(String baseUrl, Map<String, String> params, Callback<CreateReturnOrderBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<CreateReturnOrderBean> call = mRequestApi.createReturnOrder(params);
        call.enqueue(callback);
    }

    public void cancelRequest(String baseUrl, Map<String, String> params, Callback<CancelRequestBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<CancelRequestBean> call = mRequestApi.cancelRequest(params);
        call.enqueue(callback);
    }

    /**
     * Last of the request methods; it also rebuilds the client, so a deleteCar call replaces the
     * shared fields set by any earlier request.
     */
    public void deleteCar(String baseUrl, Map<String, String> params, Callback<DeleteCarBean> callback) {
        mRetrofit = createRetrofit(baseUrl);
        mRequestApi = createPresent();
        Call<DeleteCarBean> call = mRequestApi.deleteCar(params);
        call.enqueue(callback);
    }
}
