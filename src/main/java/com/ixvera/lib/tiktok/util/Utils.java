package com.ixvera.lib.tiktok.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/** View helpers of the video module. */
public final class Utils {

    private Utils() {
    }

    /** Detaches {@code v} from its parent, if it has one, so it can be added elsewhere. */
    public static void removeViewFormParent(View v) {
        if (v == null) {
            return;
        }
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }
}
