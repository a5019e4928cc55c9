/*
 * Fetches order details by handing the request parameters, the server from HttpConsts and the
 * caller's Retrofit callback straight to the HttpUtils singleton, with no handling of its own.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderdetails;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class OrderDetailsModel implements OrderDetailsContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<OrderDetailsBean> callback) {

        HttpUtils.getSingleton().getOrderDetailsData(HttpConsts.getServer(), params, callback);
    }
}
