/*
 * Runs the mall tab screen. setViewModel creates a MallViewModel that keeps a reference back to
 * this fragment, then binds it and a search-style app bar to the layout. init attaches an adapter
 * over the view model's categoryList and starts the load. init reads mViewModel, so setViewModel
 * must have run first. The view model changes that plain list and calls setCategory to redraw it;
 * a row click goes back into selectCategory.
 */
package com.elleto.o2oautozibutler.mall;

import android.support.v7.widget.LinearLayoutManager;

import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentMallBinding;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

/**
 * 商城 tab: goods categories; a sub-category opens the goods list. The search bar opens the goods
 * search.
 */
public class MallFragment extends BaseFragment<FragmentMallBinding> {

    private MallViewModel mViewModel;
    /**
     * Wraps the view model's categoryList directly, so it shows whatever that list holds at the
     * last notify.
     */
    private BindingAdapter<MallGoodsCategroyBean.DataBean.ListBean> mCategoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new MallViewModel(this);
        mBinding.setViewModel(mViewModel);
        AppBarViewModel appBarViewModel = new AppBarViewModel();
        appBarViewModel.showSearch("请输入商品名称", false);
        // Tapping the search bar opens the search screen with the argument "2".
        appBarViewModel.searchCommand = new ReplyCommand<>(() -> NavigateUtils.startSearchActivity("2"));
        mBinding.setAppbar(appBarViewModel);
    }

    @Override
    protected void init() {
        mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        // categoryList is a plain ArrayList, so this adapter redraws only when setCategory calls
        // notifyDataSetChanged.
        mCategoryAdapter = new BindingAdapter<>(new BindingTool(R.layout.item_mall, 2), mViewModel.categoryList);
        mCategoryAdapter.setItemClickLister((view, position) -> mViewModel.selectCategory(position));
        mBinding.rvCategory.setAdapter(mCategoryAdapter);
        // Runs after the adapter is set, because the load's success callback calls setCategory,
        // which uses mCategoryAdapter.
        mViewModel.loadData();
    }

    /**
     * The category list changed.
     */
    public void setCategory() {
        mCategoryAdapter.notifyDataSetChanged();
    }
}
