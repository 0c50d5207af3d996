/*
 * BaseResponse subclass whose data field holds one ArticleDetailBean.
 */
package com.ixvera.askscience.community.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

public class ArticleDetailResponse extends BaseResponse {
	public ArticleDetailBean data;
}
