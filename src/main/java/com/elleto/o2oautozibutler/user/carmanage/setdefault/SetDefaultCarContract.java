/*
 * Defines the roles for setting the default car: the presenter forwards parameters to the model
 * with a Retrofit callback and reports the parsed result or an error message to the view.
 */
package com.elleto.o2oautozibutler.user.carmanage.setdefault;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

/**
 * 默认车辆的设置
 */
public class SetDefaultCarContract {
    public interface View {

        void onSuccess(SetDefaultCarBean list);

        void onFail(String error);

    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<SetDefaultCarBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }
}
