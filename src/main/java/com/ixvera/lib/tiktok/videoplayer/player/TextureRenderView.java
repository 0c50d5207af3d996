/*
 * The view and the player can meet in either order. attachToPlayer hands over the Surface when the
 * texture already exists, and onSurfaceTextureAvailable hands it over when the player came first.
 * The one Surface and SurfaceTexture stay owned by this view until release frees them, which also
 * drops the player reference.
 */
package com.ixvera.lib.tiktok.videoplayer.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * The surface a VideoView draws its video on, sized to fit the video inside its bounds. It keeps
 * its SurfaceTexture across detach/attach, so the last frame survives a moment off screen.
 */
class TextureRenderView extends TextureView implements TextureView.SurfaceTextureListener {

    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private AbstractPlayer mPlayer;
    private int mVideoWidth;
    private int mVideoHeight;

    TextureRenderView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    void attachToPlayer(AbstractPlayer player) {
        mPlayer = player;
        if (mSurface != null && player != null) {
            player.setSurface(mSurface);
        }
    }

    void setVideoSize(int width, int height) {
        if (width != mVideoWidth || height != mVideoHeight) {
            mVideoWidth = width;
            mVideoHeight = height;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize takes the spec size for EXACTLY and AT_MOST and uses the video size only
        // when the spec is unspecified; the box is then shrunk on one axis to the video's aspect.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mVideoWidth > 0 && mVideoHeight > 0 && width > 0 && height > 0) {
            // The aspect ratios are compared by cross-multiplying in long, with no division and no
            // overflow. Example: a 1920x1080 video in a 1080x1920 box gives 1920*1920 > 1080*1080,
            // so the height becomes 1080*1080/1920 = 607 while the width stays 1080.
            if ((long) mVideoWidth * height > (long) width * mVideoHeight) {
                height = (int) ((long) width * mVideoHeight / mVideoWidth);
            } else {
                width = (int) ((long) height * mVideoWidth / mVideoHeight);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // A later availability after a reattach brings a new texture; putting the kept one back
        // with setSurfaceTexture keeps valid the Surface that the player already draws to.
        if (mSurfaceTexture != null) {
            if (mSurfaceTexture != surfaceTexture) {
                setSurfaceTexture(mSurfaceTexture);
            }
            return;
        }
        mSurfaceTexture = surfaceTexture;
        mSurface = new Surface(surfaceTexture);
        if (mPlayer != null) {
            mPlayer.setSurface(mSurface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * Returning false tells TextureView not to release the texture itself, which is what lets
     * onSurfaceTextureAvailable put it back later.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Kept for reuse; released in release().
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Frees the Surface before the texture it wraps and forgets the player; VideoView calls this
     * right after removeView and then drops the view.
     */
    void release() {
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mPlayer = null;
    }
}
