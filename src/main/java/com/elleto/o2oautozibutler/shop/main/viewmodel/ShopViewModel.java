/*
 * Prepares the data behind the shop list screen and its filter menus, and holds the current
 * address shown there. The address is read from BaseApp's location service, both at construction
 * and whenever the address command fires. Server lookups for service categories and for chain and
 * qualification filters run asynchronously. Their results become ItemBean groups whose children
 * carry a type tag, and these groups are pushed back into the owning ShopFragment. getDataList
 * flattens shops into the mixed row list an adapter renders, while two fixed lists supply distance
 * and sort options.
 */
package com.elleto.o2oautozibutler.shop.main.viewmodel;

import android.databinding.ObservableField;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.shop.main.model.CategoryBean;
import com.elleto.o2oautozibutler.shop.main.model.ChainPartyBean;
import com.elleto.o2oautozibutler.shop.main.model.Leaf;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;
import com.elleto.o2oautozibutler.shop.main.view.ShopFragment;
import com.elleto.o2oautozibutler.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ShopViewModel {
    public final ObservableField<String> address = new ObservableField<>();
    //选择地址
    public ReplyCommand addressCommand = new ReplyCommand(() -> {
        // Re-reads the address at call time, so the field picks up any location change made since
        // construction.
        address.set(BaseApp.getLocationService().getAddress());
    });

    /**
     * Receives the converted service and filter groups; it is set once, by the constructor.
     */
    private ShopFragment mShopFragment;

    public ShopViewModel(ShopFragment mShopFragment) {
        this.mShopFragment = mShopFragment;
        this.address.set(BaseApp.getLocationService().getAddress());
    }


    /**
     * Each shop becomes several rows: the shop, at most its first two projectViews, a Footer when
     * there are more, then a bare Object as the closing row. Example: a shop with 5 projects
     * yields shop, p0, p1, Footer("还有3种选择"), Object. With 2 projects no Footer appears, and with
     * none only the shop and the Object appear. Both list and each projectViews must be non-null.
     */
    public List<Object> getDataList(List<ShopBean.Shop> list) {
        List<Object> objects = new ArrayList<>();

        for (ShopBean.Shop shop : list) {
            objects.add(shop);
            for (int i = 0; i < shop.projectViews.size(); i++) {
                if (i < 2) {
                    objects.add(shop.projectViews.get(i));
                } else {
                    // The Footer receives the whole projectViews list, not just the hidden tail,
                    // and the break ensures at most one footer per shop.
                    objects.add(new ShopBean.Footer("还有" + Utils.foematInteger(shop.projectViews.size() - 2) + "种选择", shop.projectViews));
                    break;
                }
            }
            objects.add(new Object());
        }

        return objects;
    }

    public List<ItemBean> getNearByData() {
        List<ItemBean> list = new ArrayList<>();
        // The first argument is the id returned on selection and matches the km label; "0" pairs
        // with the whole-city label.
        list.add(new ItemBean( "1","1km"));
        list.add(new ItemBean( "3","3km"));
        list.add(new ItemBean("5", "5km"));
        list.add(new ItemBean( "10","10km"));
        list.add(new ItemBean( "0","全城"));
        return list;
    }

    public List<ItemBean> getOrderData() {
        List<ItemBean> list = new ArrayList<>();
        // The ids are the sort keys minDistance and goodEvaluation, each paired with a display
        // label.
        list.add(new ItemBean( "minDistance", "离我最近"));
        list.add(new ItemBean( "goodEvaluation", "好评优先"));
        return list;
    }

    /**
     * 查询服务数据
     */
    public void getServiceData() {
        // The result arrives untyped and is cast to CategoryBean. Each category becomes a group
        // whose children are tagged with that category's name, and the finished list reaches the
        // fragment from inside the subscriber.
        HttpRequest.FindListCategory(HttpPostParams.paramEmpty()).subscribe(
                (result -> {
                    CategoryBean categoryBean = (CategoryBean) result;
                    List<ItemBean> grouplist = new ArrayList<>();
                    for (CategoryBean.CategoryList l : categoryBean.list) {
                        ItemBean groupBean = new ItemBean(l.id, l.name);
                        groupBean.setList(getChildItem(l.leafList, l.name));
                        grouplist.add(groupBean);
                    }
                    mShopFragment.setServiceData(grouplist);
                })
        );
    }

    public void getFilterData() {
        HttpRequest.FindListChainParty(HttpPostParams.paramEmpty()).subscribe(
                (result -> {
                    ChainPartyBean chainPartyBean = (ChainPartyBean) result;
                    List<ItemBean> grouplist = new ArrayList<>();
                    // Group ids "1" and "2" are fixed, and their children carry the type tags 连锁
                    // and 资质 respectively.
                    ItemBean party = new ItemBean("1", "连锁列表");
                    party.setList(getChildItem(chainPartyBean.partyList, "连锁"));
                    ItemBean partyClass = new ItemBean("2", "资质列表");
                    partyClass.setList(getChildItem(chainPartyBean.partyClassList, "资质"));
                    grouplist.add(party);
                    grouplist.add(partyClass);
                    mShopFragment.setFilterData(grouplist);
                })
        );
    }

    /**
     * Maps each leaf to an ItemBean with the same id and name plus the given type, keeping the
     * input order; an empty list gives an empty result.
     */
    private List<ItemBean> getChildItem(List<Leaf> list, String type) {
        List<ItemBean> items = new ArrayList<>();
        for (Leaf leaf : list) {
            ItemBean bean = new ItemBean(leaf.id, leaf.name);
            bean.setType(type);
            items.add(bean);
        }
        return items;
    }


}
