/*
 * Binds each AnswerBean in the item_answer list to one row, showing its content as the title and
 * its add time, and its money change with a plus sign put in front of it.
 */
package com.ixvera.askscience.mine.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.AnswerBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnswerAdapter extends CommonQuickAdapter<AnswerBean> {
    public AnswerAdapter() {
        super(R.layout.item_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerBean item) {
        helper.setText(R.id.tv_title, item.getContent());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_number, "+" + item.getChange_money());
    }
}
