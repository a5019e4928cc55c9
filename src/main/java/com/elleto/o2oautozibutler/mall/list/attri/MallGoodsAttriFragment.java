/*
 * Shows the values of one goods attribute as a vertical list inside a drawer page. Tapping a value
 * closes the host activity's drawer and hands the host the selection as "name:index:value" plus
 * the key "name:index". mActivityId decides which host activity class the fragment casts to, both
 * for the app-bar back command and for item clicks. setAttriBean must run before init, because
 * initView reads mAttribute straight away.
 */
package com.elleto.o2oautozibutler.mall.list.attri;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.MallGoodsAttriFragmentPageBinding;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;

public class MallGoodsAttriFragment extends BaseFragment<MallGoodsAttriFragmentPageBinding> {

    private BindingTool mBindingTool;
    private MallGoodsListBean.DataBean.AttributeListBean mAttribute;
    // 1: opened from the store goods page, otherwise from the mall list
    private int mActivityId = 0;
    private LinearLayoutManager layoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.mall_goods_attri_fragment_page;
    }

    @Override
    protected void setViewModel() {
        AppBarViewModel mAppBarViewModel = new AppBarViewModel("分类属性选择", true);
        mBinding.setAppbar(mAppBarViewModel);
        // The app-bar navigation command only closes the drawer. The cast must match the activity
        // that actually hosts the fragment, or it throws ClassCastException.
        mAppBarViewModel.naviCommon = new ReplyCommand<>(() -> {
            switch (mActivityId) {
                case 1:
                    ((MallGoodsStoreActivity) getActivity()).closeDrawer();
                    break;
                default:
                    ((MallListActivity) getActivity()).closeDrawer();
            }
        });
    }

    /**
     * Leaves mActivityId as it was, so a fragment that never received an id keeps 0 and routes to
     * the mall list.
     */
    public void setAttriBean(MallGoodsListBean.DataBean.AttributeListBean attributeList) {
        mAttribute = attributeList;
    }



    /**
     * An activityId of 1 routes calls to the store goods page, and every other value routes them
     * to the mall list.
     */
    public void setAttriBean(MallGoodsListBean.DataBean.AttributeListBean attributeList,int activityId) {
        mAttribute = attributeList;
        mActivityId = activityId;
    }


    @Override
    protected void init() {
        super.init();

        initView();
    }

    private void initView() {
        //配置rv
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvArticle.setLayoutManager(layoutManager);
        mBinding.rvArticle.setHasFixedSize(true);
        mBindingTool = new BindingTool(R.layout.mall_goods_attri_fragment_item, 2);
        // The adapter is built from mAttribute.getValues(), so a null mAttribute here throws; the
        // click handler indexes the same list by position.
        BindingAdapter adapter = new BindingAdapter<String>(mBindingTool, mAttribute.getValues());
        adapter.setItemClickLister((v, position) -> {
            String value = mAttribute.getValues().get(position);
            String name = mAttribute.getName();
            String index = mAttribute.getIndex();
            // The same mActivityId switch as the app-bar command keeps the cast consistent with
            // the host.
            switch (mActivityId) {
                case 1:
                    ((MallGoodsStoreActivity) getActivity()).closeDrawer();
                    ((MallGoodsStoreActivity) getActivity()).getAttriSelect(name + ":" + index + ":" + value, name + ":" + index);
                    break;
                default:
                    ((MallListActivity) getActivity()).closeDrawer();
                    ((MallListActivity) getActivity()).getAttriSelect(name + ":" + index + ":" + value, name + ":" + index);
            }

        });
        mBinding.rvArticle.setAdapter(adapter);
    }
}
