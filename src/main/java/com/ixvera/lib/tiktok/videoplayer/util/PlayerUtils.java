package com.ixvera.lib.tiktok.videoplayer.util;

import java.util.Locale;

/** Player helpers. */
public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** A time in ms as "mm:ss", or "hh:mm:ss" from one hour up; 0 or less gives "00:00". */
    public static String stringForTime(int timeMs) {
        if (timeMs <= 0) {
            return "00:00";
        }
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
