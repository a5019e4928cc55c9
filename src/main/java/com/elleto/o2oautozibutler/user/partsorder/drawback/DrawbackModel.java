/*
 * Sends the drawback request through the shared HttpUtils singleton to the server address from
 * HttpConsts, handing the map and callback on unchanged.
 */
package com.elleto.o2oautozibutler.user.partsorder.drawback;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

/**
 * <pre>
 *     desc   : 退货
 * </pre>
 */

public class DrawbackModel implements DrawbackContract.Model {
    @Override
    public void getData(Map<String, String> maps, Callback<DrawbacklBean> callback) {
        HttpUtils.getSingleton().drawback(HttpConsts.getServer(),maps,callback);
    }
}
