/*
 * Declares the cancel-order contract: the view receives either a cancel result or a failure
 * message, the model issues the request with a Retrofit callback, and the presenter takes only the
 * request parameters.
 */
package com.elleto.o2oautozibutler.user.serviceorder.cancelorder;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class CancelOrderContract {
    public interface View {
        public void onCancelSuccess(ServiceOrderCancelBean data);
        public void onCancelFail(String message);
    }

    public interface Model extends IBaseModel {
        public void getData(Map<String, String> map, Callback<ServiceOrderCancelBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        public void getData(Map<String, String> map);
    }
}
