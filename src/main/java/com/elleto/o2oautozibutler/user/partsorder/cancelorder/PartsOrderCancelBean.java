/*
 * Holds the status part of the order-cancel reply: a nested StatusBean with code and msg strings.
 * status reads null when it was never filled.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelorder;

/**
 * Status-only reply of cancelGoodsOrder.api.
 */
public class PartsOrderCancelBean {

    private StatusBean status;

    public StatusBean getStatus() {
        return status;
    }

    public static class StatusBean {
        private String code;
        private String msg;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }
}
