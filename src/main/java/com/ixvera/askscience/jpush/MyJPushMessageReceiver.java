/*
 * Empty JPushMessageReceiver subclass; every callback keeps library behaviour.
 */
package com.ixvera.askscience.jpush;

import cn.jpush.android.service.JPushMessageReceiver;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
}
