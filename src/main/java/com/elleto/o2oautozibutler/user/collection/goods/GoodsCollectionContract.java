/*
 * Declares the interfaces for loading the user's goods collection. The presenter takes request
 * parameters, the model fetches them with a Retrofit callback, and the view gets the list of items
 * or an error text.
 */
package com.elleto.o2oautozibutler.user.collection.goods;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

/**
 *  @描述：    商品收藏Contract
 */

public class GoodsCollectionContract {

    public interface View {
        void onSuccess(List<GoodsCollectionBean.DataBean.ListBean> goodsBeen);
        void onFail(String error);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<GoodsCollectionBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }
}
