package com.ixvera.lib.tiktok.util;

import android.content.Context;

import java.io.File;

/**
 * Where played video would be cached. No video caching library (nor local caching proxy) is
 * served here, so nothing is cached: {@link #getPlayUrl} hands back the URL itself and the
 * player streams it. {@link #clearAllCache} empties the cache folder, which therefore normally
 * holds nothing.
 */
public final class ProxyVideoCacheManager {

    private static final String CACHE_DIR = "video-cache";

    private ProxyVideoCacheManager() {
    }

    /** The folder a video cache would live in. */
    public static File getCacheDir(Context context) {
        return new File(context.getApplicationContext().getCacheDir(), CACHE_DIR);
    }

    /** The URL to play for {@code url}: the URL itself, as nothing is cached. */
    public static String getPlayUrl(Context context, String url) {
        return url;
    }

    /** Whether {@code url} can be played from the cache (never, as nothing is cached). */
    public static boolean isCached(Context context, String url) {
        return false;
    }

    /** Deletes the cache folder's contents; true when nothing is left. */
    public static boolean clearAllCache(Context context) {
        return deleteContents(getCacheDir(context));
    }

    private static boolean deleteContents(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return true;
        }
        boolean ok = true;
        for (File f : files) {
            if (f.isDirectory()) {
                ok &= deleteContents(f);
            }
            ok &= f.delete();
        }
        return ok;
    }
}
