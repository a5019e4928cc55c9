package com.elleto.o2oautozibutler.user.carmanage;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

/**
 * Ties together the car-list view, presenter and model: the presenter takes request params, the
 * model sends them and answers through a Retrofit Callback, and the view receives the car list or
 * an error text.
 */
public class CarManageContract {
    public interface Presenter extends IBasePresenter{

        void getData(Map<String, String> params);

    }
    public interface Model extends IBaseModel{

        void getData(Map<String, String> params,Callback<CarManageBean> calback);

    }
    public interface View{

        void onSuccess(List<CarManageBean.DataBean.ListBean>list);
        void onFail(String error);

    }
}
