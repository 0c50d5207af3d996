// Stand-in for TUIKit's ConversationInfo: one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * A conversation as the list shows it: the other user or the group, title, avatar, unread count,
 * pin state and last message.
 */
public class ConversationInfo {

    private final String id;
    private final String title;
    private final String iconUrl;
    private final boolean group;
    private final boolean top;
    private final int unRead;
    private final MessageInfo lastMessage;

    public ConversationInfo(String id, String title, String iconUrl, boolean group, boolean top, int unRead,
                            MessageInfo lastMessage) {
        this.id = id;
        this.title = title;
        this.iconUrl = iconUrl;
        this.group = group;
        this.top = top;
        this.unRead = unRead;
        this.lastMessage = lastMessage;
    }

    /** The other user's id, or the group's. */
    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isGroup() {
        return group;
    }

    /** Whether the conversation is pinned to the top. */
    public boolean isTop() {
        return top;
    }

    public int getUnRead() {
        return unRead;
    }

    /** The last message, or null. */
    public MessageInfo getLastMessage() {
        return lastMessage;
    }
}
