// Stand-in for the Tencent IM SDK's TIMFriendshipManager: the logged-in user's profile.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

/**
 * Stores the logged-in user's profile on the in-memory server. Messages sent afterwards carry
 * the nickname ("Tag_Profile_IM_Nick") and avatar ("Tag_Profile_IM_Image").
 */
public class TIMFriendshipManager {

    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    private TIMFriendshipManager() {
    }

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, TIMCallBack cb) {
        String user = V2TIMManager.getInstance().getLoginUser();
        Handler main = new Handler(Looper.getMainLooper());
        if (user == null) {
            main.post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        if (profileMap == null || profileMap.isEmpty()) {
            main.post(() -> cb.onError(6017, "empty profile"));
            return;
        }
        ImServer.setProfile(user, profileMap);
        main.post(cb::onSuccess);
    }
}
