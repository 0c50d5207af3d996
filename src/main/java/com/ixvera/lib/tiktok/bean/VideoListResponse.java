package com.ixvera.lib.tiktok.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/** Reply of the video list request: {@code data.data} is one page of videos. */
public class VideoListResponse extends BaseResponse {

    public Data data;

    public static class Data {
        public int total;
        public List<VideoItemBean> data;
    }
}
