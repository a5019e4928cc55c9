/*
 * Shows the car models of one series, taken from the server through CarThreeViewModel, and lets
 * the user narrow them by model year and engine capacity. setData must supply the series id and
 * host id before setViewModel builds the view model. Two dropdown grids sit in the expand-tab
 * header, and each selection closes its dropdown and forwards the chosen text to the view model.
 * setList binds the resulting models, and a click passes the model to the host activity chosen by
 * mActivityId. The back action in the app bar removes this fragment from its activity.
 */
package com.elleto.o2oautozibutler.car.view;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.car.bean.CarThreeBean;
import com.elleto.o2oautozibutler.car.model.CarThreeViewModel;
import com.elleto.o2oautozibutler.databinding.FragmentMallCarThreePageBinding;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.user.carmanage.addcar.AddCarActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class CarThreeFragment extends BaseFragment<FragmentMallCarThreePageBinding> {
    private LinearLayoutManager layoutManager;
    private BindingTool mBindingTool;
    /**
     * Dropdown views in tab order, index 0 for year and 1 for capacity; getPositon depends on this
     * order.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();
    public ViewGridTwoItem mCarYear;
    CarThreeViewModel mCarThreeViewModel;
    List<CarThreeBean.DataBean.ListBean> list = new ArrayList<>();
    private int mActivityId = 0;
    public ViewGridTwoItem mCapacity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_car_three_page;
    }

    @Override
    protected void setViewModel() {

        // strSeriesId is read here, so it is null unless setData was called first.
        mCarThreeViewModel = new CarThreeViewModel(this, strSeriesId);
        mBinding.setViewModel(mCarThreeViewModel);
        AppBarViewModel mAppBarViewModel = new AppBarViewModel("车型选择", true);
        mAppBarViewModel.naviCommon = new ReplyCommand(new Action0() {
            @Override
            public void call() {
                removeThis();
            }
        });
        mBinding.setAppbar(mAppBarViewModel);

    }
    public void removeThis(){
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    protected void init() {
        super.init();
        initExpandTabView();
        initView();
    }


    private String strSeriesId;


    private void initView() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvCategory.setLayoutManager(layoutManager);
        mBinding.rvCategory.setHasFixedSize(true);

    }

    private void initExpandTabView() {
        ArrayList<String> mTextArray = new ArrayList<>();
        mCarYear = new ViewGridTwoItem(this.getContext());
        mCapacity = new ViewGridTwoItem(this.getContext());

        mViewArray.add(mCarYear);
        mViewArray.add(mCapacity);

        // Titles are added in the same order as mViewArray so each tab label matches its dropdown.
        mTextArray.add("全部年款");
        mTextArray.add("全部排量");
        mBinding.expandtabView.setMwidth(getContext(), 310);
        mBinding.expandtabView.setValue(mTextArray, mViewArray);
        mBinding.expandtabView.setTitle(mTextArray.get(0), 0);
        mBinding.expandtabView.setTitle(mTextArray.get(1), 1);
        initListener();
    }

    private void initListener() {

        mCarYear.setOnSelectListener(new ViewGridTwoItem.OnSelectListener() {

            @Override
            public void getValue(String showId, String showText) {
                // Closes the open dropdown before applying the filter; only the display text is
                // forwarded, not the id.
                mBinding.expandtabView.onPressBack();
                mCarThreeViewModel.setCarYear(showText);
            }
        });
        mCapacity.setOnSelectListener(new ViewGridTwoItem.OnSelectListener() {

            @Override
            public void getValue(String distance, String showText) {
                mBinding.expandtabView.onPressBack();
                mCarThreeViewModel.setCapacity(showText);
            }
        });
    }


    private void onRefresh(View view, String distance, String showText) {

        mBinding.expandtabView.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !mBinding.expandtabView.getTitle(position).equals(showText)) {


        }
        Toast.makeText(getContext(), distance + " - "
                + showText, Toast.LENGTH_SHORT).show();
    }


    /**
     * Matches by reference identity and returns -1 when the view is not one of the tab dropdowns.
     */
    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    public void setData(String strSeriesId, int id) {
        this.strSeriesId = strSeriesId;
        mActivityId = id;
    }

    /**
     * Each call builds a fresh adapter over l alone and replaces the previous one, while this.list
     * keeps accumulating every batch passed in.
     */
    public void setList(final List<CarThreeBean.DataBean.ListBean> l) {
        this.list.addAll(l);
        mBindingTool = new BindingTool(R.layout.mall_car_three_cell_item, 2);
        BindingAdapter adapter1 = new BindingAdapter<>(mBindingTool, l);
        adapter1.setItemClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from l, the list the adapter displays, so the position lines up with the
                // shown row.
                CarThreeBean.DataBean.ListBean listBean = l.get(position);
                // Same host mapping as the brand page: 1 is MallGoodsStoreActivity, 2 is
                // AddCarActivity (given an empty logo URL), and any other value is
                // MallListActivity.
                switch (mActivityId) {
                    case 1:
                        ((MallGoodsStoreActivity) getActivity()).closeDrawer();
                        ((MallGoodsStoreActivity) getActivity()).setCar(listBean.getModelId(), listBean.getModelName());
                        break;
                    case 2:
                        ((AddCarActivity) getActivity()).closeDrawer();
                        ((AddCarActivity) getActivity()).setCar(listBean.getModelId(), listBean.getModelName(), "");
                        break;
                    default:
                        ((MallListActivity) getActivity()).closeDrawer();
                        ((MallListActivity) getActivity()).setCar(listBean.getModelId(), listBean.getModelName());
                        break;
                }
            }
        });
        mBinding.rvCategory.setAdapter(adapter1);
    }
}
