/*
 * Plays a single video from a path passed in the launching intent, with the platform media
 * controls, and closes on either back control. The base class is expected to supply the path
 * through getIntentData and then call initViewsAndEvents. Playback starts as soon as the views are
 * set up, and a back click pauses before finishing.
 */
package com.ixvera.askscience.community;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class VideoActivity extends BaseActivity {


    @BindView(R.id.videoView)
    VideoView videoView;
    /**
     * Taken from the "path" extra; null when the extra is absent.
     */
    private String mPath;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_video;
    }

    @Override
    protected void getIntentData(Intent intent) {
        mPath = intent.getStringExtra("path");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after the superclass has run, so the views are looked up in the layout installed
        // by then; the returned Unbinder is not kept.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Uri.parse throws NullPointerException when mPath is null, so the "path" extra is
        // required before this runs.
        videoView.setVideoURI(Uri.parse(mPath), getVideoHeader());
        // MediaController gives the user play, pause and seek controls attached to the video view;
        // requestFocus lets it receive key events.
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.requestFocus();
        videoView.start();
    }

    /**
     * Builds a new map on each call holding one fixed referer header that is sent with the video
     * request.
     */
    public Map<String, String> getVideoHeader() {
        Map<String, String> headerMaps = new HashMap<>();
        headerMaps.put("referer", "www.video-host.example");
        return headerMaps;
    }

    @OnClick({R.id.img_back, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                // Pausing before finish stops playback immediately instead of waiting for the
                // activity to be torn down.
                videoView.pause();
                finish();
                break;
        }
    }
}
