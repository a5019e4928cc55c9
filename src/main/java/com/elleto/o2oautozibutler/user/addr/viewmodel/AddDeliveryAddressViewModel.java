/*
 * Backs the screen for adding or editing a delivery address: it holds the form fields bound to the
 * view, loads an existing address when given a nonzero id, and saves through one of two request
 * builders. Tapping the area button fetches the area tree from the server, flattens it into three
 * index-aligned lists and shows a three-level picker. The picker's select listener writes both the
 * displayed area name and the area id that saving later sends. Network results arrive in
 * subscriber callbacks, which update the bound fields, show toasts, or close the activity.
 */
package com.elleto.o2oautozibutler.user.addr.viewmodel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import base.lib.ui.App;
import base.lib.util.AppFormatUtil;
import base.lib.util.ToastUitl;
import base.lib.util.Utils;

import com.solrovan.base.ViewModel;
import com.solrovan.command.ReplyCommand;
import com.pickerview.OptionsPickerView;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.addr.AddDeliveryAddressActivity;
import com.elleto.o2oautozibutler.user.addr.model.AddressBean;
import com.elleto.o2oautozibutler.user.addr.model.AreaBean;
import com.elleto.o2oautozibutler.user.addr.model.AreaData;

import java.util.ArrayList;
import java.util.List;

public class AddDeliveryAddressViewModel implements ViewModel {
    private List<AreaBean.DataEntity.ListEntity> mAreaList = new ArrayList<>();
    OptionsPickerView mPvOptions = null;
    /**
     * These three lists stay index-aligned: options2Items.get(i) holds the cities of province i,
     * and options3Items.get(i).get(j) holds the districts of city j in that province, which the
     * linked picker depends on.
     */
    private ArrayList<AreaData> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<AreaData>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<AreaData>>> options3Items = new ArrayList<>();
    /**
     * Sent as the area id when saving. Loading an existing address sets it to that address's area;
     * the picker's select listener changes it.
     */
    private int mIntAreaID = 110106;
    private AddDeliveryAddressActivity mActivity;
    /**
     * Zero means a new address; any other value is the id of the address being edited, and it
     * picks the edit request when saving.
     */
    private long mAddrId;

    /**
     * With a nonzero id the existing address is requested at once, and the fields fill in
     * asynchronously when the response arrives.
     */
    public AddDeliveryAddressViewModel(AddDeliveryAddressActivity act, long addrId) {
        mActivity = act;
        mAddrId = addrId;
        if (addrId != 0) {
            getAddrByIdData();
        }

        mPvOptions = new OptionsPickerView(mActivity);

    }

    public final ObservableField<String> deliveryName = new ObservableField<>();
    public final ObservableField<String> phoneNo = new ObservableField<>();
    public final ObservableField<String> areaName = new ObservableField<>();
    public final ObservableField<String> detailAddr = new ObservableField<>();
    public final ObservableField<Boolean> isDefualt = new ObservableField<>(false);

