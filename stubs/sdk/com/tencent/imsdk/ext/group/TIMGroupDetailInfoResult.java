// Stand-in for the Tencent IM SDK's TIMGroupDetailInfoResult: one group's details.
package com.tencent.imsdk.ext.group;

/**
 * Details of one group.
 */
public class TIMGroupDetailInfoResult {

    private final String groupName;

    public TIMGroupDetailInfoResult(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
