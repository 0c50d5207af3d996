/*
 * Holds one page of users who followed during a live, each with an avatar, a nickname, a target
 * user id and a follow-back flag that can be changed in place.
 */
package com.ixvera.askscience.live.bean;

import java.util.List;

/**
 * A page of users who followed the anchor during a live.
 */
public class NewFansBean {
    /**
     * Null unless it is set from outside.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One new follower.
     */
    public static class DataBean {
        private int is_follow;
        /**
         * Kept as an int, unlike the String user ids in LiveUserList.
         */
        private int to_user_id;
        private String fans_head_img;
        private String user_nickname;

        public int getIs_follow() {
            return is_follow;
        }

        /**
         * Lets the row flip its follow button after a follow call, without a reload.
         */
        public void setIs_follow(int is_follow) {
            this.is_follow = is_follow;
        }

        public int getTo_user_id() {
            return to_user_id;
        }

        public String getFans_head_img() {
            return fans_head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }
}
