/*
 * Renders one followed user in the invite list. The nickname goes into tv_follow_name, and the
 * avatar is loaded from head_img with the default avatar as both placeholder and error image.
 */
package com.ixvera.askscience.games.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.FollowUserBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InviteUserListAdapter extends CommonQuickAdapter<FollowUserBean> {

    public InviteUserListAdapter() {
        super(R.layout.item_invite_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean item) {
        CircleImageView ivAvatar = helper.getView(R.id.iv_follow_avatar);
        helper.setText(R.id.tv_follow_name, item.getUser_nickname());
        ImageLoader.loadNetImage(getContext(), item.getHead_img(), R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
    }
}
