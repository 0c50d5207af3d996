package com.ixvera.askscience.home.bean;

/**
 * Anchor certification state; status 1 = certified.
 */
public class CertificationStatusBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
