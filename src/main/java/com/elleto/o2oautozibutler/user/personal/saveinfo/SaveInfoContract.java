/*
 * Declares the three roles for saving a user's personal details: a view that receives the saved
 * result or an error text, a presenter the screen calls with form fields, and a model that runs
 * the request and reports to a Retrofit callback.
 */
package com.elleto.o2oautozibutler.user.personal.saveinfo;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class SaveInfoContract {

    public interface View {
        void onSaveSuccess(SaveInfoBean bean);

        void onSaveFail(String error);
    }

    public interface Presenter extends IBasePresenter {

        /**
         * Sends the form fields together with an avatar request body; getData_noAvatar is the
         * variant for saves that send no image.
         */
        void getData(Map<String, String> option, RequestBody photoUrl);

        void getData_noAvatar(Map<String, String> option);
    }

    public interface Model extends IBaseModel {

        void getData(Map<String, String> option, RequestBody photoUrl, Callback<SaveInfoBean> callback);

        void getData_noAvatar(Map<String, String> option, Callback<SaveInfoBean> callback);
    }

}
