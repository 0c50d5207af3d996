// Stand-in for TUIKit's MessageInfo: a message as the chat list shows it.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Wraps an IM message for the chat and conversation lists.
 */
public class MessageInfo {

    private final V2TIMMessage timMessage;

    public MessageInfo(V2TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }

    /** Text to show: a text message's text, or "[自定义消息]" for a custom one. */
    public String getExtra() {
        if (timMessage.getTextElem() != null) {
            return timMessage.getTextElem().getText();
        }
        return "[自定义消息]";
    }
}
