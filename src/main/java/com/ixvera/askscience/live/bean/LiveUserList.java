package com.ixvera.askscience.live.bean;

/**
 * The users in a live room; LiveUserBean is one of them.
 */
public class LiveUserList {

    /**
     * One user in the room.
     */
    public static class LiveUserBean {
        private String head_img;
        private String user_id;
        private String user_nickname;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }
}
