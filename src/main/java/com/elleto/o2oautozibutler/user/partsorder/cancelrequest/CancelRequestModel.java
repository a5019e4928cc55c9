/*
 * Sends the cancel request through the shared HttpUtils singleton to the server address from
 * HttpConsts, passing the map and callback on unchanged.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelrequest;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class CancelRequestModel implements CancelRequestContract.Model {
    @Override
    public void getData(Map<String, String> maps, Callback<CancelRequestBean> callback) {
        // The server address is read on every call rather than cached in this class.
        HttpUtils.getSingleton().cancelRequest(HttpConsts.getServer(),maps,callback);
    }
}
