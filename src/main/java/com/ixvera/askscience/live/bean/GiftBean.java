package com.ixvera.askscience.live.bean;

/**
 * One gift that can be sent in a live room.
 */
public class GiftBean {
    private int id;
    private String name;
    private String thumb;
    private String price;
    /** Selection state in the gift grid, not from the server. */
    public boolean isSelect;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPrice() {
        return price;
    }
}
