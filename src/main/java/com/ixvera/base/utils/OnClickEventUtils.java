package com.ixvera.base.utils;

import android.os.SystemClock;

/**
 * Click debounce.
 */
public class OnClickEventUtils {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClick;

    /** True when called again within 500 ms of the last accepted click (that click is ignored). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (sLastClick != 0 && now - sLastClick < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClick = now;
        return false;
    }
}
