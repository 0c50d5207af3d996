// Stand-in for TUIKit's ToastUtil: toasts from any thread.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * Shows a toast on the main looper with TUIKit's application context; a new toast replaces the
 * one still showing. Before TUIKit.init there is no context and the text only goes to the log.
 */
public class ToastUtil {

    private static Toast toast;

    private ToastUtil() {
    }

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(String message, int duration) {
        Context context = TUIKit.getAppContext();
        if (context == null) {
            Log.w("ToastUtil", "TUIKit not initialised, toast dropped: " + message);
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context, message, duration);
            toast.show();
        });
    }
}
