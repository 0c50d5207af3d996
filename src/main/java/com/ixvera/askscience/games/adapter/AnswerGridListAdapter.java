/*
 * Renders one answer option per grid cell. Each cell shows "word.title", and selected options get
 * the highlight color plus a check-mark icon. A tap passes the option's adapter position to the
 * registered listener, but only after canAnswer(true) has been called. The adapter never changes
 * isSelect itself; the listener receives only the position.
 */
package com.ixvera.askscience.games.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.QuestionBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnswerGridListAdapter extends CommonQuickAdapter<QuestionBean.QuestionOption> {

    private boolean canAnswer;
    private OnItemClick itemClick;

    public AnswerGridListAdapter() {
        super(R.layout.item_question_grid_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.QuestionOption item) {

        RelativeLayout rlAnswerA = helper.getView(R.id.rl_answer_a);
        ImageView ivAnswerResultA = helper.getView(R.id.iv_answer_result_a);
        TextView tvAnswerA = helper.getView(R.id.tv_answer_a);
        // Holders are recycled, so the icon is hidden before the selection branch decides again.
        // In this grid the icon is always the right-answer mark, whatever the option.
        ivAnswerResultA.setVisibility(View.GONE);
        tvAnswerA.setText(item.word + "." + item.option_title);
        ivAnswerResultA.setImageResource(R.mipmap.icon_answer_right);

        if (item.isSelect) {
            tvAnswerA.setTextColor(Color.parseColor("#00CB85"));
            ivAnswerResultA.setVisibility(View.VISIBLE);
        } else {
            tvAnswerA.setTextColor(Color.parseColor("#333333"));
            ivAnswerResultA.setVisibility(View.GONE);
        }

        // canAnswer and itemClick are read when the tap happens, not at bind time, so toggling
        // answering takes effect without a rebind. The position is looked up from the item at that
        // moment.
        rlAnswerA.setOnClickListener(v -> {
            if (canAnswer) {
                if (itemClick != null) {
                    itemClick.onClick(getItemPosition(item));
                }
            }
        });
    }

    public void canAnswer(boolean canAnswer) {
        this.canAnswer = canAnswer;
    }


    public void setOnItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface OnItemClick {
        void onClick(int position);
    }
}
