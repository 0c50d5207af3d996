/*
 * Renders one leaderboard row: avatar, nickname, answer count, guess count and coins. The rank
 * number is the list position plus 1, with a distinct color for each of the first three places.
 */
package com.ixvera.askscience.games.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.CorrectRankBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CorrectRankAdapter extends CommonQuickAdapter<CorrectRankBean> {

    public CorrectRankAdapter() {
        super(R.layout.item_correct_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, CorrectRankBean item) {

        CircleImageView ivAvatar = helper.getView(R.id.iv_correct_head);
        TextView tvName = helper.getView(R.id.tv_correct_name);
        TextView tvAnswerNum = helper.getView(R.id.tv_answer_num);
        TextView tvGuessNum = helper.getView(R.id.tv_guess_num);
        TextView tvCoinNum = helper.getView(R.id.tv_coin_num);
        TextView tvRank = helper.getView(R.id.tv_correct_rank);

        ImageLoader.loadNetImage(getContext(),item.head_img,R.mipmap.ava_default,R.mipmap.ava_default,ivAvatar);
        tvName.setText(item.user_nickname);
        tvAnswerNum.setText(item.answer_num+"");
        // Numbers are appended to "" so setText gets a String, not an int it would treat as a
        // resource id.
        tvGuessNum.setText(item.guess_num+"");
        tvCoinNum.setText(item.money+"");

        int position = getItemPosition(item);
        tvRank.setText((position+1)+"");

        // Each branch sets the color explicitly, so a recycled holder never keeps a top-three
        // color when it rebinds at position 3 or later.
        if (position==0){
            tvRank.setTextColor(Color.parseColor("#F6AE3E"));
        }else if (position==1){
            tvRank.setTextColor(Color.parseColor("#8F96EB"));
        }else if (position==2){
            tvRank.setTextColor(Color.parseColor("#FC8A55"));
        }else {
            tvRank.setTextColor(Color.parseColor("#999999"));
        }

    }
}
