/*
 * Fulfils the return-order model by handing the caller's map and callback unchanged to the shared
 * HttpUtils singleton's createReturnOrder, using the server address from HttpConsts.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder;

import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class CreateReturnOrderlModel implements CreateReturnContract.Model {
    @Override
    public void getData(Map<String, String> map, Callback<CreateReturnOrderBean> callbak) {
        HttpUtils.getSingleton().createReturnOrder(HttpConsts.getServer(),map,callbak);
    }
}
