// Stand-in for TUIKit's ScreenUtil: dp to pixels.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.res.Resources;

import com.tencent.qcloud.tim.uikit.TUIKit;

/**
 * Screen size helpers.
 */
public class ScreenUtil {

    private ScreenUtil() {
    }

    public static int dip2px(float dpValue) {
        Context context = TUIKit.getAppContext();
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return (int) (dpValue * res.getDisplayMetrics().density + 0.5f);
    }
}
