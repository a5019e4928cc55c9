/*
 * Sends a parts order cancel request through the shared HttpUtils singleton to the server from
 * HttpConsts. The caller's parameter map and Retrofit callback are passed on unchanged.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelorder;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class PartsOrderCancelModel implements PartsOrderCancelContract.Model {

    @Override
    public void getData(Map<String, String> map, Callback<PartsOrderCancelBean> callback) {
        HttpUtils.getSingleton().partsOrderCancel(HttpConsts.getServer(), map,callback );
    }


}
