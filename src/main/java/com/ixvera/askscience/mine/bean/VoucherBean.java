/*
 * Read-only holder for one voucher: use_money, name, content and end_time come through getters,
 * while status has none and is read as a public field.
 */
package com.ixvera.askscience.mine.bean;

/**
 * One voucher.
 */
public class VoucherBean {
    private String use_money;
    private String name;
    private String content;
    private String end_time;
    public int status;

    public String getUse_money() {
        return use_money;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return end_time;
    }
}
