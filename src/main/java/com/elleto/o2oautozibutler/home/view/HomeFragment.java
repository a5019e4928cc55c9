/*
 * Home screen built on the fragment_home layout and bound to a HomeViewModel, which is created in
 * setViewModel and asked to reload by later callbacks. A reload starts on pull-down, after any
 * activity result, and on resume only when the stored area-changed flag is set. A "token_home"
 * message then ends the refresh indicator and rewrites the area labels. City name, default car
 * name and car logo are read from SPUtils on each resume, so edits made in other screens appear on
 * return. Two scroll listeners swap and fade the title bar against the weather header's title as
 * the content scrolls.
 */
package com.elleto.o2oautozibutler.home.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.SPUtils;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.bumptech.glide.Glide;
import com.solrovan.bindingadapter.image.CircleTransform;
import com.solrovan.messenger.Messenger;
import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentHomeBinding;
import com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {
    HomeViewModel homeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void setViewModel() {
        homeViewModel = new HomeViewModel();
        mBinding.setViewModel(homeViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        showAreaName();
        // The flag is cleared before the reload so that one area change triggers one reload, not
        // one on every later resume.
        if (SPUtils.isAreaChanged()) {
            SPUtils.setAreaChanged(false);
            homeViewModel.getData();
        }
        changeDefaultCar();
    }

    @Override
    protected void init() {
        // A message on "token_home" ends the pull-down refresh indicator. Without it, the
        // indicator stays visible after a reload. The first load stores the city's name, so the
        // area labels are written again here.
        Messenger.getDefault().register(this, "token_home", () -> {
            mBinding.ptfView.onRefreshComplete();
            showAreaName();
        });
        initTitleBar();
        mBinding.viewpager.startAutoScroll();
        mBinding.viewpager.setStopScrollWhenTouch(true);
        mBinding.viewpager.setInterval(3000);
        mBinding.ptfView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                homeViewModel.getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {

            }
        });
        // The service list gets dividers for both orientations; the goods and shop lists get only
        // the horizontal one.
        mBinding.rvService.addItemDecoration(new DividerLinearItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));
        mBinding.rvService.addItemDecoration(new DividerLinearItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        mBinding.rvGood.addItemDecoration(new DividerLinearItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));

        mBinding.rvShop.addItemDecoration(new DividerLinearItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider));

    }

    /** The stored city's name in the title bar and in the weather header's title. */
    private void showAreaName() {
        mBinding.titlebar.tvArea.setText(SPUtils.getAreaName());
        mBinding.weather.weatherTitle.tvArea.setText(SPUtils.getAreaName());
    }

    private void initTitleBar() {
        mBinding.ptfView.setScrollViewListener(new PullToRefreshNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(PullToRefreshNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Only negative offsets are handled here: the title bar is removed and the weather
                // header's title is shown. The inner listener below makes the title bar visible
                // again once the inner view scrolls past zero.
                if (y < 0) {
                    mBinding.titlebar.root.setVisibility(View.GONE);
                    mBinding.weather.weatherTitle.root.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.ptfView.getRefreshableView().setScrollViewListener(new CustomNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Before layout the title bar's height is 0; skipping until then also keeps the
                // division below from using a zero height.
                if (mBinding.titlebar.root.getHeight() > 0) {
                    int lHeight = mBinding.titlebar.root.getHeight();
                    // At the very top the bar goes transparent with white text and icons, and its
                    // visibility is left as it was.
                    if (y == 0) {
                        mBinding.titlebar.root.setBackgroundResource(R.color.transparent);
                        mBinding.titlebar.line.setBackgroundResource(R.color.transparent);
                        mBinding.titlebar.tvArea.setTextColor(getResources().getColor(R.color.white));
                        mBinding.titlebar.ivMessage.setImageResource(R.mipmap.icon_message);
                        mBinding.titlebar.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_down_white), null);
                    } else if (y > 0) {
                        mBinding.titlebar.root.setVisibility(View.VISIBLE);
                        mBinding.titlebar.line.setVisibility(View.VISIBLE);
                        mBinding.titlebar.root.setBackgroundResource(R.color.app_bg);
                        mBinding.titlebar.line.setBackgroundResource(R.color.div_lines_normal);
                        mBinding.titlebar.tvArea.setTextColor(getResources().getColor(R.color.text_normal));
                        mBinding.titlebar.ivMessage.setImageResource(R.mipmap.icon_message_gray);
                        mBinding.titlebar.tvArea.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.arrow_down_gray), null);
                        // Within the bar's height the alpha grows with the scroll: with lHeight
                        // 100 and y 50, progress is 50/100*200 = 100 of 255. It tops out near 200
                        // just before y reaches lHeight, then jumps to the full 255 below, where
                        // the weather title is shown again.
                        if (y < lHeight) {
                            int progress = (int) ((new Float(y) / new Float(lHeight)) * 200);
                            mBinding.titlebar.root.getBackground().setAlpha(progress);
                            mBinding.titlebar.line.getBackground().setAlpha(progress);
                            mBinding.weather.weatherTitle.root.setVisibility(View.INVISIBLE);
                        } else {
                            mBinding.titlebar.root.getBackground().setAlpha(255);
                            mBinding.titlebar.line.getBackground().setAlpha(255);
                            mBinding.weather.weatherTitle.root.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request or result code, including a cancelled one.
        homeViewModel.getData();
    }

    public void changeDefaultCar() {
        // An empty stored name falls back to the placeholder literal, which the check below also
        // treats as having no car.
        mBinding.weather.carName.setText(TextUtils.isEmpty(SPUtils.getDefaultCarName()) ? "您还未添加任何车型" : SPUtils.getDefaultCarName());
        // The button shows the add icon (icon_add) when no real car name is stored and the edit
        // icon (icon_edit) otherwise, each with its own label literal.
        if (TextUtils.isEmpty(SPUtils.getDefaultCarName()) || SPUtils.getDefaultCarName().equals("您还未添加任何车型")) {
            mBinding.weather.carChange.setText("添加");
            mBinding.weather.carChange.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_add), null);
        } else {
            mBinding.weather.carChange.setText("更换");
            mBinding.weather.carChange.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_edit), null);
        }
        // The logo is cropped by CircleTransform, and icon_car_default shows while it loads.
        Glide.with(getContext())
                .load(SPUtils.getDefaultCarLogo())
                .transform(new CircleTransform(getContext()))
                .placeholder(R.mipmap.icon_car_default)
                .into(mBinding.weather.carLogo);
    }
}
