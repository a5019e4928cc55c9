/*
 * Backs a service-order form with bindable fields. The constructor fills in the contact details
 * from stored user data and builds the booking-time picker. loadData fetches the shop, the default
 * car, the price and the project rows for the given partyId and serviceProjectId. carId and
 * bookTime are filled by setCar, that response and the picker, and submitCommand checks them
 * before it posts the order. On success it opens ServiceSuccessActivity with the returned order id
 * and finishes the current activity.
 */
package com.elleto.o2oautozibutler.shop.submit.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;

import com.solrovan.command.ReplyCommand;
import com.pickerview.OptionsPickerView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.entity.HttpResult;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.submit.model.SeviceSubmitBean;
import com.elleto.o2oautozibutler.shop.submit.view.ServiceSuccessActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarManageActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarManageBean;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.tatarka.bindingcollectionadapter.ItemView;

public class ServiceSubmitViewModel
{
    /**
     * Bundle key that carCommand sets to 1 when it opens car management.
     */
    public static final String CHOOSE_CAR = "chooseCar";
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> car = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> bookTime = new ObservableField<>();
    public final ObservableField<String> customerName = new ObservableField<>();
    public final ObservableField<String> customerPhone = new ObservableField<>();
    public final ObservableField<String> customerNote = new ObservableField<>();
    /**
     * Project rows appended by loadData; projectItemView binds each row to binding variable id 2
     * in activity_service_submit_item.
     */
    public final ObservableList<SeviceSubmitBean.ServiceProject> projectViewModel=new ObservableArrayList<>();
    public final ItemView projectItemView = ItemView.of(2,R.layout.activity_service_submit_item);
    /**
     * partyId and serviceProjectId are set only by loadData, so loadData must run before
     * submitting, because both go into the order request.
     */
    private String partyId;
    private String serviceProjectId;
    /**
     * Filled by setCar or by the loadData response; while it is empty, submitCommand refuses with
     * a toast.
     */
    private String carId;
    private OptionsPickerView<String> timePicker;
    /**
     * customerNote starts as "" so the order request gets an empty note instead of null; the
     * picker is built on the current activity, so this must be constructed while that activity is
     * current.
     */
    public ServiceSubmitViewModel(Bundle extras)
    {
        customerName.set(SPUtils.getUserName());
        customerPhone.set(SPUtils.getLoginName());
        customerNote.set("");
        initTimePicker(7,20);
    }

    public void setCar(CarManageBean.DataBean.ListBean bean)
    {
        // Appending "" turns the id into the String form that the order request takes.
        carId = bean.getId()+"";
        car.set(bean.getModelName());
    }

    public void loadData(Bundle params)
    {
        partyId = params.getString("partyId");
        serviceProjectId = params.getString("serviceProjectId");

        // The third argument is true when serviceProjectId is null or empty.
        HttpRequest.CheckSaveServiceOrder(HttpPostParams.paramCheckSaveServiceOrder(partyId,serviceProjectId,TextUtils.isEmpty(serviceProjectId))).subscribe(new ProgressSubscriber<SeviceSubmitBean>()
        {
            @Override
            public void onNext(SeviceSubmitBean params)
            {
                name.set(params.partyName);
                address.set(params.partyAddress);
                car.set(params.carModelName);
                carId = params.carId;
                phone.set(params.partyPhone);
                // totalMoney is concatenated unformatted after the yen sign.
                price.set("¥"+params.totalMoney);
                // addAll appends, so a second loadData call would duplicate the rows.
                projectViewModel.addAll(params.projectArray);
            }
        });
    }

    public ReplyCommand phoneCommand =new ReplyCommand(() ->
    {
        NavigateUtils.startPhoneActivity(phone.get());
    });

    public ReplyCommand carCommand =new ReplyCommand(()->
    {
        Bundle bundle = new Bundle();
        bundle.putInt(CHOOSE_CAR, 1);
        // Request code 1000; the chosen car comes back through the current activity's result
        // handling.
        NavigateUtils.startActivityForResult(App.getAppContext().getCurrentActivity(), CarManageActivity.class, 1000, bundle);
    });

    public ReplyCommand timeCommand =new ReplyCommand(() ->
    {
        // timePicker is always built in the constructor, so it is set here.
        timePicker.show();

    });

