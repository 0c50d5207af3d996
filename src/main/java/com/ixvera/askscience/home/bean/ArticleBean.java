/*
 * Plain data holder for one article as the client receives it. Most fields have only getters and
 * are filled from outside this class. A few setters let list code change flags and counters in
 * place, such as like, purchase, follow and comment counts, after the user acts. The author sits
 * in the nested UserInfoBean.
 */
package com.ixvera.askscience.home.bean;

/**
 * One article in the home, search, follow and personal lists.
 */
public class ArticleBean {
    private String id;
    private String user_id;
    /**
     * Kept as text, not a number, so callers that need arithmetic must parse it themselves.
     */
    private String money;
    private String title;
    private String body;
    private String thumb;
    private String add_time;
    private String share_url;
    /** Id of the article's video, read directly for the like call. */
    public String video_id;
    /**
     * The int flags and counters below default to 0 when never set, so an absent flag reads the
     * same as an explicit 0.
     */
    private int collect_id;
    private int is_about;
    private int is_attention;
    /** 1 when the article must be paid for. */
    private int is_free;
    private int is_buy;
    private int is_top;
    private int is_video;
    private int is_like;
    private int like_num;
    private int user_like_num;
    private int comment_num;
    private int article_comment_num;
    private int click_count;
    /** Either one URL string or a JSON array of URLs. */
    private Object img_url;
    /**
     * Stays null unless it is set from outside, so callers should check it before reading the
     * author's fields.
     */
    private UserInfoBean user_info;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getMoney() {
        return money;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAdd_time() {
        return add_time;
    }

    /**
     * The getter is camelCase while the field is snake_case, so code that reflects on field names
     * sees share_url.
     */
    public String getShareUrl() {
        return share_url;
    }

    public int getCollect_id() {
        return collect_id;
    }

    public int getIs_about() {
        return is_about;
    }

    public void setIs_about(int is_about) {
        this.is_about = is_about;
    }

    public void setIs_attention(int is_attention) {
        this.is_attention = is_attention;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getIs_buy() {
        return is_buy;
    }

    /**
     * Lets the list mark the article as bought in place, so it can redraw without reloading.
     */
    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
    }

    public int getIs_top() {
        return is_top;
    }

    public int getIs_video() {
        return is_video;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getUser_like_num() {
        return user_like_num;
    }

    public void setUser_like_num(int user_like_num) {
        this.user_like_num = user_like_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getArticle_comment_num() {
        return article_comment_num;
    }

    public void setArticle_comment_num(int article_comment_num) {
        this.article_comment_num = article_comment_num;
    }

    public void setClick_count(int click_count) {
        this.click_count = click_count;
    }

    /**
     * The declared type is Object, so callers must check whether they got a String or a list
     * before using it.
     */
    public Object getImg_url() {
        return img_url;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * The article's author.
     */
    public static class UserInfoBean {
        /**
         * The author id is a String here, as ArticleBean.user_id is, unlike VideoBean, which keeps
         * ids as ints.
         */
        private String id;
        private int big_vip;
        private String head_img_url;
        private String user_nickname;

        public String getId() {
            return id;
        }

        public int getBig_vip() {
            return big_vip;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public String getUser_nickname() {
            return user_nickname;
        }
    }
}
