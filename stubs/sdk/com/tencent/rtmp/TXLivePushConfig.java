// Stand-in for the Tencent LiteAV SDK's TXLivePushConfig: the settings a pusher is given.
package com.tencent.rtmp;

import android.graphics.Bitmap;

/**
 * Camera, encoder and background-image settings, read by the pusher when set on it.
 */
public class TXLivePushConfig {

    boolean frontCamera = true;
    int hardwareAcceleration = 2;
    int videoEncodeGop = 3;
    Bitmap pauseImg;
    int pauseTime = 300;
    int pauseFps = 5;

    public void setFrontCamera(boolean front) {
        this.frontCamera = front;
    }

    /** 0 software, 1 hardware, 2 automatic encoding. */
    public void setHardwareAcceleration(int mode) {
        this.hardwareAcceleration = mode;
    }

    /** Seconds between key frames. */
    public void setVideoEncodeGop(int gop) {
        this.videoEncodeGop = gop;
    }

    /** The image pushed while the app is in the background. */
    public void setPauseImg(Bitmap bitmap) {
        this.pauseImg = bitmap;
    }

    /** How long (s) and at what frame rate the pause image is pushed. */
    public void setPauseImg(int time, int fps) {
        this.pauseTime = time;
        this.pauseFps = fps;
    }
}
