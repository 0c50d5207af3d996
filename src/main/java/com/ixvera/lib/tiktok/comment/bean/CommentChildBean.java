package com.ixvera.lib.tiktok.comment.bean;

import java.io.Serializable;

/** A reply under a top-level comment. */
public class CommentChildBean implements Serializable {

    public int aid;
    public String user_id;
    public String user_nickname;
    public String head_img;
    /** Nickname of the user this reply answers (empty when it answers the comment's author). */
    public String to_user_nickname;
    public String content;
    public String create_time;
}
