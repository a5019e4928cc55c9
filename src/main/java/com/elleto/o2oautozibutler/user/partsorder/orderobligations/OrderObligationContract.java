/*
 * Defines the three roles of the pending-payment order list: the Model fetches an OrderAllBean
 * through a Retrofit callback, the Presenter takes request parameters, and the View receives the
 * order rows or an error message.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderobligations;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class OrderObligationContract {
    public interface Model extends IBaseModel {

        void getData(Map<String, String> param, Callback<OrderAllBean> callback);
    }

    public interface Presenter extends IBasePresenter {

        void getData(Map<String, String> param);
    }

    public interface View {

        void onSuccess(List<OrderAllBean.DataBean.ListBean> data);

        void onFail(String msg);
    }
}
