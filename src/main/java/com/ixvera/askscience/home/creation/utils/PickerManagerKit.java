/*
 * Lazily created singleton that queries MediaStore for external videos, sorted by date added with
 * the newest first. It turns each cursor row into a TCVideoFileInfo and returns a fresh list on
 * every call.
 */
package com.ixvera.askscience.home.creation.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.ixvera.askscience.home.creation.bean.TCVideoFileInfo;

import java.util.ArrayList;

/**
 * Lists the device's videos from MediaStore, newest first.
 */
public class PickerManagerKit {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static PickerManagerKit instance;
    private final ContentResolver resolver;

    private PickerManagerKit(Context context) {
        // The application context is used so the singleton never holds on to the Activity that
        // first asked for it.
        resolver = context.getApplicationContext().getContentResolver();
    }

    /**
     * Synchronized so that two threads calling it first at the same time cannot create two
     * instances. Contexts passed after the first call are ignored.
     */
    public static synchronized PickerManagerKit getInstance(Context context) {
        if (instance == null) {
            instance = new PickerManagerKit(context);
        }
        return instance;
    }

    /**
     * Every video MediaStore knows, with path, name and duration (ms). Empty when none or when
     * the query is refused (no storage permission).
     */
    public ArrayList<TCVideoFileInfo> getAllVideo() {
        ArrayList<TCVideoFileInfo> videos = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION};
        // Try-with-resources closes the cursor on every exit path, including the early return and
        // the catch.
        try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor means the query could not run, so an empty list is returned.
            if (cursor == null) {
                return videos;
            }
            // Column indexes are looked up once, outside the loop. A missing column throws
            // IllegalArgumentException, which the catch below does not handle.
            int data = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int name = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            int duration = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            while (cursor.moveToNext()) {
                TCVideoFileInfo info = new TCVideoFileInfo();
                info.setFilePath(cursor.getString(data));
                info.setFileName(cursor.getString(name));
                info.setDuration(cursor.getLong(duration));
                videos.add(info);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return videos;
    }
}
