/*
 * Forwards the query map and callback to the shared HttpUtils singleton, against the server
 * address from HttpConsts. It keeps no state and does no parsing of its own.
 */
package com.elleto.o2oautozibutler.user.serviceorder.orderdetails;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class ServiceOrderDetailsModel implements ServiceOrderDetailsContract.Model {
    @Override
    public void getData(Map<String, String> args, Callback<ServiceOrderDetailsBean> callback) {
        HttpUtils.getSingleton().getServiceOrderDetailsData(HttpConsts.getServer(),args, callback);
    }
}
