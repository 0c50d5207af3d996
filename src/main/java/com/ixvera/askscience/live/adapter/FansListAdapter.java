/*
 * Shows fans with a circular avatar, a nickname and a follow button whose text and background
 * follow the fan's is_follow flag. The button is registered as a child click view, so the host
 * receives its taps.
 */
package com.ixvera.askscience.live.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.NewFansBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FansListAdapter extends CommonQuickAdapter<NewFansBean.DataBean> {

    public FansListAdapter() {
        super (R.layout.item_fans_list);
        // Registers the follow button so its taps reach the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.tv_fans_like);
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, NewFansBean.DataBean dataBean) {
        ImageLoader.displayCircle(holder.itemView.getContext(),(ImageView) holder.getView(R.id.iv_fans_avatar),dataBean.getFans_head_img());
        holder.setText(R.id.tv_fans_name,dataBean.getUser_nickname())
                .setText(R.id.tv_fans_like,dataBean.getIs_follow()==1?"已关注":"+关注");
        // Only is_follow equal to 1 counts as followed and gets the gray background; any other
        // value gets the main-style button, matching the label set above.
        if (dataBean.getIs_follow()==1){
            holder.setBackgroundResource(R.id.tv_fans_like,R.drawable.bg_999_999);
        }else {
            holder.setBackgroundResource(R.id.tv_fans_like,R.drawable.bg_main_14);
        }
    }
}
