/*
 * Sends the profile request through the shared HttpUtils instance to the server address from
 * HttpConsts, passing the caller's callback straight through.
 */
package com.elleto.o2oautozibutler.user.personal;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class PersonalModel implements PersonalContract.Model {
    @Override
    public void getData(Map<String, String> params, Callback<PersonalBean> callback) {
        HttpUtils.getSingleton().getPersonalInfo(HttpConsts.getServer(), params, callback);
    }


}
