/*
 * Plain holder for two int values, is_mute and is_black, each with a getter and setter and 0 until
 * set.
 */
package com.ixvera.askscience.live.bean;

public class BlackBanBean {

    private int is_mute;
    private int is_black;

    public int getIs_mute() {
        return is_mute;
    }

    public void setIs_mute(int is_mute) {
        this.is_mute = is_mute;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
    }
}
