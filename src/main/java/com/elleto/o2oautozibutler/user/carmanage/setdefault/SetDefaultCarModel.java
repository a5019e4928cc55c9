/*
 * Sends the set-default-car request through the shared HttpUtils singleton to the server from
 * HttpConsts; the caller's callback receives the response.
 */
package com.elleto.o2oautozibutler.user.carmanage.setdefault;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 * 默认车辆的设置Model
 */

public class SetDefaultCarModel implements SetDefaultCarContract.Model{
    @Override
    public void getData(Map<String, String> params, Callback<SetDefaultCarBean> callback) {
        HttpUtils.getSingleton().setDefaultCar(HttpConsts.getServer(), params, callback);
    }
}
