/*
 * Describes one membership level: an id, the price as a string, a name, content text, an icon path
 * and an int is_buy flag, all read-only.
 */
package com.ixvera.askscience.mine.bean;

/**
 * One membership level on sale.
 */
public class MemberFunctionBean {
    private int id;
    /**
     * An int rather than a boolean, so callers compare it against a number.
     */
    private int is_buy;
    private String money;
    private String vip_name;
    private String content;
    /** Path on the app host. */
    private String icon_url;

    public int getId() {
        return id;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getMoney() {
        return money;
    }

    public String getVip_name() {
        return vip_name;
    }

    public String getContent() {
        return content;
    }

    public String getIcon_url() {
        return icon_url;
    }
}
