/*
 * Loads images with Glide after checking that the hosting activity is still alive, using one
 * colour drawable for both the placeholder and the error image.
 */
package com.ixvera.lib.tiktok.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

/** Glide loads for the video module. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Loads {@code url} into {@code iv}, showing the colour {@code placeholderColorRes} meanwhile and on error. */
    public static void getPic(String url, ImageView iv, Context context, int placeholderColorRes) {
        // The load is skipped when there is no view or the activity is already destroyed.
        if (iv == null || isDestroyed(context)) {
            return;
        }
        ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(context, placeholderColorRes));
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(iv);
    }

    static boolean isDestroyed(Context context) {
        // Unwraps wrapper contexts until it reaches an Activity or a non-wrapper, so a wrapped
        // activity context is still checked. An application context ends the loop and counts as
        // alive.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == null || (context instanceof Activity && ((Activity) context).isDestroyed());
    }
}
