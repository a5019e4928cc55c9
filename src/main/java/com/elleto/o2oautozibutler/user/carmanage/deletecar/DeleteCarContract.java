/*
 * Defines the roles for deleting a car: the presenter passes request parameters to the model with
 * a Retrofit callback, then reports the parsed result or an error message to the view.
 */
package com.elleto.o2oautozibutler.user.carmanage.deletecar;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

/**
 * 我的车辆（删除车辆）
 */

public class DeleteCarContract {
    public  interface View{
        void  onDeleteSuccess(DeleteCarBean list);
        void  onDeleteFail(String error);
    }
    public interface Presenter extends IBasePresenter{
        void getData( Map<String, String> params);
    }
    public interface  Model extends IBaseModel{
        void getData( Map<String, String> params,Callback<DeleteCarBean> callback);
    }
}
