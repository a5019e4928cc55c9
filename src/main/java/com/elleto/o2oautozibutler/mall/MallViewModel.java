/*
 * Holds the state of the mall tab. loadData fetches the category tree, copies its first level into
 * categoryList, asks the fragment to redraw, and selects the first row. selectCategory keeps
 * exactly one row checked and replaces the grid's contents with that row's sub-categories.
 * categoryList is a plain list that is refreshed by hand through MallFragment. gridViewModel is
 * observable, so views bound to it follow its changes without help.
 */
package com.elleto.o2oautozibutler.mall;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * Mall tab: first-level goods categories on the left (filled by the fragment), the picked one's
 * sub-categories in the grid.
 */
public class MallViewModel {

    /**
     * Not observable. After changing it, call MallFragment.setCategory, or the left list keeps
     * showing old rows.
     */
    public final List<MallGoodsCategroyBean.DataBean.ListBean> categoryList = new ArrayList<>();

    public final ObservableList<MallGoodsCategroyBean.DataBean.ListBean.SonListBean> gridViewModel = new ObservableArrayList<>();
    public final ItemViewSelector<MallGoodsCategroyBean.DataBean.ListBean.SonListBean> gridView =
            new BaseItemViewSelector<MallGoodsCategroyBean.DataBean.ListBean.SonListBean>() {
                @Override
                public void select(ItemView itemView, int position, MallGoodsCategroyBean.DataBean.ListBean.SonListBean item) {
                    // Every grid item uses mall_second_item, whatever its position or content.
                    itemView.set(2, R.layout.mall_second_item);
                }
            };

    /**
     * The load callback calls back into this fragment through this reference.
     */
    private MallFragment mMallFragment;

    public MallViewModel(MallFragment mallFragment) {
        this.mMallFragment = mallFragment;
    }

    public void loadData() {
        HttpRequest.ApiShopGoodsListGoodsCategory(HttpPostParams.paramApiShopGoodsListGoodsCategory())
                .subscribe(new RetrofitSubscriber<>(bean -> {
                    // The list is cleared before adding, so a repeated load replaces rows instead
                    // of appending them. A response with null data or a null list still removes
                    // the old rows.
                    categoryList.clear();
                    if (bean.getData() != null && bean.getData().getList() != null) {
                        categoryList.addAll(bean.getData().getList());
                    }
                    // Redraws even when the list ended up empty, so stale rows disappear.
                    mMallFragment.setCategory();
                    if (!categoryList.isEmpty()) {
                        // Each successful load resets the pick to row 0. Nothing is selected when
                        // there are no categories.
                        selectCategory(0);
                    }
                }, e -> Utils.showToast(App.getAppContext(), "分类加载失败")));
    }

    /**
     * Marks the row and shows its sub-categories.
     */
    public void selectCategory(int position) {
        // Unchecks every row first, so at most one isCheck is true at a time.
        for (MallGoodsCategroyBean.DataBean.ListBean bean : categoryList) {
            bean.isCheck.set(false);
        }
        // position must be inside categoryList, or get throws IndexOutOfBoundsException.
        MallGoodsCategroyBean.DataBean.ListBean bean = categoryList.get(position);
        bean.isCheck.set(true);
        // Cleared even when the new row has no sub-categories, so the previous row's items do not
        // linger in the grid.
        gridViewModel.clear();
        if (bean.getSonList() != null) {
            gridViewModel.addAll(bean.getSonList());
        }
    }
}
