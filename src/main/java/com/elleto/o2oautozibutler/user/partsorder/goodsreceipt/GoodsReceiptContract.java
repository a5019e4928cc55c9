/*
 * Declares the view, model and presenter roles for confirming goods receipt: the presenter takes a
 * parameter map, the model sends it with a Retrofit callback typed to GoodsReceiptBean, and the
 * view gets that bean or a failure string.
 */
package com.elleto.o2oautozibutler.user.partsorder.goodsreceipt;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

/**
 * <pre>
 *     desc   :确认收货
 * </pre>
 */

public class GoodsReceiptContract {
    public interface View {
        void onReceiptSuccess(GoodsReceiptBean list);
        void onReceiptFail(String s);
    }
    public interface Model extends IBaseModel {


        void getData(Map<String, String> maps, Callback<GoodsReceiptBean> callback);
    }


    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> repair);

    }
}
