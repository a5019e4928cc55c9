/*
 * Generic response wrapper that pairs a status with a typed data payload, exposes both only
 * through getters and prints both as readable text.
 */
package com.elleto.o2oautozibutler.net.entity;

public class HttpResult<T> {

    private BaseBean.BaseStatus status;
    private T data;

    public BaseBean.BaseStatus getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // Reads status.code without a null check, so status must be set; the result looks like
        // status:{code:0000 ,msg:ok}, data:{...}.
        StringBuffer sb = new StringBuffer();
        sb.append("status:{code:" + status.code + " ,msg:"+ status.msg + "},");
        if (data != null) {
            sb.append(" data:{" + data.toString() + "}");
        }
        return sb.toString();
    }

    private static class BaseStatus {
        public String code;
        public String msg;

        public Boolean isSuccess() {
            return "0000".equals(code) ? Boolean.valueOf(true) : Boolean.valueOf(false);
        }

        public Boolean goLogin() {
            return "0002".equals(code) ? Boolean.valueOf(true) : Boolean.valueOf(false);
        }

    }
}
