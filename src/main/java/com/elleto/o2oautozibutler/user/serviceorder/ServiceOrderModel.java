/*
 * Fetches service order data by passing the request parameters and callback to the shared
 * HttpUtils singleton, aimed at the server from HttpConsts.getServer().
 */
package com.elleto.o2oautozibutler.user.serviceorder;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class ServiceOrderModel implements ServiceOrderContract.Model {
    @Override
    public void getData(Map<String, String> map, Callback<ServiceOrderBean> callback) {
        HttpUtils.getSingleton().getServiceOrderData(HttpConsts.getServer(), map, callback);
    }
}
