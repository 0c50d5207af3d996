// Stand-in for the UMeng share SDK's ShareAction: a share to one platform, which can't reach the platform app here.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

/**
 * Collects the platform, media and callback; {@link #share()} reports onStart and then, on the main
 * looper, onResult as the SDK does once the platform app has taken the share (no platform app or
 * network is used). A missing platform, an unconfigured platform or nothing to share reports
 * onError instead.
 */
public class ShareAction {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        String error = null;
        if (activity == null) {
            error = "activity is null";
        } else if (target == null) {
            error = "no share platform set";
        } else if (!PlatformConfig.isConfigured(target)) {
            error = "platform " + target + " has no app key in PlatformConfig";
        } else if (media == null) {
            error = "nothing to share";
        }
        if (listener == null) {
            return;
        }
        listener.onStart(target);
        final String failure = error;
        MAIN.post(() -> {
            if (failure != null) {
                listener.onError(target, new Throwable(failure));
            } else {
                listener.onResult(target);
            }
        });
    }
}
