package com.ixvera.askscience.mine.likerecord.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * A page of article records; the list sits at data.data.
 */
public class BrowsingHistoryArticleBean extends BaseResponse {
    public Data data;

    public static class Data {
        private List<LikeArticleBean> data;

        public List<LikeArticleBean> getData() {
            return data;
        }
    }
}
