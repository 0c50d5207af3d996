package com.ixvera.lib.tiktok.videoplayer.controller;

/** What a controller may ask of the player (implemented by VideoView). Times are in ms. */
public interface MediaPlayerControl {

    void start();

    void pause();

    long getDuration();

    long getCurrentPosition();

    void seekTo(long pos);

    boolean isPlaying();

    int getBufferedPercentage();
}
