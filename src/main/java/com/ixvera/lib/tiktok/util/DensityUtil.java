package com.ixvera.lib.tiktok.util;

import android.content.Context;

/** Screen sizes and dp conversion. */
public final class DensityUtil {

    private DensityUtil() {
    }

    /** Screen height in px (the app window's display metrics). */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
