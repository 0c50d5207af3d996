/*
 * Shows a room's chat messages one per row, as the sender's nickname with a trailing colon next to
 * the message text.
 */
package com.ixvera.askscience.games.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.ChatBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomChatAdapter extends CommonQuickAdapter<ChatBean> {
    public RoomChatAdapter() {
        super(R.layout.item_room_chat);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatBean item) {
        helper.setText(R.id.tv_chat_name, item.userNickName+":");
        helper.setText(R.id.tv_chat_content, item.content);
    }
}
