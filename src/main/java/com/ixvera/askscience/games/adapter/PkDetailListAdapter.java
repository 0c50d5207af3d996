/*
 * Binds each PK step to one row. The row holds a nested list of that step's rounds, both players'
 * avatars (on the first row only) and a step heading. The heading's number is converted by
 * StringUtils.intToChinese.
 */
package com.ixvera.askscience.games.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.PkDetailStepBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * pk详情列表
 */
public class PkDetailListAdapter extends CommonQuickAdapter<PkDetailStepBean> {
    public PkDetailListAdapter() {
        super(R.layout.item_pk_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, PkDetailStepBean item) {
        RecyclerView rcvQuestionDetail = helper.getView(R.id.rcv_question_detail);
        CircleImageView ivHeadLeft = helper.getView(R.id.iv_head_left);
        CircleImageView ivHeadRight = helper.getView(R.id.iv_head_right);

        // Every bind builds a fresh layout manager and PkDetailRoundAdapter, so a recycled row
        // never shows the previous step's rounds.
        rcvQuestionDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        PkDetailRoundAdapter pkDetailRoundAdapter = new PkDetailRoundAdapter();
        rcvQuestionDetail.setAdapter(pkDetailRoundAdapter);
        pkDetailRoundAdapter.addNewData(item.result);

        // Position 0 shows both avatars; every later row hides them with GONE, which also removes
        // their space.
        int itemPosition = getItemPosition(item);
        if (itemPosition == 0) {
            helper.setVisible(R.id.iv_head_left, true);
            helper.setVisible(R.id.iv_head_right, true);
            // When that side's user is null, its avatar load is skipped.
            if (item.leftUser != null) {
                ImageLoader.loadNetImage(getContext(), item.leftUser.head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivHeadLeft);
            }
            if (item.rightUser != null) {
                ImageLoader.loadNetImage(getContext(), item.rightUser.head_img,R.mipmap.ava_default, R.mipmap.ava_default, ivHeadRight);
            }
        } else {
            helper.setGone(R.id.iv_head_left, true);
            helper.setGone(R.id.iv_head_right, true);
        }

        // The heading uses position plus one, so the first row is step 1.
        helper.setText(R.id.tv_pk_step_name, "第" + StringUtils.intToChinese(itemPosition + 1) + "关");
    }
}
