// Stand-in for the Tencent LiteAV SDK's ITXLivePushListener: events and network status of a pusher.
package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Push events (e.g. 1003 camera opened, 1001 connected, 1002 push started) and network status.
 */
public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
