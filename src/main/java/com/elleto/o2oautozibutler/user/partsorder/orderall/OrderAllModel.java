/*
 * Fetches the order list by passing the query parameters and the Retrofit callback to the shared
 * HttpUtils instance, using the server address from HttpConsts.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderall;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class OrderAllModel implements OrderAllContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<OrderAllBean> callback) {
        HttpUtils.getSingleton().getOrderAllData(HttpConsts.getServer(), params, callback);

    }
}
