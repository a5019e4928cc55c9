/*
 * Passes the query map and callback to the HttpUtils singleton's order-list call against the
 * server from HttpConsts.getServer(); no parsing happens here, and the Retrofit callback receives
 * the OrderAllBean.
 */
package com.elleto.o2oautozibutler.user.partsorder.ordercompleted;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/***********
 *
 * 获取对应数据结果 Model实现类
 * 
 * ***********/
public class OrderCompletedModel implements OrderCompletedContract.Model {
            // 通过该方法返回不同结果
    @Override
    public void getData(Map<String, String> params, Callback<OrderAllBean> callback) {
        HttpUtils.getSingleton().getOrderAllData(HttpConsts.getServer(), params, callback);
    }

}
