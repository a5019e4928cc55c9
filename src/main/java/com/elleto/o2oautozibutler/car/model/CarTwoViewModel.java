/*
 * Fetches the brands and series for the given logo id and passes the list to the fragment's
 * initData; if the request fails it sends the "token_home" message through Messenger.
 */
package com.elleto.o2oautozibutler.car.model;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.car.bean.CarTwoBean;
import com.elleto.o2oautozibutler.car.view.CarTwoFragment;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;

public class CarTwoViewModel {
    CarTwoFragment mCarTwoFragment;
    public CarTwoViewModel(CarTwoFragment context){
        mCarTwoFragment=context;
    }

    /**
     * Each call starts its own request, and whichever response succeeds calls initData on the
     * fragment.
     */
    public void loadList(String logoId){
        HttpRequest.ApiMyCarListListCarBrand(HttpPostParams.paramApiMyCarListListCarBrand(logoId)).subscribe(new RetrofitSubscriber(
                object -> {
                    CarTwoBean carTwoListBean= (CarTwoBean) object;

                    carTwoListBean.getData().getList();

                    mCarTwoFragment.initData(carTwoListBean.getData().getList());
                },
                object ->Messenger.getDefault().sendNoMsg("token_home")
        ));
    }
}
