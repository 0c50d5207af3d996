package com.ixvera.askscience.mine.likerecord.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * A page of video records; the list sits at data.data.
 */
public class BrowsingHistoryVideoBean extends BaseResponse {
    public Data data;

    public static class Data {
        private List<LikeVideoBean> data;

        public List<LikeVideoBean> getData() {
            return data;
        }
    }
}
