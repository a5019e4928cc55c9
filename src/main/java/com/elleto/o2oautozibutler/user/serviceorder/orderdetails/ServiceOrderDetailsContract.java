/*
 * Defines the three roles of the order-details screen: the presenter takes request parameters, the
 * model fetches them with a Retrofit callback, and the view receives the parsed bean or an error
 * text.
 */
package com.elleto.o2oautozibutler.user.serviceorder.orderdetails;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class ServiceOrderDetailsContract {
    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> args);
    }

    public interface View {
        void onSuccess(ServiceOrderDetailsBean list);

        void onFail(String error);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> args, Callback<ServiceOrderDetailsBean> callback);
    }
}
