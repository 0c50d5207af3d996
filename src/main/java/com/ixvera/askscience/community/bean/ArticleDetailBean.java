/*
 * Public-field data holder for one article detail record, with no logic of its own. Flags such as
 * is_free, is_buy, is_like and is_collect are plain ints, and user_info nests a UserInfoBean with
 * id, nickname, two avatar fields and live_status.
 */
package com.ixvera.askscience.community.bean;

public class ArticleDetailBean {



	public int id;
	public String user_id;
	public int is_top;
	public int is_about;
	public String title;
	public String thumb;
	public String share_url;
	public int is_free;
	public int money;
	public String add_time;
	public int is_buy;
	public Object img_url;
	public String body;
	public int like_num;
	public int click_count;
	public int comment_num;
	public int transmit_count;
	public String video_url;
	public int is_video;
	public int is_like;
	public int is_collect;
	public UserInfoBean user_info;
	public static class UserInfoBean {
		public int id;
		public String user_nickname;
		public String head_img;
		public String head_img_url;
		public int live_status;
	}
}
