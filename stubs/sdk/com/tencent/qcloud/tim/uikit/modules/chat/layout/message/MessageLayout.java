// Stand-in for TUIKit's MessageLayout: the chat's message list with its look settings.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.GameInviteViewHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageTextHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ShareMessageViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a chat's messages, oldest at the top, the user's own on the right. Custom messages whose
 * JSON "type" is "pkmessage" show as game invites, "1", "2" or "3" as share cards; other
 * messages show their text.
 */
public class MessageLayout extends RecyclerView {

    /** Taps on a message: long press, avatar, and a custom card's content. */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onClick(MessageInfo messageInfo);
    }

    private static final int TYPE_TEXT = 0;
    private static final int TYPE_GAME_INVITE = 1;
    private static final int TYPE_SHARE = 2;

    private final List<MessageInfo> messages = new ArrayList<>();
    private final Adapter<MessageCustomHolder> adapter = new MessageAdapter();
    private OnItemClickListener onItemClickListener;
    private int avatar;
    private int avatarRadius;
    private Drawable rightBubble;
    private Drawable leftBubble;
    private int chatContextFontSize;
    private int rightChatContentFontColor;
    private int leftChatContentFontColor;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    /** Shows these messages in place of the ones shown. */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        adapter.notifyDataSetChanged();
        scrollToLast();
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToLast();
    }

    private void scrollToLast() {
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Default avatar image, a drawable resource. */
    public int getAvatar() {
        return avatar;
    }

    public void setAvatar(int resId) {
        avatar = resId;
        adapter.notifyDataSetChanged();
    }

    /** Corner radius of the avatars, in pixels. */
    public int getAvatarRadius() {
        return avatarRadius;
    }

    public void setAvatarRadius(int radius) {
        avatarRadius = radius;
        adapter.notifyDataSetChanged();
    }

    public Drawable getRightBubble() {
        return rightBubble;
    }

    public void setRightBubble(Drawable bubble) {
        rightBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    public Drawable getLeftBubble() {
        return leftBubble;
    }

    public void setLeftBubble(Drawable bubble) {
        leftBubble = bubble;
        adapter.notifyDataSetChanged();
    }

    /** Text size of message contents in sp; 0 keeps the default. */
    public int getChatContextFontSize() {
        return chatContextFontSize;
    }

    public void setChatContextFontSize(int size) {
        chatContextFontSize = size;
        adapter.notifyDataSetChanged();
    }

    public int getRightChatContentFontColor() {
        return rightChatContentFontColor;
    }

    public void setRightChatContentFontColor(int color) {
        rightChatContentFontColor = color;
        adapter.notifyDataSetChanged();
    }

    public int getLeftChatContentFontColor() {
        return leftChatContentFontColor;
    }

    public void setLeftChatContentFontColor(int color) {
        leftChatContentFontColor = color;
        adapter.notifyDataSetChanged();
    }

    private static int viewType(MessageInfo info) {
        V2TIMMessage msg = info.getTimMessage();
        if (msg.getCustomElem() == null || msg.getCustomElem().getData() == null) {
            return TYPE_TEXT;
        }
        try {
            String type = new JSONObject(new String(msg.getCustomElem().getData())).optString("type");
            if ("pkmessage".equals(type)) {
                return TYPE_GAME_INVITE;
            }
            if ("1".equals(type) || "2".equals(type) || "3".equals(type)) {
                return TYPE_SHARE;
            }
        } catch (Exception e) {
            // not JSON: shown as a plain custom message
        }
        return TYPE_TEXT;
    }

    private class MessageAdapter extends Adapter<MessageCustomHolder> {

        @Override
        public int getItemViewType(int position) {
            return viewType(messages.get(position));
        }

        @NonNull
        @Override
        public MessageCustomHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = MessageCustomHolder.newItemView(parent.getContext());
            switch (viewType) {
                case TYPE_GAME_INVITE:
                    return new GameInviteViewHolder(item);
                case TYPE_SHARE:
                    return new ShareMessageViewHolder(item);
                default:
                    return new MessageTextHolder(item);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageCustomHolder holder, int position) {
            holder.layoutViews(MessageLayout.this, messages.get(position), position);
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
