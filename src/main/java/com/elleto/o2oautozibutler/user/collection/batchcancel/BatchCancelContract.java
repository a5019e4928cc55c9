/*
 * Declares the interfaces for cancelling several collected goods or parts at once. The presenter
 * accepts request parameters, the model sends them with a Retrofit callback, and the view gets the
 * bean or an error text.
 */
package com.elleto.o2oautozibutler.user.collection.batchcancel;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

/**
 *  @描述：    用户批量取消收藏商品或配件Contract
 */

public class BatchCancelContract {
    public interface View {
        void onBatchCancelSuccess(BatchCancelBean bean);
        void onBatchCancelFail(String error);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> params, Callback<BatchCancelBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }
}
