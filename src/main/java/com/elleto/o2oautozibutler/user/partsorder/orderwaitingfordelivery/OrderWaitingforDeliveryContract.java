/*
 * Defines the roles for the page of orders waiting for delivery. The model fetches a page of
 * orders for given request parameters into a Retrofit callback, the presenter starts that fetch,
 * and the view receives either the order list or an error text.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderwaitingfordelivery;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

/**
 * 待配送订单页面契约类
 */

public class OrderWaitingforDeliveryContract {

    public interface Model extends IBaseModel {
        /**
         * 获取网络数据
         * @param params
         * @param callback
         */
        void getData(Map<String, String> params, Callback<OrderAllBean> callback);
    }

    public interface View {

        void onSuccess(List<OrderAllBean.DataBean.ListBean> list);

        void onFail(String error);

    }


    public interface Presenter extends IBasePresenter {
        /**
         * 获取网络数据
         * @param params
         */
        void getData(Map<String, String> params);

    }
}
