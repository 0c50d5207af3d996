/*
 * Wraps the default EventBus so that register and unregister first check the current registration,
 * which makes repeated calls from lifecycle methods harmless.
 */
package com.ixvera.lib.tiktok.util;

import org.greenrobot.eventbus.EventBus;

/** The app's default EventBus, with register/unregister made safe to repeat. */
public final class EventBusUtils {

    private EventBusUtils() {
    }

    public static void register(Object subscriber) {
        // Without this check, registering the same subscriber twice would raise an error from
        // EventBus.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
