/*
 * Serializable holder of two public string fields, tixian_open and live_open.
 */
package com.ixvera.askscience.home.bean;

import java.io.Serializable;

public class HomeTabData implements Serializable {
    public String tixian_open;
    public String live_open;
}
