/*
 * Data holder for one live category: its id and its display name.
 */
package com.ixvera.askscience.home.creation.bean;

/**
 * One live category.
 */
public class LiveTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
