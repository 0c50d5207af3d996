package com.ixvera.askscience.mine.message.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of likes the user's content received.
 */
public class BeLikeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One like; handed to the notice detail screen in a Bundle.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String user_nickname;
        private String head_img;
        private String content;
        private String add_time;

        public int getId() {
            return id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }
    }
}
