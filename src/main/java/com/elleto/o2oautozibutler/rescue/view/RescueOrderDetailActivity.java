/*
 * Sets up the rescue order detail screen. setViewModel binds a title bar model and a detail view
 * model to the layout, and init makes the title bar transparent with white text and a white back
 * icon. Each time the activity resumes, it reloads the order named by the intent's "id" extra. On
 * destroy, it releases the detail view model's Messenger registrations.
 */
package com.elleto.o2oautozibutler.rescue.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityRescueOrderDetailBinding;
import com.elleto.o2oautozibutler.rescue.viewmodel.RescueOrderDetailViewModel;

public class RescueOrderDetailActivity extends BaseActivity<ActivityRescueOrderDetailBinding> {

    /**
     * Created in setViewModel; onPostResume and onDestroy use it, so setViewModel must run before
     * either of them.
     */
    private RescueOrderDetailViewModel mRescueOrderDetailViewModel;
    private AppBarViewModel mAppBarViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rescue_order_detail;
    }

    @Override
    protected void setViewModel() {
        mAppBarViewModel = new AppBarViewModel("订单详情", true);
        mRescueOrderDetailViewModel = new RescueOrderDetailViewModel();

        mBinding.setViewModel(mRescueOrderDetailViewModel);
        mBinding.setAppbar(mAppBarViewModel);
    }

    @Override
    protected void init() {
        super.init();
        // The root of the included app bar is cast straight to AppBarLayout, so the include must
        // still have an AppBarLayout at its root, or this cast throws.
        View view = mBinding.appbar1.getRoot();
        AppBarLayout appBarLayout = (AppBarLayout) view;
        Toolbar toolbar = (Toolbar) appBarLayout.findViewById(R.id.toolbar);
        TextView title = (TextView) appBarLayout.findViewById(R.id.tv_title);
        toolbar.setBackgroundColor(getResources().getColor(R.color.clear));
        appBarLayout.setBackgroundColor(getResources().getColor(R.color.clear));
        title.setTextColor(getResources().getColor(R.color.white));

        mAppBarViewModel.setNavigation(R.drawable.icon_white_back);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onPostResume runs on every resume, so the order is fetched again after each return to
        // this screen. If the "id" extra is missing, getStringExtra returns null and that null
        // goes to getData.
        String id = getIntent().getStringExtra("id");
        mRescueOrderDetailViewModel.getData(id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the view model would stay registered with the default Messenger after the
        // screen is gone.
        Messenger.getDefault().unregister(mRescueOrderDetailViewModel);
    }
}
