/*
 * Sends a service-order comment to the server through the shared HttpUtils singleton, either with
 * multipart request bodies or with string parameters only, against the address from
 * HttpConsts.getServer(). The Retrofit callback is handed on unchanged, so the caller decides what
 * success and failure mean.
 */
package com.elleto.o2oautozibutler.user.serviceorder.tocomment;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Callback;

/**
 *1.添加订单评论界面，用于请求数据。
 */

public class CommentModel implements CommentContract.Model {
    @Override
    public void getData(Map<String,String> params,Map<String,RequestBody> bodyMap,
                        Callback<CommentBean> callback) {
        HttpUtils.getSingleton().addServiceComment(HttpConsts.getServer(), params, bodyMap, callback);
    }

    @Override
    public void getData_noImg(Map<String, String> params, Callback<CommentBean> callback) {
        // The same upload without a body map, for comments that carry no images.
        HttpUtils.getSingleton().addServiceComment_noImg(HttpConsts.getServer(), params, callback);
    }
}
