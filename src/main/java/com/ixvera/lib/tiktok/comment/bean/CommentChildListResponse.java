package com.ixvera.lib.tiktok.comment.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/** Reply of the comment list request made with a quote_id: one page of replies. */
public class CommentChildListResponse extends BaseResponse {

    public Data data;

    public static class Data {
        public int total;
        public List<CommentChildBean> data;
    }
}
