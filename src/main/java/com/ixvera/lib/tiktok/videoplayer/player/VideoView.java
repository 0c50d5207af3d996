/*
 * Play state lives in mCurrentPlayState, and in this class every change goes through setPlayState,
 * which also forwards it to the controller, so the controller sees the same sequence of states.
 * Each start from idle or error builds a fresh backend and render view in startPrepare. The
 * backend's callbacks then move the state on (prepared, buffering, completed, error), and
 * releasePlayer tears both down again. Looping and mute are remembered in fields and applied to
 * each new backend, so they can be set before the first start. The query and seek calls return 0
 * or do nothing while no media is loaded.
 */
package com.ixvera.lib.tiktok.videoplayer.player;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.ixvera.lib.tiktok.videoplayer.controller.BaseVideoController;
import com.ixvera.lib.tiktok.videoplayer.controller.MediaPlayerControl;

import java.util.Map;

/**
 * Video player view: a TextureView fed by a player backend {@code P} (here Android's MediaPlayer,
 * {@link AndroidMediaPlayer}), with an optional controller layered on top that is told of every
 * play state. Usage: {@code setUrl}, {@code start}; {@code pause}/{@code resume} keep the
 * position; {@code release} frees the player and returns to {@link #STATE_IDLE}, after which
 * {@code start} opens the URL again.
 */
