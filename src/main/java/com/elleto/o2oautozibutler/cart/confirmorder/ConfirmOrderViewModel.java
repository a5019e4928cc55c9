/*
 * Backs the order confirmation screen. setGoodsId loads an order preview from the server, and
 * handleData turns it into the address fields, the money totals and a flat list of supplier
 * header, goods and supplier footer rows for the bound list. The user's address, invoice, service
 * shop, service time and seller message are held in fields that the commands and public setters
 * fill in. The commit command checks these fields and posts them as one create-order request. On
 * success the returned order id and amount are saved to user preferences, and the pay screen
 * replaces this one.
 */
package com.elleto.o2oautozibutler.cart.confirmorder;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.ui.App;
import base.lib.util.RMB;
import base.lib.util.ToastUitl;
import base.lib.util.Utils;

import com.solrovan.base.ViewModel;
import com.solrovan.command.ReplyCommand;
import com.pickerview.OptionsPickerView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.confirmorder.model.CommitOrderReturnBean;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ConfirmOrderBean;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel;
import com.elleto.o2oautozibutler.cart.invoice.InvoiceInfomationActivity;
import com.elleto.o2oautozibutler.cart.pay.OrderPayActivity;
import com.elleto.o2oautozibutler.cart.selectshop.SelectShopActivity;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.addr.DeliveryAddressActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;
import rx.Observable;

public class ConfirmOrderViewModel implements ViewModel {

    public ObservableField<String> consigneeName = new ObservableField<>();
    public ObservableField<String> tel = new ObservableField<>();
    public ObservableField<String> defAddress = new ObservableField<>();
    public ObservableField<String> totalGoodsMoney = new ObservableField<>();
    public ObservableField<String> totalFreight = new ObservableField<>();
    public ObservableField<String> totalMoney = new ObservableField<>();

    public ObservableField<String> invoiceName = new ObservableField<>();

    private String idAddress;
    private String idArea;
    private String mIds;
    private String mIsshopCar;
    private String mGoodsNum;
    /**
     * -1 goes with the "不需要发票" invoice name set in the constructor, and it is sent to the server
     * as a string when the order is committed.
     */
    private int invoiceVal = -1;

    public ObservableBoolean bIsServiceItem = new ObservableBoolean(false); //是否有服务项  默认是没有
    /**
     * The placeholder text also marks "no time chosen": the commit command compares against this
     * exact string, so both places must change together.
     */
    public ObservableField<String> serviceDate = new ObservableField<>("选择您希望的服务时间");

    public ObservableField<String> sellerMsg = new ObservableField<>();

    /**
     * An empty id means no service shop was chosen, and then the commit command does not ask for a
     * service time.
     */
    public String mServiceShopId = ""; //选择的服务商Id

    public ObservableField<String> totalServiceCost = new ObservableField<>("0.00"); //总服务费用

    private OptionsPickerView<String> timePicker;

    public final ObservableList<ShopServiceModel> itemServiceViewModel = new ObservableArrayList<>();

    public final ItemViewSelector<ShopServiceModel> itemServiceView = new BaseItemViewSelector<ShopServiceModel>() {
        @Override
        public void select(ItemView itemView, int position, ShopServiceModel itemModel) {
            itemView.set(2, R.layout.shop_service_item);
        }
    };


    public final ObservableList<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity> itemViewModel = new ObservableArrayList<>();
    /**
     * Picks a layout from the row flag: 2000 gives a goods row, 3000 a supplier footer, and any
     * other flag gives the shop header layout (handleData uses 1000 for that).
     */
    public final ItemViewSelector<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity> itemView = new BaseItemViewSelector<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity>() {
        @Override
        public void select(ItemView itemView, int position, ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity itemModel) {
            if (itemModel.getFlagItem() == 2000) {
                itemView.set(2, R.layout.confirm_order_goods_item);
            } else if (itemModel.getFlagItem() == 3000) {
                itemView.set(2, R.layout.confirm_order_shop_foot_item);
            } else {
                itemView.set(2, R.layout.confirm_order_shop_item);
            }
        }

        // This is three because select can return exactly three layouts, and the adapter needs a
        // view type for each of them.
        @Override
        public int viewTypeCount() {
            return 3;
        }
    };

