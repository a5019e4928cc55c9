/*
 * Base for response beans: carries a code-and-message status and serializes the whole bean to JSON
 * with a new Gson, which toString also returns.
 */
package com.elleto.o2oautozibutler.net.entity;

import com.google.gson.Gson;

public class BaseBean {

    public BaseStatus status;

    @Override
    public String toString() {
        return toJson();
    }

    public String toJson() {
        return toJson(this);
    }

    public static String toJson(BaseBean bean) {
        return bean != null ? new Gson().toJson(bean) : null;
    }

    public static class BaseStatus {
        public String code;
        public String msg;

        /**
         * Comparing from the literal means a null code yields false instead of throwing.
         */
        public Boolean isSuccess() {
            return "0000".equals(code) ? Boolean.valueOf(true) : Boolean.valueOf(false);
        }

        public Boolean goLogin() {
            return "0002".equals(code) ? Boolean.valueOf(true) : Boolean.valueOf(false);
        }
    }
}
