/*
 * Groups the three roles of the service-collection screen: the Model fetches with a Retrofit
 * callback, the Presenter takes the request params, and the View receives either a page of entries
 * or an error text.
 */
package com.elleto.o2oautozibutler.user.collection.store.service;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

/**
 * Description :服务商
 */
public class ServiceCollectionContract {
    public interface Model extends IBaseModel{
         void getData(Map<String, String> params, Callback<ServiceCollectionBean> callback);
    }

    public interface View{
        void onSuccess(List<ServiceCollectionBean.DataBean.ListBean> _list);
        void onFail(String error);
    }
    public interface Presenter extends IBasePresenter{
        void getData(Map<String, String> params);
    }
}
