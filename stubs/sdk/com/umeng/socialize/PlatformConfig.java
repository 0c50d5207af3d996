// Stand-in for the UMeng share SDK's PlatformConfig: the app keys and file providers of each platform.
package com.umeng.socialize;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Holds the platform keys; a platform without its app id can neither share nor sign in.
 */
public class PlatformConfig {

    private static volatile String weixinId;
    private static volatile String weixinSecret;
    private static volatile String weixinFileProvider;
    private static volatile String qqId;
    private static volatile String qqKey;
    private static volatile String qqFileProvider;

    private PlatformConfig() {
    }

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    static boolean isConfigured(SHARE_MEDIA platform) {
        switch (platform) {
            case QQ:
                return !TextUtils.isEmpty(qqId);
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return !TextUtils.isEmpty(weixinId);
            default:
                return false;
        }
    }
}
