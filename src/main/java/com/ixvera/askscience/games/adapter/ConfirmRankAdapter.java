/*
 * Renders one ranking row: avatar, nickname, PK count, win count and an optional hat image. The
 * rank number is the list position plus 4, so this list starts counting at rank 4.
 */
package com.ixvera.askscience.games.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.bean.ConfirmRankBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ConfirmRankAdapter extends CommonQuickAdapter<ConfirmRankBean> {

    public ConfirmRankAdapter() {
        super(R.layout.item_confirm_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmRankBean item) {

        CircleImageView ivAvatar = helper.getView(R.id.iv_pk_head);
        TextView tvName = helper.getView(R.id.tv_rank_name);
        TextView tvPkNum = helper.getView(R.id.tv_pk_num);
        TextView tvWinNum = helper.getView(R.id.tv_pk_win_num);
        TextView tvRanking = helper.getView(R.id.tv_pk_ranking);
        ImageView ivCrown = helper.getView(R.id.iv_pk_crown);

        // GONE when there is no hat, so the row collapses the crown slot. The hat path goes
        // through AppConfig.getImageUrl, while head_img is loaded as given.
        if (TextUtils.isEmpty(item.pass_hat)) {
            ivCrown.setVisibility(View.GONE);
        } else {
            ivCrown.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(getContext(), AppConfig.getImageUrl(item.pass_hat), R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivCrown);
        }

        ImageLoader.loadNetImage(getContext(), item.head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
        tvName.setText(item.user_nickname);
        // Appending "" makes a String, so setText(int) is not chosen; that overload would read the
        // number as a resource id.
        tvPkNum.setText(item.pk_num + "");
        tvWinNum.setText(item.win_num + "");
        // Example: position 0 shows "4" and position 2 shows "6".
        tvRanking.setText((getItemPosition(item) + 4) + "");

    }
}
