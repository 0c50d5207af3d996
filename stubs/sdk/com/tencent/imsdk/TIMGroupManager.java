// Stand-in for the Tencent IM SDK's TIMGroupManager: group details.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads group details from the in-memory server.
 */
public class TIMGroupManager {

    private static final TIMGroupManager instance = new TIMGroupManager();

    private TIMGroupManager() {
    }

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Answers the details of the groups that exist; onError when none of them does. */
    public void getGroupInfo(List<String> groupIdList, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        Handler main = new Handler(Looper.getMainLooper());
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            main.post(() -> cb.onError(6014, "not logged in"));
            return;
        }
        List<TIMGroupDetailInfoResult> results = new ArrayList<>();
        if (groupIdList != null) {
            for (String id : groupIdList) {
                String name = ImServer.groupName(id);
                if (name != null) {
                    results.add(new TIMGroupDetailInfoResult(name));
                }
            }
        }
        if (results.isEmpty()) {
            main.post(() -> cb.onError(10010, "group not found"));
        } else {
            main.post(() -> cb.onSuccess(results));
        }
    }
}
