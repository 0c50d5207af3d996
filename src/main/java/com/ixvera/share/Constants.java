/*
 * Holds the app key and the app id and secret pairs for WeChat, QQ and Weibo as string constants,
 * read by the share and login setup code.
 */
package com.ixvera.share;

public class Constants {


    /**
     * Passed to UMConfigure.init as the app key.
     */
    public static final String UM_KEY = "YOUR_UM_KEY";


    /**
     * 微信分享id和秘钥
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";


    /**
     * QQ
     */
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";


    /**
     * 微博
     */
    public static final String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";


}
