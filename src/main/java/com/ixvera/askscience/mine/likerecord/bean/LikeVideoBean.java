/*
 * Holds one video row with the same counter setters as LikeArticleBean, so a list can update
 * likes, views and comments in place; is_free, is_buy, title, add_time and thumb_url are
 * read-only. Unlike the article row there is no image field.
 */
package com.ixvera.askscience.mine.likerecord.bean;

/**
 * One video in the liked, watched and published records.
 */
public class LikeVideoBean {
    private int id;
    /**
     * live_id is public and has no getter, so callers read it directly, unlike id and every other
     * field here.
     */
    public int live_id;
    private int user_like_num;
    private int click_count;
    private int article_comment_num;
    private int is_like;
    private int is_free;
    private int is_buy;
    private String title;
    private String add_time;
    private String thumb_url;
    private UserInfoBean user_info;

    public int getId() {
        return id;
    }

    public int getUser_like_num() {
        return user_like_num;
    }

    public void setUser_like_num(int user_like_num) {
        this.user_like_num = user_like_num;
    }

    public int getClick_count() {
        return click_count;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    public int getArticle_comment_num() {
        return article_comment_num;
    }

    public void setArticle_comment_num(int article_comment_num) {
        this.article_comment_num = article_comment_num;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getIs_buy() {
        return is_buy;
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

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * The video's author.
     */
    public static class UserInfoBean {
        /**
         * The avatar field here is head_img_url, whereas LikeArticleBean's author uses head_img;
         * code reading both kinds of row must pick the matching getter.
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
