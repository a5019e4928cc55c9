/*
 * Declares the three roles of the parts-collection screen: the model fetches a page into a
 * Retrofit callback, the presenter starts that fetch, and the view receives the rows or an error
 * message.
 */
package com.elleto.o2oautozibutler.user.collection.store.parts;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.List;
import java.util.Map;

import retrofit2.Callback;

public class PartsCollectionContract {

    public interface Model extends IBaseModel {

        void getData(Map<String,String> params,Callback<PartsCollectionBean> callback);

    }

    public interface View {

        void onSuccess(List<PartsCollectionBean.DataBean.ListBean> _list);

        void onFail(String msg);

    }

    public interface Presenter extends IBasePresenter {

        void getData(Map<String,String> params);
    }
}
