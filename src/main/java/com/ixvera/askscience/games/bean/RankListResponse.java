/*
 * Level ranking reply; the rows sit in data.data as RankBean entries that RankAdapter shows.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class RankListResponse extends BaseResponse {
    public RankListData data;

    public class RankListData implements Serializable{
        public List<RankBean> data;
    }
}
