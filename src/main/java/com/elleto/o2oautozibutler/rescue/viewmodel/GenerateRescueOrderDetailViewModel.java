/*
 * Loads a rescue order by id into observable fields for the order detail layout. It also sends the
 * order's map point over Messenger under Location_point. The constructor subscribes to
 * CancelDialogModelView.CancelMV. countDownCommond opens the cancel dialog, and the reason
 * confirmed there runs cancelRescueOrder. On success, the user is taken to the rescue task list,
 * this screen closes, and the subscription ends. getData must succeed before a cancel, because the
 * cancel request uses the order id that getData stores.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import base.lib.ui.App;

import com.baidu.mapapi.model.LatLng;
import com.solrovan.command.ReplyCommand;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.CancelDialog;
import com.elleto.o2oautozibutler.rescue.model.RescueOrderBean;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class GenerateRescueOrderDetailViewModel {

    /**
     * Set only by getData. Until then, the concatenation in cancelRescueOrder yields the text
     * "null" instead of an id.
     */
    private String mRescueOrderId;

    public final ObservableField<String> mRescuePerson = new ObservableField<>();

    private String mStrRescueType;

    public final ObservableField<String> mRescueType = new ObservableField<>();

    public final ObservableField<String> mRescueCarCategory = new ObservableField<>();

    public final ObservableField<String> mRescuePersonPhone = new ObservableField<>();

    public final ObservableField<String> mRescueRemark = new ObservableField<>();
    
    public final ObservableField<String> mRescueAddress = new ObservableField<>();

    /**
     * Starts at 0 and then holds whatever value the server gives in getCanCancel.
     */
    public final ObservableField<Integer> canCancel = new ObservableField<>(0);

    public static final String Location_point = "location";

    public final ObservableField<Drawable> mLeftIcon = new ObservableField<>();

    public GenerateRescueOrderDetailViewModel() {
        // Stays registered until a cancel succeeds, so every confirmed reason until then starts a
        // new cancel request.
        Messenger.getDefault().register(this, CancelDialogModelView.CancelMV, String.class,cause -> cancelRescueOrder(cause));
    }

    private void cancelRescueOrder(String cause) {
        HttpRequest.ApiRescueUserCheckedCancelRescueOrderByCustomer(HttpPostParams.paramApiRescueUserCheckedCancelRescueOrderByCustomer("" + mRescueOrderId, cause))
                .subscribe(new RetrofitSubscriber<BaseBean>(basebean -> {
                    Bundle bundle = new Bundle();
                    // Passes index 2 in the bundle that MyRescueTasksActivity receives.
                    bundle.putInt("index",2);
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MyRescueTasksActivity.class, bundle);
                    // Closes the detail screen after the task list opens, so going back does not
                    // return to the cancelled order.
                    App.getAppContext().getCurrentActivity().finish();
                    // Unregisters only once the request succeeds, so a failed request can be
                    // confirmed again from the dialog.
                    Messenger.getDefault().unregister(GenerateRescueOrderDetailViewModel.this);
                }));
    }

    public ReplyCommand countDownCommond = new ReplyCommand(() -> {
        // Both calls use whatever activity is current, so the dialog appears over the screen that
        // is in front.
        CancelDialog cancelDialog = new CancelDialog(App.getAppContext().getCurrentActivity());
        cancelDialog.show(App.getAppContext().getCurrentActivity());
    });

    public void getData(String id) {
        HttpRequest.ApiRescueGetRescueOrderById(HttpPostParams.paramApiRescueGetRescueOrderById(id))
                .subscribe(new RetrofitSubscriber<RescueOrderBean>(rescueOrderBean -> {
                    RescueOrderBean.DataBean dataBean = rescueOrderBean.getData();
                    mStrRescueType = dataBean.getRescueType();
                    mRescueOrderId = dataBean.getId();
                    // The display string joins name and phone. For example, name N and phone P
                    // give "N     【P】", with five spaces before the bracket.
                    mRescuePerson.set(dataBean.getCustomerName() + "     【" + dataBean.getCustomerPhone() + "】");
                    mRescueCarCategory.set(dataBean.getCarModelDesc());
                    mRescueType.set(dataBean.getRescueTypeName());
                    mRescueAddress.set(dataBean.getRescueAddress());
                    mRescueRemark.set(dataBean.getNote());
                    mRescuePersonPhone.set(dataBean.getCustomerPhone());
                    canCancel.set(dataBean.getCanCancel());

                    mLeftIcon.set(setIcon(dataBean.getRescueType()));

                    // Baidu's LatLng takes latitude first, so the order's Y value is the latitude
                    // and its X value the longitude.
                    LatLng latLng = new LatLng(dataBean.getLatY(), dataBean.getLonX());
                    Messenger.getDefault().send(latLng, Location_point);
                }));
    }

    /**
     * Only types "1" to "4" map to icons. Any other value, or none, leaves resId 0 and yields no
     * icon.
     */
    public Drawable setIcon(String type) {
        int resId = 0;
        // A null type becomes "", because a switch on a null String throws NullPointerException.
        switch (type == null ? "" : type) {
            case "1":
                resId = R.drawable.icon_detail_1;
                break;
            case "2":
                resId = R.drawable.icon_detail_2;
                break;
            case "3":
                resId = R.drawable.icon_detail_3;
                break;
            case "4":
                resId = R.drawable.icon_detail_4;
                break;
        }
        if (resId == 0) {
            return null;
        }
        Drawable drawable = App.getAppContext().getResources().getDrawable(resId);
        return drawable;
    }
}
