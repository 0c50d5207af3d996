/*
 * Applies a fixed look to a ChatLayout: the message list gets a light background, a default
 * round-cornered avatar, left and right bubble drawables, and content font size and colours. The
 * input area then gets audio and video call entries.
 */
package com.tencent.qcloud.tim.uikit.helper;

import android.content.Context;
import android.graphics.Color;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

// 本类用于对 ChatLayout 进行属性设置
public class ChatLayoutHelper {

    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    private Context mContext = null;

    /**
     * The context is kept only to load the bubble drawables from its resources, so it must be
     * non-null before customizeChatLayout runs.
     */
    public ChatLayoutHelper(Context context) {
        mContext = context;
    }


    public void customizeChatLayout(ChatLayout layout) {
        MessageLayout messageLayout = layout.getMessageLayout();

        // 设置背景
        messageLayout.setBackgroundColor(Color.parseColor("#F6F7F9"));

        //设置默认头像
        messageLayout.setAvatar(R.drawable.icon_message_header);

        //设置头像为圆角
        messageLayout.setAvatarRadius(20);


        messageLayout.setRightBubble(mContext.getResources().getDrawable(R.drawable.bg_bubble_right));

        messageLayout.setLeftBubble(mContext.getResources().getDrawable(R.drawable.bg_bubble_left));

        messageLayout.setChatContextFontSize(14); //设置消息内容的字体大小
        messageLayout.setRightChatContentFontColor(Color.parseColor("#ffffff")); //设置自己消息内容的字体颜色
        messageLayout.setLeftChatContentFontColor(Color.parseColor("#333333")); //设置对方消息内容的字体颜色

        InputLayout inputLayout = layout.getInputLayout();

        // Both call options are switched on for every layout passed in, and nothing here turns
        // them off.
        inputLayout.enableAudioCall();
        inputLayout.enableVideoCall();
    }
}
