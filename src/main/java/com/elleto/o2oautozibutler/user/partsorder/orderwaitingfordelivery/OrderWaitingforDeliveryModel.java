/*
 * Fetches a page of order data by handing the request parameters and callback to the shared
 * HttpUtils instance, addressed to the server from HttpConsts; the response arrives in the
 * callback.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderwaitingfordelivery;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 * 待配送订单页面数据模型
 */

public class OrderWaitingforDeliveryModel implements OrderWaitingforDeliveryContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<OrderAllBean> callback) {
        HttpUtils.getSingleton().getOrderAllData(HttpConsts.getServer(), params, callback);
    }

}
