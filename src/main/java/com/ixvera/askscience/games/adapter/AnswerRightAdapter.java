/*
 * Shows the correct answer for each question as a row. The row reads "第N题", where N is the 1-based
 * list position passed through StringUtils.intToChinese, followed by the answer letter and option
 * title. The status icon is hidden on every row.
 */
package com.ixvera.askscience.games.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.RightAnswerBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnswerRightAdapter extends CommonQuickAdapter<RightAnswerBean> {
    public AnswerRightAdapter() {
        super(R.layout.item_correct_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, RightAnswerBean item) {
        helper.setGone(R.id.iv_question_status, true);
        // getItemPosition is 0-based, so +1 makes the first row question one.
        helper.setText(R.id.tv_question_position, "第" + StringUtils.intToChinese(getItemPosition(item) + 1) + "题");
        helper.setText(R.id.tv_question_type, item.answer + "." + item.option_title);
    }
}
