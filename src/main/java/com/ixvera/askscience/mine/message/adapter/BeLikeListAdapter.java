/*
 * Binds each BeLikeBean.DataBean to item_be_like: circular avatar, nickname, content and add_time,
 * the same four values NoticeDetailActivity shows for a tapped row.
 */
package com.ixvera.askscience.mine.message.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.message.bean.BeLikeBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;

/**
 * Likes the user's content received (BeLikeActivity): who liked it, what and when.
 */
public class BeLikeListAdapter extends CommonQuickAdapter<BeLikeBean.DataBean> {

    public BeLikeListAdapter() {
        super(R.layout.item_be_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeLikeBean.DataBean item) {
        // R.mipmap.ava_default is passed to ImageLoader as the default image for the avatar.
        ImageLoader.displayCircle(getContext(), (ImageView) helper.getView(R.id.iv_like_avatar), item.getHead_img(), R.mipmap.ava_default);
        helper.setText(R.id.tv_like_name, item.getUser_nickname())
                .setText(R.id.tv_like_content, item.getContent())
                .setText(R.id.tv_like_time, item.getAdd_time());
    }
}