public class VideoView<P extends AbstractPlayer> extends FrameLayout
        implements MediaPlayerControl, AbstractPlayer.PlayerEventListener {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /**
     * The only player (screen) state defined here; this class only reads mCurrentPlayerState and
     * passes it on to the controller.
     */
    public static final int PLAYER_NORMAL = 10;

    protected P mMediaPlayer;
    protected BaseVideoController mVideoController;
    private TextureRenderView mRenderView;

    protected String mUrl;
    protected Map<String, String> mHeaders;
    protected int mCurrentPlayState = STATE_IDLE;
    protected int mCurrentPlayerState = PLAYER_NORMAL;
    private boolean mIsLooping;
    private boolean mIsMute;
    /** pause() came while preparing: stay paused once prepared. */
    private boolean mPauseWhenPrepared;
    /**
     * The last size from the backend, reset to 0 by releasePlayer so that getVideoSize never
     * reports a previous video.
     */
    private int mVideoWidth;
    private int mVideoHeight;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Black fills the bars left where the render view is shrunk to the video's aspect.
        setBackgroundColor(Color.BLACK);
    }

    /** Makes the backend; this build has the MediaPlayer one only. */
    @SuppressWarnings("unchecked")
    protected P createPlayer() {
        // The unchecked cast matches only when P is AndroidMediaPlayer or a supertype of it; a
        // subclass typed with another backend overrides this to return that backend.
        return (P) new AndroidMediaPlayer(getContext());
    }

    public void setUrl(String url) {
        setUrl(url, null);
    }

    /** Sets what the next {@link #start()} from idle opens; {@code headers} go with the request. */
    public void setUrl(String url, Map<String, String> headers) {
        // Takes effect only at the next prepare: a loaded video keeps playing the old URL until
        // release or an error lets start open mUrl again.
        mUrl = url;
        mHeaders = headers;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setLooping(boolean looping) {
        mIsLooping = looping;
        // Applied now when a backend exists, and again in startPrepare, so the setting carries
        // over to each new backend.
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setMute(boolean isMute) {
        mIsMute = isMute;
        if (mMediaPlayer != null) {
            // Mute maps to volume 0 on both channels and unmute to full volume 1; startPrepare
            // reapplies only the muted case.
            float volume = isMute ? 0f : 1f;
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    public boolean isMute() {
        return mIsMute;
    }

    /** Puts {@code controller} over the video (replacing any other) and binds it to this player. */
    public void setVideoController(BaseVideoController controller) {
        // The old controller view is removed before the new one is stored; passing the same
        // controller again keeps it in place and only rebinds it.
        if (mVideoController != null && mVideoController != controller) {
            removeView(mVideoController);
        }
        mVideoController = controller;
        if (controller == null) {
            return;
        }
        controller.setMediaPlayer(this);
        // A view can have only one parent, so the controller is detached from any other parent
        // before it is added above the render view, which sits at index 0.
        if (controller.getParent() != this) {
            ViewParent parent = controller.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(controller);
            }
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Only the player state is pushed here; the play state reaches a newly bound controller at
        // the next setPlayState.
        controller.setPlayerState(mCurrentPlayerState);
    }

    /** Plays: opens the URL when idle (or after an error), otherwise continues playback. */
    @Override
    public void start() {
        switch (mCurrentPlayState) {
            case STATE_IDLE:
            case STATE_ERROR:
                startPrepare();
                break;
            case STATE_PREPARING:
                // A start during prepare cancels a pending pause, so playback begins when
                // onPrepared arrives.
                mPauseWhenPrepared = false;
                break;
            case STATE_PLAYBACK_COMPLETED:
                // A finished video restarts from 0 rather than from its end position.
                mMediaPlayer.seekTo(0);
                startInPlaybackState();
                break;
            default:
                // Covers prepared, paused, buffering and already playing: the backend's start is
                // called and the state becomes PLAYING.
                startInPlaybackState();
                break;
        }
    }

    private void startPrepare() {
        // Any previous backend and render view are torn down first, so a retry after an error
        // starts clean.
        if (mMediaPlayer != null) {
            releasePlayer();
        }
        mPauseWhenPrepared = false;
        // An empty or null URL fails at once without creating a backend; the controller sees
        // STATE_ERROR, and start can be tried again after setUrl.
        if (TextUtils.isEmpty(mUrl)) {
            setPlayState(STATE_ERROR);
            return;
        }
        mMediaPlayer = createPlayer();
        mMediaPlayer.setPlayerEventListener(this);
        mMediaPlayer.initPlayer();
        mMediaPlayer.setLooping(mIsLooping);
        if (mIsMute) {
            mMediaPlayer.setVolume(0f, 0f);
        }
        // A new render view each time, at index 0 so it sits under the controller. It is attached
        // before prepareAsync, so the surface is set whenever the texture becomes available.
        mRenderView = new TextureRenderView(getContext());
        addView(mRenderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mRenderView.attachToPlayer(mMediaPlayer);
        // A throw from either setDataSource or prepareAsync ends in STATE_ERROR; the backend and
        // view built so far stay until the next start or release clears them.
        try {
            mMediaPlayer.setDataSource(mUrl, mHeaders);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            setPlayState(STATE_ERROR);
            return;
        }
        setPlayState(STATE_PREPARING);
    }

    private void startInPlaybackState() {
        mMediaPlayer.start();
        setPlayState(STATE_PLAYING);
        // Keep-screen-on follows playback: it is set here and cleared on pause, completion, error
        // and release.
        setKeepScreenOn(true);
    }

    @Override
    public void pause() {
        // A pause during prepare is only recorded; onPrepared reads it and goes to PAUSED instead
        // of starting.
        if (mCurrentPlayState == STATE_PREPARING) {
            mPauseWhenPrepared = true;
        } else if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            setPlayState(STATE_PAUSED);
            setKeepScreenOn(false);
        }
    }

    /** Continues after {@link #pause()}; does nothing when idle, failed or finished. */
    public void resume() {
        if (mCurrentPlayState == STATE_PREPARING) {
            mPauseWhenPrepared = false;
        } else if (isInPlaybackState() && !mMediaPlayer.isPlaying()) {
            startInPlaybackState();
        }
    }

    /** Stops and frees the player; the state goes back to {@link #STATE_IDLE}. */
    public void release() {
        // Repeat calls return early, so the controller is not told IDLE twice; a view in ERROR
        // with no backend, as after an empty URL, still reaches IDLE.
        if (mMediaPlayer == null && mCurrentPlayState == STATE_IDLE) {
            return;
        }
        releasePlayer();
        setKeepScreenOn(false);
        setPlayState(STATE_IDLE);
    }

    /**
     * Leaves the play state as it is; release sets IDLE afterwards, and startPrepare is about to
     * create a new backend.
     */
    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        if (mRenderView != null) {
            removeView(mRenderView);
            mRenderView.release();
            mRenderView = null;
        }
        mPauseWhenPrepared = false;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    /** Back key: true when the controller used it. */
    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    /** Prepared, playing, paused or buffering. */
    protected boolean isInPlaybackState() {
        // STATE_BUFFERING and STATE_BUFFERED count as playback too, so pause, resume and isPlaying
        // work while buffering.
        return mMediaPlayer != null
                && mCurrentPlayState != STATE_ERROR
                && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    private boolean hasMedia() {
        // Completed media still has a duration and a position, so the queries and seekTo also
        // accept STATE_PLAYBACK_COMPLETED.
        return isInPlaybackState() || (mMediaPlayer != null && mCurrentPlayState == STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public long getDuration() {
        // Math.max clamps negative values, such as the -1 MediaPlayer returns when no duration is
        // available.
        return hasMedia() ? Math.max(0, mMediaPlayer.getDuration()) : 0;
    }

    @Override
    public long getCurrentPosition() {
        return hasMedia() ? Math.max(0, mMediaPlayer.getCurrentPosition()) : 0;
    }

    @Override
    public void seekTo(long pos) {
        if (hasMedia()) {
            mMediaPlayer.seekTo(pos);
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        // Not guarded by state, so the percent from a backend that is still preparing is returned
        // too.
        return mMediaPlayer != null ? mMediaPlayer.getBufferedPercentage() : 0;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    public int getCurrentPlayerState() {
        return mCurrentPlayerState;
    }

    /** Width and height of the video, 0 until known. */
    public int[] getVideoSize() {
        // A new array on each call, so callers cannot change the stored size.
        return new int[]{mVideoWidth, mVideoHeight};
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
    }

    @Override
    public void onPrepared() {
        // PREPARED is reported first in every case, so the controller sees it even when the video
        // goes straight on to PLAYING or PAUSED.
        setPlayState(STATE_PREPARED);
        if (mMediaPlayer == null) {
            // Released by a listener of the prepared state.
            return;
        }
        if (mPauseWhenPrepared) {
            mPauseWhenPrepared = false;
            setPlayState(STATE_PAUSED);
        } else {
            startInPlaybackState();
        }
    }

    @Override
    public void onCompletion() {
        setKeepScreenOn(false);
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setKeepScreenOn(false);
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        // Example: BUFFERING_START while playing gives BUFFERING; BUFFERING_END then gives
        // BUFFERED, followed by PLAYING when the backend is playing. A video paused during
        // buffering stays at BUFFERED.
        if (what == AbstractPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlayState(STATE_BUFFERING);
        } else if (what == AbstractPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlayState(STATE_BUFFERED);
            if (isPlaying()) {
                setPlayState(STATE_PLAYING);
            }
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        // The size is also kept in fields so that getVideoSize works; mRenderView is null here
        // when no prepare has built one.
        if (mRenderView != null) {
            mRenderView.setVideoSize(width, height);
        }
    }
}
