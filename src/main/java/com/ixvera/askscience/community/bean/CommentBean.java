package com.ixvera.askscience.community.bean;

/**
 * One comment of an article or video, an item of DetailCommentBean.Data.data.
 */
public class CommentBean {
    private String user_nickname;
    private String create_time;
    private String content;
    /** Shown when content is null. */
    private String comment;
    private String head_img;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getContent() {
        return content;
    }

    public String getComment() {
        return comment;
    }

    public String getHead_img() {
        return head_img;
    }
}
