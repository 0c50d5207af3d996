/*
 * Converts dp to pixels with either a context's or the system's display density, and reports the
 * screen size in pixels from a context's display metrics.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/px conversion and screen size.
 */
public class DensityUtil {

    private static final DensityUtil INSTANCE = new DensityUtil();

    public static DensityUtil getInstance() {
        return INSTANCE;
    }

    public int dip2px(Context ctx, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative values: 10 dp at
        // density 2.75 gives 27.5 + 0.5, so 28 px.
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** dp to px with the system density. */
    public static int dp2px(float dp) {
        // Resources.getSystem ignores any density set by the app's own configuration.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context ctx) {
        return ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }
}
