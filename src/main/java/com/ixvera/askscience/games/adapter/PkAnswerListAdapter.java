/*
 * Binds each option of a PK question to one row. A row shows the option label, a text colour and
 * two result badges: the left badge is for the player's own pick and the right badge is for the
 * opponent's. The flags on each QuestionOption and the adapter-wide isShowAnswer decide what a row
 * shows. The opponent block runs after the player's block, so its colour wins when both apply.
 * Taps on a row are reported by position through OnItemClick.
 */
package com.ixvera.askscience.games.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.QuestionBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * pk答案列表
 */
public class PkAnswerListAdapter extends CommonQuickAdapter<QuestionBean.QuestionOption> {
    /**
     * Receives the tapped row's position; while it is null, taps do nothing.
     */
    private OnItemClick itemClick;
    /**
     * Shared by every row and read only inside convert, so a change shows up only as rows are
     * bound again.
     */
    public boolean isShowAnswer;

    public PkAnswerListAdapter() {
        super(R.layout.item_pk_question_option);
    }

    /**
     * Runs for each bound row: it looks up the views, then sets the label colour and both badges
     * from the option's flags.
     */
    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.QuestionOption item) {
        LinearLayout llAnswerResultLeft = helper.getView(R.id.ll_answer_result_left);
        LinearLayout llAnswerResultRight = helper.getView(R.id.ll_answer_result_right);
        RelativeLayout rlAnswerA = helper.getView(R.id.rl_answer_a);

        ImageView ivAnswerResultLeft = helper.getView(R.id.iv_answer_result_left);
        ImageView ivAnswerResultRight = helper.getView(R.id.iv_answer_result_right);
        TextView tvAnswerResultLeft = helper.getView(R.id.tv_answer_result_left);
        TextView tvAnswerResultRight = helper.getView(R.id.tv_answer_result_right);
        TextView tvAnswerA = helper.getView(R.id.tv_answer_a);
        // The label joins word and title with a dot, e.g. word A and title Earth give "A.Earth".
        tvAnswerA.setText(item.word + "." + item.option_title);

        //我选的
        if (item.isSelect) {
            tvAnswerA.setTextColor(Color.parseColor("#00CB85"));
            // The own score is written before the visibility check, so it is set whether or not
            // the badge is shown.
            tvAnswerResultLeft.setText(item.score);
            //是否需要显示结果
            if (isShowAnswer) {
                llAnswerResultLeft.setVisibility(View.VISIBLE);

                // A right pick gets green text, a green badge and the gold tick; a wrong pick gets
                // red text, a red badge and the gold error icon.
                if (item.isRight) {
                    tvAnswerA.setTextColor(Color.parseColor("#00CB85"));
                    llAnswerResultLeft.setBackgroundResource(R.drawable.bg_green_22);
                    ivAnswerResultLeft.setImageResource(R.mipmap.icon_answer_right_gold);
                } else {
                    tvAnswerA.setTextColor(Color.parseColor("#FF4343"));
                    llAnswerResultLeft.setBackgroundResource(R.drawable.bg_red_22);
                    ivAnswerResultLeft.setImageResource(R.mipmap.icon_answer_error_gold);
                }
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not
                // shift between states.
                llAnswerResultLeft.setVisibility(View.INVISIBLE);
            }
        } else {
            llAnswerResultLeft.setVisibility(View.INVISIBLE);
            // Options the player did not pick are reset to grey, which clears the colour a
            // recycled row held before; with answers shown, the correct one turns green.
            tvAnswerA.setTextColor(Color.parseColor("#333333"));
            if (isShowAnswer && item.isRight) {
                tvAnswerA.setTextColor(Color.parseColor("#00CB85"));
            }
        }
        //对方选的
        if (item.isPkSelect) {
            if (isShowAnswer) {
                llAnswerResultRight.setVisibility(View.VISIBLE);
                // Unlike the own score, the opponent's score is written only when answers are
                // shown.
                tvAnswerResultRight.setText(item.scoreB);

                // This colour replaces whatever the own block set. Example: the player picks B
                // correctly and the opponent picks C wrongly, so B stays green and C turns red.
                if (item.isRight) {
                    tvAnswerA.setTextColor(Color.parseColor("#00CB85"));
                    llAnswerResultRight.setBackgroundResource(R.drawable.bg_green_22);
                    ivAnswerResultRight.setImageResource(R.mipmap.icon_answer_right_gold);
                } else {
                    tvAnswerA.setTextColor(Color.parseColor("#FF4343"));
                    llAnswerResultRight.setBackgroundResource(R.drawable.bg_red_22);
                    ivAnswerResultRight.setImageResource(R.mipmap.icon_answer_error_gold);
                }
            } else {
                llAnswerResultRight.setVisibility(View.INVISIBLE);
            }
        } else {
            llAnswerResultRight.setVisibility(View.INVISIBLE);
            // Repeats the green mark for the correct option, so it stays green even when neither
            // side chose it.
            if (isShowAnswer && item.isRight) {
                tvAnswerA.setTextColor(Color.parseColor("#00CB85"));
            }
        }

        // A new listener is set on each bind and replaces the one from the row's previous item.
        rlAnswerA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    // The position is looked up from the item when the tap happens, not captured
                    // at bind time.
                    itemClick.onClick(getItemPosition(item));
                }
            }
        });
    }

    /**
     * Only stores the flag; rows already on screen keep their look until they are rebound, e.g. by
     * notifyDataSetChanged.
     */
    public void showAnswer(boolean isShowAnswer) {
        this.isShowAnswer = isShowAnswer;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.itemClick = onItemClick;
    }

    /**
     * Callback for row taps, given the adapter position of the tapped option.
     */
    public interface OnItemClick {
        void onClick(int position);
    }
}
