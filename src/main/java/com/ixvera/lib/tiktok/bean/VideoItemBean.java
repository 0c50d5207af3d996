/*
 * Plain serializable record of one video entry, with public fields that are filled directly and no
 * behaviour beyond toString. CommentPop reads aid to name the video in its comment requests, and
 * it raises the comment counter after a post succeeds.
 */
package com.ixvera.lib.tiktok.bean;

import java.io.Serializable;
import java.util.List;

public class VideoItemBean implements Serializable {

  /**
   * Held as text; CommentPop sends it as article_id when loading the comment list, and as the
   * fallback article_id when posting.
   */
  public String aid;
  public int share;
  public int type;
  public int star;
  public int click_count;
  public int collect;
  /**
   * CommentPop increments this locally after each successful post and writes it to the caller's
   * counter view, without reloading it from the server.
   */
  public int comment;
  public int recommend;
  public int is_vip;
  public long issue_id;
  public int is_star;
  public int is_collect;
  public Object label_name;
  public List<String> atlas_url;
  public String user_id;
  public String user_nickname;
  public String head_img;
  public String title;
  public String content;
  public String atlas;
  public String video_id;
  public String video_url;
  public String create_time;
  public String area;
  public String city;
  public String province;
  public String place;
  public String add_time;

  /**
   * Text fields are wrapped in single quotes, while numbers, the atlas_url list and label_name are
   * printed bare through string concatenation, so a null field shows as null.
   */
  @Override public String toString() {
    return "VideoItemBean{"
        + "aid='"
        + aid
        + '\''
        + ", share="
        + share
        + ", type="
        + type
        + ", star="
        + star
        + ", click_count="
        + click_count
        + ", collect="
        + collect
        + ", comment="
        + comment
        + ", recommend="
        + recommend
        + ", is_vip="
        + is_vip
        + ", issue_id="
        + issue_id
        + ", is_star="
        + is_star
        + ", is_collect="
        + is_collect
        + ", label_name="
        + label_name
        + ", atlas_url="
        + atlas_url
        + ", user_id='"
        + user_id
        + '\''
        + ", user_nickname='"
        + user_nickname
        + '\''
        + ", head_img='"
        + head_img
        + '\''
        + ", title='"
        + title
        + '\''
        + ", content='"
        + content
        + '\''
        + ", atlas='"
        + atlas
        + '\''
        + ", video_id='"
        + video_id
        + '\''
        + ", video_url='"
        + video_url
        + '\''
        + ", create_time='"
        + create_time
        + '\''
        + ", area='"
        + area
        + '\''
        + ", city='"
        + city
        + '\''
        + ", province='"
        + province
        + '\''
        + ", place='"
        + place
        + '\''
        + ", add_time='"
        + add_time
        + '\''
        + '}';
  }
}
