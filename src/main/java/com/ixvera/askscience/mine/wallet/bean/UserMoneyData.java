/*
 * Serializable holder for a user's balance, which is kept as a string.
 */
package com.ixvera.askscience.mine.wallet.bean;

import java.io.Serializable;

public class UserMoneyData implements Serializable {

    public String user_money;
}
