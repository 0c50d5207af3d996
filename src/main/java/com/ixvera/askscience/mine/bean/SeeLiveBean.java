/*
 * Holds one live in a history list: ids, a view count, the title, start and end times, the cover,
 * the host's display fields, the duration and the earnings. Every field is read through a getter
 * except total, which is a public field with no getter.
 */
package com.ixvera.askscience.mine.bean;

/**
 * One live in the watch or publish history.
 */
public class SeeLiveBean {
    private int id;
    /** Seconds. */
    private int duration;
    private int look_num;
    private String name;
    /**
     * The start and end times are strings, so working out a length from them needs parsing; the
     * duration field already holds the length directly.
     */
    private String push_now_time;
    private String end_time;
    private String thumb;
    private String user_nickname;
    private String head_img;
    /** Coins earned. */
    public String total;

    public int getId() {
        return id;
    }

    public int getDuration() {
        return duration;
    }

    public int getLook_num() {
        return look_num;
    }

    public String getName() {
        return name;
    }

    public String getPush_now_time() {
        return push_now_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getThumb() {
        return thumb;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getHead_img() {
        return head_img;
    }
}
