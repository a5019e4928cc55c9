/*
 * Groups the model, view and presenter interfaces for posting a service order comment. Both the
 * model and the presenter offer a variant that sends image parts as a multipart map and a variant
 * that sends only the form fields.
 */
package com.elleto.o2oautozibutler.user.serviceorder.tocomment;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Callback;

public class CommentContract {
	public interface Model extends IBaseModel {

		/**
		 * The result comes back through a Retrofit callback typed to CommentBean.
		 */
		void getData(Map<String, String> map, Map<String, RequestBody> bodyMap, Callback<CommentBean> callback);

		void getData_noImg(Map<String, String> map, Callback<CommentBean> callback);
	}

	public interface View {

		void onSuccess(CommentBean list);

		void onFail(String error);

	}

	public interface Presenter extends IBasePresenter {

		void getData(Map<String, String> map, Map<String, RequestBody> imgBody);

		void getData_noImg(Map<String, String> map);
	}
}
