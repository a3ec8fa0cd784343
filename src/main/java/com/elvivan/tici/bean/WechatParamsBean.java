/*
 * A Serializable wrapper around the pay order. The only content is the nested wxpay object, whose
 * string fields carry the request parameters unchanged.
 */
package com.elvivan.tici.bean;

import java.io.Serializable;

/**
 * The WeChat pay order returned by the server; wxpay holds the parameters passed to the WeChat pay request.
 */
public class WechatParamsBean implements Serializable {

    /**
     * Null when the order carries no wxpay object, so callers should check it before reading the
     * parameters.
     */
    public WxpayBean wxpay;

    public WxpayBean getWxpay() {
        return wxpay;
    }

    public void setWxpay(WxpayBean wxpay) {
        this.wxpay = wxpay;
    }

    /**
     * Holds every pay parameter as a String, including timestamp, so values pass through without
     * any number conversion; it only has getters.
     */
    public static class WxpayBean implements Serializable {
        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;
        /**
         * "package" is a Java keyword, so Gson maps the JSON key "package" onto packageValue
         * through this annotation; without it the field would stay null.
         */
        @com.google.gson.annotations.SerializedName("package")
        public String packageValue;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPackageValue() {
            return packageValue;
        }
    }

}
