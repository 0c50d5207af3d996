/*
 * Holds one replay's detail for the small-experiment screen. give_num and is_give are the only
 * fields with setters, so they are the only values that can change after the object is built;
 * everything else is read-only.
 */
package com.ixvera.askscience.community.bean;

/**
 * Detail of a live replay (record), shown on the small-experiment detail screen.
 */
public class RecordDetailBean {
    private int id;
    /**
     * An int, unlike the String ids used by the list events.
     */
    private int user_id;
    private String name;
    private String url;
    private String head_img;
    private String user_nickname;
    private String thumb;
    /**
     * Counts and flags are plain ints and read as 0 when absent.
     */
    private int give_num;
    private int comment_num;
    private int share_num;
    /** 2 while the anchor is live. */
    private int live_status;
    private int is_give;
    private int is_attention;
    private String share_url;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getThumb() {
        return thumb;
    }

    public int getGive_num() {
        return give_num;
    }

    /**
     * Changes only this local copy; nothing here sends the new count anywhere.
     */
    public void setGive_num(int give_num) {
        this.give_num = give_num;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getShare_num() {
        return share_num;
    }

    public int getLive_status() {
        return live_status;
    }

    public int getIs_give() {
        return is_give;
    }

    public void setIs_give(int is_give) {
        this.is_give = is_give;
    }

    public int getIs_attention() {
        return is_attention;
    }

    /**
     * Unlike the other getters, named in camel case rather than after its field share_url.
     */
    public String getShareUrl() {
        return share_url;
    }
}
