package com.ixvera.askscience.live.bean;

/**
 * The play (pull) address of a live stream.
 */
public class LivePullBean {
    private String rtmp;

    public String getRtmp() {
        return rtmp;
    }
}
