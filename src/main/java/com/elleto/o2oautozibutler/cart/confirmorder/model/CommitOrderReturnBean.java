/*
 * Holds the server's reply to an order commit, nested as data, then orderMsg, which carries the
 * order header ids and the money amount. Both values are kept as strings exactly as received, and
 * the other response fields come from BaseBean. Nothing here parses or checks them, so callers
 * must handle null at either nesting level.
 */
package com.elleto.o2oautozibutler.cart.confirmorder.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

public class CommitOrderReturnBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        private OrderMsgEntity orderMsg;

        public OrderMsgEntity getOrderMsg() {
            return orderMsg;
        }

        public void setOrderMsg(OrderMsgEntity orderMsg) {
            this.orderMsg = orderMsg;
        }

        public static class OrderMsgEntity {
            /**
             * The ids arrive as one string and are not split or parsed here.
             */
            private String goodsOrderHeaderIds;
            private String money;

            public String getGoodsOrderHeaderIds() {
                return goodsOrderHeaderIds;
            }

            public void setGoodsOrderHeaderIds(String goodsOrderHeaderIds) {
                this.goodsOrderHeaderIds = goodsOrderHeaderIds;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
