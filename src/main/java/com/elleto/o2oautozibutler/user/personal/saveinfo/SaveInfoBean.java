/*
 * Holds the save-profile reply's status: code and msg strings in StatusBean. status reads null
 * when never filled.
 */
package com.elleto.o2oautozibutler.user.personal.saveinfo;

/**
 * Status-only reply of saveUser.api.
 */
public class SaveInfoBean {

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
