/*
 * Fetches the car list by passing the params and callback to HttpUtils' getCarManageList, aimed at
 * the server address from HttpConsts.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class CarManageModel implements CarManageContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<CarManageBean> calback) {
        HttpUtils.getSingleton().getCarManageList(HttpConsts.getServer(), params, calback);
    }
}
