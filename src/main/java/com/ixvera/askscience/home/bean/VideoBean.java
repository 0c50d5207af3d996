/*
 * Data holder for one small-experiment video in the feeds. Most fields have only getters. The
 * setters for purchase, like, click and comment counts let list code update a row in place after
 * the user acts.
 */
package com.ixvera.askscience.home.bean;

/**
 * One small-experiment video in the home, search, follow and personal lists.
 */
public class VideoBean {
    /**
     * Ids are ints here, while ArticleBean keeps its ids as Strings, so code that handles both
     * must convert.
     */
    private int id;
    private int collect_id;
    /**
     * The int flags and counters default to 0 when never set.
     */
    private int is_free;
    private int is_buy;
    private int is_like;
    private int click_count;
    private int user_like_num;
    private int article_comment_num;
    /**
     * The price is kept as text, not a number.
     */
    private String money;
    private String title;
    private String add_time;
    /**
     * The cover image field is named thumb_url here, not thumb as in ArticleBean.
     */
    private String thumb_url;
    private String share_url;
    private int user_id;
    /**
     * Null unless it is set from outside.
     */
    private UserInfoBean user_info;

    public int getId() {
        return id;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getClick_count() {
        return click_count;
    }

    /**
     * Lets the row show a new view count at once, without a reload.
     */
    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public int getUser_like_num() {
        return user_like_num;
    }

    public void setUser_like_num(int user_like_num) {
        this.user_like_num = user_like_num;
    }

    public int getArticle_comment_num() {
        return article_comment_num;
    }

    public void setArticle_comment_num(int article_comment_num) {
        this.article_comment_num = article_comment_num;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getShareUrl() {
        return share_url;
    }

    public int getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * The video's author.
     */
    public static class UserInfoBean {
        /**
         * The author's avatar and nickname are the only fields in this nested UserInfoBean, with
         * no id, unlike ArticleBean's.
         */
        private String head_img_url;
        private String user_nickname;

        public String getHead_img_url() {
            return head_img_url;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }
}
