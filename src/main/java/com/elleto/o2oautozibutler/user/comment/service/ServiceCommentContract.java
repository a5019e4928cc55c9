/*
 * Ties the service-comment screen's roles together: the model sends the request with a parameter
 * map and a Retrofit callback, the presenter starts it from a map, and the view receives either
 * the comment list or a failure message.
 */
package com.elleto.o2oautozibutler.user.comment.service;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class ServiceCommentContract {

    /**
     * 接口重点业务方法的定义
     */
    public interface Model extends IBaseModel {
        void getData(Map<String, String> map, Callback<ServiceCommentBean> callback);
    }

    public interface View {
        void onSuccess(List<ServiceCommentBean.DataBean.ListBean> list);
        void onFail(String message);
    }

    public interface Presenter extends IBasePresenter {
        void getData (Map<String, String> map);
    }
}
