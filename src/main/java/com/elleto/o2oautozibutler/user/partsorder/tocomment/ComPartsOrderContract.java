/*
 * Declares the Model, View and Presenter interfaces for submitting a parts-order comment, either
 * with image parts or with form fields only. Model methods report asynchronously through a
 * Retrofit Callback<CommentBean>, and View receives either the resulting bean or a failure
 * message.
 */
package com.elleto.o2oautozibutler.user.partsorder.tocomment;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.CommentBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Callback;

/*
 * 契约规范约束类
 */
public class ComPartsOrderContract {


    /**
     * Both methods return immediately; the CommentBean arrives later through the supplied
     * Callback.
     */
    public interface Model extends IBaseModel {
        /**
         * 方法描述：提交带图片的评价,请求网络接口
         */
        void getData(Map<String, String> params, Map<String, RequestBody> body, Callback<CommentBean> callback);


        /**
         * 方法描述：提交不带图片的评价,请求网络接口
         */
        void getData_noImg(Map<String, String> params, Callback<CommentBean> callback);

    }


    public interface View {
        /**
         * 方法描述：请求成功后更新视图层
         */
        void onSuccess(CommentBean bean);

        /**
         * 方法描述：请求失败后更新视图层
         */
        void onFail(String msg);

    }

    /**
     * Same signatures as Model minus the Callback, so an implementation supplies its own callback
     * and forwards the outcome to a View.
     */
    public interface Presenter extends IBasePresenter {
        /**
         * 方法描述：连接Model层提交带图片的评价
         */
        void getData(Map<String, String> params, Map<String, RequestBody> body);

        /**
         * 方法描述：连接Model层提交不带图片的评价
         */
        void getData_noImg(Map<String, String> params);
    }

}
