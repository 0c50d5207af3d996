package com.ixvera.lib.tiktok.comment.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/** Reply of the comment list request: {@code data.total} comments, {@code data.data} one page. */
public class CommentListResponse extends BaseResponse {

    public Data data;

    public static class Data {
        public int total;
        public List<CommentBean> data;
    }
}
