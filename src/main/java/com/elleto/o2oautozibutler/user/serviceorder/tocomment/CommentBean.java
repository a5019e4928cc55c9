/*
 * Holds the add-evaluation reply's status as code and msg strings in StatusBean. status reads null
 * when never filled.
 */
package com.elleto.o2oautozibutler.user.serviceorder.tocomment;

/**
 * Status-only reply of addEvaluation.api.
 */
public class CommentBean {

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
