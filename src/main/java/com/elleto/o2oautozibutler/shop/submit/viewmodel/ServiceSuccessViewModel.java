/*
 * Fetches a submitted service order by id as soon as the view model is created. The response fills
 * bindable fields for the shop, the order code, the booking time, the price and the comma-joined
 * project names. It also saves the shop phone that phoneCommand dials.
 */
package com.elleto.o2oautozibutler.shop.submit.viewmodel;

import android.databinding.ObservableField;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.submit.model.ServiceOrderBean;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class ServiceSuccessViewModel
{
    /**
     * Stays null until the order detail response arrives, so phoneCommand used earlier passes
     * null.
     */
    String phoneNum;
    public final ObservableField<String> partyName = new ObservableField<>();
    public final ObservableField<String> partyAddress = new ObservableField<>();
    public final ObservableField<String> orderNum = new ObservableField<>();
    public final ObservableField<String> serviceName = new ObservableField<>();
    public final ObservableField<String> bookTime = new ObservableField<>();
    public final ObservableField<String> servicePrice = new ObservableField<>();
    public ServiceSuccessViewModel(String serviceOrderId)
    {
        // The request goes out from the constructor; every field stays unset until onNext runs.
        HttpRequest.ServiceOrderDetail(HttpPostParams.paramServiceOrderDetail(serviceOrderId)).subscribe(new ProgressSubscriber<ServiceOrderBean>()
        {
            @Override
            public void onNext(ServiceOrderBean params)
            {
               phoneNum=params.partyPhone;
               partyName.set(params.partyName);
               partyAddress.set(params.partyAddress);
               bookTime.set(params.bookTime);
               orderNum.set(params.code);
               servicePrice.set(params.totalMoney);
               final StringBuilder sb = new StringBuilder();
               // Observable.from with no scheduler emits on this thread during subscribe, so sb is
               // complete before the trailing comma is removed, e.g. projects "A" and "B" give
               // "A,B,", which becomes "A,B".
               rx.Observable.from(params.projectJSONList).subscribe(serviceProject ->
               {
                   sb.append(serviceProject.projectDetailName).append(",");
               });
               // drop the trailing separator
               if (sb.length() > 0)
               {
                   sb.deleteCharAt(sb.length()-1);
               }
               // An empty project list leaves serviceName as "".
               serviceName.set(sb.toString());

            }
        });
    }

    public ReplyCommand phoneCommand= new ReplyCommand(() ->
    {
        // Dials the number saved from the response.
        NavigateUtils.startPhoneActivity(phoneNum);
    });
}
