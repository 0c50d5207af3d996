/*
 * Wrapper for a video list reply that keeps the list two levels deep, at data.data.
 */
package com.ixvera.askscience.home.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * Video list response; the list sits at data.data.
 */
public class HomeVideoListResponse extends BaseResponse {
    /**
     * Public and also exposed by getData; both stay null unless they are set from outside.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public List<VideoBean> data;

        public List<VideoBean> getData() {
            return data;
        }
    }
}
