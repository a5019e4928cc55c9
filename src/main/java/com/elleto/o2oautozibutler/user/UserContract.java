/*
 * Groups the three roles of the user page. The model fetches a UserBean through a Retrofit
 * callback, the presenter calls it with request parameters, and the view receives either the data
 * part or an error message.
 */
package com.elleto.o2oautozibutler.user;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class UserContract {

    public interface Model extends IBaseModel {

        void getData(Map<String, String> map, Callback<UserBean> listCallback);
    }

    public interface View {


        void onSuccess(UserBean.DataBean data);

        void onFail(String msg);
    }

    public interface Presenter extends IBasePresenter {

        void getData(Map<String, String> map);
    }
}
