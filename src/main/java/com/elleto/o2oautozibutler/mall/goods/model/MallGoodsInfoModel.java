/*
 * Backs the goods detail screen. loadList requests the detail for an area and goods id, hands the
 * data to the owning activity, and rebuilds the banner list from the goods images. The other
 * observable lists and ItemViews give the layout its evaluation rows and their image grid. Three
 * commands forward clicks: selecting evaluations and going back call the activity, while sharing
 * builds a price text and title, loads the first image as a bitmap, then opens the share dialog.
 * Every callback goes through the activity passed to the constructor.
 */
package com.elleto.o2oautozibutler.mall.goods.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.View;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solrovan.command.ReplyCommand;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BannerViewModel;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsEvalBean;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsInfoBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MallGoodsInfoModel {
    /**
     * Receives every result and UI call; set once in the constructor.
     */
    MallGoodsInfoActivity mallGoodsInfoActivity;
    public final ObservableList<MallGoodsEvalBean.DataBean.ListBean> evalViewModel = new ObservableArrayList<>();
    /**
     * ItemView.of pairs a binding variable id with the row layout the adapter inflates for each
     * evaluation entry.
     */
    public final ItemView evalView = ItemView.of(2, R.layout.mall_goods_eval_item);

    public final ObservableList<MallGoodsEvalBean.DataBean.ListBean.ImgListBean> gridViewModel = new ObservableArrayList<>();
    public final ItemView gridView = ItemView.of(2, R.layout.mall_eval_img_item);

    /**
     * Banner pages use a different binding variable id and layout than the evaluation lists.
     */
    public final ItemView bannerItemView = ItemView.of(6, R.layout.layout_banner_img);
    public final ObservableList<BannerViewModel> bannerViewModel = new ObservableArrayList<>();

    /**
     * Overwritten on each loadList call, so they always hold the ids of the most recent request.
     */
    String areaId;
    String goodsId;

    public MallGoodsInfoModel(MallGoodsInfoActivity mallGoodsInfoActivity) {
        this.mallGoodsInfoActivity = mallGoodsInfoActivity;
    }

    public void loadList(String areaId, String goodsId) {
        this.areaId = areaId;
        this.goodsId = goodsId;
        // The request is asynchronous. On success the activity gets getData before the banner is
        // rebuilt. Any failure only sends a "token_home" message with no payload on the default
        // Messenger.
        HttpRequest.ApiShopGoodsShowGoodsDetail(HttpPostParams.paramApiShopGoodsShowGoodsDetail(areaId, goodsId))
                .subscribe(new RetrofitSubscriber<MallGoodsInfoBean>(goodsDetailBean -> {
                    mallGoodsInfoActivity.setGoodsData(goodsDetailBean.getData());
                    // The detail reloads each time the goods tab is checked again: replace the images.
                    bannerViewModel.clear();
                    // An empty image list still yields one banner entry with empty path and text,
                    // so the banner is never left empty; for example, 0 images give 1 entry and 3
                    // images give 3.
                    if (goodsDetailBean.getData().getImgList().size() == 0) {
                        bannerViewModel.add(new BannerViewModel("", ""));
                    } else {
                        for (MallGoodsInfoBean.DataBean.ImgListBean shopImage : goodsDetailBean.getData().getImgList()) {
                            bannerViewModel.add(new BannerViewModel(shopImage.getOriginalImagePath(), ""));
                        }
                    }
                },
                        throwable -> Messenger.getDefault().sendNoMsg("token_home")));
    }

    /**
     * The bound data bean is ignored; the click only asks the activity to show evaluations.
     */
    public ReplyCommand<MallGoodsInfoBean.DataBean> selectEvalCommon = new ReplyCommand<MallGoodsInfoBean.DataBean>(dataBean -> {
        mallGoodsInfoActivity.selectEval();
    });

    public ReplyCommand backCommon = new ReplyCommand(() -> {
        mallGoodsInfoActivity.activityFinish();
    });

    /**
     * The share text embeds the price chosen by getPrice from the promotion flag and both prices,
     * and the goods name becomes the title.
     */
    public ReplyCommand<MallGoodsInfoBean.DataBean> shoreCommon = new ReplyCommand<MallGoodsInfoBean.DataBean>(dataBean -> {
        String mUrl = dataBean.getShareWxUrl();
        String mText = "售价: ¥" + dataBean.getPrice(dataBean.getIsPromotion(), dataBean.getShoppingPrice(), dataBean.getPromotionPrice()) + " 车福管家-为您提供养车用车一站式服务!";
        String mTitle = dataBean.getName();
        String mImg = "";
        // Only the first image is shared; with no images mImg stays an empty string.
        if (dataBean.getImgList().size() > 0) {
            mImg = dataBean.getImgList().get(0).getOriginalImagePath();
        }
        // When the share URL is null or empty, nothing happens: no image is loaded and no dialog
        // opens.
        if (mUrl != null && !"".equals(mUrl)) {
            // Skips both disk and memory cache; the share dialog opens from onResourceReady with the
            // bitmap at the 200x200 target size, or with the default image if loading fails.
            Glide.with(mallGoodsInfoActivity)
                    .load(mImg)
                    .asBitmap()
                    .placeholder(R.mipmap.image_default)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(new SimpleTarget<Bitmap>(200, 200) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Inflates a fresh share layout from the application's base context on
                            // each call.
                            Utils.showCustomShare(mallGoodsInfoActivity,
                                    View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), mUrl, resource, mText, mTitle);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            // The fallback bitmap is decoded directly from the activity's
                            // resources rather than loaded through Glide.
                            Utils.showCustomShare(mallGoodsInfoActivity,
                                    View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), mUrl,
                                    BitmapFactory.decodeResource(mallGoodsInfoActivity.getResources(), R.mipmap.image_default), mText, mTitle);
                        }
                    });
        }


    });
}
