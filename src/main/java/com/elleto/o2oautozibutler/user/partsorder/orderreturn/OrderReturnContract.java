/*
 * Groups the three interfaces of the returned-orders screen: the model fetches an OrderAllBean
 * page for a set of request parameters, the presenter takes those parameters, and the view
 * receives either the page's order list or an error message.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderreturn;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class OrderReturnContract {
    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<OrderAllBean> _callback);
    }

    public interface View {
        void onSuccess(List<OrderAllBean.DataBean.ListBean> mTotalList);
        void onFail(String code);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }
}
