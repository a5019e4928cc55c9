/*
 * Groups the three roles of the undelivered-order screen. The presenter takes a query map. The
 * model runs the request and reports through a Retrofit callback. The view receives either the
 * list of orders or a failure message.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderundelivered;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class OrderUndeliveredContract {

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> order_undelivered_data);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> order_undelivered_data, Callback<OrderAllBean> callback);
    }

    public interface View {
        void onSuccess(List<OrderAllBean.DataBean.ListBean> list);

        void onFail(String msg);
    }
}
