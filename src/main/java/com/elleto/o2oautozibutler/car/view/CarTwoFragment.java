/*
 * Shows a second-level car list as a grouped list whose groups are always expanded, and opens the
 * next level when a child row is tapped. The caller must call setData before init runs, because
 * init builds the list and then calls loadList with the stored logo id. initData later receives
 * the loaded groups, passes them to the adapter and expands each group. onChildClick then uses the
 * stored list and activity id to stack a CarThreeFragment for the tapped series.
 */
package com.elleto.o2oautozibutler.car.view;

import android.view.View;
import android.widget.ExpandableListView;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.car.adapter.FloatingTwoAdapter;
import com.elleto.o2oautozibutler.car.bean.CarTwoBean;
import com.elleto.o2oautozibutler.car.model.CarTwoViewModel;
import com.elleto.o2oautozibutler.databinding.FragmentMallCarTwoPageBinding;
import com.elleto.o2oautozibutler.utils.Floating.AppWrapperExpandableListAdapter;

import java.util.List;

/**
 * 汽车品牌二级页面
 */

public class CarTwoFragment extends BaseFragment<FragmentMallCarTwoPageBinding>
        implements ExpandableListView.OnChildClickListener {
    private CarTwoViewModel carTwoViewModel;
    private FloatingTwoAdapter adapter;
    /**
     * Passed unchanged to the next fragment; it stays 0 if setData was never called.
     */
    private int mActivityId = 0;
    /**
     * Set only by initData; onChildClick indexes into it with the tapped group and child
     * positions.
     */
    private List<CarTwoBean.DataBean.ListBean> listCarBean;

    private String strLogoId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_car_two_page;
    }

    @Override
    protected void setViewModel() {
        carTwoViewModel = new CarTwoViewModel(this);
        mBinding.setViewModel(carTwoViewModel);
        AppBarViewModel mAppBarViewModel = new AppBarViewModel("车型选择", true);
        // Back in the app bar removes only this fragment from the activity's fragment manager; it
        // does not finish the activity.
        mAppBarViewModel.naviCommon = new ReplyCommand<>(() -> {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        });
        mBinding.setAppbar(mAppBarViewModel);
    }

    public void setData(String logoId, int activityId) {
        strLogoId = logoId;
        mActivityId = activityId;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        carTwoViewModel.loadList(strLogoId);
    }

    private void initView() {
        adapter = new FloatingTwoAdapter(getActivity());
        AppWrapperExpandableListAdapter wrapperAdapter = new AppWrapperExpandableListAdapter(
                adapter);
        mBinding.listviewAllCate.setAdapter(wrapperAdapter);
        mBinding.listviewAllCate.setOnChildClickListener(this);
        // This covers only the groups present when the view is built; initData runs the same loop
        // again once data arrives.
        for (int i = 0; i < wrapperAdapter.getGroupCount(); i++) {
            mBinding.listviewAllCate.expandGroup(i);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        listCarBean.get(groupPosition).getCarSeriesList().get(childPosition).getSeriesName();
        CarThreeFragment carThreeFragment = new CarThreeFragment();
        carThreeFragment.setData(listCarBean.get(groupPosition).getCarSeriesList()
                .get(childPosition).getSeriesId(), mActivityId);
        // add rather than replace leaves this fragment in place beneath the new one inside
        // menu_content_right.
        getActivity().
                getSupportFragmentManager().beginTransaction()
                .add(R.id.menu_content_right, carThreeFragment)
                .commit();
        // Returning false tells ExpandableListView that the click was not consumed.
        return false;
    }

    public void initData(List<CarTwoBean.DataBean.ListBean> list) {
        listCarBean = list;
        adapter.setListData(list);
        // The loop runs after setListData so that it uses the new group count.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mBinding.listviewAllCate.expandGroup(i);
        }
    }
}
