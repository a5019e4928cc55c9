/*
 * Keeps the invoice choices as observable values for the layout to bind. The activity's radio
 * listeners write the two flags through the setters. The OK command reads all three values at
 * click time and passes them to the activity's backActivity.
 */
package com.elleto.o2oautozibutler.cart.invoice.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.solrovan.base.ViewModel;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.cart.invoice.InvoiceInfomationActivity;

/**
 * description：发票信息的ViewModel
 */

public class InvoiceInformationViewModel implements ViewModel {

    /**
     * 是否需要发票
     */
    public ObservableBoolean isNeedInvoice = new ObservableBoolean(false);
    /**
     * 发票抬头是否为单位
     */
    public ObservableBoolean isInvoiceType = new ObservableBoolean(false);
    /**
     * 单位名称
     */
    public ObservableField<String> unitName = new ObservableField<>();
    //save data
    public ReplyCommand clickedOkButton = new ReplyCommand<>(() -> this.mActivity.backActivity(isNeedInvoice.get(),isInvoiceType.get(),unitName.get()));

    /**
     * Set once in the constructor; the OK command dereferences it only when clicked. unitName
     * starts null, which backActivity treats as missing.
     */
    private InvoiceInfomationActivity mActivity;

    public InvoiceInformationViewModel(InvoiceInfomationActivity act) {
        mActivity = act;
    }

    public void setNeedInvoice(boolean isNeed){
        this.isNeedInvoice.set(isNeed);
    }

    public void setInvoiceType(boolean isType){
        this.isInvoiceType.set(isType);
    }
}
