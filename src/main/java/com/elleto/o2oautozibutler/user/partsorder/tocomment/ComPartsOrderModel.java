/*
 * Sends comments to the service-comment endpoints of the shared HttpUtils instance, at the server
 * address taken from HttpConsts, with form fields and optionally multipart image parts.
 */
package com.elleto.o2oautozibutler.user.partsorder.tocomment;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentBean;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentContract;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class ComPartsOrderModel implements CommentContract.Model {

    @Override
    public void getData(Map<String, String> params, Map<String, RequestBody> body, Callback<CommentBean> callback) {
        // The callback is passed through unchanged, so the caller alone decides what success and
        // failure mean.
        HttpUtils.getSingleton().addServiceComment(HttpConsts.getServer(), params, body, callback);
    }

    @Override
    public void getData_noImg(Map<String, String> params, Callback<CommentBean> callback) {
        // Sends no body map, for a comment that carries no images.
        HttpUtils.getSingleton().addServiceComment_noImg(HttpConsts.getServer(), params, callback);

    }

}
