/*
 * Reply whose data is the list of ConfirmBean levels.
 */
package com.ixvera.askscience.games.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

public class ConfirmListResponse extends BaseResponse {

    public List<ConfirmBean> data;
}
