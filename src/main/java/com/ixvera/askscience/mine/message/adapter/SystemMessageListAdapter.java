/*
 * Binds each SystemMessageListBean to item_system_message, setting add_time, title and content
 * with no fallbacks or formatting; the rows come from SystemMessageActivity's getSucc.
 */
package com.ixvera.askscience.mine.message.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.message.bean.SystemMessageListBean;
import com.ixvera.base.adapter.CommonQuickAdapter;

/**
 * System messages, shown in full: time, title and text.
 */
public class SystemMessageListAdapter extends CommonQuickAdapter<SystemMessageListBean> {

    public SystemMessageListAdapter() {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemMessageListBean item) {
        helper.setText(R.id.tv_sys_time, item.getAdd_time())
                .setText(R.id.tv_sys_title, item.getTitle())
                .setText(R.id.tv_sys_content, item.getContent());
    }
}
