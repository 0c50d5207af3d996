package com.ixvera.askscience.home.creation.bean;

/**
 * The live convention text shown before going live.
 */
public class LiveGongYueBean {
    private String note;

    public String getNote() {
        return note;
    }
}
