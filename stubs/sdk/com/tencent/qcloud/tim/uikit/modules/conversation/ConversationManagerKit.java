// Stand-in for TUIKit's ConversationManagerKit: loads and keeps the user's conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the logged-in user's conversations from the IM stand-in. The provider it last handed
 * out is kept up to date as messages arrive, are read or pinned.
 */
public class ConversationManagerKit {

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private ConversationProvider provider;

    private ConversationManagerKit() {
        ImServer.setConversationListener(this::refresh);
    }

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Answers a ConversationProvider with the conversations, pinned ones first, then the latest. */
    public void loadConversation(IUIKitCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String user = V2TIMManager.getInstance().getLoginUser();
            if (user == null) {
                callBack.onError("ConversationManagerKit", 6014, "not logged in");
                return;
            }
            ConversationProvider fresh = new ConversationProvider();
            fresh.setDataSource(read(user));
            provider = fresh;
            callBack.onSuccess(fresh);
        });
    }

    /** Pins the conversation if it is not pinned, unpins it if it is. */
    public void setConversationTop(ConversationInfo info) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user != null) {
            ImServer.setPinned(user, type(info.isGroup()), info.getId(), !info.isTop());
        }
    }

    /**
     * Re-reads the conversations into the kept provider. A caller may have left the group
     * conversations out of it; new group conversations join only a list that shows groups.
     */
    private void refresh() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (provider == null || user == null) {
            return;
        }
        List<ConversationInfo> shown = provider.getDataSource();
        boolean showsGroups = false;
        for (ConversationInfo info : shown) {
            showsGroups |= info.isGroup();
        }
        List<ConversationInfo> list = new ArrayList<>();
        for (ConversationInfo info : read(user)) {
            if (!info.isGroup() || showsGroups) {
                list.add(info);
            }
        }
        provider.setDataSource(list);
    }

    private static List<ConversationInfo> read(String user) {
        List<ConversationInfo> list = new ArrayList<>();
        for (ImServer.Conversation c : ImServer.conversations(user)) {
            boolean group = c.getType() == V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP;
            MessageInfo last = c.getLastMessage() == null ? null : new MessageInfo(c.getLastMessage());
            list.add(new ConversationInfo(c.getPeerId(), c.getShowName(), c.getFaceUrl(), group, c.isPinned(),
                    c.getUnreadCount(), last));
        }
        return list;
    }

    private static int type(boolean group) {
        return group ? V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP : V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C;
    }
}
