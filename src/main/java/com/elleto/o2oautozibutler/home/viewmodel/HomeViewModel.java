/*
 * Backs the home screen: when created it loads the home payload and fills a fixed module grid,
 * then spreads that payload across observable lists that bound adapters render. Loading first
 * needs an area id. When none is stored it asks the server for one based on the located city, then
 * requests the index data with that id and the current coordinates. Success and failure both go
 * through one subscriber, which writes results into the lists and posts TOKEN_HOMEVM. The click
 * commands open city picking, search or shop lists, or show a toast.
 */
package com.elleto.o2oautozibutler.home.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.text.TextUtils;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;

import com.solrovan.command.ReplyCommand;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BannerViewModel;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.home.model.HomeBean;
import com.elleto.o2oautozibutler.home.model.OptionBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.search.model.CityBean;
import com.elleto.o2oautozibutler.search.view.CityActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import me.tatarka.bindingcollectionadapter.ItemView;

import rx.Observable;

public class HomeViewModel {

    /*区域选择*/
    public ReplyCommand areaCommond = new ReplyCommand<>(
            () -> NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), CityActivity.class));

    /*搜索框*/
    public ReplyCommand searchCommond = new ReplyCommand<>(
            () -> NavigateUtils.startSearchActivity("1"));

    /*消息*/
    public ReplyCommand msgCommond = new ReplyCommand<>(
            () -> Utils.showToast(App.getAppContext(), "功能未开通"));

    /*全部的商铺*/
    public ReplyCommand allShopCommand = new ReplyCommand<>(
            () -> NavigateUtils.startMainActivityForShop("服务", "", "", "", "1", true));

    /*热门服务*/
    public ReplyCommand serviceCommond = new ReplyCommand<>(
            object -> {
                HomeBean.HotService hotService = (HomeBean.HotService) object;
                // The keyword is split on '=' and the part after the first '=' becomes the shop
                // query, so "k=wash" yields "wash". A keyword with no '=' leaves index 1 out of
                // range and throws.
                NavigateUtils.startMainActivityForShop(hotService.hsText, "", hotService.keyWord.split("=")[1], "", "", true);
            });

    /*模块列表数据*/
    private String[] optionsName = {"洗车", "保养", "美容", "钣喷", "保险", "维修", "轮胎", "救援", "新车", "二手车"};
    /**
     * Paired with optionsName by index: entry i is the icon for name i.
     */
    private Integer[] optionsId = {R.mipmap.home_xiche, R.mipmap.home_baoyang, R.mipmap.home_meirong, R.mipmap.home_banpen, R.mipmap.home_baoxian, R.mipmap.home_weixiu, R.mipmap.home_luntai, R.mipmap.home_jiuyuan, R.mipmap.home_unopen, R.mipmap.home_unopen};

    /*数据初始化*/
    public HomeViewModel() {
        // The request starts first. Its results reach the other lists through setData, separately
        // from the module list filled below.
        getData();

        /*初始化模块数据*/
        for (int i = 0; i < 8; i++) {
            // The loop reads only indices 0 to 7, so both arrays must hold at least eight entries.
            OptionBean optionBean = new OptionBean(optionsName[i], optionsId[i]);
            // Field initializers, including optionViewModel declared below, run before this
            // constructor body, so the list already exists here.
            optionViewModel.add(optionBean);
        }
    }

    /*顶部模块列表*/
    public final ObservableList<OptionBean> optionViewModel = new ObservableArrayList();
    public final ItemView optionView = ItemView.of(2, R.layout.home_item_module);

    /*轮播图*/
    public final ItemView bannerItemView = ItemView.of(6, R.layout.layout_banner_img);
    public final ObservableList<BannerViewModel> bannerViewModel = new ObservableArrayList();

    /*热门服务*/
    public final ObservableList<HomeBean.HotService> serviceViewModel = new ObservableArrayList<>();
    public final ItemView serviceView = ItemView.of(2, R.layout.home_item_service);


    /*热销商品*/
    public final ObservableList<HomeBean.HotGoods> goodViewModel = new ObservableArrayList<>();
    public final ItemView goodView = ItemView.of(2, R.layout.home_item_good);

    /*周边或者推荐商铺*/
    public final ObservableList<HomeBean.NearPartyList> shopViewModel = new ObservableArrayList<>();
    public final ItemView shopView = ItemView.of(2, R.layout.home_item_shop);

    /**
     * Posted with no payload after every load attempt, whether it succeeded or failed.
     */
    public static final String TOKEN_HOMEVM = "token_home";

    /**
     * Both branches end in the Index request. The first branch also stores the area the server
     * returns for the located city, so later calls skip the city lookup.
     */
    public void getData() {
        /*首页获取数据*/
        if (TextUtils.isEmpty(SPUtils.getAreaId())) {
            HttpRequest.SearchUserCity(HttpPostParams.paramSearchUserCity(BaseApp.getLocationService().getCity()))
                    .flatMap(o -> {
                        CityBean cityBean = (CityBean) o;
                        SPUtils.setAreaId(cityBean.areaId);
                        SPUtils.setAreaName(cityBean.areaName);
                        // Longitude and latitude are sent as strings, built by concatenating with
                        // an empty string.
                        return HttpRequest.Index(HttpPostParams.paramIndex(cityBean.areaId, BaseApp.getLocationService().getLontitude() + "",
                                BaseApp.getLocationService().getLatitude()+""));
                    })
                    .subscribe(this.getSubscriber());
        } else {
            HttpRequest.Index(HttpPostParams.paramIndex(SPUtils.getAreaId(), BaseApp.getLocationService().getLontitude() + "",
                    BaseApp.getLocationService().getLatitude()+""))
                    .subscribe(this.getSubscriber());
        }
    }

    /**
     * Each call returns a fresh subscriber, so every request gets its own callbacks.
     */
    private ProgressSubscriber<HomeBean> getSubscriber() {
        return new ProgressSubscriber<HomeBean>() {
            @Override
            public void onNext(HomeBean homeBean) {
                setData(homeBean);
            }

            @Override
            public void onError(Throwable e) {
                // The superclass error handling runs before the token is posted.
                super.onError(e);
                Messenger.getDefault().sendNoMsg(TOKEN_HOMEVM);
            }
        };
    }

    private void setData(HomeBean homeBean) {
        // The whole bean is bound to the current screen before the lists are filled.
        App.getAppContext().getCurrentBinding().setVariable(2, homeBean);
        Messenger.getDefault().sendNoMsg(TOKEN_HOMEVM);

        // Without a defaultCar the stored default car stays as it was.
        if (homeBean.defaultCar != null)
            SPUtils.setDefaultCar(homeBean.defaultCar.modelName, homeBean.defaultCar.carModelId, homeBean.defaultCar.logoUrl);

        /*第一个热门服务单独绑定显示*/
        App.getAppContext().getCurrentBinding().setVariable(3, homeBean.hotService.isEmpty() ? null : homeBean.hotService.remove(0));
        // hotService lost its first item above, which is bound on its own; this list shows the
        // rest. An empty hotService binds no first item.
        serviceViewModel.clear();
        serviceViewModel.addAll(homeBean.hotService);

        // Each list is cleared before refilling, so a repeated getData replaces the content
        // instead of appending. The banner list always ends with exactly one entry.
        bannerViewModel.clear();
        bannerViewModel.add(new BannerViewModel(homeBean.banner.bannerImg, homeBean.banner.bannerUrl, homeBean.banner.bannerName));

        goodViewModel.clear();
        goodViewModel.addAll(homeBean.hotGoods);

        shopViewModel.clear();
        shopViewModel.addAll(homeBean.nearPartyList);
    }
}
