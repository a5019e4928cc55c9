/*
 * Holds the status of the receipt-confirm reply as code and msg strings inside StatusBean. status
 * reads null when the reply lacks it.
 */
package com.elleto.o2oautozibutler.user.partsorder.goodsreceipt;

/**
 * Status-only reply of confirmOrder.api (goods received).
 */
public class GoodsReceiptBean {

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
