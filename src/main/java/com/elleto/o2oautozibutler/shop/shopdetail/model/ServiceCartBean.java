/*
 * Response carrying the shopping cart's item count and money total, with the money kept as text.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

public class ServiceCartBean extends BaseBean {
    public DataBean data;

    public static class DataBean {
        public int shoppingCartSize;
        public String shoppingCartMoney;
    }
}
