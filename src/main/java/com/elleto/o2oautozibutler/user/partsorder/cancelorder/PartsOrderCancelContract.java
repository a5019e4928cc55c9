/*
 * Declares the three roles of the parts order cancel flow. A Presenter takes request parameters, a
 * Model sends them with a Retrofit callback, and a View receives the parsed result or a failure
 * message.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelorder;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class PartsOrderCancelContract {
    public interface Presenter extends IBasePresenter {

        void getData(Map<String, String> map);
    }

    public interface Model extends IBaseModel {

        void getData(Map<String, String> map, Callback<PartsOrderCancelBean> callback);
    }

    public interface View {

        void onCancelSuccess(PartsOrderCancelBean listData);
        void onCancelFail(String fail);
    }
}
