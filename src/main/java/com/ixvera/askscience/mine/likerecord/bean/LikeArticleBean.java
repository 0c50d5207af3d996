/*
 * Holds one article row. The counters user_like_num, click_count and article_comment_num and the
 * is_like flag have setters, so a list can update a row in place after a like, view or comment;
 * id, live_id, title, times, images and author are read-only.
 */
package com.ixvera.askscience.mine.likerecord.bean;

/**
 * One article in the liked, watched and published records.
 */
public class LikeArticleBean {
    private int id;
    private int live_id;
    private int user_like_num;
    private int click_count;
    private int article_comment_num;
    /**
     * is_like and user_like_num are set separately and nothing here keeps them in step, so a like
     * toggle has to update both on the same object.
     */
    private int is_like;
    private int is_video;
    private String title;
    private String add_time;
    private String thumb;
    /** Either one URL string or a JSON array of URLs. */
    private Object img_url;
    private UserInfoBean user_info;

    public int getId() {
        return id;
    }

    public int getLive_id() {
        return live_id;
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

    public int getIs_video() {
        return is_video;
    }

    public String getTitle() {
        return title;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Typed Object because img_url varies in shape: callers must test the runtime type with
     * instanceof before treating it as one URL or as several.
     */
    public Object getImg_url() {
        return img_url;
    }

    /**
     * Null when no user_info was supplied; nothing here substitutes a default.
     */
    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * The article's author.
     */
    public static class UserInfoBean {
        private String head_img;
        private String user_nickname;
        private int big_vip;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public int getBig_vip() {
            return big_vip;
        }
    }
}
