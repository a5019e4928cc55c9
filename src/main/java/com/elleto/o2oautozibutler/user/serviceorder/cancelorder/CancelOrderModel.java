/*
 * Sends an order cancellation request by passing the parameters and callback to the shared
 * HttpUtils singleton, at the server address from HttpConsts.getServer().
 */
package com.elleto.o2oautozibutler.user.serviceorder.cancelorder;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class CancelOrderModel implements CancelOrderContract.Model {
    @Override
    public void getData(Map<String, String> map, Callback<ServiceOrderCancelBean> callback) {
        HttpUtils.getSingleton().cancelServiceOrder(HttpConsts.getServer(), map, callback);
    }
}
