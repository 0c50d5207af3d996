/*
 * Renders one per-question result row: "第N题" with N taken from the item's round, a type label, and
 * a right or error icon. Unlike the record list, numbering does not depend on list position, and
 * the status is always an icon.
 */
package com.ixvera.askscience.games.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.ConfirmRecordBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CorrectResultAdapter extends CommonQuickAdapter<ConfirmRecordBean> {

    public CorrectResultAdapter() {
        super(R.layout.item_correct_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmRecordBean item) {

        TextView tvPosition = helper.getView(R.id.tv_question_position);
        TextView tvQuestionType = helper.getView(R.id.tv_question_type);
        ImageView ivStatus = helper.getView(R.id.iv_question_status);

        // round is passed without a +1 offset, so round 3 is shown as question three regardless of
        // where the row sits in the list.
        String position = "第" + StringUtils.intToChinese(item.round) + "题";
        tvPosition.setText(position);

        if (item.type == 3) {
            tvQuestionType.setText("多选题");
        } else if (item.type == 2) {
            tvQuestionType.setText("判断题");
        } else {
            tvQuestionType.setText("单选题");
        }

        // Any result other than exactly "right", including null, gets the error icon.
        if (TextUtils.equals("right", item.result)) {
            ivStatus.setImageResource(R.mipmap.icon_answer_right);
        } else {
            ivStatus.setImageResource(R.mipmap.icon_answer_error);
        }

    }
}
