/*
 * Serializable holder of nine values with a getter and setter each: ids, counts and money as ints,
 * and the nickname, image and two times as Strings.
 */
package com.ixvera.askscience.live.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id is computed from the class shape;
 * adding or renaming a field makes earlier serialized instances unreadable.
 */
public class LiveEndBean implements Serializable {

    private int live_id;
    private int duration;
    private String user_nickname;
    private String head_img;
    private int look_num;
    private int follow;
    private int money;
    /**
     * Both times are kept as raw Strings; nothing here parses or compares them.
     */
    private String push_now_time;
    private String end_time;

    public int getLive_id() {
        return live_id;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getLook_num() {
        return look_num;
    }

    public void setLook_num(int look_num) {
        this.look_num = look_num;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getPush_now_time() {
        return push_now_time;
    }

    public void setPush_now_time(String push_now_time) {
        this.push_now_time = push_now_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }
}
