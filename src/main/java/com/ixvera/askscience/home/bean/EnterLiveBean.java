/*
 * Data holder for the reply to entering a live room. It is Serializable so the whole object can
 * travel in a Bundle, and the one setter lets the follow state change in place.
 */
package com.ixvera.askscience.home.bean;

import java.io.Serializable;

/**
 * What entering a live room returns; handed to the live screen in a Bundle.
 */
public class EnterLiveBean implements Serializable {
    private int id;
    private int user_id;
    private int is_attention;
    private int group_number;
    private String user_money;
    /** The room's IM group. */
    private String group_id;
    /**
     * UserBean must stay Serializable as well, because serializing this object also serializes
     * this field, and a non-serializable type here would make the Bundle write fail.
     */
    private UserBean user;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getIs_attention() {
        return is_attention;
    }

    /**
     * The only setter, so after a follow call the screen can update this flag without fetching the
     * room again.
     */
    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public int getGroup_number() {
        return group_number;
    }

    public String getUser_money() {
        return user_money;
    }

    public String getGroup_id() {
        return group_id;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The anchor.
     */
    public static class UserBean implements Serializable {
        private String user_nickname;
        private String head_img;

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}
