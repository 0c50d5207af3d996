/*
 * Renders one answer option in a two-player round. The option text shows "word.title" and turns
 * the highlight color when it is this user's selection (isSelect). Once showAnswer(true) is set,
 * the signed-in user's avatar and optional hat appear on their selection. The opponent's avatar
 * (mRightUser) appears on options with isPkSelect. A right or error icon appears only after the
 * reveal, and only on options either side picked. Taps are forwarded to the listener in every
 * state.
 */
package com.ixvera.askscience.games.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.bean.QuestionBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AnswerListAdapter extends CommonQuickAdapter<QuestionBean.QuestionOption> {

    private boolean isSelf;
    /**
     * Read only inside convert, so a change needs a rebind of the rows before avatars and result
     * icons appear or disappear.
     */
    private boolean isShowAnswer;
    private OnItemClick itemClick;

    public AnswerListAdapter() {
        super(R.layout.item_question_option);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.QuestionOption item) {

        RelativeLayout rlAvatarA = helper.getView(R.id.rl_avatar_a);
        RelativeLayout rlAvatarB = helper.getView(R.id.rl_avatar_b);
        RelativeLayout rlAnswerA = helper.getView(R.id.rl_answer_a);
        CircleImageView ivAvatarA = helper.getView(R.id.iv_avatar_a);
        CircleImageView ivAvatarB = helper.getView(R.id.iv_avatar_b);
        ImageView ivAvatarCrownA = helper.getView(R.id.iv_avatar_crown_a);
        ImageView ivAvatarCrownB = helper.getView(R.id.iv_avatar_crown_b);

        ImageView ivAnswerResultA = helper.getView(R.id.iv_answer_result_a);
        TextView tvAnswerA = helper.getView(R.id.tv_answer_a);
        tvAnswerA.setText(item.word + "." + item.option_title);

        if (item.isSelect) {
            tvAnswerA.setTextColor(Color.parseColor("#00CB85"));
            if (isShowAnswer) {
                rlAvatarA.setVisibility(View.VISIBLE);
                // This avatar comes from AccountManger's current user, not from the item, so every
                // selected option shows the same signed-in user.
                ImageLoader.loadNetImage(getContext(), AccountManger.getInstance().getUserInfo().head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivAvatarA);
                if (TextUtils.isEmpty(AccountManger.getInstance().getPassHat())) {
                    // INVISIBLE rather than GONE keeps the crown's layout space, so the avatar
                    // does not shift between users with and without a hat.
                    ivAvatarCrownA.setVisibility(View.INVISIBLE);
                } else {
                    ivAvatarCrownA.setVisibility(View.VISIBLE);
                    ImageLoader.loadNetImage(getContext(), AppConfig.getImageUrl(AccountManger.getInstance().getPassHat()), R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivAvatarCrownA);
                }
            } else {
                rlAvatarA.setVisibility(View.GONE);
            }

        } else {
            rlAvatarA.setVisibility(View.GONE);
            tvAnswerA.setTextColor(Color.parseColor("#333333"));
        }

        // mRightUser is dereferenced only in this branch. Any item with isPkSelect true that is
        // bound after the reveal must carry a non-null mRightUser.
        if (item.isPkSelect && isShowAnswer) {
            rlAvatarB.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(getContext(), item.mRightUser.head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivAvatarB);
            if (TextUtils.isEmpty(item.mRightUser.pass_hat)) {
                ivAvatarCrownB.setVisibility(View.INVISIBLE);
            } else {
                ivAvatarCrownB.setVisibility(View.VISIBLE);
                ImageLoader.loadNetImage(getContext(), AppConfig.getImageUrl(item.mRightUser.pass_hat), R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivAvatarCrownB);
            }
        } else {
            rlAvatarB.setVisibility(View.GONE);
        }

        // The image is chosen on every bind from isRight; whether it is seen is decided separately
        // below.
        if (item.isRight) {
            ivAnswerResultA.setImageResource(R.mipmap.icon_answer_right);
        } else {
            ivAnswerResultA.setImageResource(R.mipmap.icon_answer_error);
        }

        // Example: after the reveal, an option the opponent picked but this user did not
        // (isPkSelect true, isSelect false) still shows its right or error icon.
        if (isShowAnswer) {
            if (item.isPkSelect || item.isSelect) {
                ivAnswerResultA.setVisibility(View.VISIBLE);
            } else {
                ivAnswerResultA.setVisibility(View.GONE);
            }

        } else {
            ivAnswerResultA.setVisibility(View.GONE);
        }

        // Unlike the grid adapter there is no answering gate here, so every tap reaches the
        // listener with the item's current position.
        rlAnswerA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClick != null) {
                    itemClick.onClick(getItemPosition(item));
                }
            }
        });

    }

    public void onlySelf(boolean self) {
        isSelf = self;
    }

    public void showAnswer(boolean show) {
        isShowAnswer = show;
    }


    public void setOnItemClick(OnItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface OnItemClick {
        void onClick(int position);
    }
}
