/*
 * Shows the users who entered a live room as circular avatars, loading each head_img into
 * civ_user_photo. No other fields or clicks are bound here.
 */
package com.ixvera.askscience.live.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.LiveUserList;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveEnterRoomUserAdapter extends CommonQuickAdapter<LiveUserList.LiveUserBean> {
    public LiveEnterRoomUserAdapter() {
        super(R.layout.item_live_enter_room_user);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, LiveUserList.LiveUserBean liveUserBean) {
        // 头像
        ImageLoader.displayCircle(viewHolder.itemView.getContext(),
                (ImageView) viewHolder.getView(R.id.civ_user_photo), liveUserBean.getHead_img());
    }
}
