/*
 * Sends the goods-collection query with the given params to HttpConsts.getServer() through the
 * HttpUtils singleton; Retrofit reports to callback.
 */
package com.elleto.o2oautozibutler.user.collection.goods;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class GoodsCollectionModel implements GoodsCollectionContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<GoodsCollectionBean> callback) {
        HttpUtils.getSingleton().queryGoodsCollection(HttpConsts.getServer(), params, callback);
    }
}
