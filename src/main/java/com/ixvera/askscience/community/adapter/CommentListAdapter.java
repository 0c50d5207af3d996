/*
 * Binds each CommentBean to one item_community_comment row: nickname, creation time, comment text
 * and an avatar loaded from the network. The text comes from getContent() and falls back to
 * getComment() only when getContent() is null, so an empty but non-null content is still shown.
 */
package com.ixvera.askscience.community.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.community.bean.CommentBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 详情页评论列表
 */
public class CommentListAdapter extends CommonQuickAdapter<CommentBean> {
    public CommentListAdapter() {
        super(R.layout.item_community_comment);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean item) {
        //昵称
        holder.setText(R.id.tv_comment_nick_name, item.getUser_nickname());
        //时间
        holder.setText(R.id.tv_comment_time, item.getCreate_time());
        //评论内容
        holder.setText(R.id.tv_comment_content, item.getContent() != null ? item.getContent() : item.getComment());
        //头像
        CircleImageView civAvatar = holder.getView(R.id.civ_comment_avatar);
        // The same default_head drawable is passed for both fallback image arguments of the
        // loader.
        ImageLoader.loadNetImage(civAvatar.getContext(), item.getHead_img(), R.drawable.default_head,
                R.drawable.default_head, civAvatar);
    }
}
