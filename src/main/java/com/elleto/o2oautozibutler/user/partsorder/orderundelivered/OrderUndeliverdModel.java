/*
 * Forwards the undelivered-order query map and the caller's Retrofit callback to the HttpUtils
 * singleton's order request, aimed at the server from HttpConsts. The result arrives only through
 * that callback.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderundelivered;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class OrderUndeliverdModel implements OrderUndeliveredContract.Model {

    @Override
    public void getData(Map<String, String> order_undelivered_data, Callback<OrderAllBean> callback) {
        HttpUtils.getSingleton().getOrderAllData(HttpConsts.getServer(),order_undelivered_data,callback);
    }
}
