/*
 * Holds the status block of the cancel-return reply: code and msg strings inside StatusBean.
 * status stays null if it was never filled.
 */
package com.elleto.o2oautozibutler.user.partsorder.cancelrequest;

/**
 * Status-only reply of cancelReturn.api.
 */
public class CancelRequestBean {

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
