/*
 * Holds the refund reply's status: code and msg strings in a nested StatusBean. Read status only
 * after checking it for null.
 */
package com.elleto.o2oautozibutler.user.partsorder.drawback;

/**
 * Status-only reply of refund.api.
 */
public class DrawbacklBean {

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
