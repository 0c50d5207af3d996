// Stand-in for the JPush SDK's JPushMessageReceiver: the receiver base class push messages are delivered to.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver for push messages; no push server delivers any here, so broadcasts are ignored.
 */
public class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
