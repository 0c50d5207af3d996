/*
 * Data holder for one live replay. Setters for the give count, the give flag and the purchase flag
 * let the replay list update a row in place after the user acts.
 */
package com.ixvera.askscience.live.bean;

/**
 * One live replay in the replay lists.
 */
public class LiveRecordBean {
    private int id;
    private int give_num;
    private int is_give;
    private int is_buy;
    /**
     * The replay price is kept as text.
     */
    private String back_price;
    /**
     * Public with no getter, so callers read the field directly.
     */
    public String thumb;

    public int getId() {
        return id;
    }

    public int getGive_num() {
        return give_num;
    }

    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public int getIs_give() {
        return is_give;
    }

    public void setIs_give(int is_give) {
        this.is_give = is_give;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public String getBack_price() {
        return back_price;
    }
}
