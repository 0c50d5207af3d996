/*
 * Lists users for room management, each with name, time, avatar and labels for mute, purchase
 * block and blacklist. Each row also has an expandable panel under the user info row. mType, set
 * through setType, picks which panel a tap expands: 1 selects the blacklist panel, and any other
 * value selects the manager panel. All action views are registered as child click views, so the
 * host performs the actions.
 */
package com.ixvera.askscience.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.UserManagerBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveUserManagerAdapter extends CommonQuickAdapter<UserManagerBean.DataBean> {
    /**
     * Read inside the row listener at tap time, so a change applies to later taps without a
     * rebind.
     */
    public int mType;

    public LiveUserManagerAdapter() {
        super(R.layout.item_live_user_manager);
        addChildClickViewIds(R.id.tv_fayan, R.id.tv_goumai, R.id.tv_heimingdan, R.id.tv_tichu, R.id.iv_chat, R.id.tv_reply, R.id.tv_del);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, UserManagerBean.DataBean data) {
        // Each label offers the action that reverses the current state. A flag of 1 offers to
        // restore or remove, and any other value offers to apply the restriction.
        holder.setText(R.id.tv_name, data.getUser_nickname())
                .setText(R.id.tv_time, data.getTime())
                .setText(R.id.tv_fayan, data.getIs_mute() == 1 ? "恢复发言" : "禁止发言")
                .setText(R.id.tv_goumai, data.getIs_no_give() == 1 ? "恢复购买" : "禁止购买")
                .setText(R.id.tv_heimingdan, data.getIs_black() == 1 ? "移除黑名单" : "加入黑名单");
        ImageLoader.displayCircle(holder.itemView.getContext(), (ImageView) holder.getView(R.id.civ_avatar), data.getHead_img());
        ImageView ivManagerShow = holder.getView(R.id.iv_manager_show);
        LinearLayout ll_user_info = holder.getView(R.id.ll_user_info);
        LinearLayout ll_manager = holder.getView(R.id.ll_manager);
        LinearLayout ll_black_list = holder.getView(R.id.ll_black_list);
        // Every bind collapses both panels and resets the arrow, so a recycled row never shows an
        // expansion left over from another user.
        ll_manager.setVisibility(View.GONE);
        ll_black_list.setVisibility(View.GONE);
        ivManagerShow.setImageResource(R.mipmap.arrow_down);
        // The tap toggles only the panel chosen by mType and always hides the other one, flipping
        // the arrow to match the new state.
        ll_user_info.setOnClickListener(v -> {
            if (mType == 1) {
                ll_manager.setVisibility(View.GONE);
                if (ll_black_list.getVisibility() == View.VISIBLE) {
                    ll_black_list.setVisibility(View.GONE);
                    ivManagerShow.setImageResource(R.mipmap.arrow_down);
                } else {
                    ll_black_list.setVisibility(View.VISIBLE);
                    ivManagerShow.setImageResource(R.mipmap.arrow_up);
                }
            } else {
                ll_black_list.setVisibility(View.GONE);
                if (ll_manager.getVisibility() == View.VISIBLE) {
                    ll_manager.setVisibility(View.GONE);
                    ivManagerShow.setImageResource(R.mipmap.arrow_down);
                } else {
                    ll_manager.setVisibility(View.VISIBLE);
                    ivManagerShow.setImageResource(R.mipmap.arrow_up);
                }
            }
        });
    }

    public void setType(int type) {
        this.mType = type;
    }
}
