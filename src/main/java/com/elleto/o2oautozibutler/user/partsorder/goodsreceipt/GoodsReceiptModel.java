/*
 * Sends the goods-receipt request through the shared HttpUtils singleton to the server address
 * from HttpConsts, passing the parameter map and callback on unchanged.
 */
package com.elleto.o2oautozibutler.user.partsorder.goodsreceipt;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 * <pre>
 *     desc   : 确认收货
 * </pre>
 */

public class GoodsReceiptModel implements GoodsReceiptContract.Model {
    @Override
    public void getData(Map<String, String> maps, Callback<GoodsReceiptBean> callback) {
        HttpUtils.getSingleton().goodsReceipt(HttpConsts.getServer(),maps,callback);
    }
}
