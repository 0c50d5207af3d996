package com.ixvera.askscience.community.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

/**
 * Result of a like or collect toggle; data.status is 1 when now liked/collected.
 */
public class LikeArticleBean extends BaseResponse {
    public Data data;

    public static class Data {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
