// Stand-in for TUIKit's ChatInfo: which chat a ChatLayout shows.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

/**
 * The chat to show: its type (V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C or _GROUP), the
 * other user's or the group's id, and the title.
 */
public class ChatInfo {

    private int type;
    private String id;
    private String chatName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
