/*
 * BaseResponse subclass whose nested data holds a list of CommentBean items and an int total.
 */
package com.ixvera.askscience.community.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

import java.util.List;

/**
 * 评论列表实体类
 */
public class DetailCommentBean extends BaseResponse {

	public class Data{
		/**
		 * 评论列表数组
		 */
		public List<CommentBean> data;
		public  int total;
	}

	public Data  data;

}
