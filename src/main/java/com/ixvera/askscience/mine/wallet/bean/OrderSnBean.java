package com.ixvera.askscience.mine.wallet.bean;

/**
 * A created payment order.
 */
public class OrderSnBean {
    private String order_sn;

    public String getOrder_sn() {
        return order_sn;
    }
}
