/*
 * Wraps the followed users' articles in two nesting levels, Data and then Info, and either level
 * may be null. A reader walks data, then getInfo() and then getData() to reach the ArticleBean
 * list, checking for null at each step.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * Articles of the followed users; the list sits at data.info.data.
 */
public class FocusArticleOrVideoBean extends BaseResponse {
    public Data data;

    public static class Data {
        private Info info;

        public Info getInfo() {
            return info;
        }

        public static class Info {
            private List<ArticleBean> data;

            public List<ArticleBean> getData() {
                return data;
            }
        }
    }
}
