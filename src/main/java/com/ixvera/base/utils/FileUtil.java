package com.ixvera.base.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;

/**
 * File size of a path or content:// URI.
 */
public class FileUtil {

    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /** Size in bytes; 0 when the file is missing or unreadable. */
    public long getFileSizeL(Context ctx, String path) {
        if (TextUtils.isEmpty(path)) {
            return 0;
        }
        if (path.startsWith("content://")) {
            Uri uri = Uri.parse(path);
            try (Cursor c = ctx.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE},
                    null, null, null)) {
                // The provider's SIZE column may be missing or null; in that case, or if the query
                // throws, the descriptor below is tried.
                if (c != null && c.moveToFirst() && !c.isNull(0)) {
                    return c.getLong(0);
                }
            } catch (RuntimeException ignored) {
                // fall through to the descriptor
            }
            try (AssetFileDescriptor fd = ctx.getContentResolver().openAssetFileDescriptor(uri, "r")) {
                // getLength is -1 when the length is unknown, and Math.max turns that into 0.
                return fd == null ? 0 : Math.max(0, fd.getLength());
            } catch (Exception e) {
                return 0;
            }
        }
        if (path.startsWith("file://")) {
            // Strips the scheme so File receives a plain path.
            path = Uri.parse(path).getPath();
        }
        File f = new File(path);
        // A directory or a missing file gives 0.
        return f.isFile() ? f.length() : 0;
    }
}
