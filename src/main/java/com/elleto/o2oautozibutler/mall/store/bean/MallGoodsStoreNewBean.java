/*
 * Holds the newest-goods reply: data.list carries the store's goods, each item an empty subclass
 * of MallGoodsHotBean.GoodsBean, so it has exactly those fields.
 */
package com.elleto.o2oautozibutler.mall.store.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Newest goods of a store (listNewestGoods.api).
 */
public class MallGoodsStoreNewBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean extends MallGoodsHotBean.GoodsBean {
        }
    }
}
