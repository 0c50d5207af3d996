// Stand-in for the Tencent IM SDK's V2TIMMessage: one text or custom message.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

/**
 * A message: its sender (with the sender's profile at send time), its target (a user or a group)
 * and a text or custom body. {@link #isSelf()} and {@link #getUserID()} are read from the side of
 * the user logged in now.
 */
public class V2TIMMessage {

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    final String msgID;
    final String sender;
    final String nickName;
    final String faceUrl;
    /** Receiver of a one-to-one message; null for a group message. */
    final String receiver;
    /** Target group; null for a one-to-one message. */
    final String groupID;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;

    V2TIMMessage(String msgID, String sender, String nickName, String faceUrl, String receiver, String groupID,
                 String text, byte[] customData) {
        this.msgID = msgID;
        this.sender = sender;
        this.nickName = nickName;
        this.faceUrl = faceUrl;
        this.receiver = receiver;
        this.groupID = groupID;
        this.textElem = text != null ? new V2TIMTextElem(text) : null;
        this.customElem = customData != null ? new V2TIMCustomElem(customData) : null;
    }

    public int getElemType() {
        if (textElem != null) {
            return V2TIM_ELEM_TYPE_TEXT;
        }
        return customElem != null ? V2TIM_ELEM_TYPE_CUSTOM : V2TIM_ELEM_TYPE_NONE;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    /** Nickname of the sender. */
    public String getNickName() {
        return nickName;
    }

    /** Avatar URL of the sender. */
    public String getFaceUrl() {
        return faceUrl;
    }

    /** For a one-to-one message, the other user of the chat; null for a group message. */
    public String getUserID() {
        if (groupID != null) {
            return null;
        }
        return isSelf() ? receiver : sender;
    }

    public String getGroupID() {
        return groupID;
    }

    /** Whether the user logged in now sent this message. */
    public boolean isSelf() {
        return TextUtils.equals(sender, V2TIMManager.getInstance().getLoginUser());
    }
}
