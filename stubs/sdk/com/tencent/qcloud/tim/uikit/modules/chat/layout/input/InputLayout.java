// Stand-in for TUIKit's InputLayout: a text input with a send button, and call entries.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

/**
 * The chat's input row. Send hands the trimmed text to the message handler (the ChatLayout).
 * The audio and video call entries show once enabled; calls need the calling service, which is
 * not part of this build, so they only say so.
 */
public class InputLayout extends LinearLayout {

    /** Sends what was typed. */
    public interface MessageHandler {
        void sendMessage(String text);
    }

    private final EditText input;
    private final Button audioCall;
    private final Button videoCall;
    private MessageHandler messageHandler;

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        audioCall = callButton(context, "语音");
        videoCall = callButton(context, "视频");

        input = new EditText(context);
        input.setMaxLines(4);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty() && messageHandler != null) {
                messageHandler.sendMessage(text);
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private Button callButton(Context context, String label) {
        Button button = new Button(context);
        button.setText(label);
        button.setVisibility(View.GONE);
        button.setOnClickListener(v -> ToastUtil.toastShortMessage("通话功能暂不可用"));
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public void enableAudioCall() {
        audioCall.setVisibility(View.VISIBLE);
    }

    public void enableVideoCall() {
        videoCall.setVisibility(View.VISIBLE);
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public EditText getInputText() {
        return input;
    }
}
