// Stand-in for the Tencent IM SDK's V2TIMGroupMemberFullInfo: a member in a member list.
package com.tencent.imsdk.v2;

/**
 * A group member as a member list gives it.
 */
public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {

    V2TIMGroupMemberFullInfo(String userID, String nickName, String faceUrl) {
        super(userID, nickName, faceUrl);
    }
}
