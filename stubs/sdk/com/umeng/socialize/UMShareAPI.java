// Stand-in for the UMeng share SDK's UMShareAPI: platform sign-in, which can't reach QQ or WeChat here; the user data it returns is a stand-in identity derived from the platform name.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * {@link #getPlatformInfo} signs in with a platform: it reports onStart and then, on the main
 * looper, onComplete with the user data the SDK's map carries (uid, openid, unionid for WeChat,
 * name, gender, iconurl, ...). The identity is a stand-in made from the platform name (e.g.
 * openid "qq_openid"), the access token is new for every sign-in. A platform without its key in
 * {@link PlatformConfig} reports onError. Results are delivered directly, so
 * {@link #onActivityResult} has nothing pending to hand on.
 */
public class UMShareAPI {

    private static final int ACTION_GET_PROFILE = 2;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (activity == null || platform == null || !PlatformConfig.isConfigured(platform)) {
            String message = platform == null ? "no platform"
                    : "platform " + platform + " has no app key in PlatformConfig";
            MAIN.post(() -> listener.onError(platform, ACTION_GET_PROFILE, new Throwable(message)));
            return;
        }
        HashMap<String, String> data = identity(platform);
        MAIN.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, data));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static HashMap<String, String> identity(SHARE_MEDIA platform) {
        String base = platform.name().toLowerCase(Locale.ROOT);
        String openid = base + "_openid";
        HashMap<String, String> data = new HashMap<>();
        data.put("openid", openid);
        if (platform == SHARE_MEDIA.QQ) {
            data.put("uid", openid);
        } else {
            String unionid = base + "_unionid";
            data.put("unionid", unionid);
            data.put("uid", unionid);
        }
        data.put("name", base + "_user");
        data.put("screen_name", base + "_user");
        data.put("gender", "男");
        data.put("iconurl", "");
        data.put("profile_image_url", "");
        data.put("country", "");
        data.put("province", "");
        data.put("city", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        data.put("accessToken", token);
        data.put("access_token", token);
        data.put("expiration", String.valueOf(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(90)));
        return data;
    }
}
