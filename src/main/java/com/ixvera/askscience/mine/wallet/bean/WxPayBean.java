/*
 * Carries the seven WeChat Pay request fields of an order as read-only strings, filled by Gson
 * from the order response and read through getters when the pay request is built.
 */
package com.ixvera.askscience.mine.wallet.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat Pay request parameters of an order.
 */
public class WxPayBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String sign;
    /**
     * Gson maps the JSON key "package" to this field because package is a reserved word in Java
     * and cannot name a field.
     */
    @SerializedName("package")
    private String packageX;
    private String timestamp;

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

    public String getSign() {
        return sign;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
