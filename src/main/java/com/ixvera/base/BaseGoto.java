package com.ixvera.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvera.base.ui.BaseWebActivity;

/**
 * Navigation helpers of the base module.
 */
public class BaseGoto {

    /**
     * Opens {@link BaseWebActivity} on url with the given title, title bar colour resource, back
     * icon resource (0 = default) and status bar text shade.
     */
    public static void toWebView(Context ctx, String title, String url, int titleBarBgColorRes,
                                 int backIconRes, boolean darkStatusBarText) {
        Intent intent = new Intent(ctx, BaseWebActivity.class);
        intent.putExtra(BaseWebActivity.EXTRA_TITLE, title);
        intent.putExtra(BaseWebActivity.EXTRA_URL, url);
        intent.putExtra(BaseWebActivity.EXTRA_TITLE_BG, titleBarBgColorRes);
        intent.putExtra(BaseWebActivity.EXTRA_BACK_ICON, backIconRes);
        intent.putExtra(BaseWebActivity.EXTRA_DARK_TEXT, darkStatusBarText);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}
