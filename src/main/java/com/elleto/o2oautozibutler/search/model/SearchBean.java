/*
 * Pairs a search label with a value and, on click, routes it to a shop screen or to the mall list,
 * then closes the current activity.
 */
package com.elleto.o2oautozibutler.search.model;

import android.os.Bundle;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class SearchBean {
    public String name;
    public String url;

    public SearchBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public ReplyCommand clickCommand = new ReplyCommand<SearchBean>(it -> {
        // The first five names pass url as the fourth argument to startMainActivityForShop and the
        // next three pass it as the third. Any other name becomes the keyWords extra for
        // MallListActivity. For example, name "洗车" with url "x" calls
        // startMainActivityForShop("洗车", "", "x", "", "", true).
        switch (it.name) {
            case "大保养":
            case "小保养":
            case "换轮胎":
            case "换电瓶":
            case "换刹车片":
                NavigateUtils.startMainActivityForShop(it.name, "", "", it.url, "",true);
                App.getAppContext().getCurrentActivity().finish();
                break;
            case "美容":
            case "钣喷":
            case "洗车":
                NavigateUtils.startMainActivityForShop(it.name, "", it.url, "", "",true);
                App.getAppContext().getCurrentActivity().finish();
                break;
            default:
                Bundle bundle = new Bundle();
                bundle.putString("keyWords", it.url);
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallListActivity.class, bundle);
                App.getAppContext().getCurrentActivity().finish();
                break;
        }
    });
}
