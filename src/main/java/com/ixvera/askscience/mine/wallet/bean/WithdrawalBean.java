/*
 * Two read-only strings for the withdrawal page, the ratio and the user's money, kept as text
 * exactly as received.
 */
package com.ixvera.askscience.mine.wallet.bean;

/**
 * The withdrawal page data.
 */
public class WithdrawalBean {
    private String ratio;
    private String user_money;

    public String getRatio() {
        return ratio;
    }

    public String getUser_money() {
        return user_money;
    }
}
