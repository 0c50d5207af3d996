/*
 * Response envelope whose data field carries the list of TabBean entries.
 */
package com.ixvera.askscience.home.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

public class HomeTabListResponse extends BaseResponse {
    public List<TabBean> data;
}