    /**
     * The request codes 0, 1 and 2 used in this class tell apart the invoice, shop and address
     * screens that are started for a result.
     */
    public ReplyCommand clickNeedInvoiceButton = new ReplyCommand(() -> {
        //去发票信息
        NavigateUtils.startActivityForResult(this.mActivity, InvoiceInfomationActivity.class, 0);
    });

    public ReplyCommand clickSelecServiceShopCell = new ReplyCommand(() -> {
        //选择服务商
        selecteServiceShop();
    });

    /**
     * The picker is built on the first tap and then reused, so its list of days stays fixed from
     * that first build.
     */
    public ReplyCommand clickSelectServiceCommand = new ReplyCommand(() -> {
        //选择服务时间
        if (timePicker == null) {

            initTimePicker();

        }

        timePicker.show();
    });

    public ReplyCommand clickCommitOrderButton = new ReplyCommand(() -> {

        // An untouched placeholder becomes empty here, so the checks below see no time chosen.
        String sTime =   serviceDate.get();
        if (sTime.equals("选择您希望的服务时间")){
            sTime = "";
        }

        // The checks run in this order: a chosen service shop needs a service time, and then a
        // delivery address is required; only the first failing check shows a toast.
        if ((!TextUtils.isEmpty(mServiceShopId)) && TextUtils.isEmpty(sTime)){
            ToastUitl.showShort("请选择服务时间");
        }else if (TextUtils.isEmpty(idAddress)){
            ToastUitl.showShort("请先完善收货地址");
        } else {


            String sSellerMsg = sellerMsg.get();
            if (TextUtils.isEmpty(sSellerMsg)){
                sSellerMsg = "";
            }

            String strTime = "";
            if (!TextUtils.isEmpty(sTime)) {

                // Turns the displayed form back into a server form, for example "yyyy年MM月dd日
                // HH时mm分" becomes "yyyy-MM-dd HH:mm:00".
                strTime = sTime.replace("年","-").replace("月","-").replace("日","").replace("时",":").replace("分",":00");
            }

            //提交订单
            Observable observable = HttpRequest.createOrderData(HttpPostParams.paramCreateOrder(idAddress,mIds,String.valueOf(invoiceVal),invoiceName.get(),"10",mServiceShopId,mIsshopCar,mGoodsNum,sSellerMsg,strTime));
            // A failed status shows the server's message and the user stays on this screen.
            observable.subscribe(new RetrofitSubscriber(o -> {

                CommitOrderReturnBean actBean = (CommitOrderReturnBean) o;
                if(actBean.status.isSuccess()) {
                    Utils.showToast(App.getAppContext(), "提交成功");


                    handlerOrderReturnData(actBean.getData().getOrderMsg());


                } else {
                    Utils.showToast(App.getAppContext(), actBean.status.msg);
                }
            }, throwable -> {}));
        }
    });



