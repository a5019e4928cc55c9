/*
 * Sends a single cancel-collection request through the HttpUtils singleton to the server from
 * HttpConsts. The given callback receives the reply unchanged.
 */
package com.elleto.o2oautozibutler.user.collection.cancelcoll;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 *  @描述：    用户取消收藏商品或配件的接口Model
 */

public class CancelUserCollModel implements CancelUserCollContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<CancelUserCollBean> callback) {
        HttpUtils.getSingleton().cancelUserCollection(HttpConsts.getServer(), params, callback);
    }

}
