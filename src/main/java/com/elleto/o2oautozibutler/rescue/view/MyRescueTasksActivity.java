/*
 * Shows the user's rescue tasks in three swipeable tabs (进行中, 已完成, 已取消), each a TaskRescueFragment
 * built with its own number. The pager opens on the page given by the "index" extra, both at start
 * and when a new intent reaches the running activity.
 */
package com.elleto.o2oautozibutler.rescue.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityRescueTaskBinding;
import com.elleto.o2oautozibutler.rescue.fragmentview.TaskRescueFragment;
import com.elleto.o2oautozibutler.rescue.viewmodel.MyRescueTaskViewModel;
import com.elleto.o2oautozibutler.utils.NavBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的任务页面
 */
public class MyRescueTasksActivity extends BaseActivity<ActivityRescueTaskBinding> {
    private AppBarViewModel mAppBarViewModel;
    private MyRescueTaskViewModel mMyRescueTaskViewModel;
    /**
     * Filled in init before the adapter is set; the adapter returns these same instances, in this
     * order.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rescue_task;
    }

    @Override
    protected void setViewModel() {
        mMyRescueTaskViewModel = new MyRescueTaskViewModel();
        mAppBarViewModel = new AppBarViewModel("我的任务", true);
        mBinding.setAppbar(mAppBarViewModel);
        mBinding.setViewModel(mMyRescueTaskViewModel);
    }

    @Override
    protected void init() {
        super.init();
        // The order of these three must match the tab labels and the adapter's titles.
        mFragments.add(new TaskRescueFragment(20));
        mFragments.add(new TaskRescueFragment(30));
        mFragments.add(new TaskRescueFragment(40));
        initTab();
        // A missing extra gives 0, the first tab.
        mBinding.viewpager.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    private void initTab() {
        mBinding.viewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager()));
        List<String> list = new ArrayList<>();
        list.add("进行中");
        list.add("已完成");
        list.add("已取消");
        // These labels feed the indicator and duplicate the adapter's titles array, so a rename
        // has to change both.
        NavBarUtils.setTabs(mBinding.indicator, list, mBinding.viewpager, R.dimen.text_size_16);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int index = intent.getIntExtra("index", 0);
            mBinding.viewpager.setCurrentItem(index);
        }
    }

    class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fixed at 3 rather than read from mFragments, so a fourth fragment would never be shown,
         * and fewer than 3 would make getItem throw IndexOutOfBoundsException.
         */
        public final int COUNT = 3;
        private String[] titles = {"进行中", "已完成", "已取消"};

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
