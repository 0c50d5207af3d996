/*
 * Reacts only to play-state changes, switching two views, the cover and the paused sign, as laid
 * out in onPlayStateChanged. The ControlWrapper from attach is its only link to playback, and
 * clicks before attach do nothing. The other component callbacks are left empty.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixvera.lib.tiktok.R;
import com.ixvera.lib.tiktok.videoplayer.controller.ControlWrapper;
import com.ixvera.lib.tiktok.videoplayer.controller.IControlComponent;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;

/**
 * Overlay of one feed page (layout tiktok_view: the cover {@code iv_thumb}, the texts
 * {@code tv_username}/{@code tv_coment} and a paused sign). The cover shows until the video plays;
 * a tap pauses or resumes the video it is attached to.
 */
public class TikTokView extends FrameLayout implements IControlComponent {

    /**
     * Cover image, shown before playback starts and again on error.
     */
    private final ImageView thumb;
    /**
     * Shown while paused, completed or failed.
     */
    private final ImageView mPlayBtn;
    private ControlWrapper mControlWrapper;

    public TikTokView(Context context) {
        this(context, null);
    }

    public TikTokView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TikTokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this FrameLayout (attach true), so the ids are found on this
        // view.
        LayoutInflater.from(context).inflate(R.layout.tiktok_view, this, true);
        thumb = findViewById(R.id.iv_thumb);
        mPlayBtn = findViewById(R.id.iv_play);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // togglePlay asks the player whether it is playing; with VideoView a finished
                // video is not, so a tap restarts it from 0.
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        // Returning itself makes the whole overlay the component's view.
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Until playback starts, the cover stays over the video area.
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(GONE);
                break;
            // BUFFERED is grouped with PLAYING; BUFFERING has no case and leaves both views as
            // they were.
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_BUFFERED:
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // On pause or completion the cover stays hidden, so the video area is uncovered
                // and only the paused sign shows.
                thumb.setVisibility(GONE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
                // An error brings back the cover along with the sign; with VideoView, a tap then
                // calls start, which prepares again from STATE_ERROR.
                thumb.setVisibility(VISIBLE);
                mPlayBtn.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
