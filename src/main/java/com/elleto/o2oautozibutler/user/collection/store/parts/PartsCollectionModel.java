/*
 * Fetches one page of collected suppliers by passing the request parameters and the caller's
 * callback to the shared HTTP helper, aimed at the configured server.
 */
package com.elleto.o2oautozibutler.user.collection.store.parts;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class PartsCollectionModel implements PartsCollectionContract.Model {
    @Override
    public void getData(Map<String, String> params, Callback<PartsCollectionBean> callback) {
        HttpUtils.getSingleton().querySupplierCollection(HttpConsts.getServer(),params, callback);
    }
}
