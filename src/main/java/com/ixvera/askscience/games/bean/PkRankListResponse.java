/*
 * PK ranking reply; the rows sit in data.data, a ConfirmRankBean list nested inside the response's
 * data object.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class PkRankListResponse extends BaseResponse {
    public PkRankListData data;

    public class PkRankListData implements Serializable{
        public List<ConfirmRankBean> data;
    }
}
