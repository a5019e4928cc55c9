/*
 * Sends the delete-car request through the shared HttpUtils singleton to the server from
 * HttpConsts, leaving the response to the caller's callback.
 */
package com.elleto.o2oautozibutler.user.carmanage.deletecar;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 * 我的车辆（删除车辆）
 */

public class DeleteCarModel implements DeleteCarContract.Model {
    @Override
    public void getData( Map<String, String> params,Callback<DeleteCarBean> callback) {
        HttpUtils.getSingleton().deleteCar(HttpConsts.getServer(), params, callback);
    }
}
