/*
 * Defines the view, presenter and model roles for loading the profile: the presenter hands request
 * parameters to the model, and the retrofit result ends in the view's onSuccess or onFail.
 */
package com.elleto.o2oautozibutler.user.personal;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class PersonalContract {
    public interface View {
        /*成功获取数据后,返回给activity
         */
        void onSuccess(PersonalBean list);

        /*获取数据不成功，提示数据异常
         */
        void onFail(String error);

    }

    public interface Presenter extends IBasePresenter {

        // 获取个人信息
        void getData(Map<String, String> params);


    }

    //Model层接口
    //获取数据
    public interface Model extends IBaseModel {
        //获取个人信息
        void getData(Map<String, String> params, Callback<PersonalBean> callback);


    }


}
