/*
 * Wraps the followed users' videos in two nesting levels, Data and then Info. A reader walks data,
 * then getInfo() and then getData() to reach the VideoBean list, checking for null at each step,
 * since any level may be missing.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * Videos of the followed users; the list sits at data.info.data.
 */
public class FocusVideoBean extends BaseResponse {
    public Data data;

    public static class Data {
        private Info info;

        public Info getInfo() {
            return info;
        }

        public static class Info {
            private List<VideoBean> data;

            public List<VideoBean> getData() {
                return data;
            }
        }
    }
}
