/*
 * Holds the home-screen data (hot goods, hot services, nearby shops, banner, default car and
 * summary strings) together with the click commands that data-bound views call. Each command opens
 * a screen from the foreground activity returned by App.getAppContext().getCurrentActivity().
 * HotGoods and HotService use the text after the first "=" in keyWord as the value they pass on,
 * so keyWord must contain "=". The static helpers give a service name a text color and pick one
 * entry out of a semicolon-separated label string.
 */
package com.elleto.o2oautozibutler.home.model;

import android.os.Bundle;

import base.lib.ui.App;
import base.lib.util.SPUtils;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarManageActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class HomeBean {
    public List<HotGoods> hotGoods;
    public List<HotService> hotService;
    public List<NearPartyList> nearPartyList;
    public Banner banner;
    public DefaultCar defaultCar;
    public String carNumber;
    public String shopCarNumber;
    public String weather;
    public String trafficViolation;
    /**
     * Adding a car needs a login: a logged-in user opens car management for a result with request
     * code 1000, and anyone else is sent to the login screen.
     */
    public ReplyCommand addCommand = new ReplyCommand(new Action0() {
        @Override
        public void call() {
            if (SPUtils.isLogin()) {
                NavigateUtils.startActivityForResult(App.getAppContext().getCurrentActivity(), CarManageActivity.class, 1000);
            } else {
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
            }
        }
    });

    public static class HotGoods {
        public String hgText;
        public String hgUrl;
        public String keyWord;
        public ReplyCommand clickCommon = new ReplyCommand(new Action1<HotGoods>() {
            @Override
            public void call(HotGoods hotGoods) {
                Bundle bundle = new Bundle();
                // split("=")[1] takes the part between the first and second "=", so "k=brake"
                // gives "brake"; a keyWord with no "=" makes the index throw.
                bundle.putString("keyWords", hotGoods.keyWord.split("=")[1]);
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallListActivity.class, bundle);
            }
        });
    }

    public static class HotService {
        public String hsText;
        public String hsUrl;
        public String keyWord;

        public ReplyCommand serviceCommond = new ReplyCommand(new Action1<HotService>() {
            @Override
            public void call(HotService hotService) {
                // Passes the service text and the value after "=" in keyWord to
                // startMainActivityForShop, with the other arguments empty and the flag set to
                // true.
                NavigateUtils.startMainActivityForShop(hotService.hsText, "", "", hotService.keyWord.split("=")[1], "",true);
            }
        });

        public static int getColor(String str) {
            int color;
            // Any name not matched below keeps the text_normal color; a null str throws
            // NullPointerException when the switch runs.
            color = App.getAppContext().getResources().getColor(R.color.text_normal);
            switch (str) {
                case "换电瓶":
                    color = App.getAppContext().getResources().getColor(R.color.text_org);
                    break;
                case "小保养":
                    color = App.getAppContext().getResources().getColor(R.color.text_org2);
                    break;
                case "大保养":
                    color = App.getAppContext().getResources().getColor(R.color.text_purple);
                    break;
                case "更换轮胎":
                    color = App.getAppContext().getResources().getColor(R.color.text_green);
                    break;
            }
            return color;
        }
    }

    public static class NearPartyList {
        public String distance;
        public String evaluationCount;
        public String evaluationScore;
        public String label;
        public String partyAddress;
        public String partyId;
        public String partyImg;
        public String partyName;
        public String serviceLocationInfoInd;

        public ReplyCommand shopDetailCommand = new ReplyCommand(new Action1<NearPartyList>() {
            @Override
            public void call(NearPartyList item) {
                Bundle bundle = new Bundle();
                // The detail screen gets serviceLocationInfoInd under "shopId" and partyId under
                // "partyId".
                bundle.putString("shopId", item.serviceLocationInfoInd);
                bundle.putString("partyId", item.partyId);
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), ShopDetailActivity.class, bundle);
            }
        });

        public static String getHomeLabel(int index, String label) {
            String des_str = null;
            // Returns the field at index in label split on ";", or null when index is past the
            // end. With "a;b", index 1 gives "b" and index 2 gives null. split drops trailing
            // empty fields, so "a;b;" also counts as 2 fields.
            if (index + 1 <= label.split(";").length) {
                des_str = label.split(";")[index];
            }
            return des_str;
        }
    }


    public static class DefaultCar {
        public String carModelId;
        public String engine;
        public String id;
        public String license;
        public String logoUrl;
        public String modelName;
        public String personalUserId;
        public String seriesId;
        public String seriesName;
        public String vin;
    }

    public static class Banner {
        public String bannerImg;
        public String bannerName;
        public String bannerUrl;
    }
}
