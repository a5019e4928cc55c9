/*
 * Backs the insurer list. getData shows a loading indicator over the current activity and asks the
 * server for insurers. When the request succeeds, it hides the indicator and replaces the bound
 * list with the returned entries. Each entry is drawn with insurance_item_module through
 * mTypeView.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.model.InsuranceBean;

import me.tatarka.bindingcollectionadapter.ItemView;

public class InsuranceViewModel {

    public final ObservableList<InsuranceBean.DataBean.ListBean> mInsuracneTypeList = new ObservableArrayList<>();

    // 2 is the generated binding variable id for the item layout
    public final ItemView mTypeView = ItemView.of(2, R.layout.insurance_item_module);

    public void getData() {
        Utils.showLoading(App.getAppContext().getCurrentActivity());
        HttpRequest.ApiRescueListInsurer(HttpPostParams.paramEmpty())
                .subscribe(new RetrofitSubscriber<InsuranceBean>(insuranceBean -> {
                    // hideLoading runs only in the success callback.
                    Utils.hideLoading();
                    // Clearing first means repeat calls replace the entries instead of adding
                    // duplicates.
                    mInsuracneTypeList.clear();
                    mInsuracneTypeList.addAll(insuranceBean.getData().getList());

                }));
    }
}
