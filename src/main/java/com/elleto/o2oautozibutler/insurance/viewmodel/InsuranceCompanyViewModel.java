/*
 * Loads the insurer list once, at construction. It shows a loading indicator on the current
 * activity and requests the list with empty parameters. On a result it hides the indicator and
 * replaces mCompanyList, which the bound adapter renders with item_insurance_list.
 */
package com.elleto.o2oautozibutler.insurance.viewmodel;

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

/**
 * 保险公司
 */

public class InsuranceCompanyViewModel {

    /**
     * Written only by the request callback in the constructor.
     */
    public final ObservableList<InsuranceBean.DataBean.ListBean> mCompanyList = new ObservableArrayList<>();
    public final ItemView mCompanyListView = ItemView.of(2, R.layout.item_insurance_list);


    public InsuranceCompanyViewModel() {

        Utils.showLoading(App.getAppContext().getCurrentActivity());
        HttpRequest.ApiRescueListInsurer(HttpPostParams.paramEmpty())
                .subscribe(new RetrofitSubscriber(o -> {
                    InsuranceBean insuranceBean = (InsuranceBean) o;
                    // The indicator is hidden only in this success callback.
                    Utils.hideLoading();
                    // Clearing first keeps the list equal to the latest response.
                    mCompanyList.clear();
                    mCompanyList.addAll(insuranceBean.getData().getList());
                }));

    }

}
