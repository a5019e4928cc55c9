/*
 * Parses a reply that carries only a status with a code and a message, both read through getters
 * and never set in code.
 */
package com.elleto.o2oautozibutler.user.collection.addcart;

/**
 * Status-only reply of addShopCar.api.
 */
public class AddCartBean {

    /**
     * Stays null if the reply has no status object.
     */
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
