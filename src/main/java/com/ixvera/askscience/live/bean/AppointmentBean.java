/*
 * Holds one page of live trailers, each with its id, title, two image fields, creation time and a
 * count, all read-only.
 */
package com.ixvera.askscience.live.bean;

import java.util.List;

/**
 * A page of live trailers (appointments).
 */
public class AppointmentBean {
    /**
     * Null unless it is set from outside.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One trailer.
     */
    public static class DataBean {
        /**
         * The id is kept as a String, so callers compare it as text.
         */
        private String id;
        private String title;
        /** "0" or empty when there is none. */
        private String thumb;
        private String video_image;
        /**
         * Kept as text exactly as received, not parsed into a date.
         */
        private String create_time;
        /**
         * Defaults to 0 when never set.
         */
        private int num;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getCreate_time() {
            return create_time;
        }

        public int getNum() {
            return num;
        }
    }
}
