// Stand-in for the Tencent IM SDK's V2TIMGroupListener: membership events of the user's groups.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * Receives the member changes of groups the logged-in user is in. Called on the main looper.
 */
public abstract class V2TIMGroupListener {

    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }
}
