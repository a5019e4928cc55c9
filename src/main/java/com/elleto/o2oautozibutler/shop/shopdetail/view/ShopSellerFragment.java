/*
 * Shows the seller tab of a shop detail screen, binding the shop bean to the layout and passing it
 * to ShopSellerViewModel for the evaluation list. The bean arrives through setData and is only
 * read in init, so setData has to be called before init runs.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.view;

import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentShopSellerBinding;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;
import com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopSellerViewModel;

public class ShopSellerFragment extends BaseFragment<FragmentShopSellerBinding> {

    private ShopSellerViewModel mViewModel;
    private ShopDetailBean.DataBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_seller;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new ShopSellerViewModel();
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        mBinding.rvEvalution.addItemDecoration(new DividerLinearItemDecoration(getContext(), 0, R.drawable.divider));
        mBinding.setData(mData);
        mViewModel.setEvaluatisns(mData);
    }

    public void setData(ShopDetailBean.DataBean data) {
        mData = data;
    }
}
