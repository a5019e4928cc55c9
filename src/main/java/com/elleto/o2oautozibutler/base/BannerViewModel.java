/*
 * Models one banner page: the layout reads the image URL from an observable field. The click
 * command opens the stored link in WebViewActivity over the current activity, with the stored name
 * as the page title. A null or empty link makes the click do nothing.
 */
package com.elleto.o2oautozibutler.base;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.solrovan.command.ReplyCommand;

/**
 * One banner page (layout_banner_img): the picture, and a click that opens its link, if any, in
 * the web page screen.
 */
public class BannerViewModel {

    public final ObservableField<String> bannerImg = new ObservableField<>();
    private final String url;
    private final String name;

    public ReplyCommand itemClickCommand = new ReplyCommand(() -> openUrl());

    public BannerViewModel(String img, String url) {
        // The two-argument form gives the web page an empty title.
        this(img, url, "");
    }

    public BannerViewModel(String img, String url, String name) {
        bannerImg.set(img);
        this.url = url;
        this.name = name;
    }

    private void openUrl() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(WebViewActivity.Extra.kIn_TOITLE, name);
        bundle.putString(WebViewActivity.Extra.kIn_URL, url);
        NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), WebViewActivity.class, bundle);
    }
}