    /**
     * The checks run in order and stop at the first failure. The name must be 2 to 10 characters,
     * the phone must pass isPhoneNumber, an area must be picked, and the detail address must be 1
     * to 50 characters.
     */
    public ReplyCommand clickSaveAddressButton = new ReplyCommand(() -> {
        if (TextUtils.isEmpty(deliveryName.get())) {
            ToastUitl.showShort("收货人姓名不能为空");
            return;
        } else if (deliveryName.get().length() > 10) {
            ToastUitl.showShort("收货人姓名不能超过10字");
            return;
        } else if (deliveryName.get().length() < 2) {
            ToastUitl.showShort("收货人姓名不能小于2字");
            return;
        }
        // The phone is only checked for null before the format check, so an empty string is left
        // for isPhoneNumber to reject.
        if (phoneNo.get() == null) {
            ToastUitl.showShort("手机号码不能为空");
            return;
        } else if (!AppFormatUtil.isPhoneNumber(phoneNo.get())) {
            ToastUitl.showShort("手机号码不正确");
            return;
        } else if (TextUtils.isEmpty(areaName.get())) {
            ToastUitl.showShort("请选择所在地区");
            return;
        } else if (TextUtils.isEmpty(detailAddr.get())) {
            ToastUitl.showShort("收货地址不能为空");
            return;
        } else if (detailAddr.get().length() > 50) {
            ToastUitl.showShort("收货地址不能超过50字");
            return;
        } else if (TextUtils.isEmpty(detailAddr.get())) {
            ToastUitl.showShort("收货地址不能为空");
            return;
        }
        // The boolean checkbox is sent as the string "1" or "0".
        String strDelf = "";
        if (isDefualt.get()) {
            strDelf = "1";
        } else {
            strDelf = "0";
        }
        // Both branches send the same fields and area id, but the edit branch also passes the
        // address id; on success the screen closes, and a server-side failure shows the server's
        // own message.
        if (mAddrId == 0) {
            HttpRequest.addDeliveryAddressData(HttpPostParams.paramAddDeliveryAddress(String.valueOf(mIntAreaID),
                    strDelf, deliveryName.get(), detailAddr.get(), phoneNo.get()))
                    .subscribe(new RetrofitSubscriber<BaseBean>(baseBean -> {
                            if(baseBean.status.isSuccess()) {
                                ToastUitl.showShort("保存成功");
                                mActivity.backActivity();
                            } else {
                                Utils.showToast(App.getAppContext(), baseBean.status.msg);
                            }
                    }, throwable -> {
                        Utils.showToast(App.getAppContext(), "保存失败");
                    }));
        } else {
            HttpRequest.addDeliveryAddressData(
                    HttpPostParams.paramEditDeliveryAddress(String.valueOf(mIntAreaID),
                            strDelf, deliveryName.get(), detailAddr.get(), phoneNo.get(),
                            String.valueOf(mAddrId)))
                    .subscribe(new RetrofitSubscriber<BaseBean>(baseBean -> {
                        if(baseBean.status.isSuccess()) {
                            ToastUitl.showShort("保存成功");
                            mActivity.backActivity();
                        } else {
                            Utils.showToast(App.getAppContext(), baseBean.status.msg);
                        }
                    }, throwable -> {
                        Utils.showToast(App.getAppContext(), "保存失败");
                    }));
        }
    });

    /**
     * The soft keyboard is closed before the area data is fetched, and the picker only appears
     * once that request succeeds, so every tap costs one request.
     */
    public ReplyCommand clickAreaButton = new ReplyCommand(() -> {
        mActivity.closeInput();
        getAreaData();

    });

    public void getAreaData() {
        HttpRequest.getAreaData(HttpPostParams.paramEmpty())
                .subscribe(new RetrofitSubscriber<AreaBean>(areaBean -> {
                    if(areaBean.status.isSuccess()) {
                        handleAreaData(areaBean);
                    } else {
                        Utils.showToast(App.getAppContext(), areaBean.status.msg);
                    }
                }, throwable -> {
                    ToastUitl.showShort("获取区域数据失败");
                }));
    }

    /**
     * Provinces whose children are null are left out entirely, and cities whose districts are null
     * are skipped. A province with an empty, non-null city list is still added with an empty city
     * list. For example, P1 with cities A (districts d1, d2) and B (null districts), plus P2 with
     * null cities, gives options1 [P1], options2 [[A]] and options3 [[[d1, d2]]].
     */
    public void handleAreaData(AreaBean bean) {
        AreaData areaData_province;
        AreaData areaData_city;
        AreaData areaData_district;
        ArrayList<ArrayList<AreaData>> options3Items_district = null;
        ArrayList<AreaData> options2Items_city = null;
        // Each tap loads the areas again, so the lists start empty.
        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        for (AreaBean.DataEntity.ListEntity province : bean.getData().getList()) {
            options3Items_district = new ArrayList<ArrayList<AreaData>>();
            options2Items_city = new ArrayList<AreaData>();
            areaData_province = new AreaData(province.getAreaId(), province.getAreaName());
            List<AreaBean.DataEntity.ListEntity.ChildrenEntityX> citys = province.getChildren();
            // The province is added only inside this branch, which keeps the three lists the same
            // length.
            if (citys != null) {
                for (AreaBean.DataEntity.ListEntity.ChildrenEntityX city : citys) {
                    ArrayList<AreaData> item3 = new ArrayList<>();
                    List<AreaBean.DataEntity.ListEntity.ChildrenEntityX.ChildrenEntity> districts = city.getChildren();
                    areaData_city = new AreaData(city.getAreaId(), city.getAreaName());
                    if (districts == null) {
                        continue;
                    }
                    for (AreaBean.DataEntity.ListEntity.ChildrenEntityX.ChildrenEntity district : districts) {
                        areaData_district = new AreaData(district.getAreaId(), district.getAreaName());
                        item3.add(areaData_district);
                    }

                    // City and district list are added together, after the district loop, so index
                    // j lines up in both lists.
                    options2Items_city.add(areaData_city);
                    options3Items_district.add(item3);
                }
                options1Items.add(areaData_province);
                options2Items.add(options2Items_city);
                options3Items.add(options3Items_district);
            }
        }
        setAreaDatas(options1Items, options2Items, options3Items, true);
    }

