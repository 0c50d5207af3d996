/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively, and formats the byte total as a short KB-to-TB string. Either directory may be null
 * or absent, which counts as empty.
 */
package com.ixvera.base.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Size and clearing of the app's cache directories (internal and external).
 */
public class CacheUtils {

    /** Total cache size as text, e.g. "0KB", "12.5KB", "3.27MB". */
    public static String getTotalCacheSize(Context ctx) throws Exception {
        long size = folderSize(ctx.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable; folderSize counts
        // that as 0.
        size += folderSize(ctx.getExternalCacheDir());
        return formatSize(size);
    }

    public static void clearAllCache(Context ctx) {
        deleteContents(ctx.getCacheDir());
        deleteContents(ctx.getExternalCacheDir());
    }

    private static long folderSize(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }
        if (f.isFile()) {
            return f.length();
        }
        long total = 0;
        File[] children = f.listFiles();
        if (children != null) {
            // Recurses into subdirectories; listFiles gives null on an I/O error, which counts as
            // 0.
            for (File c : children) {
                total += folderSize(c);
            }
        }
        return total;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File c : children) {
                // Children are emptied first because File.delete fails on a non-empty directory;
                // the cache roots themselves are kept.
                if (c.isDirectory()) {
                    deleteContents(c);
                }
                c.delete();
            }
        }
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        // Anything below 1024 bytes is shown as "0KB".
        if (kb < 1) {
            return "0KB";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = kb;
        int i = 0;
        // Example: 3,428,000 bytes is 3347.66 KB, and one division gives 3.269, shown as "3.27MB";
        // the index stops at TB however large the value.
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        // stripTrailingZeros turns 2.00 into "2" and 12.50 into "12.5".
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + units[i];
    }
}
