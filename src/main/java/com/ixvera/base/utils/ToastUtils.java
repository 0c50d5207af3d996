/*
 * Shows toasts as a custom rounded TextView, built on the main thread from the application
 * context. Calls made off the main thread are posted to the main looper. sToast keeps the last
 * toast so each new one cancels it.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Toasts with dark text on a light rounded card. Safe to call from any thread.
 */
public class ToastUtils {

    /**
     * Read and written only in showNow, which runs on the main thread.
     */
    private static Toast sToast;

    public static void show(Context ctx, String msg) {
        showCustom(ctx, msg, Toast.LENGTH_SHORT);
    }

    public static void showCustom(Context ctx, String msg) {
        showCustom(ctx, msg, Toast.LENGTH_SHORT);
    }

    /** duration: Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void showCustom(Context ctx, String msg, int duration) {
        if (ctx == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding a reference to an activity.
        final Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // Any value other than LENGTH_LONG becomes LENGTH_SHORT.
        final int length = duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(app, msg, length);
        } else {
            // The toast and its views are created in showNow, so that work moves to the main
            // looper.
            new Handler(Looper.getMainLooper()).post(() -> showNow(app, msg, length));
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNow(Context ctx, String msg, int duration) {
        if (sToast != null) {
            // Cancelling the previous toast lets a new message replace it instead of queueing
            // behind it.
            sToast.cancel();
        }
        Toast toast = Toast.makeText(ctx, msg, duration);
        TextView tv = new TextView(ctx);
        tv.setText(msg);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setGravity(Gravity.CENTER);
        float density = ctx.getResources().getDisplayMetrics().density;
        // Padding given in dp is converted to px: at density 3 that is 48 px across and 30 px
        // high.
        int h = (int) (16 * density);
        int v = (int) (10 * density);
        tv.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F7F7F7"));
        // The int cast gives 0 below density 1, so Math.max keeps the stroke at least 1 px.
        bg.setStroke(Math.max(1, (int) density), Color.parseColor("#DDDDDD"));
        bg.setCornerRadius(8 * density);
        tv.setBackground(bg);
        toast.setView(tv);
        toast.setGravity(Gravity.CENTER, 0, 0);
        sToast = toast;
        toast.show();
    }
}
