/*
 * Builds the picker's data: one CarCapitalBean for each of the 31 fixed one-character names, added
 * in array order to an observable list that the layout binds to the single item layout. Everything
 * is filled in the constructor, and nothing here changes the list afterwards.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.elleto.o2oautozibutler.R;

import me.tatarka.bindingcollectionadapter.ItemView;

public class CarCapitalModelView {
    private String[] mCarCapitalNames = { "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖",
            "鲁", "新", "苏", "浙", "赣", "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青",
            "藏", "川", "宁", "琼" };

    public final ObservableList<CarCapitalBean> mCapitalViewModel=new ObservableArrayList<>();
    public final ItemView mCaptialView=ItemView.of(2,R.layout.car_capital_item);

    public CarCapitalModelView(){
        init();
    }

    private void init(){
        // Array order is kept, so the first name in the array is the first cell shown.
        for(int i=0;i<mCarCapitalNames.length;i++){
            CarCapitalBean mCarCapitalBean=new CarCapitalBean(mCarCapitalNames[i]);
            mCapitalViewModel.add(mCarCapitalBean);
        }
    }

}
