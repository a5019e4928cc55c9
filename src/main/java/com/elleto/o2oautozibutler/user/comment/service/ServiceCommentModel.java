/*
 * Sends the service-comment request through the shared HttpUtils instance to the server given by
 * HttpConsts, passing the map and callback on unchanged.
 */
package com.elleto.o2oautozibutler.user.comment.service;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class ServiceCommentModel implements ServiceCommentContract.Model{
    @Override
    public void getData(Map<String, String> map, Callback<ServiceCommentBean> callback) {
        HttpUtils.getSingleton().serviceComment(HttpConsts.getServer(), map, callback);
    }
}
