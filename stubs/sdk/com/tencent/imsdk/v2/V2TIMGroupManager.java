// Stand-in for the Tencent IM SDK's V2TIMGroupManager: group member lists.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads group member lists from the in-memory server.
 */
public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /**
     * Answers all members in one page. Filter 0 is everyone, 1 the owner, 2 the admins, 4 the
     * common members. Groups here are made by joining and have neither owner nor admins, so every
     * member is a common member.
     */
    public void getGroupMemberList(String groupID, int filter, long nextSeq,
                                   V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (manager.getLoginUser() == null) {
            manager.fail(callback, ImServer.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMGroupMemberFullInfo> members = ImServer.members(groupID);
        if (members == null) {
            manager.fail(callback, ImServer.ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        if (filter == 1 || filter == 2) {
            members = new ArrayList<>();
        }
        manager.succeed(callback, new V2TIMGroupMemberInfoResult(members));
    }
}
