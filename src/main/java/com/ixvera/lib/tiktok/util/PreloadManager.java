package com.ixvera.lib.tiktok.util;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the videos of the pages around the playing one, by URL and page position. With no video
 * cache served here (see {@link ProxyVideoCacheManager}) nothing is fetched ahead: a task only
 * records that its page is attached, and {@link #getPlayUrl} returns the URL to stream.
 * Pausing (while the pager scrolls) and resuming are tracked for the same reason.
 */
public class PreloadManager {

    private static volatile PreloadManager sPreloadManager;

    private final Context mContext;
    /** URL to page position, in the order the pages were attached. */
    private final Map<String, Integer> mPreloadTasks = new LinkedHashMap<>();
    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public static PreloadManager getInstance(Context context) {
        if (sPreloadManager == null) {
            synchronized (PreloadManager.class) {
                if (sPreloadManager == null) {
                    sPreloadManager = new PreloadManager(context);
                }
            }
        }
        return sPreloadManager;
    }

    /** Registers the video of the page at {@code position}. A null URL is ignored. */
    public synchronized void addPreloadTask(String rawUrl, int position) {
        if (rawUrl == null) {
            return;
        }
        mPreloadTasks.put(rawUrl, position);
    }

    public synchronized void removePreloadTask(String rawUrl) {
        if (rawUrl != null) {
            mPreloadTasks.remove(rawUrl);
        }
    }

    public synchronized void removeAllPreloadTask() {
        mPreloadTasks.clear();
    }

    /** While the pager moves away from {@code position}; {@code isReverseScroll} is upward. */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = false;
    }

    /** When the pager settles on {@code position}. */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
    }

    public synchronized boolean isPreloading() {
        return mIsStartPreload;
    }

    /** Whether {@code rawUrl} belongs to an attached page. */
    public synchronized boolean hasPreloadTask(String rawUrl) {
        return rawUrl != null && mPreloadTasks.containsKey(rawUrl);
    }

    /** The URL the player should open for {@code rawUrl}. */
    public String getPlayUrl(String rawUrl) {
        return ProxyVideoCacheManager.getPlayUrl(mContext, rawUrl);
    }
}
