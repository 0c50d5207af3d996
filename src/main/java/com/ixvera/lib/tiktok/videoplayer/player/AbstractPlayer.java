/*
 * Declares the contract a playback backend meets. VideoView creates the backend, calls initPlayer,
 * sets the data source and calls prepareAsync, then drives start, pause and seek. The backend
 * reports back through the single PlayerEventListener it was given. The listener field is
 * protected so that subclasses can fire it, and it stays null until setPlayerEventListener is
 * called.
 */
package com.ixvera.lib.tiktok.videoplayer.player;

import android.view.Surface;

import java.util.Map;

/** A playback backend as VideoView drives it. Times are in ms. */
public abstract class AbstractPlayer {

    /** What the backend reports back to VideoView. */
    public interface PlayerEventListener {
        void onError();

        void onCompletion();

        void onInfo(int what, int extra);

        void onPrepared();

        void onVideoSizeChanged(int width, int height);
    }

    /**
     * Codes a backend passes as the what argument of onInfo; VideoView maps the two buffering
     * codes to its buffering states. The values match Android MediaPlayer's MEDIA_INFO constants,
     * so the MediaPlayer backend forwards its codes unchanged.
     */
    public static final int MEDIA_INFO_BUFFERING_START = 701;
    public static final int MEDIA_INFO_BUFFERING_END = 702;
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    protected PlayerEventListener mPlayerEventListener;

    public void setPlayerEventListener(PlayerEventListener listener) {
        mPlayerEventListener = listener;
    }

    public abstract void initPlayer();

    /** @throws Exception when the source cannot be opened */
    public abstract void setDataSource(String path, Map<String, String> headers) throws Exception;

    public abstract void prepareAsync();

    public abstract void start();

    public abstract void pause();

    public abstract void stop();

    public abstract void reset();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getBufferedPercentage();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float left, float right);

    public abstract void setLooping(boolean isLooping);
}
