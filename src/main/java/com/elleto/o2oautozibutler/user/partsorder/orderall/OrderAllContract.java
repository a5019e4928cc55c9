/*
 * Groups the View, Model and Presenter interfaces for loading the all-orders list. The Presenter
 * takes request parameters, the Model fetches an OrderAllBean through a Retrofit callback, and the
 * View receives the list or an error.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderall;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class OrderAllContract {


    public interface View{
        void onSuccess(List<OrderAllBean.DataBean.ListBean> list);
        void onFail(String error);
    }

    public interface Model extends IBaseModel{
        void getData(Map<String, String> param, Callback<OrderAllBean> callback);
    }

    public interface Presenter extends IBasePresenter{
        void getData(Map<String, String> param);
    }
}
