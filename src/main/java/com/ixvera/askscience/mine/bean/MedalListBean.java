/*
 * Holds one medal's icon address as a single read-only string.
 */
package com.ixvera.askscience.mine.bean;

/**
 * One medal.
 */
public class MedalListBean {
    private String icon_url;

    public String getIcon_url() {
        return icon_url;
    }
}
