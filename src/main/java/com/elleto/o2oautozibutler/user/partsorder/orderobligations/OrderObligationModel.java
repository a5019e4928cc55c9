/*
 * Fetches the order list by passing the request parameters and Retrofit callback to HttpUtils'
 * getOrderAllData against the configured server.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderobligations;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class OrderObligationModel implements OrderObligationContract.Model {

    @Override
    public void getData(Map<String, String> param, Callback<OrderAllBean> callback) {
        HttpUtils.getSingleton().getOrderAllData(HttpConsts.getServer(), param, callback);
    }
}
