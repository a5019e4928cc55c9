package com.elleto.o2oautozibutler.mall;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

/**
 * Number of goods in the cart (getShopCarNum.api), shown on the app bar badge.
 */
public class MallCartNumBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int shopCarNum;

        public int getShopCarNum() {
            return shopCarNum;
        }
    }
}
