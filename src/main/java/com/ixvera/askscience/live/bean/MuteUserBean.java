/*
 * Holds three int values, each with a getter and setter and 0 until set; the first two match
 * BlackBanBean's fields.
 */
package com.ixvera.askscience.live.bean;

public class MuteUserBean {

    private int is_mute;
    private int is_black;
    private int is_my_black;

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

    /**
     * The accessor pair is named isMyblack while the field is is_my_black.
     */
    public int getIsMyblack() {
        return is_my_black;
    }

    public void setIsMyblack(int isMyblack) {
        this.is_my_black = isMyblack;
    }
}
