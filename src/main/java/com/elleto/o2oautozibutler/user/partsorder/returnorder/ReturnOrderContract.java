/*
 * Declares the view, presenter and model roles for loading a return order: the presenter takes
 * request params, the model runs the call with a ReturnOrderBean callback, and the view gets data
 * or an error.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class ReturnOrderContract {
    public interface View {
        void onSuccess(ReturnOrderBean.DataBean list);
        void onFail(String error);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<ReturnOrderBean> callback);
    }
}
