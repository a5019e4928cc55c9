/*
 * Declares the view, model and presenter roles for the cancel request: the presenter takes a
 * parameter map, the model sends it with a Retrofit callback typed to CancelRequestBean, and the
 * view receives that bean or a failure string.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelrequest;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class CancelRequestContract {
    public interface View {
        void onCancelRequestSuccess(CancelRequestBean list);
        void onCancelRequestFail(String s);
    }
    public interface Model extends IBaseModel {


        /**
         * The caller supplies the callback, so result checking and thread switching belong to
         * whoever builds it, not to the model.
         */
        void getData(Map<String, String> maps, Callback<CancelRequestBean> callback);
    }


    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> repair);

    }
}
