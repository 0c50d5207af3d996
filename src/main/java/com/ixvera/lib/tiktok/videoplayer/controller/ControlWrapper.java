/*
 * Joins two delegates behind one object. Playback calls (start, pause, seek, position, duration,
 * buffering) go straight to the MediaPlayerControl, and display calls (progress, show/hide, lock)
 * go to the IVideoController. The two toggles read the current state through those same delegates
 * and then make the opposite call, so they behave exactly as the delegates report. The wrapper
 * keeps no state of its own beyond the two references fixed at construction.
 */
package com.ixvera.lib.tiktok.videoplayer.controller;

/** The player and its controller seen as one, handed to every control component. */
public class ControlWrapper implements MediaPlayerControl, IVideoController {

    /**
     * Neither reference is checked for null here, so a null delegate only fails when a call
     * reaches it.
     */
    private final MediaPlayerControl mPlayerControl;
    private final IVideoController mController;

    public ControlWrapper(MediaPlayerControl playerControl, IVideoController controller) {
        mPlayerControl = playerControl;
        mController = controller;
    }

    /** Pauses when playing, otherwise plays. */
    public void togglePlay() {
        // The choice follows the player control's own isPlaying; with VideoView that is false
        // while preparing, failed or completed, so a tap in those states calls start.
        if (isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    /** Shows the controls when hidden, otherwise hides them. */
    public void toggleShowState() {
        if (isShowing()) {
            hide();
        } else {
            show();
        }
    }

    @Override
    public void start() {
        mPlayerControl.start();
    }

    @Override
    public void pause() {
        mPlayerControl.pause();
    }

    @Override
    public long getDuration() {
        return mPlayerControl.getDuration();
    }

    @Override
    public long getCurrentPosition() {
        return mPlayerControl.getCurrentPosition();
    }

    @Override
    public void seekTo(long pos) {
        mPlayerControl.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mPlayerControl.isPlaying();
    }

    @Override
    public int getBufferedPercentage() {
        return mPlayerControl.getBufferedPercentage();
    }

    @Override
    public void startProgress() {
        mController.startProgress();
    }

    @Override
    public void stopProgress() {
        mController.stopProgress();
    }

    @Override
    public boolean isShowing() {
        return mController.isShowing();
    }

    @Override
    public void show() {
        mController.show();
    }

    @Override
    public void hide() {
        mController.hide();
    }

    @Override
    public boolean isLocked() {
        return mController.isLocked();
    }

    @Override
    public void setLocked(boolean locked) {
        mController.setLocked(locked);
    }
}
