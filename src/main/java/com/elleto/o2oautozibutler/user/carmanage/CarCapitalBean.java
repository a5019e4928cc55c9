/*
 * One selectable row in the short-name picker: clicking it broadcasts the row's name on the
 * default Messenger, tagged with Message_Carcapital, so any receiver registered under that token
 * gets the chosen string.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import android.view.View;

import com.solrovan.messenger.Messenger;

public class CarCapitalBean {
    public String carCapitalName;
    public static final String Message_Carcapital="CarCapitalBean";

    public CarCapitalBean(String capitals){
        this.carCapitalName=capitals;
    }

    public void clickItem(View view){
        Messenger.getDefault().send(carCapitalName,CarCapitalBean.Message_Carcapital);
    }

}
