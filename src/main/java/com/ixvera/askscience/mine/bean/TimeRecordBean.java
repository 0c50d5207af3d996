package com.ixvera.askscience.mine.bean;

import java.util.List;

/**
 * A page of live time balance changes.
 */
public class TimeRecordBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One change.
     */
    public static class DataBean {
        private String content;
        private String add_time;
        /** Seconds, may be negative. */
        private String duration;
        /** 2 = time bought. */
        private int type;

        public String getContent() {
            return content;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getDuration() {
            return duration;
        }

        public int getType() {
            return type;
        }
    }
}
