/*
 * Declares the view, model and presenter roles for the drawback request: the presenter takes a
 * parameter map, the model sends it with a Retrofit callback typed to DrawbacklBean, and the view
 * receives that bean or a failure string.
 */
package com.elleto.o2oautozibutler.user.partsorder.drawback;

import com.elleto.o2oautozibutler.base.IBaseModel;
import com.elleto.o2oautozibutler.base.IBasePresenter;

import java.util.Map;

import retrofit2.Callback;

/**
 * <pre>
 *     desc   : 退货
 * </pre>
 */

public class DrawbackContract {
    public interface View {
        void onDrawbackSuccess(DrawbacklBean list);
        void onDrawbackFail(String s);
    }
    public interface Model extends IBaseModel {


        void getData(Map<String, String> maps, Callback<DrawbacklBean> callback);
    }


    public interface Presenter extends IBasePresenter {
        void getData(Map<String, String> repair);

    }
}
