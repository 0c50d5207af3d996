/*
 * Holds one int field, is_buy, exposed through a getter and a setter.
 */
package com.ixvera.askscience.home.bean;

public class ShareBean {
    private int is_buy;//是否购买

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }
}
