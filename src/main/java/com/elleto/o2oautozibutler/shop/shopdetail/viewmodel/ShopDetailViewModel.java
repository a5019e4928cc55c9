/*
 * Fetches one shop's detail and hands it to the detail activity. loadData builds the request from
 * the shop id plus the current longitude and latitude from the location service. The reply arrives
 * in a ProgressSubscriber's onNext. If the reply has a status that is not successful, the code
 * only raises a toast, and a reply without data changes nothing. Otherwise the banner list is
 * rebuilt from the shop's images before the activity receives the data, so both come from the same
 * reply.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BannerViewModel;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;

import me.tatarka.bindingcollectionadapter.ItemView;

/**
 * Shop detail: loads the shop (serviceProjectDetails.api) and fills the banner with its images.
 */
public class ShopDetailViewModel {

    /*轮播图*/
    public final ItemView bannerItemView = ItemView.of(6, R.layout.layout_banner_img);
    /**
     * Bound list behind the banner; each entry wraps one image address with an empty second
     * argument. It is cleared and refilled on each accepted reply, not appended to.
     */
    public final ObservableList<BannerViewModel> bannerViewModel = new ObservableArrayList<>();

    /**
     * Set once in the constructor; onNext calls back into it with the parsed data.
     */
    private ShopDetailActivity mActivity;

    public ShopDetailViewModel(ShopDetailActivity activity) {
        this.mActivity = activity;
    }

    /**
     * The whole body comes back, so a refused status is shown here and nothing is set.
     */
    public void loadData(String shopId) {
        // Coordinates become strings by joining each with an empty string, and they are passed
        // longitude first, then latitude.
        HttpRequest.ServiceProjectDetails(HttpPostParams.paramServiceProjectDetails(shopId,
                BaseApp.getLocationService().getLontitude() + "", BaseApp.getLocationService().getLatitude() + ""))
                .subscribe(new ProgressSubscriber<ShopDetailBean>() {
                    @Override
                    public void onNext(ShopDetailBean shopDetailBean) {
                        // A missing status counts as success here: only a present, unsuccessful
                        // status stops the load, and its msg is shown.
                        if (shopDetailBean.status != null && !shopDetailBean.status.isSuccess()) {
                            Utils.showToast(App.getAppContext(), shopDetailBean.status.msg);
                            return;
                        }
                        // With no data, the banner keeps its previous images and the activity is
                        // not called.
                        if (shopDetailBean.data == null) {
                            return;
                        }
                        // Clearing first keeps a repeated load from stacking images; a null
                        // imageList leaves the banner empty.
                        bannerViewModel.clear();
                        if (shopDetailBean.data.imageList != null) {
                            for (ShopDetailBean.ShopImage image : shopDetailBean.data.imageList) {
                                bannerViewModel.add(new BannerViewModel(image.partyImage, ""));
                            }
                        }
                        // Called after the banner is refilled, so the activity sees the new images
                        // already in place.
                        mActivity.setData(shopDetailBean.data);
                    }
                });
    }
}