    /**
     * The lists are passed as final parameters so the anonymous listener below can read them.
     * These are the same list objects as the fields, which are cleared and refilled on the next
     * load.
     */
    private void setAreaDatas(final ArrayList<AreaData> options1Items, final ArrayList<ArrayList<AreaData>> options2Items, final ArrayList<ArrayList<ArrayList<AreaData>>> options3Items, boolean linkage) {


        // The constructor already creates the picker, so this only matters if it has been set to
        // null; in that case it is rebuilt from the activity's base context.
        if (mPvOptions == null) {
            mPvOptions = new OptionsPickerView(mActivity.getBaseContext());
        }
        mPvOptions.setPicker(options1Items, options2Items, options3Items, linkage);
        mPvOptions.setTitle("选择所属区域");
        mPvOptions.setCyclic(false, false, false);
        // The selection is reset to the first entry of each level on every load, and a new select
        // listener replaces the previous one.
        mPvOptions.setSelectOptions(0, 0, 0);

        mPvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {

                //返回的分别是三个级别的选中位置
                String tx = "";
                // The id starts at -1 and is then overwritten by each deeper level that exists, so
                // the deepest level reached wins. Picking P1, A, d2 sets areaName to "P1 A d2" and
                // the id to d2's id.
                mIntAreaID = -1;
                if (options1Items.size() == 0 || options1Items.get(options1) == null) {
                    return;
                } else {
                    tx = tx + options1Items.get(options1).getPickerViewText();
                    mIntAreaID = options1Items.get(options1).getId();

                    areaName.set(tx);
                }

                // If the chosen province has no cities, the province name and id are kept, and the
                // method returns before any city is read.
                if (options2Items.get(options1).size() == 0 || options2Items.get(options1).get(option2) == null) {
                    return;
                } else {
                    tx = tx + " " + options2Items.get(options1).get(option2).getPickerViewText();
                    mIntAreaID = options2Items.get(options1).get(option2).getId();

                    areaName.set(tx);
                }

                // If the chosen city has an empty district list, the city name and id are kept,
                // and the method returns here.
                if (options3Items.get(options1).get(option2).size() == 0 || options3Items.get(options1).get(option2).get(options3) == null) {
                    return;
                } else {
                    tx = tx + " " + options3Items.get(options1).get(option2).get(options3).getPickerViewText();
                    mIntAreaID = options3Items.get(options1).get(option2).get(options3).getId();
                    areaName.set(tx);

                }
            }
        });
        mPvOptions.show();


    }

    /**
     * If the server rejects the id or the request fails, the activity is finished, so editing
     * never goes ahead with an empty form.
     */
    private void getAddrByIdData() {
        if (mAddrId != 0) {
            HttpRequest.getDeliveryAddressByIdData(HttpPostParams.paramDeliveryAddressById(String.valueOf(mAddrId)))
                    .subscribe(new RetrofitSubscriber<AddressBean>(bean -> {
                        if(bean.status.isSuccess()) {
                            AddressBean.DataEntity dataEntity = bean.getData();
                            deliveryName.set(dataEntity.getConsignee());
                            phoneNo.set(dataEntity.getTel());
                            areaName.set(dataEntity.getFullName());
                            // The loaded area id is kept so that saving without opening the picker
                            // sends the original area.
                            mIntAreaID = dataEntity.getAreaId();
                            detailAddr.set(dataEntity.getAddress());
                            isDefualt.set(dataEntity.isDefaultAddress());
                            if (!isDefualt.get()) {

                            }
                        } else {
                            Utils.showToast(App.getAppContext(), bean.status.msg);
                            mActivity.finish();
                        }
                    }, throwable -> {
                        ToastUitl.showShort("通过Id获取地址失败");
                        mActivity.finish();
                    }));
        }
    }


}
