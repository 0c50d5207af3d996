// Stand-in for TUIKit's MessageTextHolder: a message row showing text.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * Shows a text message, or the placeholder text of a custom message no card knows, with the
 * list's font size and the colour of the side.
 */
public class MessageTextHolder extends MessageCustomHolder {

    private TextView msgBodyText;

    public MessageTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public int getVariableLayout() {
        return 0;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = new TextView(rootView.getContext());
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        msgBodyText.setText(msg.getExtra());
        if (properties.getChatContextFontSize() > 0) {
            msgBodyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, properties.getChatContextFontSize());
        }
        int color = msg.isSelf() ? properties.getRightChatContentFontColor() : properties.getLeftChatContentFontColor();
        if (color != 0) {
            msgBodyText.setTextColor(color);
        }
    }
}
