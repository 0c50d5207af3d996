/*
 * Ranks received gifts, with each row showing the gift cover, the giver's avatar and nickname, and
 * the gift name, count and price. A rank number is derived from the row's position in the data
 * list. The top three ranks get distinct colors, and the rest share a gray.
 */
package com.ixvera.askscience.live.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.GetGiftBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReceivedListAdapter extends CommonQuickAdapter<GetGiftBean.ListBean.DataBean> {

    public ReceivedListAdapter() {
        super(R.layout.item_received_gift);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetGiftBean.ListBean.DataBean dataBean) {
        ImageLoader.loadNetImage(holder.itemView.getContext(),
                dataBean.getThumb(),(ImageView) holder.getView(R.id.iv_cover));
        ImageLoader.displayCircle(holder.itemView.getContext(),(ImageView) holder.getView(R.id.civ_avatar),dataBean.getHead_img());
        holder.setText(R.id.tv_name,dataBean.getGift_name())
                .setText(R.id.tv_number,"x"+dataBean.getNum())
                .setText(R.id.tv_money,dataBean.getPrice()+"币")
                .setText(R.id.tv_user_name,dataBean.getUser_nickname());
        TextView rank = holder.getView(R.id.tv_received_rank);
        // The rank is the position in getData plus one, so list order sets the ranking. The
        // expression adds before it converts, so position 2 shows "3" in the third color.
        int position = getItemPosition(dataBean);
        rank.setText(position+1+"");
        if (position==0){
            rank.setTextColor(Color.parseColor("#F6AE3E"));
        }else if (position==1){
            rank.setTextColor(Color.parseColor("#8F96EB"));
        }else if (position==2){
            rank.setTextColor(Color.parseColor("#FC8A55"));
        }else {
            rank.setTextColor(Color.parseColor("#999999"));
        }
    }
}
