/*
 * Declares the three roles for the completed-orders list. The Model fetches an OrderAllBean
 * through a Retrofit callback, the Presenter takes the query map, and the View receives the list
 * of order headers or a failure message.
 */
package com.elleto.o2oautozibutler.user.partsorder.ordercompleted;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

/***********
 * 定义契约类  配件订单全部
 * 
 * ***********/
public class OrderCompletedContract {

    public interface View {
        void onSuccess(List<OrderAllBean.DataBean.ListBean> totalList);

        void onFail(String msg);
    }    

    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<OrderAllBean> callback);
    }
    
    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> paramMap);
    }

}