    public ReplyCommand clickDeliveryAddress = new ReplyCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putInt("from", 1);
        NavigateUtils.startActivityForResult(this.mActivity, DeliveryAddressActivity.class, 2, bundle);
    });

    private ConfirmOrderActivity mActivity;

    /**
     * Starts with no invoice, matching the -1 value that is sent if the user never opens the
     * invoice screen.
     */
    ConfirmOrderViewModel(ConfirmOrderActivity act) {
        mActivity = act;


        invoiceName.set("不需要发票");
        invoiceVal = -1;

    }

    /**
     * The ids, cart flag and goods count are stored so that the commit command sends the same
     * values that this preview request used.
     */
    public void setGoodsId(String goodsId,String isShopCar,String addr,String goodsNum) {
        this.mIds = goodsId;
        this.mIsshopCar = isShopCar;
        this.mGoodsNum = goodsNum;

        Observable observable = HttpRequest.getConfirmOrderData(HttpPostParams.paramGetConfirmOrder(isShopCar,mIds,addr,goodsNum));
        observable.subscribe(new RetrofitSubscriber(o -> {

            ConfirmOrderBean actBean = (ConfirmOrderBean) o;
            if(actBean.status.isSuccess()) {

                handleData(actBean.getData());
            } else {
                Utils.showToast(App.getAppContext(), actBean.status.msg);

            }
        }, throwable -> {}));


    }

    /**
     * Replaces the default address that handleData set, and idAddress is the address the commit
     * command sends.
     */
    public void setDefAddress(String id,String name, String addr, String phoneNum) {

        this.idAddress = id;


        consigneeName.set(name);
        tel.set(phoneNum);
        defAddress.set(addr);
    }

    private void handleData(ConfirmOrderBean.DataEntity dataEntity) {

        // The default address from the preview fills the consignee fields and gives the first
        // idAddress.
        ConfirmOrderBean.DataEntity.DefaultReceiveAddressEntity defAddr =   dataEntity.getDefaultReceiveAddress();

        this.idAddress = defAddr.getId();
        this.idArea = defAddr.getAreaId();

        //默认信息
        consigneeName.set(defAddr.getConsignee());
        tel.set(defAddr.getTel());

        defAddress.set(defAddr.getAddress());

        //合计总商品金额
        totalGoodsMoney.set(dataEntity.getTotalGoodsMoney());

        //合计总金额
        totalMoney.set("合计 ￥ " + dataEntity.getTotalMoney());

        //运费 = 总金额 - 商品金额
        float freight = Float.valueOf(dataEntity.getTotalMoney()) - Float.valueOf(dataEntity.getTotalGoodsMoney());

        // For example, a total of "120.50" and a goods total of "100.00" give a freight of 20.5,
        // which RMB.formateDec formats for display.
        String strFreight = RMB.formateDec(freight);
        totalFreight.set(strFreight);

        // The list is cleared first so that a second load does not add its rows after the old
        // ones.
        itemViewModel.clear();

        //店铺商品列表数据
        List<ConfirmOrderBean.DataEntity.SupplierListEntity> shopItems = dataEntity.getSupplierList();
        // Each supplier adds a header row, then its goods rows, then a footer row, so the list
        // stays grouped by supplier.
        for (ConfirmOrderBean.DataEntity.SupplierListEntity item : shopItems) {

            //品牌名
            {
                ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity brandItem = new ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity();
                brandItem.setFlagItem(1000);

                brandItem.setSupplierId(item.getId());
                brandItem.setSupplierName(item.getName());
                brandItem.setSupplierTotalFreight(item.getSupplierTotalFreight());

                brandItem.setBrandName("zhongchi");

                itemViewModel.add(brandItem);
            }

            //商品列表
            List<ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity> goodsItems = item.getShopCarList();
            for (ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity itemGoods : goodsItems) {
                // Goods rows are the server's own objects, marked with flag 2000 in place.
                itemGoods.setFlagItem(2000);
                itemViewModel.add(itemGoods);
            }

            //单个供应商 卖家留言和支付
            {
                // The footer copies the same supplier id, name and freight as the header, so both
                // rows can show supplier data.
                ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity brandItem = new ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity();
                brandItem.setFlagItem(3000);
                brandItem.setSupplierId(item.getId());
                brandItem.setSupplierName(item.getName());
                brandItem.setSupplierTotalFreight(item.getSupplierTotalFreight());
                itemViewModel.add(brandItem);
            }

        }

    }

    /**
     * -1 still means no invoice; the invoice name is kept separately in invoiceName.
     */
    public void setInvoiceVal(int val) {
        this.invoiceVal =val;
    }

    /**
     * 选择施工店铺
     */
    public void selecteServiceShop() {
        // mIds is only set by setGoodsId, so before that runs the shop screen is not opened.
        if (TextUtils.isEmpty(mIds)) {
            ToastUitl.showShort("未获取到商品Id");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("kGoodsIds", mIds);
            NavigateUtils.startActivityForResult(mActivity, SelectShopActivity.class, 1, bundle);
        }
    }

    //初始化选择服务时间弹框
    private void initTimePicker() {

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        // The first day offered is four days after today.
        now.add(Calendar.DATE, 4);

        ArrayList<String> items1 = new ArrayList<>();
        ArrayList<ArrayList<String>> items2 = new ArrayList<ArrayList<String>>();
        ArrayList<ArrayList<ArrayList<String>>> items3 = new ArrayList<ArrayList<ArrayList<String>>>();

        // A copy: setOptionsItem moves the calendar it gets 30 days on, and the year below is read from now.
        com.elleto.o2oautozibutler.utils.Utils.setOptionsItem((Calendar) now.clone(), items1, items2, items3, 7, 20);

        timePicker = new OptionsPickerView(App.getAppContext().getCurrentActivity());

        // The first title is the year of that start day; the scroll listener below updates it.
        timePicker.setTitle(now.get(Calendar.YEAR)+ "");


        //设置WheelView items
        timePicker.setPicker(items1, items2, items3, true);
        timePicker.setCyclic(false);

        // The year is rebuilt from the month part of the chosen day. For example, if the start
        // month is 12 and the chosen day is "1-3", then 1 < 12, so the next year is used. The
        // parts join into "yyyy-M-d HH:mm", which is parsed and reformatted into the Chinese form
        // that the commit command expects. If parsing fails, the joined string is shown as it is.
        timePicker.setOnoptionsSelectListener((option1, option2, option3) -> {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d HH:mm");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");

            // A day whose month is earlier than the start month lies in the following year.
            boolean nextYear = Integer.valueOf(items1.get(option1).split("-")[0]) < (now.get(Calendar.MONTH) + 1);
            String time = (now.get(Calendar.YEAR) + (nextYear ? 1 : 0)) + "-";
            time += items1.get(option1);
            time += " " + items2.get(option1).get(option2).replace("时", ":");
            time += items3.get(option1).get(option2).get(option3).replace("分", "");
            try {
                Date selectTime = format.parse(time);
                time = format2.format(selectTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            serviceDate.set(time);
        });

        // Uses the same month comparison as the select listener, so the title shows the year of
        // the day under the wheel.
        timePicker.setOnoptionsScrollListerer(option1 -> {
            if (Integer.valueOf(items1.get(option1).split("-")[0]) < (now.get(Calendar.MONTH) + 1)) {
                timePicker.setTitle((now.get(Calendar.YEAR) + 1) + "");
            } else {
                timePicker.setTitle(now.get(Calendar.YEAR) + "");
            }
        });

    }

    //选择服务商
    public void setShopServiceId(String id) {
        // A non-empty id makes a service time required when committing.
        this.mServiceShopId = id;
    }

    //保存订单信息并跳转支付
    private void handlerOrderReturnData(CommitOrderReturnBean.DataEntity.OrderMsgEntity data) {
        // Each value is written through its own editor and commit, so all three are stored before
        // the pay screen starts.
        App.getAppContext().getUserPreference().edit().putString("orderId", data.getGoodsOrderHeaderIds()).commit();
        App.getAppContext().getUserPreference().edit().putString("amount", data.getMoney()).commit();
        App.getAppContext().getUserPreference().edit().putString("flag", "1").commit();
        NavigateUtils.startActivity(mActivity, OrderPayActivity.class);
        // Finishing this activity removes the confirm screen from the back stack, so the user
        // cannot go back and submit the same order twice.
        mActivity.finish();
    }

}
