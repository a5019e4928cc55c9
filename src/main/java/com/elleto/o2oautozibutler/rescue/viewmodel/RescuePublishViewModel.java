/*
 * Backs the form for publishing a rescue request. getData fetches the defaults: rescue types,
 * contact and licence. It preselects type id 1 and then sends the RescuePublishToken message.
 * onItemClick changes the chosen type, and the plate prefix picker returns its choice through the
 * "CarCapitalBean" message. locationPosition stores the picked coordinates and moves the map.
 * publishCommond reads the current form values from the view binding, checks them in a fixed
 * order, submits them and opens the waiting screen with the new order's id. mTypeId, mLon, mLat
 * and mCapital are shared between these steps.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import base.lib.ui.App;
import base.lib.util.ToastUitl;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.solrovan.command.ReplyCommand;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.databinding.ActivityRescuePublishBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.rescue.model.PublicResponseBean;
import com.elleto.o2oautozibutler.rescue.model.Rescue;
import com.elleto.o2oautozibutler.rescue.view.InsuranceHelpActivity;
import com.elleto.o2oautozibutler.rescue.view.WaitingRescueActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarCapitalSelectView;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.elleto.o2oautozibutler.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RescuePublishViewModel {
    public static final String RescuePublishToken = "RescuePublishToken";
    /**
     * 0 means no type chosen, and publishing is refused while it stays 0.
     */
    private int mTypeId = 0;
    public List<Rescue.DataBean.RescueTypesBean> typeBean=new ArrayList<>();
    public final ObservableField<String> mContact = new ObservableField<>();
    public final ObservableField<String> mContactPhone = new ObservableField<>();
    public final ObservableField<String> mCarModel = new ObservableField<>();
    public final ObservableField<String> mCarNum = new ObservableField<>();
    public final ObservableField<String> mNote = new ObservableField<>();
    public final ObservableField<String> textNumber=new ObservableField<>();
    //车牌首字
    public final ObservableField<String> mCapital=new ObservableField<>();
    /**
     * Both coordinates stay 0 until locationPosition runs, and 0 is treated as "no location".
     */
    private double mLon;
    private double mLat;
    private CarCapitalSelectView mCarCapital;
    public RescuePublishViewModel(){
        // Registered under the activity in front when this model is built; the handler closes the
        // prefix picker and applies the chosen prefix.
        Messenger.getDefault().register(App.getAppContext().getCurrentActivity(), "CarCapitalBean", String.class, new Action1<String>() {
            @Override
            public void call(String carCapitalBean) {
                mCarCapital.dismiss();
                mCapital.set(carCapitalBean);
            }
        });
        mCarCapital = new CarCapitalSelectView(App.getAppContext().getCurrentActivity());
        // Default plate prefix until getData or the picker replaces it.
        mCapital.set("京");

    }
    public ReplyCommand<String> afterChangeCommand=new ReplyCommand<>(s -> {
       if(s!=null){
           // The count is shown against 200, e.g. 37 characters give "37/200".
           int length=s.length();
           textNumber.set(length+"/200");
       }
    });
    public void onInsuranceClick(View view) {
        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), InsuranceHelpActivity.class);
    }
    public ReplyCommand clickCarNum=new ReplyCommand<>(() ->
       mCarCapital.show(App.getAppContext().getCurrentActivity())
    );

    public ReplyCommand publishCommond=new ReplyCommand<>(() -> {
            // Values come from the bound views rather than the observable fields; if no binding is
            // current, nothing happens.
            ActivityRescuePublishBinding binding=(ActivityRescuePublishBinding)App.getAppContext().getCurrentBinding();
        if(binding == null){
            return;
        }
            String carModel=binding.cellCarModel.getInfoText();
            // The number is upper-cased and later joined to the prefix, e.g. prefix P and "ab12"
            // are checked as "PAB12".
            String carNumber=binding.cellCarNumber.getInfoText().toUpperCase();
            String contactPerson=binding.cellContactPerson.getInfoText();
            String contactPhone=binding.cellContactPhone.getInfoText();
            String note=binding.etNote.getText().toString();
            String rescueAddress=binding.cellLocation.getInfoText();
            String capital=binding.tvCapital.getText().toString();
            // Doubles become strings, e.g. 116.4 becomes "116.4".
            String lon=mLon+"";
            String lat=mLat+"";
            // Only the first failing check shows its message, and no request is sent in that case.
            if(mTypeId==0){
                ToastUitl.show("请选择一个救援类型", 1000);
            }else if(TextUtils.isEmpty(carModel)){
                ToastUitl.show("请填车型", 1000);
            }else if(TextUtils.isEmpty(carNumber)){
                ToastUitl.show("请填车牌号", 1000);
            }else if(!Utils.isCar(capital+carNumber)){
                ToastUitl.show("请输入正确的车牌号码", 1000);
            }else if(TextUtils.isEmpty(contactPerson)){
                ToastUitl.show("请填联系人姓名", 1000);
            }else if(TextUtils.isEmpty(contactPhone)){
                ToastUitl.show("请填写联系人手机号", 1000);
            }else if(TextUtils.isEmpty(rescueAddress)||mLon==0||mLat==0){
                ToastUitl.show("请点击地图选择救援地址", 1000);
            }else {
                // The plate is sent as prefix plus upper-cased number; each appended "" makes a
                // String argument.
                HttpRequest.ApiRescueUserCheckedSubmitRescueOrder(
                        HttpPostParams.paramApiRescueUserCheckedSubmitRescueOrder(mTypeId + "",
                                carModel +
                                "", capital+carNumber +
                        "", contactPerson +
                        "", contactPhone +
                        "", note +
                        "", rescueAddress +
                        "", lon +
                        "", lat +
                        ""))
                        .subscribe(new RetrofitSubscriber(baseBean -> {
                            // The new order id is passed under "id" to the waiting screen, and
                            // this screen then closes.
                            String id=((PublicResponseBean)baseBean).getData().getId();
                            Bundle bundle=new Bundle();
                            bundle.putString("id",id);
                            NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), WaitingRescueActivity.class,bundle);
                            App.getAppContext().getCurrentActivity().finish();
                        }));
            }
    });
    public void getData(){
        HttpRequest.ApiRescueUserCheckedToSubmitRescueOrder(HttpPostParams.paramEmpty())
                .subscribe(new RetrofitSubscriber(baseBean -> {
                    Rescue rescue= (Rescue) baseBean;
                    // Type id 1 is chosen by default, so the type check passes without a tap.
                    mTypeId =1;
                    typeBean=rescue.getData().getRescueTypes();
                    // Only the first item receives the selection here, while onItemClick writes it
                    // to every item.
                    typeBean.get(0).selectedPosition.set(mTypeId);
                    mContact.set(rescue.getData().getCustomerName());
                    mContactPhone.set(rescue.getData().getCustomerPhone());
                    // Car model and plate are filled only when a licence exists.
                    if (rescue.getData().getLicense() != null){
                        mCarModel.set(rescue.getData().getCarModelName());
                        // The first character becomes the prefix and the rest the number, e.g.
                        // "PAB12" gives "P" and "AB12".
                        mCapital.set(rescue.getData().getLicense().substring(0,1));
                        mCarNum.set(rescue.getData().getLicense().substring(1));
                    }

                    // Sent with no payload once the fields and the type list are set, so a
                    // receiver on this token can react to the loaded data.
                    Messenger.getDefault().sendNoMsg(RescuePublishToken);
                }));
    }
    public void onItemClick(View view, int position) {
        // position indexes typeBean; the chosen type id is copied to every item's selectedPosition
        // so all items compare against the same id.
        mTypeId =typeBean.get(position).getTypeId();
        for(Rescue.DataBean.RescueTypesBean type:typeBean){
            type.selectedPosition.set(mTypeId);
        }
    }
    public void locationPosition(BaiduMap baiduMap, double la, double ln){
        // la is latitude and ln is longitude; both are kept for submission.
        mLon=ln;
        mLat=la;
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_baidu_map_location);
        // Normal mode with direction enabled, drawn with the app's location marker icon.
        MyLocationConfiguration config=new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL,true,mCurrentMarker);
        baiduMap.setMyLocationConfigeration(config);
        // The location data has zero accuracy and zero direction.
        MyLocationData locData = new MyLocationData.Builder().accuracy(0).direction(0).latitude(la).longitude(ln).build();
        //设置定位数据
        baiduMap.setMyLocationData(locData);
        LatLng ll = new LatLng(la,ln);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centres the map on the point at zoom 16 with an animation.
        builder.target(ll).zoom(16.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }
}