    public ReplyCommand submitCommand=new ReplyCommand(() ->
    {
        // Checks run in order: car, time, time not in the past, contact name, phone present, phone
        // length; the first failure shows a toast and stops.
        if (TextUtils.isEmpty(carId))
        {
            Utils.showToast(App.getAppContext(),"请选择车辆");
        }else if(TextUtils.isEmpty(bookTime.get()))
        {
            Utils.showToast(App.getAppContext(),"请选择服务时间");
        }else
        {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date();
            try
            {
                // after is strict, so a booking time equal to the current instant passes.
                if (date.after(format.parse(bookTime.get())))
                {
                    Utils.showToast(App.getAppContext(),"预约时间不可以在当前时间之前");
                    return;
                }
            } catch (ParseException e)
            {
                // If bookTime cannot be parsed, the past-time check is skipped and validation goes
                // on.
                e.printStackTrace();
            }

            if (TextUtils.isEmpty(customerName.get()))
            {
                Utils.showToast(App.getAppContext(),"请填写联系人");
            }else if(TextUtils.isEmpty(customerPhone.get()))
            {
                Utils.showToast(App.getAppContext(),"请填写联系电话");
            }else if(customerPhone.get().length()<11)
            {
                Utils.showToast(App.getAppContext(),"请填写正确联系电话");
            }else
            {
                // An empty serviceProjectId is sent as "0", and the two "" arguments are fixed
                // positional values.
                HttpRequest.SubmitServiceOrder(HttpPostParams.paramSubmitServiceOrder(carId,bookTime.get(),customerName.get(),
                        customerPhone.get(),customerNote.get(),partyId,"","",SPUtils.getAreaId(),TextUtils.isEmpty(serviceProjectId)?"0":serviceProjectId))
                        .subscribe(new ProgressSubscriber<HttpResult>()
                        {
                            @Override
                            public void onNext(HttpResult params)
                            {
                                Bundle bundle=new Bundle();
                                // The new order id is read from the status message and passed
                                // under "serviceOrderId".
                                bundle.putString("serviceOrderId",params.getStatus().msg);
                                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), ServiceSuccessActivity.class,bundle);
                                // Finishing after the start means going back from the success
                                // screen does not return to the submitted form.
                                App.getAppContext().getCurrentActivity().finish();
                            }
                        });
            }

        }
    });


    /**
     * Builds a three-level picker: day labels, then hour labels per day, then minute labels per
     * day and hour, all filled by setOptionsItem.
     */
    private void initTimePicker(int startHour, int endHour)
    {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // read before setOptionsItem moves the calendar 30 days on
        final int year = calendar.get(Calendar.YEAR);
        final int thisMonth = calendar.get(Calendar.MONTH) + 1;
        final ArrayList<String> daysItems = new ArrayList<>();
        final ArrayList<ArrayList<String>> hoursItems = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> minutesItems = new ArrayList<>();

        com.elleto.o2oautozibutler.utils.Utils.setOptionsItem(calendar,daysItems,hoursItems,minutesItems,startHour,endHour);


        timePicker = new OptionsPickerView<>(App.getAppContext().getCurrentActivity());
        // The title shows the year; the scroll listener below changes it when the selected day
        // falls in the next year.
        timePicker.setTitle(year+"");
        timePicker.setPicker(daysItems, hoursItems, minutesItems,true);
        timePicker.setCyclic(false);
        timePicker.setOnoptionsSelectListener((options1, option2, options3) ->
        {

            // format reads the unpadded joined labels and format2 rewrites them in the pattern
            // that submitCommand parses, e.g. day "3-5", hour "9时", minute "30分" in year Y gives
            // "Y-3-5 9:30" and then "Y-03-05 09:30:00".
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            // The picker labels are joined into a "yyyy-M-d HH:mm" string: the day label is
            // month-day, the hour label "9时" becomes "9:" and the minute label "30分" becomes "30".
            // a day of a month earlier than the current one lies in the next year
            int month = Integer.valueOf(daysItems.get(options1).split("-")[0]);
            String time =(month<thisMonth ? year+1 : year)+"-"+daysItems.get(options1)+" "
                    +hoursItems.get(options1).get(option2).replace("时",":")+minutesItems.get(options1).get(option2).get(options3).replace("分","");
            try
            {
                time = format2.format(format.parse(time));
            } catch (ParseException e)
            {
                // On a parse failure the raw joined string is stored, and submitCommand's parse of
                // it then fails as well.
                e.printStackTrace();
            }
            bookTime.set(time);
        });

        timePicker.setOnoptionsScrollListerer(position ->
        {

            // position is the index into the day column.
            int month = Integer.valueOf(daysItems.get(position).split("-")[0]);

            // a month earlier than the current one lies in the next year
            if (month<thisMonth)
            {
                // For example, when the current month is 12, the day label "1-3" gives month 1,
                // which is less than 12, so the title shows year+1, as the select listener does.
                timePicker.setTitle((year+1)+"");
            }else
            {
                timePicker.setTitle(year+"");
            }
        });
    }
}
