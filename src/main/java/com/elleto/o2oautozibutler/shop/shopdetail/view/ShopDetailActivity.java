/*
 * Shows one shop's detail screen: a title bar with collect and share actions, an image banner, and
 * two tabs for the shop's services and its seller. init reads the shopId and partyId extras,
 * builds both fragments and asks ShopDetailViewModel to load the shop. setData then receives the
 * loaded bean, hands it to both fragments, refreshes the collect icon and only then attaches the
 * tab pager. The fields partyId, userCollection and mData are shared between setData and the
 * title-bar commands, which read them at tap time, so collecting and sharing act on the latest
 * loaded shop.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.base.TitleBarViewModel;
import com.elleto.o2oautozibutler.databinding.ActivityShopBinding;
import com.elleto.o2oautozibutler.net.entity.HttpResult;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;
import com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopDetailViewModel;
import com.elleto.o2oautozibutler.utils.NavBarUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailActivity extends BaseActivity<ActivityShopBinding> {

    private ShopDetailViewModel mViewModel;
    private TitleBarViewModel mTitleBar;

    private String shopId = "";
    private String partyId = "";
    /**
     * Collect state: 0 means not collected and a tap saves; any other value makes a tap cancel.
     * Successful server replies set it to 1 or 0.
     */
    private int userCollection = 0;

    private ShopServiceFragment mShopServiceFragment;
    private ShopSellerFragment mShopSellerFragment;
    /**
     * Kept in the order service, seller, matching the tab titles and pager positions 0 and 1.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Null until setData runs; the share command does nothing while it is null.
     */
    private ShopDetailBean.DataBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void setViewModel() {
        mTitleBar = new TitleBarViewModel("店铺详情", true);
        // The collect action branches on userCollection and changes the local state and icon only
        // after the server reports success; a failed status shows its message and leaves both
        // unchanged.
        mTitleBar.setRight(R.mipmap.collect, new ReplyCommand(() -> {
            if (userCollection == 0) {
                HttpRequest.SaveCollection(HttpPostParams.paramSaveCollection(partyId, "20")).subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (!httpResult.getStatus().isSuccess()) {
                            Utils.showToast(ShopDetailActivity.this, httpResult.getStatus().msg);
                            return;
                        }
                        userCollection = 1;
                        Utils.showToast(ShopDetailActivity.this, "收藏成功");
                        mTitleBar.setRight(R.mipmap.collect_org);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Utils.showToast(ShopDetailActivity.this, "收藏失败");
                    }
                });
            } else {
                HttpRequest.CancelUserCollection(HttpPostParams.paramCancelUserCollection(partyId, "20")).subscribe(new ProgressSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {
                        if (!httpResult.getStatus().isSuccess()) {
                            Utils.showToast(ShopDetailActivity.this, httpResult.getStatus().msg);
                            return;
                        }
                        userCollection = 0;
                        Utils.showToast(ShopDetailActivity.this, "取消成功");
                        mTitleBar.setRight(R.mipmap.collect);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Utils.showToast(ShopDetailActivity.this, "取消失败");
                    }
                });
            }
        }));
        // Share builds its content from mData: the share link, the address as text, the name as
        // title, and the first gallery image as the picture.
        mTitleBar.setRight2(R.mipmap.icon_share, new ReplyCommand(() -> {
            if (mData == null) {
                return;
            }
            String mImg = "";
            String mUrl = mData.shareWxUrl;
            String mText = mData.partyAddress;
            String mName = TextUtils.isEmpty(mData.partyName) ? "" : mData.partyName;
            if (mData.imageList != null && mData.imageList.size() > 0) {
                mImg = mData.imageList.get(0).partyImage;
            }
            // Without a share link the tap does nothing.
            if (!TextUtils.isEmpty(mUrl)) {
                final String mTitle = mName;
                // The image is fetched as a 200 by 200 bitmap with both caches skipped; the share
                // panel opens once the load finishes, whether it succeeds or fails.
                Glide.with(this)
                        .load(mImg)
                        .asBitmap()
                        .placeholder(R.mipmap.image_default)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(new SimpleTarget<Bitmap>(200, 200) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                Utils.showCustomShare(ShopDetailActivity.this, View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), mUrl, resource, mText, mTitle);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // When the image cannot be loaded, the default image is decoded so
                                // the share still carries a picture.
                                Bitmap fallback = BitmapFactory.decodeResource(ShopDetailActivity.this.getResources(), R.mipmap.image_default);
                                Utils.showCustomShare(ShopDetailActivity.this, View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), mUrl, fallback, mText, mTitle);
                            }
                        });
            }
        }));
        mBinding.setTitlebar(mTitleBar);

        mViewModel = new ShopDetailViewModel(this);
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        // partyId is overwritten by setData once the shop has loaded.
        shopId = getIntent().getExtras().getString("shopId");
        partyId = getIntent().getExtras().getString("partyId");
        // The fragments are created before the load starts so that setData can hand the bean to
        // them.
        mShopServiceFragment = new ShopServiceFragment();
        mShopSellerFragment = new ShopSellerFragment();
        mFragments.add(mShopServiceFragment);
        mFragments.add(mShopSellerFragment);

        mViewModel.loadData(shopId);
    }

    private void initTabLayout() {
        mBinding.viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
        List<String> list = new ArrayList<>();
        list.add("服务");
        list.add("商家");
        NavBarUtils.setTabs(mBinding.magicIndicator, list, mBinding.viewPager);
    }

    /**
     * Receives the loaded shop; it must run after init, which creates the fragments it writes to.
     */
    public void setData(ShopDetailBean.DataBean data) {
        mData = data;
        // some entries (a service comment) pass only "shopId"
        partyId = data.partyId;
        userCollection = data.userCollection;
        // Both fragments get their data before initTabLayout attaches the pager, so the bean is in
        // place before the pager first shows them.
        mShopServiceFragment.setData(data);
        mShopSellerFragment.setData(data);
        mTitleBar.setRight(userCollection == 0 ? R.mipmap.collect : R.mipmap.collect_org);
        initTabLayout();

        // Auto-scroll starts only with more than one image, advancing every 3000 ms and pausing on
        // touch; the indicator is set up with the image count in every case.
        if (data.imageList.size() > 1){
            mBinding.banner.startAutoScroll();
            mBinding.banner.setStopScrollWhenTouch(true);
            mBinding.banner.setInterval(3000);
        }
        NavBarUtils.setCircleIndicator(mBinding.vpIndicator,data.imageList.size(),mBinding.banner);
    }

    /**
     * Serves the two shared fragments by position; COUNT and titles must match mFragments, since
     * getItem indexes that list directly.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        public final int COUNT = 2;
        private String[] titles = {"服务", "商家"};

        public MyFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return COUNT;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
