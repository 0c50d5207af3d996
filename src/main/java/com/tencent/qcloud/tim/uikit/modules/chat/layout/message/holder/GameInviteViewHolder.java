/*
 * Binds a game-invite chat message by supplying its own content layout and looking up its views
 * once. On each bind, a tap on the content area passes the message to the item click listener, if
 * one is set.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class GameInviteViewHolder extends MessageCustomHolder {

    private ImageView ivAccept;
    private LinearLayout llContent;

    public GameInviteViewHolder(View itemView) {
        super(itemView);
    }


    // 指定 Customview 渲染的目标Layout
    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_game;
    }

    @Override
    public void initVariableViews() {
        // Must run before layoutVariableViews, which dereferences the llContent found here.
        ivAccept = rootView.findViewById(R.id.iv_invite_accept);
        llContent = rootView.findViewById(R.id.ll_invite_content);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(msg);
                }
            }
        });
    }
}
