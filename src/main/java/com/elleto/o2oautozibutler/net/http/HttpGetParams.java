/*
 * Builds request parameters in two forms, each kept in static state shared by all callers. String
 * builders reset the query string with BaseParams, then append key=value pairs through paramsAdd;
 * map builders clear the one shared HashMap with BaseGetParams and put entries into it. Both bases
 * start with the current time in milliseconds and an MD5 of it with a fixed suffix. Every builder
 * that returns a HashMap, and one string builder, then adds the stored user token and its MD5
 * check. The returned string or map is overwritten by the next builder call, so it must be used
 * first.
 */
package com.elleto.o2oautozibutler.net.http;

import android.content.Context;
import android.util.Log;

import base.lib.util.SPUtils;
import base.lib.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class HttpGetParams {

    /**
     * Query string being built; it is null until BaseParams first runs, and paramsAdd needs it
     * non-null.
     */
    private static String params;
    private static HttpGetParams httpGetParams = null;
    /**
     * Single map reused by every map builder, created lazily in BaseGetParams and cleared on each
     * call.
     */
    private static HashMap<String, String> getParams = null;

    // Appends key=param to the query string unless the key is already present
    private static void paramsAdd(String key, String param) {
        // Skips a key whose text followed by "=" already appears anywhere in the string, and the
        // first pair gets no "&": from "" adding time=123 gives "time=123", then timeCheckValue=ab
        // gives "time=123&timeCheckValue=ab".
        if (!params.contains(key + "=")) {
            String join = "&";
            if (params.length() == 0) {
                join = "";
            }
            params += join + key + "=" + param;
        }
    }

    /**
     * Adds the saved token and its salted MD5; the hash is computed before either add, so if it
     * throws, the exception is dropped and neither token pair is added.
     */
    private static void autoAddToken(){
        String token = SPUtils.getUserToken();
        try {
            String tokenCheckValue = Utils.md5(token + "TOKEN_SALT_PLACEHOLDER");

            paramsAdd("token", token);
            paramsAdd("tokenCheckValue", tokenCheckValue);
        }catch (Exception e){

        }
    }

    /**
     * Starts a fresh query string with the current time and its check value, discarding the
     * previous one, and returns it; callers then append to params directly.
     */
    public static String BaseParams() {
        params = "";
        String time = "" + System.currentTimeMillis();
        String timeCheckValue = Utils.md5(time + "TIME_SALT_PLACEHOLDER");

        paramsAdd("time", time);
        paramsAdd("timeCheckValue", timeCheckValue);
        return params;
    }

    /**
     * Created on first call and the same object returned after; every member is static, so the
     * instance carries no state of its own.
     */
    public static HttpGetParams getInstance() {
        if (httpGetParams == null) {
            httpGetParams = new HttpGetParams();
        }
        return httpGetParams;
    }

    public static Map<String, String> BaseGetParams() {
        if (getParams == null) {
            getParams = new HashMap<>();
        }
        // Clearing removes entries left by the previous builder, such as token or paging keys,
        // before the new time pair goes in.
        getParams.clear();
        String time = "" + System.currentTimeMillis();
        String timeCheckValue = Utils.md5(time + "TIME_SALT_PLACEHOLDER");

        getParams.put("time", time);
        Log.i("------>>>", "time:" + time);
        getParams.put("timeCheckValue", timeCheckValue);
        Log.i("------>>>", "timeCheckValue:" + timeCheckValue);
        return getParams;
    }

    /**
     * Map counterpart of autoAddToken: if hashing throws, the stack trace is printed and the map
     * keeps only what it had, without token entries.
     */
    private static void autoAddGetToken(){
        String token = SPUtils.getUserToken();
        try {
            String tokenCheckValue = Utils.md5(token + "TOKEN_SALT_PLACEHOLDER");

            getParams.put("token", token);
            getParams.put("tokenCheckValue", tokenCheckValue);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 知识详情
     */
    public static String paramKnowledgeDetail(String knowledgeId) {
        // No token here: the query holds only time, timeCheckValue and knowledgeId.
        BaseParams();
        paramsAdd("knowledgeId", knowledgeId);

        return params;
    }

    /**
     * 通过区域id获取服务商家-图文详情
     */
    public static String paramApiShopGoodsImageTextDetail(String areaId, String goodsId) {
        BaseParams();
        // The only string builder that adds the token, placed after the time pair so the order
        // reads time, timeCheckValue, token, tokenCheckValue, areaId, goodsId.
        autoAddToken();
        paramsAdd("areaId", areaId);
        paramsAdd("goodsId", goodsId);

        return params;
    }

    public static String paramApiDocPushArticleListPushArticleDetail(String id) {
        BaseParams();
        paramsAdd("id", id);

        return params;
    }

    public static HashMap<String, String> paramsServiceOrder(String pageSize, String pageNo) {
        BaseGetParams();
        autoAddGetToken();

        // "".endsWith(x) is true only when x is empty, so both paging values must be non-empty for
        // either to be added; pageSize "10" with pageNo "" adds neither. A null argument throws
        // NullPointerException.
        if (!"".endsWith(pageSize) && !"".endsWith(pageNo)) {
            getParams.put("pageSize", pageSize);
            getParams.put("pageNo", pageNo);
        }
        return getParams;
    }

    public static HashMap<String, String> paramServiceOrderDetails(String serviceOrderId){
        BaseGetParams();
        autoAddGetToken();

        // Same empty check: an empty serviceOrderId leaves the map with only the time and token
        // entries.
        if(!"".endsWith(serviceOrderId)){
            getParams.put("serviceOrderId", serviceOrderId);
        }
        return getParams;
    }

    public static HashMap<String, String> cancelServiceOrder(String serviceOrderId){
        BaseGetParams();
        autoAddGetToken();

        if(!"".endsWith(serviceOrderId)){
            getParams.put("serviceOrderId", serviceOrderId);
        }
        return getParams;
    }

    public static String paramShowServiceProjectNoteDetail(String serviceProjectId) {
        BaseParams();
        paramsAdd("serviceProjectId", serviceProjectId);
        return params;
    }

    /**
     * Returns just the base and token entries, with no endpoint fields.
     */
    public static HashMap<String, String> carManage(){
        BaseGetParams();
        autoAddGetToken();
        return getParams;
    }

    public static HashMap<String, String> setDefaultCar(String id){
        BaseGetParams();
        autoAddGetToken();

        // An empty id is left out rather than sent as an empty value.
        if(!"".endsWith(id)){
            getParams.put("id", id);
        }
        return getParams;
    }
    public static HashMap<String, String> paramsPersonal() {
        BaseGetParams();
        autoAddGetToken();
        return getParams;
    }

    public static HashMap<String, String> paramsGoodsCollection(String pageSize, String pageNo) {
        BaseGetParams();
        autoAddGetToken();
        // Unlike paramsServiceOrder, the paging values are put unchecked, so empty strings are
        // sent as they are.
        getParams.put("pageSize", pageSize);
        getParams.put("pageNo", pageNo);

        return getParams;
    }

    /**
     * Puts the location and paging values without checks and logs each one at info level.
     */
    public static HashMap<String, String> paramsServiceCollection(Context context, String lonX, String latY, String pageSize, String pageNo) {
        BaseGetParams();
        autoAddGetToken();

        getParams.put("lonX", lonX);
        Log.i("------>>>", "lonX:" + lonX);
        getParams.put("latY", latY);
        Log.i("------>>>", "latY:" + latY);
        getParams.put("pageSize", pageSize);
        Log.i("------>>>", "pageSize:" + pageSize);
        getParams.put("pageNo", pageNo);
        Log.i("------>>>", "pageNo:" + pageNo);

        return getParams;
    }

    public static HashMap<String, String> paramsPartsCollection(String pageSize, String pageNo) {
        BaseGetParams();
        autoAddGetToken();
        getParams.put("pageSize", pageSize);
        getParams.put("pageNo", pageNo);

        return getParams;
    }

    public static HashMap<String, String> paramsCancelUserCollection(String sourceId, String sourceType) {
        BaseGetParams();
        autoAddGetToken();

        getParams.put("sourceId", sourceId);
        getParams.put("sourceType", sourceType);

        return getParams;
    }

    /**
     * Like paramsCancelUserCollection but without sourceId, so only the type is sent beside the
     * time and token entries.
     */
    public static HashMap<String, String> paramsBatchCancelUserCollection(String sourceType) {
        BaseGetParams();
        autoAddGetToken();

        getParams.put("sourceType", sourceType);

        return getParams;
    }

    /**
     * 服务评论列表
     */
    public static HashMap<String, String> serviceComment(String type ,String pageSize,String pageNo,String lonX,String latY) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("type", type);
        getParams.put("pageSize", pageSize);
        getParams.put("pageNo", pageNo);
        getParams.put("lonX", lonX);
        getParams.put("latY", latY);

        return getParams;
    }
    /**
     * 配件评论列表
     */
    public static HashMap<String, String> partsComment(String type ,String pageSize,String pageNo) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("type", type);
        getParams.put("pageSize", pageSize);
        getParams.put("pageNo", pageNo);

        return getParams;
    }

    /**
     * 配件订单列表
     */
    public static HashMap<String, String> paramsPartsOrder(String orderStatus ,String orderType,String pageSize,String pageNo) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("orderStatus", orderStatus);
        getParams.put("orderType", orderType);
        getParams.put("pageSize", pageSize);
        getParams.put("pageNo", pageNo);

        return getParams;
    }

    public static HashMap<String, String> paramsPartsOrderCancel(String goodsOrderHeaderId) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("goodsOrderHeaderId", goodsOrderHeaderId);

        return getParams;
    }

    public static HashMap<String, String> paramsOrderDetails(String goodsOrderHeaderId) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("goodsOrderHeaderId", goodsOrderHeaderId);

        return getParams;
    }

    public static HashMap<String, String> paramsPersonalInfo() {

        BaseGetParams();
        autoAddGetToken();

        return getParams;
    }

    /**
     * All four profile fields are put as given, so a later builder call clears them from the
     * returned map.
     */
    public static HashMap<String, String> paramsSaveInfo(String id ,String nickName, String name ,String sex ) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("id", id);
        getParams.put("nickName", nickName);
        getParams.put("name", name);
        getParams.put("sex", sex);

        return getParams;
    }



    /**
     * Puts the order, comment type, text and three scores in one call; the score values are passed
     * as strings.
     */
    public static HashMap<String, String> paramsAddComment(String orderId,String type, String content, String score1 ,String score2,String score3 ) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("orderId", orderId);
        getParams.put("type", type);
        getParams.put("content", content);
        getParams.put("score1", score1);
        getParams.put("score2", score2);
        getParams.put("score3", score3);

        return getParams;

    }

    public static HashMap<String, String> getCarBrand(String logoId) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("logoId", logoId);

        return getParams;
    }

    public static HashMap<String, String> drawback(String goodsOrderHeaderId) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("goodsOrderHeaderId", goodsOrderHeaderId);

        return getParams;
    }

    public static HashMap<String, String> goodsReceipt(String goodsOrderHeaderId) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("goodsOrderHeaderId", goodsOrderHeaderId);

        return getParams;
    }


    public static HashMap<String, String> paramsReturnOrder(String orderHeaderId,String orderId) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("orderHeaderId", orderHeaderId);
        getParams.put("orderId", orderId);

        return getParams;
    }

    public static HashMap<String, String> paramsCreateReturnOrder(String goodsOrderHeaderId, String goodsOrderId, String reason, String cancelRemark) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("goodsOrderHeaderId", goodsOrderHeaderId);
        getParams.put("goodsOrderId", goodsOrderId);
        getParams.put("reason", reason);
        getParams.put("cancelRemark", cancelRemark);

        return getParams;
    }

    public static HashMap<String, String> paramsCancelRequest(String goodsOrderId) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("goodsOrderId", goodsOrderId);

        return getParams;
    }

    /**
     * Same shape as setDefaultCar but without the empty check, so an empty id is still put.
     */
    public static HashMap<String, String> paramsDeleteCar(String id) {

        BaseGetParams();
        autoAddGetToken();

        getParams.put("id", id);

        return getParams;
    }

}
