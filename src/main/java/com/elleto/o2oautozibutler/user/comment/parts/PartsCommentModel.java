/*
 * Sends the parts-comment request through the shared HttpUtils client, using the configured server
 * and the given parameters, and hands the Retrofit callback straight through.
 */
package com.elleto.o2oautozibutler.user.comment.parts;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class PartsCommentModel implements PartsCommentContract.Model {

    @Override
    public void getData(Map<String, String> map, Callback<PartsCommentBean> callback) {

        HttpUtils.getSingleton().PartsComment(HttpConsts.getServer(), map, callback);
    }
}
