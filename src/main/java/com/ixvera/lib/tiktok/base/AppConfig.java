/*
 * Holds one fixed host and the relative API paths used for requests, and builds a full request URL
 * by plain string concatenation.
 */
package com.ixvera.lib.tiktok.base;

public class AppConfig {

  public  static  final String URL_HOST = "http://api.example";

   public static  final String URL_VIDEO_LIST = "/api/v1/5fb767ca8361c"; // 首页列表
   public static  final String URL_COMMENT_LIST = "/api/v1/5fb88be52150f"; // 评论列表
   public static  final String URL_SEND_COMMENT = "/api/v1/5fb8c8fca7bd2"; // 发布评论

   public static  final String URL_LIKE_VIDEO = "/api/v1/5fb76e8660052"; //点赞视频
   public static  final String URL_COLLECT_VIDEO = "/api/v1/5fb76ce3cebc1"; //收藏视频


   /**
    * No separator is inserted, so the result is URL_HOST followed directly by the path, which is
    * why each path starts with a slash.
    */
   public static String getUrl(String url) {
      return URL_HOST + url;
   }

   public static String getUrl(String hostUrl, String url) {
      return hostUrl + url;
   }

}
