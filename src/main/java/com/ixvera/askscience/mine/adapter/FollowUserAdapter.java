/*
 * Lists users with avatar, nickname and a follow button whose look depends on is_follow being 1,
 * and passes button taps to a caller-supplied OnChildClick. The adapter never changes the follow
 * state itself. The listener gets the user id as a string and the row position, so it can update
 * the bean and refresh that row.
 */
package com.ixvera.askscience.mine.adapter;

import android.graphics.Color;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.FollowUserBean;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class FollowUserAdapter extends CommonQuickAdapter<FollowUserBean> {

    public void setOnChildClick(OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    /**
     * Must be set through setOnChildClick before any button is tapped, because the click handler
     * calls it directly.
     */
    private OnChildClick onChildClick;

    public FollowUserAdapter() {
        super(R.layout.item_follow_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUserBean item) {
        helper.setText(R.id.tv_name, item.getUser_nickname());
        CircleImageView img = helper.getView(R.id.iv_cover);
        ImageLoader.loadNetImage(getContext(), item.getHead_img(), R.mipmap.ava_default, R.mipmap.ava_default, img);
        //设置关注状态
        if (item.getIs_follow() == 1){
            helper.setBackgroundResource(R.id.tv_unFollow, R.drawable.bg_eee_999)
                    .setTextColor(R.id.tv_unFollow, Color.parseColor("#ff999999"))
                    .setText(R.id.tv_unFollow, "已关注");
        }else {
            helper.setBackgroundResource(R.id.tv_unFollow, R.drawable.bg_1da1f2_999)
                    .setTextColor(R.id.tv_unFollow, Color.parseColor("#ffffff"))
                    .setText(R.id.tv_unFollow, "+关注");
        }
        // The position is read from the holder at click time rather than captured at bind time, so
        // it follows later inserts or removals.
        helper.getView(R.id.tv_unFollow).setOnClickListener(v -> onChildClick.focus(String.valueOf(item.getUser_id()), helper.getAdapterPosition()));
    }

    public interface OnChildClick{
        void focus(String fid, int position);
    }
}
