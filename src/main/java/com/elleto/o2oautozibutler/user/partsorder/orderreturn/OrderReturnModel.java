/*
 * Fetches one page of orders by passing the request parameters and the caller's callback straight
 * to the shared HttpUtils instance, against the server address from HttpConsts; it keeps no state.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderreturn;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class OrderReturnModel implements OrderReturnContract.Model{

    @Override
    public void getData(Map<String, String> params, Callback<OrderAllBean> _callback) {
        HttpUtils.getSingleton().getOrderAllData(HttpConsts.getServer(), params, _callback);
    }
}
