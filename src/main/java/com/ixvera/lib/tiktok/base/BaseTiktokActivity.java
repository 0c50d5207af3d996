package com.ixvera.lib.tiktok.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;

/**
 * Base of the video screens: sets the content from {@link #getLayoutResId()}, then runs
 * {@link #initView()}, and ties {@code mVideoView} (which the subclass creates) to the screen's
 * life: paused in onPause, resumed in onResume, released in onDestroy, and given the back key
 * first. The screen is kept in the app's activity stack like the others.
 */
public abstract class BaseTiktokActivity<T extends VideoView> extends AppCompatActivity {

    protected T mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutResId());
        initView();
    }

    /** The content layout; called once, in onCreate. */
    protected abstract int getLayoutResId();

    /** The screen's title (0 for none). */
    protected int getTitleResId() {
        return 0;
    }

    /** Runs after the content is set. */
    @CallSuper
    protected void initView() {
        int titleResId = getTitleResId();
        if (titleResId != 0) {
            setTitle(titleResId);
        }
    }

    /** Lays the content under a transparent status bar. */
    protected void setStatusBarTransparent() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        AppManager.getAppManager().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
