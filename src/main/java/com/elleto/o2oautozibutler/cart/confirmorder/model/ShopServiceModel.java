package com.elleto.o2oautozibutler.cart.confirmorder.model;

import java.io.Serializable;

/**
 * One service of the chosen service shop, handed back from SelectShopActivity (as a Serializable
 * list) and shown in the order confirmation.
 */
public class ShopServiceModel implements Serializable {

    private int flag;
    private String id;
    private String name;
    private String price;

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
