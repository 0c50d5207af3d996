/*
 * Sits between the player and its control components. The VideoView calls setMediaPlayer,
 * setPlayState and setPlayerState, and each call is passed to every component in insertion order.
 * A main-thread handler runs two tasks: a progress report about once a second while playing, and a
 * timed hide after show. Components live in an insertion-ordered map whose value marks them
 * private. Loops run over a snapshot copy, so a callback may add or remove components without
 * breaking the loop.
 */
package com.ixvera.lib.tiktok.videoplayer.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.ixvera.lib.tiktok.videoplayer.player.VideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Layer over a VideoView that relays the player's state to its control components and drives
 * their progress reports. A component added as private is not put in this view (its view lives
 * elsewhere, e.g. in a pager page) and is dropped when the player is released.
 */
public abstract class BaseVideoController extends FrameLayout implements IVideoController {

    /**
     * Null until setMediaPlayer; progress reports and the attaching of new components wait for it.
     */
    protected ControlWrapper mControlWrapper;
    /**
     * A true value means private: the component gets callbacks only, and its view is not placed in
     * this layer.
     */
    protected final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mShowing;
    private boolean mIsLocked;
    private boolean mIsStartProgress;
    /**
     * Milliseconds that show() waits before hiding; 0 or less keeps the components shown.
     */
    private int mDefaultTimeout = 4000;
    private final Animation mShowAnim;
    private final Animation mHideAnim;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            // Reschedules for the next whole second of playback: at 3400 the next run is 600
            // later, landing near 4000. Once playback stops, the loop ends and the flag is cleared
            // so startProgress can start it again.
            int pos = reportProgress();
            if (mControlWrapper != null && mControlWrapper.isPlaying()) {
                mHandler.postDelayed(this, 1000 - pos % 1000);
            } else {
                mIsStartProgress = false;
            }
        }
    };

    private final Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            // attachToRoot is true, so the layout's children go straight into this FrameLayout.
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        mShowAnim = new AlphaAnimation(0f, 1f);
        mShowAnim.setDuration(300);
        mHideAnim = new AlphaAnimation(1f, 0f);
        mHideAnim.setDuration(300);
    }

    /** The controller's own layout, or 0 for none. */
    protected abstract int getLayoutId();

    /** Called by VideoView.setVideoController: binds this controller to the player. */
    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        // Each new player gets a new wrapper, and every existing component is attached to it so
        // none keeps the old one.
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : components()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /**
     * Adds a component. Unless {@code isPrivate}, its view is put at the bottom of this layer;
     * a private one only gets the callbacks (its getView() may return null).
     */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        if (component == null) {
            return;
        }
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            // Components added before binding are attached later, in setMediaPlayer.
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        // Index 0 puts the view at the bottom of the stack, under the controller's own layout and
        // earlier components; the parent check keeps it from being added twice.
        if (!isPrivate && view != null && view.getParent() != this) {
            addView(view, 0);
        }
    }

    public void removeControlComponent(IControlComponent component) {
        View view = component.getView();
        // Only a view that is a child of this layer is removed, so a private component's view
        // stays wherever it lives.
        if (view != null && view.getParent() == this) {
            removeView(view);
        }
        mControlComponents.remove(component);
    }

    public void removeAllControlComponent() {
        for (IControlComponent component : components()) {
            removeControlComponent(component);
        }
    }

    /** Drops the private components (done on release, as their views belong to others). */
    public void removeAllPrivateComponents() {
        // Collected first and removed afterwards, because removing from the map while iterating
        // its entry set would throw ConcurrentModificationException.
        List<IControlComponent> list = new ArrayList<>();
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            if (entry.getValue()) {
                list.add(entry.getKey());
            }
        }
        for (IControlComponent component : list) {
            mControlComponents.remove(component);
        }
    }

    private List<IControlComponent> components() {
        // A copy, so loops over it are unaffected when a callback changes the map.
        return new ArrayList<>(mControlComponents.keySet());
    }

    /** Told by the VideoView of each play state (VideoView.STATE_*). */
    public void setPlayState(int playState) {
        for (IControlComponent component : components()) {
            component.onPlayStateChanged(playState);
        }
        // Components see the state before the controller's own reaction, for example before
        // private components are dropped on STATE_IDLE.
        onPlayStateChanged(playState);
    }

    protected void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                // Idle resets everything: the lock, visibility and pending tasks are cleared and
                // private components are dropped, ready for the next source.
                mIsLocked = false;
                mShowing = false;
                mHandler.removeCallbacks(mFadeOut);
                stopProgress();
                removeAllPrivateComponents();
                break;
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                mIsLocked = false;
                mShowing = false;
                mHandler.removeCallbacks(mFadeOut);
                break;
            default:
                break;
        }
    }

    /** Told by the VideoView of each player (screen) state (VideoView.PLAYER_*). */
    public void setPlayerState(int playerState) {
        for (IControlComponent component : components()) {
            component.onPlayerStateChanged(playerState);
        }
    }

    private int reportProgress() {
        if (mControlWrapper == null) {
            return 0;
        }
        int duration = (int) mControlWrapper.getDuration();
        int position = (int) mControlWrapper.getCurrentPosition();
        for (IControlComponent component : components()) {
            component.setProgress(duration, position);
        }
        return position;
    }

    @Override
    public void startProgress() {
        // Keeps a second progress loop from being posted; the flag is cleared by stopProgress or
        // when the loop sees that playback has stopped.
        if (mIsStartProgress) {
            return;
        }
        mIsStartProgress = true;
        mHandler.post(mShowProgress);
    }

    @Override
    public void stopProgress() {
        mHandler.removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    /** Shows the components; they hide again after the timeout. */
    @Override
    public void show() {
        mShowing = true;
        for (IControlComponent component : components()) {
            component.onVisibilityChanged(true, mShowAnim);
        }
        // Restarts the countdown, so each show() gives a full timeout from now.
        mHandler.removeCallbacks(mFadeOut);
        if (mDefaultTimeout > 0) {
            mHandler.postDelayed(mFadeOut, mDefaultTimeout);
        }
    }

    @Override
    public void hide() {
        mShowing = false;
        // Cancels a pending fade so that an explicit hide is not followed by a second one.
        mHandler.removeCallbacks(mFadeOut);
        for (IControlComponent component : components()) {
            component.onVisibilityChanged(false, mHideAnim);
        }
    }

    public void setDismissTimeout(int timeout) {
        mDefaultTimeout = timeout;
    }

    @Override
    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public void setLocked(boolean locked) {
        // Only records the lock and passes it on; what a lock blocks is left to the components and
        // subclasses.
        mIsLocked = locked;
        for (IControlComponent component : components()) {
            component.onLockStateChanged(locked);
        }
    }

    /** Back key: true when the controller used it. */
    public boolean onBackPressed() {
        // By default the key is declined, so the activity handles it; subclasses override this to
        // consume it.
        return false;
    }
}
