/*
 * Reads this app's versionCode from PackageManager, using the long form where the platform offers
 * it.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * App package facts.
 */
public class CommonUtil {

    /** This app's versionCode, or 0 if it cannot be read. */
    public static int getVersionCode(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The long code holds versionCodeMajor in its upper 32 bits; the int cast keeps
                // only the lower 32, which is versionCode.
                return (int) info.getLongVersionCode();
            }
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
