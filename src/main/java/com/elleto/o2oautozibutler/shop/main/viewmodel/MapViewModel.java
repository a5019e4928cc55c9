/*
 * Launches driving navigation from the device's current location to a shop's coordinates. The
 * current location comes from BaseApp's location service. Two bindable commands each cast their
 * argument to a shop and pass it to one map provider's routine. Each routine checks whether that
 * provider's app package has a data directory: if so it fires an app-specific intent URI,
 * otherwise it opens an equivalent web URL with ACTION_VIEW. Both paths start the activity from
 * App's current activity, so one must be present. The observable service list and its item layout
 * are exposed for list binding.
 */
package com.elleto.o2oautozibutler.shop.main.viewmodel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.net.Uri;
import android.util.Log;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;

import java.io.File;
import java.net.URISyntaxException;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MapViewModel {
    public final ObservableList<ShopBean.ShopService> serviceViewModel = new ObservableArrayList<>();
    public final ItemView serviceView = ItemView.of(2, R.layout.shop_item_service);
    /**
     * The bound parameter must be a ShopBean.Shop; any other object fails the cast with
     * ClassCastException before navigation starts.
     */
    public ReplyCommand bdCommand = new ReplyCommand(o -> {
        shouBaiduMap((ShopBean.Shop) o);
    });
    public ReplyCommand gdCommand = new ReplyCommand(o -> {
        showGDMap((ShopBean.Shop) o);
    });

    /*
     * 调起百度地图客户端并进行导航
     */
    private void shouBaiduMap(ShopBean.Shop shopBean) {
        Intent intent;
        try {
            if (isInstallByread("com.baidu.BaiduMap")) {
                // Both origin and destination are written latitude first, e.g.
                // destination=latY,lonX. The #Intent;...;end suffix lets Intent.getIntent parse
                // the string into an intent limited to that scheme and package.
                intent = Intent.getIntent("intent://map/direction?"
                        + "origin=" + BaseApp.getLocationService().getLatitude() + "," + BaseApp.getLocationService().getLontitude() + "&destination=" + shopBean.latY + "," + shopBean.lonX + "&mode=driving&region=" + BaseApp.getLocationService().getCity() + "&src=示例应用|com.elleto.o2oautozibutler"
                        + "#Intent;" + "scheme=bdapp;package=com.baidu.BaiduMap;end");
                App.getAppContext().getCurrentActivity().startActivity(intent);
                Log.e("GasStation", "百度地图客户端已经安装");
            } else {
                Log.e("GasStation", "没有安装百度地图客户端");
                String url = "http://api.map.baidu.com/direction?" + "origin=" + BaseApp.getLocationService().getLatitude() + "," + BaseApp.getLocationService().getLontitude() + "&destination=" + shopBean.latY + "," + shopBean.lonX + "&mode=driving&region=" + BaseApp.getLocationService().getCity() + "&output=html&src=示例应用|com.elleto.o2oautozibutler";
                Uri mUri = Uri.parse(url);
                Intent rintent = new Intent(Intent.ACTION_VIEW, mUri);
                App.getAppContext().getCurrentActivity().startActivity(rintent);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动高德地图进行导航。
     */
    private void showGDMap(ShopBean.Shop shopBean) {
        if (isInstallByread("com.autonavi.minimap")) {
            Intent it = new Intent();
            it.setAction(Intent.ACTION_VIEW);
            it.addCategory(Intent.CATEGORY_DEFAULT);
            // Start and end points go in separate slat/slon and dlat/dlon parameters, with the
            // current location as the start and the shop as the end.
            Uri u = Uri.parse("androidamap://route?"
                    + "sourceApplication=com.elleto.o2oautozibutler"
                    + "&slat=" + BaseApp.getLocationService().getLatitude() + "&slon=" + BaseApp.getLocationService().getLontitude()
                    + "&dlat=" + shopBean.latY + "&dlon=" + shopBean.lonX
                    + "&dev=0&t=2");
            it.setData(u);
            App.getAppContext().getCurrentActivity().startActivity(it);
            Log.e("GasStation", "高德地图客户端已经安装");
        } else {
            Log.e("GasStation", "没有安装高德地图客户端");
            // Unlike the app URI, this web URL writes each point longitude first, then latitude,
            // then a label: from=lon,lat,current address and to=lonX,latY,partyName.
            String url = "http://uri.amap.com/navigation?from=" + BaseApp.getLocationService().getLontitude() + "," + BaseApp.getLocationService().getLatitude() + "," + BaseApp.getLocationService().getAddress() + "&to=" + shopBean.lonX + "," + shopBean.latY + "," + shopBean.partyName + "&mode=car&policy=1" + "&coordinate=gaode&src=com.elleto.o2oautozibutler";
            Uri mUri = Uri.parse(url);
            Intent rintent = new Intent(Intent.ACTION_VIEW, mUri);
            App.getAppContext().getCurrentActivity().startActivity(rintent);
        }
    }

    /**
     * Treats a package as installed when the directory /data/data/<packageName> exists; no package
     * manager query is made.
     */
    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }
}
