// Stand-in for the Tencent IM SDK's V2TIMGroupMemberInfoResult: one page of a group's members.
package com.tencent.imsdk.v2;

import java.util.List;

/**
 * A page of group members. The stand-in answers with all of them in one page.
 */
public class V2TIMGroupMemberInfoResult {

    private final List<V2TIMGroupMemberFullInfo> memberInfoList;

    V2TIMGroupMemberInfoResult(List<V2TIMGroupMemberFullInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() {
        return memberInfoList;
    }
}
