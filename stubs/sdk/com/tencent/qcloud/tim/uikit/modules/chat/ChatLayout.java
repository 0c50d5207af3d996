// Stand-in for TUIKit's ChatLayout: a one-to-one or group chat over the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.ImServer;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A chat: title bar, message list and input. setChatInfo shows the conversation's history and
 * marks it read; while the view is attached, new messages of the chat are added and read. Text
 * typed in the input is sent to the other user (or the group) and shown once sent.
 */
public class ChatLayout extends LinearLayout {

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (isOfThisChat(msg)) {
                messageLayout.addMessage(new MessageInfo(msg));
                markRead();
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Default behaviour: the title bar's left icon closes the screen; the input sends texts. */
    public void initDefault() {
        titleBar.getLeftIcon().setOnClickListener(v -> {
            Activity activity = activity();
            if (activity != null) {
                activity.finish();
            }
        });
        inputLayout.setMessageHandler(this::sendText);
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        titleBar.getMiddleTitle().setText(info.getChatName());
        List<MessageInfo> list = new ArrayList<>();
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user != null && !TextUtils.isEmpty(info.getId())) {
            // The whole history is read in one go, with no paging; TUIKit's chat loads older
            // messages in pages as the list is scrolled up.
            for (V2TIMMessage msg : ImServer.messages(user, info.getType(), info.getId())) {
                list.add(new MessageInfo(msg));
            }
        }
        messageLayout.setMessages(list);
        markRead();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    private boolean isGroup() {
        return chatInfo.getType() == V2TIMConversation.V2TIM_CONVERSATION_TYPE_GROUP;
    }

    private void sendText(String text) {
        if (chatInfo == null || TextUtils.isEmpty(chatInfo.getId())) {
            return;
        }
        // The message joins the list only once the send succeeds, with no sending state shown;
        // TUIKit adds it at once and then updates its status.
        V2TIMValueCallback<V2TIMMessage> callback = new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage msg) {
                messageLayout.addMessage(new MessageInfo(msg));
                inputLayout.getInputText().setText("");
            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage("发送失败, code = " + code + ", desc = " + desc);
            }
        };
        if (isGroup()) {
            V2TIMManager.getInstance().sendGroupTextMessage(text, chatInfo.getId(), 0, callback);
        } else {
            V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), callback);
        }
    }

    private boolean isOfThisChat(V2TIMMessage msg) {
        if (chatInfo == null) {
            return false;
        }
        return isGroup() ? TextUtils.equals(msg.getGroupID(), chatInfo.getId())
                : msg.getGroupID() == null && TextUtils.equals(msg.getUserID(), chatInfo.getId());
    }

    private void markRead() {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user != null && chatInfo != null && !TextUtils.isEmpty(chatInfo.getId())) {
            ImServer.markRead(user, chatInfo.getType(), chatInfo.getId());
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        super.onDetachedFromWindow();
    }
}
