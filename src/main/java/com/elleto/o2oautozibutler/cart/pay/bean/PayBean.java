/*
 * Holds the payment reply as read by Gson. The base reply fields come from BaseBean, and data
 * carries a result string plus the fields needed to start a WeChat payment. It has getters only
 * and no setters, so the object is filled while the JSON is parsed.
 */
package com.elleto.o2oautozibutler.cart.pay.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of keyPay.api / keyPayForServiceOrder.api. result "success" carries the signed WeChat
 * request fields; "successed" means the order is already paid.
 */
public class PayBean extends BaseBean {

    /**
     * Stays null when the reply has no data object, so callers must check it before reading
     * result.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;
        private String appId;
        private String nonceStr;
        // "package" is a Java keyword
        @SerializedName(value = "package", alternate = {"packageX"})
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String timeStamp;
        private String sign;

        public String getResult() {
            return result;
        }

        public String getAppId() {
            return appId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
