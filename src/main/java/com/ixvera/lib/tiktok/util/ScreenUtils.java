package com.ixvera.lib.tiktok.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/** Screen helpers: closing the keyboard of one field. */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Closes the keyboard opened for {@code et}. */
    public static void closeKeybord(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
        }
    }
}
