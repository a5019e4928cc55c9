/*
 * Builds the evaluation list of a shop's seller tab and picks a row layout for each entry.
 * setEvaluatisns replaces the list with the shop's evaluations followed by one extra sentinel
 * Evaluation. The selector tells that sentinel apart by identity and gives it the "more" layout.
 * With no evaluations the list stays empty, sentinel included.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

/**
 * The shop's latest evaluations on the 商家 tab, followed by a "more" row that opens all of them.
 */
public class ShopSellerViewModel {

    /**
     * Bound list; whenever it is not empty, its last element is mMore.
     */
    public final ObservableList<ShopDetailBean.Evaluation> evaluatisns = new ObservableArrayList<>();

    // the "more" row: an Evaluation that carries only the shop's partyId
    private ShopDetailBean.Evaluation mMore;

    /**
     * Compares by reference, so a real evaluation whose fields happen to match the sentinel's
     * still gets the normal row.
     */
    public final ItemViewSelector<ShopDetailBean.Evaluation> evaluatisnItem = new BaseItemViewSelector<ShopDetailBean.Evaluation>() {
        @Override
        public void select(ItemView itemView, int position, ShopDetailBean.Evaluation item) {
            itemView.set(2, item == mMore ? R.layout.shopdetail_item_evalution_more : R.layout.shopdetail_item_evalution);
        }

        @Override
        public int viewTypeCount() {
            // Two layouts: the normal evaluation row and the more row.
            return 2;
        }
    };

    /**
     * A new sentinel is made on each call that has entries, so mMore is the same object that ends
     * the current list whenever that list is not empty.
     */
    public void setEvaluatisns(ShopDetailBean.DataBean data) {
        evaluatisns.clear();
        if (data.evaluationList != null && !data.evaluationList.isEmpty()) {
            mMore = new ShopDetailBean.Evaluation();
            mMore.partyId = data.partyId;
            evaluatisns.addAll(data.evaluationList);
            evaluatisns.add(mMore);
        }
    }
}
