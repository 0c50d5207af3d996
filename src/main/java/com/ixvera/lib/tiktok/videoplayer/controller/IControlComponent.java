package com.ixvera.lib.tiktok.videoplayer.controller;

import android.view.View;
import android.view.animation.Animation;

/** A part of the player's controls, told of every state change by its controller. */
public interface IControlComponent {

    /** Gives the component the player and controller it works on. */
    void attach(ControlWrapper controlWrapper);

    /** The component's view, added to the controller unless it was added as private (may be null then). */
    View getView();

    /** The controls were shown or hidden, with the animation to run. */
    void onVisibilityChanged(boolean isVisible, Animation anim);

    /** Play state: one of VideoView.STATE_*. */
    void onPlayStateChanged(int playState);

    /** Player (screen) state: one of VideoView.PLAYER_*. */
    void onPlayerStateChanged(int playerState);

    /** Progress report, in ms. */
    void setProgress(int duration, int position);

    void onLockStateChanged(boolean isLocked);
}
