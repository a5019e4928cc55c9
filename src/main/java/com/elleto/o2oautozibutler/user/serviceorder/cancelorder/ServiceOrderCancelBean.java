/*
 * Holds the cancel-service-order reply's status: code and msg strings inside StatusBean. status
 * reads null if absent.
 */
package com.elleto.o2oautozibutler.user.serviceorder.cancelorder;

/**
 * Status-only reply of cancelServiceOrder.api.
 */
public class ServiceOrderCancelBean {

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
