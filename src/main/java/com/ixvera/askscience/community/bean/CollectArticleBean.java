/*
 * BaseResponse subclass whose data field holds a Data object exposing the is_collection int
 * through getIsCollection and setIsCollection.
 */
package com.ixvera.askscience.community.bean;

import com.ixvera.network.noHttp.bean.BaseResponse;

public class CollectArticleBean extends BaseResponse {

		public class Data{
			/**
			 * 收藏状态
			 * */
			private  int  is_collection;

			public int getIsCollection() {
				return is_collection;
			}

			public void setIsCollection(int isCollection) {
				this.is_collection = isCollection;
			}
		}
	public Data  data;
}
