/*
 * Holds one live trailer's detail as read-only values: the poster's nickname and avatar, the text,
 * an attached file with its cover image, a count, the creation time and two int flags. Only
 * getters are public, so code outside the class can read these values but never change them.
 */
package com.ixvera.askscience.live.bean;

/**
 * Detail of one live trailer.
 */
public class TrailerDetBean {
    /**
     * The is_ fields are ints rather than booleans, so callers compare them against a number.
     */
    private int is_video;
    private int is_trailer;
    private int num;
    private String head_img;
    private String user_nickname;
    private String content;
    private String file;
    private String video_image;
    private String create_time;

    public int getIs_video() {
        return is_video;
    }

    public int getIs_trailer() {
        return is_trailer;
    }

    public int getNum() {
        return num;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getContent() {
        return content;
    }

    public String getFile() {
        return file;
    }

    public String getVideo_image() {
        return video_image;
    }

    public String getCreate_time() {
        return create_time;
    }
}
