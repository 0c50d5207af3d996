/*
 * Adapts android.media.MediaPlayer to AbstractPlayer. initPlayer creates the MediaPlayer and
 * registers this object for all six of its callbacks; the control calls then pass straight
 * through, and each callback is forwarded to the PlayerEventListener when one is set. Buffering
 * progress is the only state kept here, cached from onBufferingUpdate and returned by
 * getBufferedPercentage. initPlayer has to run before any other method, since they all use the
 * MediaPlayer it creates. release unregisters the callbacks and frees that MediaPlayer.
 */
package com.ixvera.lib.tiktok.videoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.util.Map;

/** The backend over Android's MediaPlayer. */
public class AndroidMediaPlayer extends AbstractPlayer implements MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {

    /**
     * The application context where one exists, so holding it does not keep an activity alive;
     * setDataSource needs a context for URIs with a scheme.
     */
    private final Context mAppContext;
    private MediaPlayer mMediaPlayer;
    /**
     * The last percent from onBufferingUpdate; it is 0 until the first update arrives.
     */
    private int mBufferedPercent;

    public AndroidMediaPlayer(Context context) {
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void initPlayer() {
        mMediaPlayer = new MediaPlayer();
        // Marks the audio as media playback of a movie, so the system treats the sound as media.
        mMediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnInfoListener(this);
        mMediaPlayer.setOnBufferingUpdateListener(this);
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnVideoSizeChangedListener(this);
    }

    /** A URL with a scheme is opened with the headers; a bare path as a local file. */
    @Override
    public void setDataSource(String path, Map<String, String> headers) throws Exception {
        Uri uri = Uri.parse(path);
        // A path like /videos/a.mp4 parses with no scheme and uses the plain path overload;
        // anything with a scheme (http, https, file, content) uses the context overload, the only
        // one that takes the headers.
        if (uri.getScheme() == null) {
            mMediaPlayer.setDataSource(path);
        } else {
            mMediaPlayer.setDataSource(mAppContext, uri, headers);
        }
    }

    @Override
    public void prepareAsync() {
        mMediaPlayer.prepareAsync();
    }

    @Override
    public void start() {
        mMediaPlayer.start();
    }

    @Override
    public void pause() {
        mMediaPlayer.pause();
    }

    @Override
    public void stop() {
        mMediaPlayer.stop();
    }

    @Override
    public void reset() {
        mMediaPlayer.reset();
    }

    @Override
    public boolean isPlaying() {
        // MediaPlayer throws IllegalStateException when queried in an invalid state, for example
        // after an error; that case is reported as not playing, so callers need no guard.
        try {
            return mMediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void seekTo(long time) {
        // MediaPlayer takes an int, so the long is narrowed, and a value above Integer.MAX_VALUE
        // keeps only its low 32 bits.
        mMediaPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        // The listeners are cleared before release, so no callback reaches the event listener once
        // the backend is freed.
        mMediaPlayer.setOnErrorListener(null);
        mMediaPlayer.setOnCompletionListener(null);
        mMediaPlayer.setOnInfoListener(null);
        mMediaPlayer.setOnBufferingUpdateListener(null);
        mMediaPlayer.setOnPreparedListener(null);
        mMediaPlayer.setOnVideoSizeChangedListener(null);
        mMediaPlayer.release();
    }

    @Override
    public long getCurrentPosition() {
        return mMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mMediaPlayer.getDuration();
    }

    @Override
    public int getBufferedPercentage() {
        return mBufferedPercent;
    }

    @Override
    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float left, float right) {
        mMediaPlayer.setVolume(left, right);
    }

    @Override
    public void setLooping(boolean isLooping) {
        mMediaPlayer.setLooping(isLooping);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onError();
        }
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call
        // onCompletion as well.
        return true;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onCompletion();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onInfo(what, extra);
        }
        // Every code is forwarded and marked as handled; VideoView picks out the codes it uses.
        return true;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        mBufferedPercent = percent;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (mPlayerEventListener != null) {
            mPlayerEventListener.onPrepared();
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // A size of 0x0, reported while the size is not known or for audio only, is dropped, so
        // listeners only ever see a real size.
        if (mPlayerEventListener != null && width > 0 && height > 0) {
            mPlayerEventListener.onVideoSizeChanged(width, height);
        }
    }
}
