/*
 * Binds each liked-video record to one item_like_video row: avatar, cover thumbnail, title,
 * counts, like state and a lock marker. Like and delete taps are passed to OnChildClick with the
 * row's adapter position. The isShow flag and listener set by the setters are read inside convert,
 * so changes reach only rows bound after them.
 */
package com.ixvera.askscience.mine.likerecord.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.likerecord.bean.LikeVideoBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LikeVideoAdapter extends CommonQuickAdapter<LikeVideoBean> {
    private boolean isShow;
    private OnChildClick onChildClick;

    public void setDeleteShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setOnChildClick(OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    public LikeVideoAdapter() {
        super(R.layout.item_like_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, LikeVideoBean item) {
        // Unlike the article adapter, user_info is read here without a null check, and the same
        // accessors feed the avatar and the nickname below.
        ImageLoader.loadImgWithCorner(helper.itemView.getContext(), helper.getView(R.id.civ_avatar), item.getUser_info().getHead_img_url(), R.mipmap.default_img_width,
                R.mipmap.default_img_width, false, false, false, false, 8);
        ImageLoader.loadImgWithCorner(helper.itemView.getContext(), helper.getView(R.id.iv_img), item.getThumb_url(), R.mipmap.default_img_width,
                R.mipmap.default_img_width, false, false, false, false, 8);
        helper.setText(R.id.tv_content, item.getTitle());
        helper.setText(R.id.tv_seeNum, String.valueOf(item.getClick_count()));
        helper.setText(R.id.tv_name, item.getUser_info().getUser_nickname());
        helper.setText(R.id.tv_time, item.getAdd_time());
        helper.setText(R.id.tv_comments, String.valueOf(item.getArticle_comment_num()));
        helper.setText(R.id.tv_like, String.valueOf(item.getUser_like_num()));
        TextView likeText = helper.getView(R.id.tv_like);
        TextView delete = helper.getView(R.id.tv_delete);
        // Only is_like == 1 shows the selected heart; setBounds is needed because
        // setCompoundDrawables draws using the drawable's own bounds.
        if (item.getIs_like() == 1) {
            Drawable drawable = likeText.getContext().getResources().getDrawable(R.mipmap.icon_community_like_select);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = likeText.getContext().getResources().getDrawable(R.mipmap.icon_community_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeText.setCompoundDrawables(drawable, null, null, null);
        }
        likeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onChildClick) {
                    // The position is read when the tap happens, so it follows later list changes;
                    // it is NO_POSITION (-1) while the row is being removed.
                    onChildClick.like(helper.getAdapterPosition());
                }
            }
        });
        // The delete listener is attached only when isShow is true; otherwise ll_delete is set to
        // GONE.
        if (isShow) {
            helper.setVisible(R.id.ll_delete, true);
            delete.setOnClickListener(v -> {
                if (null != onChildClick) {
                    onChildClick.delete(helper.getAdapterPosition());
                }
            });
        } else {
            helper.setGone(R.id.ll_delete, true);
        }
        LinearLayout ll_video_clock = helper.findView(R.id.ll_video_clock);
        int is_free = item.getIs_free();
        int is_buy = item.getIs_buy();
        // The ll_video_clock marker shows only when is_free is 1 and is_buy is not 1. For example,
        // is_free = 1 with is_buy = 0 shows it, while is_free = 0 hides it whatever is_buy holds.
        if (1 == is_free) {
            if (1 == is_buy) {
                ll_video_clock.setVisibility(View.GONE);
            } else {
                ll_video_clock.setVisibility(View.VISIBLE);
            }
        } else {
            ll_video_clock.setVisibility(View.GONE);
        }
    }

    public interface OnChildClick {
        void like(int position);

        void delete(int position);
    }
}
