/*
 * Binds each MessageListBean to item_message_list, falling back to a local name when the server
 * gives no title and capping the unread badge.
 */
package com.ixvera.askscience.mine.message.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.message.bean.MessageListBean;
import com.ixvera.base.adapter.CommonQuickAdapter;

/**
 * Message-centre rows, one per message type: name, newest message, its time and the unread badge.
 */
public class MessageListAdapter extends CommonQuickAdapter<MessageListBean> {

    public MessageListAdapter() {
        super(R.layout.item_message_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        String title = item.getTitle();
        // A null or empty title uses typeName: msg_type 5 with title "" shows "新粉丝".
        if (TextUtils.isEmpty(title)) {
            title = typeName(item.getMsg_type());
        }
        MessageListBean.NewMsgBean msg = item.getNew_msg();
        // A null new_msg shows "暂无消息" and a blank time. The badge reads "99+" from 100 up, e.g.
        // num 150, and is hidden at 0 or below.
        helper.setText(R.id.tv_msg_title, title)
                .setText(R.id.tv_msg_content, msg == null ? "暂无消息" : msg.getContent())
                .setText(R.id.tv_msg_time, msg == null ? "" : msg.getAdd_time())
                .setText(R.id.tv_msg_num, item.getNum() > 99 ? "99+" : String.valueOf(item.getNum()))
                .setGone(R.id.tv_msg_num, item.getNum() <= 0);
    }

    private static String typeName(int msgType) {
        switch (msgType) {
            case 1:
                return "系统消息";
            case 4:
                return "通知";
            case 5:
                return "新粉丝";
            case 6:
                return "点赞";
            // Any other type, e.g. 3, gets the generic "消息".
            default:
                return "消息";
        }
    }
}
