/*
 * Groups the model, view and presenter interfaces for creating a return order: the presenter takes
 * a parameter map, the model runs it with a Retrofit callback, and the view gets the bean or an
 * error text.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class CreateReturnContract {

    public interface Model extends IBaseModel{
        void getData(Map<String,String> map, Callback<CreateReturnOrderBean> callbak);
    }

    public interface View{
        void onCreateSuccess(CreateReturnOrderBean mDate);
        void onCreateFail(String errorMsg);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String,String> map);
    }
}
