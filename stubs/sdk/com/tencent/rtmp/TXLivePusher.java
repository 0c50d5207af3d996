// Stand-in for the Tencent LiteAV SDK's TXLivePusher: a camera and RTMP pusher, which can't run here; it keeps the pusher's state and reports the events the SDK would.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

/**
 * Starting the preview reports "camera opened" (1003); starting the push to an rtmp:// URL
 * returns 0, marks the pusher as pushing and reports "connected" (1001) and "push begun" (1002).
 * Events go to the push listener on the main looper, with EVT_MSG and EVT_TIME in the bundle.
 */
public class TXLivePusher {

    private static final int PUSH_EVT_CONNECT_SUCC = 1001;
    private static final int PUSH_EVT_PUSH_BEGIN = 1002;
    private static final int PUSH_EVT_OPEN_CAMERA_SUCC = 1003;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXLivePushConfig config = new TXLivePushConfig();
    private ITXLivePushListener pushListener;
    private TXCloudVideoView previewView;
    private boolean frontCamera = true;
    private boolean pushing;
    private String url;
    private int videoQuality;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
        this.frontCamera = config.frontCamera;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.pushListener = listener;
    }

    public void setVideoQuality(int quality, boolean adjustBitrate, boolean adjustResolution) {
        this.videoQuality = quality;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
        report(PUSH_EVT_OPEN_CAMERA_SUCC, "Open camera successfully");
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    /** 0 when started, -1 for a URL that is not rtmp://. */
    public int startPusher(String url) {
        if (url == null || !url.toLowerCase(Locale.ROOT).startsWith("rtmp://")) {
            return -1;
        }
        this.url = url;
        pushing = true;
        report(PUSH_EVT_CONNECT_SUCC, "Connected to push server");
        report(PUSH_EVT_PUSH_BEGIN, "Push started");
        return 0;
    }

    public void stopPusher() {
        pushing = false;
        url = null;
    }

    public boolean isPushing() {
        return pushing;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    private void report(int event, String message) {
        Bundle param = new Bundle();
        param.putString("EVT_MSG", message);
        param.putLong("EVT_TIME", System.currentTimeMillis());
        mainHandler.post(() -> {
            ITXLivePushListener listener = pushListener;
            if (listener != null) {
                listener.onPushEvent(event, param);
            }
        });
    }
}
