// Stand-in for the Tencent IM SDK's V2TIMUserInfo: the sender of a one-to-one message.
package com.tencent.imsdk.v2;

/**
 * A user as the sender of a one-to-one message, with the profile the server holds for them.
 */
public class V2TIMUserInfo {

    private final String userID;
    private final String nickName;
    private final String faceUrl;

    V2TIMUserInfo(String userID, String nickName, String faceUrl) {
        this.userID = userID;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
