/*
 * Shows one PK round per row: a right or wrong icon for each side, and a round heading built from
 * item.round.
 */
package com.ixvera.askscience.games.adapter;

import android.text.TextUtils;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.PkDetailResultBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * pk详情每题列表
 */
public class PkDetailRoundAdapter extends CommonQuickAdapter<PkDetailResultBean> {
    public PkDetailRoundAdapter() {
        super(R.layout.item_pk_question_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkDetailResultBean item) {
        // TextUtils.equals is true only for the exact string "right", so null or any other value
        // shows the error icon.
        if (TextUtils.equals("right", item.right)) {
            helper.setImageResource(R.id.iv_question_right, R.mipmap.icon_answer_right);
        } else {
            helper.setImageResource(R.id.iv_question_right, R.mipmap.icon_answer_error);
        }
        if (TextUtils.equals("right", item.left)) {
            helper.setImageResource(R.id.iv_question_left, R.mipmap.icon_answer_right);
        } else {
            helper.setImageResource(R.id.iv_question_left, R.mipmap.icon_answer_error);
        }
        // The heading number comes from the round field, not from the row position.
        helper.setText(R.id.tv_question_position, "第"+ StringUtils.intToChinese(item.round)+"题");
    }

}
