/*
 * Sends the return-order lookup through the shared HttpUtils singleton to the server from
 * HttpConsts, passing the caller's params and Retrofit callback on unchanged.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 * 订单取消model
 */

public class ReturnOrderModel implements ReturnOrderContract.Model {
    @Override
    public void getData(Map<String, String> params, Callback<ReturnOrderBean> callback) {
        HttpUtils.getSingleton().returnOrder(
                HttpConsts.getServer(),
                params,
                callback);
    }
}
