/*
 * Loads the car models for one series, filtered by capacity and year, and passes each list to the
 * fragment's setList. The constructor sends the first request at once, and setCapacity or
 * setCarYear store one filter and send the request again with all three values. A request flag
 * stays true until a response succeeds. Only the first successful response fills the observable
 * capacity and year lists and the fragment's two option selectors; later ones only update the
 * model list. Errors send the "token_home" message.
 */
package com.elleto.o2oautozibutler.car.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.car.bean.CarThreeBean;
import com.elleto.o2oautozibutler.car.view.CarThreeFragment;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;

import java.util.ArrayList;
import java.util.List;

public class CarThreeViewModel {
    CarThreeFragment mCarThreeFragment;
    /**
     * Both filters start as empty strings and are sent as they are until a setter changes them.
     */
    private String mCapacity="";
    private String mCarYear="";
    private String mSeriesId;
    public  final ObservableList<CarThreeBean.DataBean.CapacityListBean> carCapacityList = new ObservableArrayList<>();
    public  final ObservableList<CarThreeBean.DataBean.CarYearListBean> carYearList = new ObservableArrayList<>();
    /**
     * Cleared only inside the success callback, so if the first request fails the next one is
     * still marked first and still fills the filter options.
     */
    private boolean isFirst=true;

    public  CarThreeViewModel(CarThreeFragment carThreeFragment, String seriesId){
        mCarThreeFragment=carThreeFragment;
        mSeriesId=seriesId;
        // The fragment's mCarYear and mCapacity must exist before this response arrives, since the
        // first success calls setData on them.
        loadList(mSeriesId,mCapacity,mCarYear);
    }

    /**
     * Each setter reloads using the other filter's last value, so choosing a year keeps the
     * capacity already chosen.
     */
    public void setCapacity(String capacity){
        mCapacity=capacity;
        loadList(mSeriesId,mCapacity,mCarYear);
    }
    public void setCarYear(String carYear){
        mCarYear=carYear;
        loadList(mSeriesId,mCapacity,mCarYear);
    }

    private void loadList(String mSeriesId, String capacity, String carYear) {
        // isFirst+"" sends the flag as the string "true" or "false".
        HttpRequest.ApiMyCarListListCarModel(HttpPostParams.paramApiMyCarListListCarModel(mSeriesId, isFirst+"", capacity,  carYear)).subscribe(new RetrofitSubscriber(
                object ->{
                    CarThreeBean carThreeListBean= (CarThreeBean) object;

                    mCarThreeFragment.setList(carThreeListBean.getData().getList());

                    // The filter options are only taken from the first response
                    if (isFirst){
                        // Cleared before addAll so a second first-flagged response, after a failed
                        // one, does not append duplicate options.
                        carCapacityList.clear();
                        carCapacityList.addAll(carThreeListBean.getData().getCapacityList());

                        carYearList.clear();
                        carYearList.addAll(carThreeListBean.getData().getCarYearList());

                        // The selectors get ItemBean lists built from the observable lists filled
                        // just above.
                        mCarThreeFragment.mCarYear.setData(setCarYearList(carYearList));
                        mCarThreeFragment.mCapacity.setData(setCapacityList(carCapacityList));
                    }
                    isFirst=false;
                    },
                object ->Messenger.getDefault().sendNoMsg("token_home")
        ));
    }

    /**
     * Wraps each capacity in an ItemBean whose id is its index as text: names [a, b] give ("0", a)
     * and ("1", b); an empty list gives an empty result.
     */
    public List<ItemBean>  setCapacityList(List<CarThreeBean.DataBean.CapacityListBean> capacityList) {
        List<ItemBean> list=new ArrayList<>();
        if (capacityList.size()>0){
            for (int i=0;i<capacityList.size();i++){
                list.add(new ItemBean(i+"",capacityList.get(i).getName()));
            }
        }
        return list;
    }

    /**
     * Same index-as-id conversion for years, so id "2" always means the third year in the first
     * response's order.
     */
    public List<ItemBean>  setCarYearList(List<CarThreeBean.DataBean.CarYearListBean> carYearList) {
        List<ItemBean> list=new ArrayList<>();
        if (carYearList.size()>0){
            for (int i=0;i<carYearList.size();i++){
                list.add(new ItemBean(i+"",carYearList.get(i).getName()));
            }
        }
        return list;
    }
}
