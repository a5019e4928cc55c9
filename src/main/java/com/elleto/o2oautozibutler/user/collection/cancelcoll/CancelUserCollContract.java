/*
 * Declares the interfaces for cancelling one collected goods or parts item. The presenter takes
 * request parameters, the model sends them with a Retrofit callback, and the view gets the bean or
 * an error text.
 */
package com.elleto.o2oautozibutler.user.collection.cancelcoll;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

/**
 *  @描述：    用户取消收藏商品或配件的接口Contract
 */

public class CancelUserCollContract {
    public interface View {
        void onCancelUserCollSuccess(CancelUserCollBean bean);
        void onCancelUserCollFail(String error);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<CancelUserCollBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }
}
