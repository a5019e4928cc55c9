/*
 * Loads one rescue order by id and shows it through observable fields for data binding. It also
 * offers commands to call the rescuer and to open a cancel dialog. The cancel reason comes back as
 * a String message under the "CancelMV" token. The handler for that message dismisses the dialog
 * and posts the cancel request with the order id that getData stored, so cancelling depends on
 * getData's response having arrived first. After a successful cancel, the handler stops listening,
 * opens the task list and closes the current screen.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.CancelDialog;
import com.elleto.o2oautozibutler.rescue.model.RescueOrderBean;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class RescueOrderDetailViewModel {
    /**
     * Rescuer phone from the last loaded order, used both for dialing and for the rescuer label.
     */
    private String mRescuePhone;
    private String mRescueOrderId;
    /**
     * Holds the most recently shown dialog so the message handler can dismiss it.
     */
    private CancelDialog cancelDialog;
    public final ObservableField<String> mRescuePerson=new ObservableField<>();
    public final ObservableField<String> mRescueType=new ObservableField<>();
    public final ObservableField<String> mRescueCarCategory=new ObservableField<>();
    public final ObservableField<String> mRescuePersonPhone =new ObservableField<>();
    public final ObservableField<String> mRescueRemark=new ObservableField<>();
    public final ObservableField<String> mRescueAddress=new ObservableField<>();
    public final ObservableField<String> mRescueCard=new ObservableField<>();
    public final ObservableField<String> mRescueStatus=new ObservableField<>();
    public final ObservableField<String> mRescueCompany=new ObservableField<>();
    public final ObservableField<String> mRescueCreateTime=new ObservableField<>();
    public final ObservableField<String> mRescueHelpPerson=new ObservableField<>();
    public final ObservableField<Drawable> mLeftIcon=new ObservableField<>();
    /**
     * Starts at 0 and then takes the server's can-cancel value; defaults are set so bindings have
     * a value before getData returns.
     */
    public final ObservableField<Integer> canCancel=new ObservableField<>(0);
    public final ObservableField<Integer> isShow=new ObservableField<>(View.GONE);
    public RescueOrderDetailViewModel(){
        // The receiver key is this view model, which the successful cancel later uses to
        // unregister.
        Messenger.getDefault().register(this, "CancelMV",String.class,s -> {
            if (cancelDialog != null) {
                cancelDialog.dismiss();
            }
            cancelRescueOrder(s);
        });
    }

    public ReplyCommand countDownCommond=new ReplyCommand<>(() -> {
        // Each run builds a new dialog on the activity in front, replacing the previous reference.
        cancelDialog=new CancelDialog(App.getAppContext().getCurrentActivity());
        cancelDialog.show(App.getAppContext().getCurrentActivity());
    });
    public ReplyCommand callPhone=new ReplyCommand<>(() -> {
        // Before any order loads, or when the server gives no rescuer phone, an empty string is
        // dialed instead of null.
        if(mRescuePhone == null){
            mRescuePhone = "";
        }
        NavigateUtils.startPhoneActivity(mRescuePhone);
    });
    public void getData(String id){
       HttpRequest.ApiRescueGetRescueOrderById(HttpPostParams.paramApiRescueGetRescueOrderById(id))
               .subscribe(new RetrofitSubscriber(baseBean -> {
                   RescueOrderBean rescueOrderBean= (RescueOrderBean) baseBean;
                   RescueOrderBean.DataBean dataBean=rescueOrderBean.getData();
                   // Stored for cancelRescueOrder, which sends it as the order id.
                   mRescueOrderId=dataBean.getId();
                   mRescuePhone=dataBean.getRescuerPhone();
                   // Name and phone are joined with five spaces and full-width brackets, e.g. name
                   // A and phone B give "A     【B】".
                   mRescuePerson.set(dataBean.getCustomerName()+"     【"+dataBean.getCustomerPhone()+"】");
                   mRescueCarCategory.set(dataBean.getCarModelDesc());
                   mRescueType.set(dataBean.getRescueTypeName());
                   mRescueAddress.set(dataBean.getRescueAddress());
                   mRescueRemark.set(dataBean.getNote());
                   mRescuePersonPhone.set(dataBean.getCustomerPhone());
                   mRescueCard.set(dataBean.getCode());
                   // With a cancel note N, status S becomes "S（N）"; otherwise it is just S.
                   if (dataBean.getCancelNote()!=null){
                       mRescueStatus.set(dataBean.getOrderStatusName()+"（"+dataBean.getCancelNote()+"）");
                   }else {
                       mRescueStatus.set(dataBean.getOrderStatusName());
                   }
                   mRescueCompany.set(dataBean.getPlantName());
                   mRescueCreateTime.set(dataBean.getAcceptTime());
                   if (dataBean.getRescuer()!=null){
                       // Uses mRescuePhone, set a few lines above from the same response, so that
                       // assignment must stay first.
                       mRescueHelpPerson.set(dataBean.getRescuer()+"   【"+mRescuePhone+"】");
                       isShow.set(View.VISIBLE);
                   }else {
                       // Without a rescuer the rescuer row is hidden.
                       isShow.set(View.GONE);
                   }
                   mLeftIcon.set(setIcon(dataBean.getRescueType()));
                   canCancel.set(dataBean.getCanCancel());
               }));
    }
    private void cancelRescueOrder(String advice){
        HttpRequest.ApiRescueUserCheckedCancelRescueOrderByCustomer(HttpPostParams.paramApiRescueUserCheckedCancelRescueOrderByCustomer(mRescueOrderId+"",advice))
                .subscribe(new RetrofitSubscriber(baseBean -> {
                    Bundle bundle=new Bundle();
                    // The task list screen receives "index" 2 in its bundle.
                    bundle.putInt("index",2);
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MyRescueTasksActivity.class,bundle);
                    // Unregisters only once the cancel succeeds, so a failed request can be sent
                    // again with a later CancelMV message.
                    Messenger.getDefault().unregister(this);
                    App.getAppContext().getCurrentActivity().finish();
                }));
    }
    /**
     * Maps rescue type codes "1" to "4" to their detail icons; any other code, or none, leaves the
     * resource id at 0 and yields no icon.
     */
    public Drawable setIcon(String type){
        int data = 0;
        // A switch on a null String throws NullPointerException, so null is mapped to an empty
        // string and falls to no icon.
        switch (type == null ? "" : type){
            case "1":
                data=R.drawable.icon_detail_1;
                break;
            case "2":
                data=R.drawable.icon_detail_2;
                break;
            case "3":
                data=R.drawable.icon_detail_3;
                break;
            case "4":
                data=R.drawable.icon_detail_4;
                break;
        }
        if (data == 0) {
            return null;
        }
        Drawable pic = App.getAppContext().getResources().getDrawable(data);
        return pic;
    }
}
