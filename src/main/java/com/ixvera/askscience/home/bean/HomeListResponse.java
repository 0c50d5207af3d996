/*
 * Response envelope whose data object wraps a second data field holding the list of ArticleBean
 * items.
 */
package com.ixvera.askscience.home.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HomeListResponse extends BaseResponse {
    public HomeListData data;

    public class HomeListData implements Serializable {
        public List<ArticleBean> data;
    }
}
