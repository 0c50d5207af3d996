/*
 * Read-only holder for the bound account: true_name, account_id and qrcode, each a String with a
 * getter and no setter.
 */
package com.ixvera.askscience.mine.wallet.bean;

/**
 * The bound Alipay or WeChat account.
 */
public class BindingAccBean {
    private String true_name;
    private String account_id;
    private String qrcode;

    public String getTrue_name() {
        return true_name;
    }

    public String getAccount_id() {
        return account_id;
    }

    public String getQrcode() {
        return qrcode;
    }
}
