// Stand-in for the Tencent LiteAV SDK's TXLivePlayer: a live stream player, which can't decode or render here; it keeps the player's state.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

/**
 * Checks and remembers what it is asked to play; nothing is decoded or drawn.
 */
public class TXLivePlayer {

    private static final int PLAY_TYPE_LIVE_RTMP = 0;
    private static final int PLAY_TYPE_LIVE_FLV = 1;

    private TXCloudVideoView playerView;
    private int renderMode;
    private int renderRotation;
    private String url;
    private boolean playing;

    public TXLivePlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setRenderMode(int mode) {
        this.renderMode = mode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    /**
     * 0 when started; -1 for an empty URL, -2 for a URL that does not fit the type, -3 for an
     * unknown type (0 RTMP, 1 FLV).
     */
    public int startLivePlay(String url, int type) {
        if (url == null || url.isEmpty()) {
            return -1;
        }
        String lower = url.toLowerCase(Locale.ROOT);
        if (type == PLAY_TYPE_LIVE_RTMP) {
            if (!lower.startsWith("rtmp://")) {
                return -2;
            }
        } else if (type == PLAY_TYPE_LIVE_FLV) {
            if (!(lower.startsWith("http://") || lower.startsWith("https://")) || !lower.contains(".flv")) {
                return -2;
            }
        } else {
            return -3;
        }
        this.url = url;
        playing = true;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        playing = false;
        url = null;
        return 0;
    }
}
