/*
 * Declares the add-to-cart view, model and presenter. The presenter takes request parameters, the
 * model sends them with a Retrofit callback, and the view gets the result bean or an error text.
 */
package com.elleto.o2oautozibutler.user.collection.addcart;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

/**
 *  @描述：    加入购物车
 */

public class AddCartContract {

    public interface View {
        void onAddSuccess(AddCartBean bean);
        void onAddFail(String error);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<AddCartBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }

}
