/*
 * Binds ranking rows from fourth place on: avatar, an optional crown taken from the reward image,
 * nickname and passed level. The rank number equals position plus 4, so row 0 reads 4.
 */
package com.ixvera.askscience.games.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.games.bean.RankBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 排行榜
 */
public class RankAdapter extends CommonQuickAdapter<RankBean> {
    public RankAdapter() {
        super(R.layout.item_game_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankBean item) {
        TextView tvRankName = helper.getView(R.id.tv_rank_name);
        TextView tvRankRanking = helper.getView(R.id.tv_rank_ranking);
        TextView tvRankPass = helper.getView(R.id.tv_rank_pass);
        CircleImageView ivRankAvatar = helper.getView(R.id.iv_rank_avatar);
        ImageView ivRankCrown = helper.getView(R.id.iv_rank_crown);

        ImageLoader.loadNetImage(getContext(), item.head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivRankAvatar);
        // isEmpty is true for both null and the empty string, so the crown is hidden in either
        // case.
        if (TextUtils.isEmpty(item.reward)) {
            ivRankCrown.setVisibility(View.GONE);
        } else {
            ivRankCrown.setVisibility(View.VISIBLE);
            // reward is turned into a URL by AppConfig.getImageUrl; the crown icon stands in while
            // the image loads and if the load fails.
            ImageLoader.loadNetImage(getContext(), AppConfig.getImageUrl(item.reward), R.mipmap.icon_mine_crown, R.mipmap.icon_mine_crown, ivRankCrown);
        }

        tvRankName.setText(item.user_nickname);
        // Appending an empty string turns the int level into text; setText given a bare int would
        // read it as a resource id.
        tvRankPass.setText(item.pass_level+"");
        // 前三名单独展示，列表从第4名开始
        tvRankRanking.setText((getItemPosition(item)+4)+"");
    }
}
