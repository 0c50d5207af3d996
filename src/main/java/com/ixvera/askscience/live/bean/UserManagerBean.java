/*
 * Carries one page of a live room's user list, or its black list, with a separate total for
 * paging. Each DataBean row pairs the user's ids and display fields with three int flags. Only
 * those flags have setters, so a list can change mute, black or no-give on a row in place after a
 * request succeeds, without reloading the page.
 */
package com.ixvera.askscience.live.bean;

import java.util.List;

/**
 * A page of the users of a live room (or its black list) with their flags.
 */
public class UserManagerBean {
    /**
     * The total is kept apart from the list, so a caller can page without counting rows itself.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One user with the anchor's flags on them.
     */
    public static class DataBean {
        private int id;
        private int user_id;
        private int is_mute;
        private int is_black;
        private int is_no_give;
        /**
         * tencent_id is a String, unlike the int user_id beside it, so the two can't be compared
         * directly.
         */
        private String tencent_id;
        private String user_nickname;
        private String time;
        private String head_img;

        public int getId() {
            return id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getIs_mute() {
            return is_mute;
        }

        /**
         * The three flag setters let a row be updated in place and redrawn, for example after
         * toggling mute, without fetching the page again.
         */
        public void setIs_mute(int is_mute) {
            this.is_mute = is_mute;
        }

        public int getIs_black() {
            return is_black;
        }

        public void setIs_black(int is_black) {
            this.is_black = is_black;
        }

        public int getIs_no_give() {
            return is_no_give;
        }

        public void setIs_no_give(int is_no_give) {
            this.is_no_give = is_no_give;
        }

        public String getTencent_id() {
            return tencent_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getTime() {
            return time;
        }

        public String getHead_img() {
            return head_img;
        }
    }
}
