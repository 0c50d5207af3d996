/*
 * Binds the same AnswerBean fields as the answer list, content, add time and money change with a
 * plus sign in front, into the item_breakt_hrough layout.
 */
package com.ixvera.askscience.mine.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.AnswerBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BreakThroughAdapter extends CommonQuickAdapter<AnswerBean> {
    public BreakThroughAdapter() {
        super(R.layout.item_breakt_hrough);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean item) {
        helper.setText(R.id.tv_title, item.getContent());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_number, "+" + item.getChange_money());
    }
}
