/*
 * Plays one looping background track through a single process-wide MediaPlayer that is reused
 * across calls. playMedia resolves the path to a URI, resets or creates the player, and starts
 * playback once asynchronous preparation finishes. stopMedia stops and releases the player, so the
 * next playMedia builds a new one.
 */
package com.ixvera.askscience.games.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.askscience.base.AppConfig;

public class BgMediaUtil {

    private static BgMediaUtil mInstance;
    /**
     * Null until the first playMedia and again after stopMedia; every caller of the singleton
     * shares it.
     */
    private MediaPlayer mediaPlayer;

    private BgMediaUtil() {
    }

    public static BgMediaUtil getInstance() {
        if (mInstance == null) {
            synchronized (BgMediaUtil.class) {
                if (mInstance == null) {
                    mInstance = new BgMediaUtil();
                }
            }
        }
        return mInstance;
    }

    public void playMedia(Context context, String path) {
        if (TextUtils.isEmpty(path)) return;
        // Paths beginning with "http" (which includes "https") are used as given; any other path,
        // e.g. "bg/a.mp3", goes through AppConfig.getUrl first.
        Uri uri = Uri.parse(path.startsWith("http") ? path : AppConfig.getUrl(path));
        try {
            if (mediaPlayer == null) mediaPlayer = new MediaPlayer();
            else mediaPlayer.reset();
            mediaPlayer.setLooping(true);
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    Log.e("api2 ", "开始播放");
                    mediaPlayer.start();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopMedia() {
        if (mediaPlayer != null){
            Log.e("api2 ", "播放停止");
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
