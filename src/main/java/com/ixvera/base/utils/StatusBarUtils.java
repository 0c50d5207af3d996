package com.ixvera.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Status bar helpers: a see-through status bar the content draws under, dark or light icons, and
 * padding a title bar down by the status bar height.
 */
public class StatusBarUtils {

    /** Views already padded, so a second call does not pad twice. */
    private static final Map<View, Boolean> PADDED = new WeakHashMap<>();

    /**
     * translucent: content is laid out under a transparent status bar (false restores the normal
     * bar); darkIcons: dark status bar icons for light title bars.
     */
    public static void translucentStatusBar(Activity activity, boolean translucent, boolean darkIcons) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (translucent) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else {
            TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
            window.setStatusBarColor(a.getColor(0, Color.BLACK));
            a.recycle();
            flags &= ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }

    /** Adds the status bar height to view's top padding (and fixed height), once per view. */
    public static void setTitleBarPadding(Activity activity, View view) {
        if (activity == null || view == null || PADDED.containsKey(view)) {
            return;
        }
        int h = getStatusBarHeight(activity);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += h;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(),
                view.getPaddingBottom());
        PADDED.put(view, Boolean.TRUE);
    }

    public static int getStatusBarHeight(Context ctx) {
        int id = ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return ctx.getResources().getDimensionPixelSize(id);
        }
        return (int) (24 * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }
}
