/*
 * Read-only holder for one subscription: title, file, num and live_status have getters but no
 * setters, so nothing in this class changes them.
 */
package com.ixvera.askscience.mine.bean;

/**
 * One subscribed live trailer.
 */
public class SubscribeBean {
    private String title;
    private String file;
    private int num;
    private int live_status;

    public String getTitle() {
        return title;
    }

    public String getFile() {
        return file;
    }

    public int getNum() {
        return num;
    }

    public int getLive_status() {
        return live_status;
    }
}
