/*
 * Declares how the service order list loads: the activity passes a paging request map to the
 * presenter, the model reports a ServiceOrderBean to a Retrofit callback, and the view receives
 * either the page's order rows or an error message.
 */
package com.elleto.o2oautozibutler.user.serviceorder;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class ServiceOrderContract {
    public interface Model extends IBaseModel {
        void getData(Map<String, String> option, Callback<ServiceOrderBean> callback);
    }

    public interface View {
        void onSuccess(List<ServiceOrderBean.DataBean.ListBean> list);
        void onFail(String error);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> option);
    }
}
