/*
 * Holds the bindable cart summary of the service tab and opens the cart view on tap. setCart
 * rewrites the count, the formatted money and the empty flag together. clickCommand opens the
 * fragment's cart only while that flag is false.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.viewmodel;

import android.databinding.ObservableField;

import base.lib.util.RMB;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopServiceFragment;

/**
 * The service cart bar of the shop's 服务 tab: count, money, and the cart popup.
 */
public class ShopServiceViewModel {

    /**
     * Starts true, so taps do nothing until setCart reports at least one item.
     */
    public final ObservableField<Boolean> isBuyCartEmpty = new ObservableField<>(true);
    public final ObservableField<String> num = new ObservableField<>("0");
    public final ObservableField<String> money = new ObservableField<>("");

    private ShopServiceFragment mFragment;

    /*购物车*/
    public ReplyCommand clickCommand = new ReplyCommand(() -> {
        // A tap on an empty cart is ignored.
        if (!isBuyCartEmpty.get()) {
            mFragment.showCarView();
        }
    });

    public ShopServiceViewModel(ShopServiceFragment fragment) {
        this.mFragment = fragment;
    }

    public void setCart(int num, double money) {
        this.num.set(String.valueOf(num));
        // Money is narrowed to float before formatting and then prefixed with the yuan sign.
        this.money.set("¥" + RMB.formateDec((float) money));
        // A count of zero or below marks the cart empty.
        isBuyCartEmpty.set(num <= 0);
    }
}
