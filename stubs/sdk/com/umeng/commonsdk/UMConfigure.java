// Stand-in for UMeng's analytics SDK (umsdk common): the served AAR's bytecode fails verification
// on the JVM, and its service can't be reached here. init only records the app key and channel.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;
    private static String channel;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
    }
}
