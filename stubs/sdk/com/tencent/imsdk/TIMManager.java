// Stand-in for the Tencent IM SDK's TIMManager: the legacy view of the login state.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

/**
 * Legacy entry point; it shares the session of {@link V2TIMManager}.
 */
public class TIMManager {

    private static final TIMManager instance = new TIMManager();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return instance;
    }

    /** 1 when a user is logged in, 3 when none is. */
    public int getLoginStatus() {
        return V2TIMManager.getInstance().getLoginStatus();
    }
}
