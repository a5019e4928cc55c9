/*
 * Fetches one page of collected service providers by passing the params and callback unchanged to
 * the shared HttpUtils client, using the server from HttpConsts.getServer().
 */
package com.elleto.o2oautozibutler.user.collection.store.service;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 * Description :服务商
 */
public class ServiceCollectionModel implements ServiceCollectionContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<ServiceCollectionBean> callback) {
        HttpUtils.getSingleton().queryServiceCollection(HttpConsts.getServer(),params,callback);
    }
    
}
