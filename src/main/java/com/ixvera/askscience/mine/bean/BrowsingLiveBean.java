/*
 * Response model that extends BaseResponse and nests a Data object holding a list of SeeLiveBean
 * items.
 */
package com.ixvera.askscience.mine.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

public class BrowsingLiveBean extends BaseResponse {

    public Data data;

    public class Data {

        public List<SeeLiveBean> data;
    }
}
