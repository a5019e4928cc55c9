/*
 * Declares the view, model and presenter roles for loading parts comments: the presenter asks the
 * model with a parameter map, and the result goes back to the view as a list or an error message.
 */
package com.elleto.o2oautozibutler.user.comment.parts;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class PartsCommentContract {

    public interface View {
        void onSuccess(List<PartsCommentBean.DataBean.ListBean> list);
        void onFail(String errMsg);
    }

    public interface Model extends IBaseModel {
        void getData(Map<String, String> map, Callback<PartsCommentBean> callback);
    }

    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> params);
    }
}
