package com.ixvera.askscience.home.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * A user's published articles; the list sits at data.data.
 */
public class DynamicBean extends BaseResponse {
    public Data data;

    public static class Data {
        private List<ArticleBean> data;

        public List<ArticleBean> getData() {
            return data;
        }
    }
}
