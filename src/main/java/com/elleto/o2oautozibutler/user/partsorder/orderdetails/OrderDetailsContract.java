/*
 * Groups the three roles of the order-details screen: the model fetches through a Retrofit
 * callback, the presenter takes request parameters, and the view receives the unwrapped DataBean
 * or a failure message.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderdetails;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

public class OrderDetailsContract {



    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<OrderDetailsBean> callback);


    }

    public  interface View {
        void onSuccess(OrderDetailsBean.DataBean orderDetailsBean);


        void onFail(String failing);
    }

    public interface Presenter  extends IBasePresenter {
        void getData(Map<String, String> params);
    }

}
