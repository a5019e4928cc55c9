/*
 * Loads the shops near the current location for the given goods ids. Each shop and its service
 * costs are flattened into one observable list of rows, marked with flag 1000 for a shop or 2000
 * for a service, and the item view selector maps each flag to its own layout. The raw shop list is
 * kept so that getShopService can later rebuild the services of the chosen shop, add up their
 * costs into freightCost and record the shop's name. getFreightCost and getPartyName return the
 * values set by the most recent getShopService call.
 */
package com.elleto.o2oautozibutler.cart.selectshop.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.solrovan.base.ViewModel;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel;
import com.elleto.o2oautozibutler.cart.selectshop.SelectShopActivity;
import com.elleto.o2oautozibutler.cart.selectshop.model.CommonSelectShopModel;
import com.elleto.o2oautozibutler.cart.selectshop.model.SelectShopModel;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * 选择服务门店参数管理
 */
public class SelectShopViewModel implements ViewModel {
    /**
     * Stays null until a successful response arrives, and getShopService loops over it, so data
     * must be loaded before a shop is chosen.
     */
    List<SelectShopModel.DataEntity.ListEntity> mListData = null;
    /**
     * Set back to 0 and recalculated on each getShopService call.
     */
    private float freightCost = 0;
    private String partyName;

    public final ObservableList<CommonSelectShopModel> itemViewModel = new ObservableArrayList<>();

    /**
     * Chooses the row layout from the row's flag: 1000 uses the shop layout and 2000 uses the
     * service layout.
     */
    public final ItemViewSelector<CommonSelectShopModel> itemView = new BaseItemViewSelector<CommonSelectShopModel>() {
        @Override
        public void select(ItemView itemView, int position, CommonSelectShopModel itemModel) {
            if (itemModel.getFlag() == 1000) {
                itemView.set(2, R.layout.select_shop_item);
            } else if(itemModel.getFlag() == 2000) {
                itemView.set(2, R.layout.select_shop_service_item);
            }
        }

        @Override
        public int viewTypeCount() {
            // Two view types, one for each layout chosen in select.
            return 2;
        }
    };

    private SelectShopActivity mActivity;

    public SelectShopViewModel(SelectShopActivity act) {
        super();
        mActivity = act;
    }

    /**
     * Only starts loading; the ids are not kept in this object.
     */
    public void setGoodsIds(String goodsIds) {
        loadDataList(goodsIds);
    }

    /**
     * 获取选择服务门店的数据
     */
    private void loadDataList(String goodsIds) {
        // The location is read when the call happens and turned into strings with String.valueOf,
        // so 31.2 becomes "31.2".
        double tmpLati = BaseApp.getLocationService().getLatitude();
        double tmpLongi = BaseApp.getLocationService().getLontitude();
        String latitude = String.valueOf(tmpLati);
        String lontitude = String.valueOf(tmpLongi);
        // Longitude is passed before latitude in this parameter list.
        java.util.Map<String, String> params = HttpPostParams.paramSelectParty("Y", goodsIds, lontitude, latitude, "10", "1");
        HttpRequest.getSelectPartyData(params).subscribe(new RetrofitSubscriber(o -> {
            SelectShopModel bean = (SelectShopModel) o;
            // A successful status fills the list; otherwise the server's message is shown as a
            // toast.
            if (bean.status.isSuccess()) {
                handleData(bean.getData());
            } else {
                Utils.showToast(App.getAppContext(), bean.status.msg);
            }
        }, o -> {
        }));
    }

    /**
     * 数据结构处理
     */
    private void handleData(SelectShopModel.DataEntity data) {
        // New rows are added to itemViewModel without clearing it first.
        mListData = data.getList();
        // Each shop row is followed by its service rows; a shop with two services gives a 1000 row
        // and then two 2000 rows, before the next shop's rows.
        for ( SelectShopModel.DataEntity.ListEntity tmpObj : mListData) {
            CommonSelectShopModel cssm = new CommonSelectShopModel();
            cssm.setFlag(1000);
            cssm.setId(tmpObj.getPartyId());
            cssm.setName(tmpObj.getPartyName());
            cssm.setImage(tmpObj.getImage());
            cssm.setPartyAddress(tmpObj.getPartyAddress());
            cssm.setIsChain(tmpObj.getIsChain());
            cssm.setChainName(tmpObj.getChainName());
            cssm.setEvaluationScore(tmpObj.getEvaluationScore());
            cssm.setDistance(tmpObj.getDistance());
            itemViewModel.add(cssm);
            for (SelectShopModel.DataEntity.ListEntity.ServiceCostListEntity tmp : tmpObj.getServiceCostList()) {
                CommonSelectShopModel sc = new CommonSelectShopModel();
                sc.setFlag(2000);
                // The category ids are turned into a string with String.valueOf to use as the row
                // id.
                sc.setId(String.valueOf(tmp.getCategoryIds()));
                sc.setName(tmp.getName());
                sc.setServiceCost(tmp.getServiceCost());
                itemViewModel.add(sc);
            }

        }

    }

    /**
     * Finds the first shop whose partyId equals id (TextUtils.equals also matches two nulls),
     * builds one service model for each of its service costs and adds up the costs. If no shop
     * matches, the list comes back empty, freightCost is 0 and partyName keeps its previous value.
     */
    public ArrayList<ShopServiceModel> getShopService(String id) {
        freightCost = 0;
        ArrayList<ShopServiceModel>  ssm = new ArrayList<ShopServiceModel>();
        for ( SelectShopModel.DataEntity.ListEntity tmpObj : mListData) {
            if (!TextUtils.equals(id, tmpObj.getPartyId())) continue;
            partyName = tmpObj.getPartyName();
            ShopServiceModel c  = new ShopServiceModel();
            List<SelectShopModel.DataEntity.ListEntity.ServiceCostListEntity> all = tmpObj.getServiceCostList();
            for (SelectShopModel.DataEntity.ListEntity.ServiceCostListEntity tmp : all){
                ShopServiceModel cc = new ShopServiceModel();
                cc.setFlag(2000);
                cc.setId(tmp.getCategoryIds());
                cc.setName(tmp.getName());
                cc.setPrice(tmp.getServiceCost());
                ssm.add(cc);
                // A service with a null cost is still added to the list but left out of the total;
                // other costs are parsed with Float.valueOf, so "50" and "30.5" sum to 80.5, and a
                // non-numeric cost throws NumberFormatException.
                if (tmp.getServiceCost() == null) continue;
                freightCost += Float.valueOf(tmp.getServiceCost());
            }
            // Stops after the first matching shop.
            break;
        }
        return  ssm;
    }

    /**
     * Returns the total from the most recent getShopService call, or 0 if it has not run.
     */
    public float getFreightCost() {
        return freightCost;
    }

    public String getPartyName() {
        return  partyName;
    }

}
