/*
 * Lists the users in a room with their avatars. Every row shares one status text, "游戏中" while
 * playing and "等待" otherwise, set by a single adapter-wide flag.
 */
package com.ixvera.askscience.games.adapter;

import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.RoomUserBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RoomUserAdapter extends CommonQuickAdapter<RoomUserBean> {
    /**
     * One flag for the whole list; no per-user status is read.
     */
    public boolean isPlaying;

    public RoomUserAdapter() {
        super(R.layout.item_room_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUserBean item) {
        CircleImageView ivUserAvatar = helper.getView(R.id.iv_user_avatar);
        TextView tvUserStatus = helper.getView(R.id.tv_user_status);

        ImageLoader.loadNetImage(getContext(), item.head_img, R.mipmap.ava_default, R.mipmap.ava_default, ivUserAvatar);
        if (isPlaying) {
            tvUserStatus.setText("游戏中");
        } else {
            tvUserStatus.setText("等待");
        }

    }

    /**
     * Sets the flag and redraws every row, because each row's status text depends on it.
     */
    public void setPlaying(boolean playing) {
        isPlaying = playing;
        notifyDataSetChanged();
    }
}
