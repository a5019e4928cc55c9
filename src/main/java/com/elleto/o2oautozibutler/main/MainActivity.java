package com.elleto.o2oautozibutler.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityMainBinding;
import com.elleto.o2oautozibutler.find.view.FindFragment;
import com.elleto.o2oautozibutler.home.view.HomeFragment;
import com.elleto.o2oautozibutler.mall.MallFragment;
import com.elleto.o2oautozibutler.shop.main.view.ShopFragment;
import com.elleto.o2oautozibutler.user.UserFragment;
import com.elleto.o2oautozibutler.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: five bottom tabs (0 home, 1 shops, 2 mall, 3 find, 4 me), chosen by the int extra
 * "index". Each tab fragment is added on first use and then only shown or hidden.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    public static final int TAB_HOME = 0;
    public static final int TAB_SHOP = 1;

    private HomeFragment mHomeFragment;
    private ShopFragment mShopFragment;
    private List<Fragment> mFragments = new ArrayList<>();
    private RadioButton[] mTabs;
    private int mIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void setViewModel() {
    }

    @Override
    protected void init() {
        mHomeFragment = new HomeFragment();
        mShopFragment = new ShopFragment();
        mFragments.add(mHomeFragment);
        mFragments.add(mShopFragment);
        mFragments.add(new MallFragment());
        mFragments.add(new FindFragment());
        mFragments.add(new UserFragment());
        mTabs = new RadioButton[]{mBinding.bottom.tabHome, mBinding.bottom.tabShop, mBinding.bottom.tabMall,
                mBinding.bottom.tabFind, mBinding.bottom.tabUser};
        mBinding.bottom.rgBottom.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < mTabs.length; i++) {
                if (mTabs[i].getId() == checkedId) {
                    showTab(i);
                }
            }
        });
        handleIntent(getIntent());
    }

    /**
     * Comes back to the front (startMainActivityForShop, pay result): the new extras pick the tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        int index = intent.getIntExtra("index", TAB_HOME);
        if (index < 0 || index >= mFragments.size()) {
            index = TAB_HOME;
        }
        // The shop filters of NavigateUtils.startMainActivityForShop go to the shop tab.
        if (index == TAB_SHOP && intent.hasExtra("isRefresh")) {
            mShopFragment.setFilter(intent.getStringExtra("title"), intent.getStringExtra("keyword"),
                    intent.getStringExtra("categoryId"), intent.getStringExtra("projectId"),
                    intent.getStringExtra("chainId"), intent.getBooleanExtra("isRefresh", false));
        }
        mTabs[index].setChecked(true);
        showTab(index);
    }

    private void showTab(int index) {
        if (index == mIndex) {
            return;
        }
        mIndex = index;
        FragmentUtils.switchFragment(getSupportFragmentManager(), mFragments, index, R.id.fl_content, 0, 0);
        getSupportFragmentManager().executePendingTransactions();
        bindHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screens opened from here made their own binding current; the home data needs its own back.
        bindHome();
    }

    /**
     * HomeViewModel sets the weather/car card (variable 2) and the big service tile (variable 3) on
     * the current binding, so while the home tab is shown that must be the home fragment's binding.
     */
    private void bindHome() {
        if (mIndex == TAB_HOME && mHomeFragment.getView() != null) {
            App.getAppContext().setCurrentBinding(DataBindingUtil.getBinding(mHomeFragment.getView()));
        }
    }

    /**
     * The home cards start the car screen for a result from this activity (HomeBean, request 1000),
     * so its result is handed to the home tab. Fragment-made requests carry the fragment index in
     * the upper bits and are delivered by super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode & 0xffff0000) == 0 && mHomeFragment.isAdded()) {
            mHomeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
