package com.ixvera.lib.tiktok.videoplayer.controller;

/** What a control component may ask of the controller. */
public interface IVideoController {

    /** Starts the once-a-second progress reports to the components (they stop when playback does). */
    void startProgress();

    void stopProgress();

    boolean isShowing();

    void show();

    void hide();

    boolean isLocked();

    void setLocked(boolean locked);
}
