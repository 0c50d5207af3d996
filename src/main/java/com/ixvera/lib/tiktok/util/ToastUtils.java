/*
 * Shows short toasts with the application context from any thread, posting to the main looper when
 * called from another thread.
 */
package com.ixvera.lib.tiktok.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts, shown on the main thread; an empty message shows nothing. */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Falls back to the given context when it has no application context; using the
        // application context keeps the toast from holding an activity.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            // A call from another thread is posted to the main looper, where the toast is created
            // and shown.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
