/*
 * Holds the create-return reply's status: code and msg strings inside StatusBean. status reads
 * null if the reply had none.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder;

/**
 * Status-only reply of createReturnOrder.api.
 */
public class CreateReturnOrderBean {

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
