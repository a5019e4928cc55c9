/*
 * Shows one service in two pager tabs, a web detail page and a list of user evaluations, and
 * offers a share action in the toolbar. init reads the service id, creates both fragments and
 * requests the service details with the current location. When the reply arrives, it stores the
 * bean, passes it to the detail fragment and its partyId to the evaluation fragment, and only then
 * attaches the pager. The share menu item uses the stored bean and does nothing until that reply
 * has arrived.
 */
package com.elleto.o2oautozibutler.shop.servicedetail.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.databinding.ActivityServiceBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean;
import com.elleto.o2oautozibutler.utils.NavBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户点击服务界面
 */
public class ServiceDetailActivity extends BaseActivity<ActivityServiceBinding> {

    /**
     * Page order matters: index 0 is the detail fragment and index 1 the evaluations, which
     * showEvalution and the adapter titles both rely on.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ServiceDetailFragment mDetailFragment;
    private ServiceEvalutionFragment mEvalutionFragment;

    private String serviceId;
    /**
     * Stays null until the details request succeeds, which is what the share handler checks.
     */
    private ServiceDetailBean mData;//服务详情

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected void init() {
        setSupportActionBar(mBinding.toolbar);
        // The launching intent must carry extras with a serviceId string, since getExtras() is
        // dereferenced directly.
        serviceId = getIntent().getExtras().getString("serviceId");

        // The fragments exist before the request is sent so that the reply callback can hand them
        // their data.
        mDetailFragment = new ServiceDetailFragment();
        mEvalutionFragment = new ServiceEvalutionFragment();

        mFragments.add(mDetailFragment);
        mFragments.add(mEvalutionFragment);

        // 获取服务位置详情
        HttpRequest.ServiceLocationDetails(HttpPostParams.paramServiceLocationDetails(serviceId, BaseApp.getLocationService().getLontitude() + "", BaseApp.getLocationService().getLatitude() + ""))
                .subscribe(new ProgressSubscriber<ServiceDetailBean>() {
                    @Override
                    public void onNext(ServiceDetailBean serviceDetailBean) {
                        // The data goes to both fragments before initTab attaches the pager,
                        // because the detail fragment builds its page URL from mData.id in init
                        // and the evaluation fragment sends sourceId with its first request.
                        mData = serviceDetailBean;
                        mDetailFragment.setData(serviceDetailBean);
                        mEvalutionFragment.setSourceId(serviceDetailBean.partyId);
                        initTab();
                    }
                });

    }

    /**
     * Runs once per successful details reply and sets a new adapter each time; the tab labels here
     * repeat the adapter's titles in the same order.
     */
    private void initTab() {
        mBinding.viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));

        List<String> list = new ArrayList<>();
        list.add("服务详情");
        list.add("用户评价");
        NavBarUtils.setTabs(mBinding.indicator, list, mBinding.viewpager, R.dimen.text_size_16);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        menu.findItem(R.id.action_right).setIcon(R.mipmap.icon_share);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_right:
                // 详情尚未加载时不分享
                if (mData == null) {
                    break;
                }
                String mImg = mData.logoUrl;
                String mUrl = mData.shareWxUrl;
                // The text uses the market price unitPrice, not promotionPrice; with unitPrice
                // "88" it reads "售价: ¥88" followed by the slogan.
                String mText = "售价: ¥" + mData.unitPrice + " 车福管家-为您提供养车用车一站式服务!";
                String mTitle = mData.name;
                // Sharing happens only when shareWxUrl is non-null and non-empty; otherwise the
                // tap is ignored.
                if (!(mUrl == null || "".equals(mUrl))) {
                    // The logo is fetched as a 200×200 bitmap with both disk and memory caching
                    // turned off, so every share loads it again before the share dialog opens.
                    Glide.with(this)
                            .load(mImg)
                            .asBitmap()
                            .placeholder(R.mipmap.image_default)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(new SimpleTarget<Bitmap>(200, 200) {
                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                    // The URL, text and title are captured locals from the
                                    // enclosing handler, so the dialog gets the values read when
                                    // the item was tapped.
                                    Utils.showCustomShare(ServiceDetailActivity.this, View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), mUrl, resource, mText, mTitle);
                                }

                                @Override
                                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                    // A failed logo load shares with the default image.
                                    Utils.showCustomShare(ServiceDetailActivity.this, View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), mUrl,
                                            BitmapFactory.decodeResource(getResources(), R.mipmap.image_default), mText, mTitle);
                                }
                            });
                }
                break;
            default:
                break;
        }
        // Every item, handled or not, is also passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示用户评价
     */
    public void showEvalution() {
        // Index 1 is the evaluation fragment, the second one added in init.
        mBinding.viewpager.setCurrentItem(1);
    }

    /**
     * Pages are served straight from mFragments by position, and COUNT is fixed at 2 to match the
     * two fragments added in init.
     */
    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        final public int COUNT = 2;
        private String[] titles = new String[]{"服务详情", "用户评价"};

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
