/*
 * Serializable holder for one public String field, user_money, null until assigned.
 */
package com.ixvera.askscience.live.bean;

import java.io.Serializable;

public class CoinData implements Serializable {

    public String user_money;
}
