/*
 * Runs the save requests by handing the form map, the avatar body when there is one, and the
 * caller's callback to the HttpUtils singleton, aimed at the server from HttpConsts.getServer().
 * It keeps no state and returns before any response arrives.
 */
package com.elleto.o2oautozibutler.user.personal.saveinfo;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class SaveInfoModel implements SaveInfoContract.Model {

    @Override
    public void getData(Map<String, String> option, RequestBody photoUrl, Callback<SaveInfoBean> callback) {
        HttpUtils.getSingleton().savePersonalInfo(HttpConsts.getServer(), option,photoUrl,callback);
    }

    @Override
    public void getData_noAvatar(Map<String, String> option, Callback<SaveInfoBean> callback) {
        HttpUtils.getSingleton().saveInfo_noAvatar(HttpConsts.getServer(), option,callback);
    }

}
