/*
 * Sends a batch-cancel request through the shared HttpUtils singleton to the server that
 * HttpConsts returns. It passes the Retrofit callback straight through, so the caller handles the
 * reply.
 */
package com.elleto.o2oautozibutler.user.collection.batchcancel;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 *  @描述：    用户批量取消收藏商品或配件Model
 */

public class BatchCancelModel implements BatchCancelContract.Model {

    @Override
    public void getData(Map<String, String> params, Callback<BatchCancelBean> callback) {
        HttpUtils.getSingleton().batchCancelUserCollection(HttpConsts.getServer(), params, callback);
    }

}
