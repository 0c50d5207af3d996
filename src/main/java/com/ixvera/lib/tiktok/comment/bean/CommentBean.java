package com.ixvera.lib.tiktok.comment.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A top-level comment on a video, with the replies loaded so far. */
public class CommentBean implements Serializable {

    /** Comment id; replies are requested with it as quote_id. */
    public int aid;
    public String article_id;
    public String user_id;
    public String user_nickname;
    public String head_img;
    public String content;
    public String create_time;
    /** Total number of replies on the server. */
    public int replay_count;
    /** 1 when the logged-in user may delete this comment. */
    public int is_self;
    /** Replies loaded so far (the first few come with the comment list). */
    public List<CommentChildBean> replay_list = new ArrayList<>();
    /** Next page of replies to request; page 1 replaces replay_list, later pages append. */
    public int childPage = 1;
}
