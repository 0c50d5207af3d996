/*
 * Binds live rooms into the recommend-list row. Each row shows the title, a count formatted by
 * StringUtils.getWanStr and a network thumbnail, plus a marker for rooms whose is_pwd is 1.
 */
package com.ixvera.askscience.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixvera.askscience.R;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RecommendAdapter extends CommonQuickAdapter<LiveListBean.LiveBean> {
    /**
     * Layout mode; 1 adds horizontal padding to the row root.
     */
    private final int mType;

    public RecommendAdapter(int type) {
        super(R.layout.item_recommend_list);
        this.mType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveListBean.LiveBean item) {
        // setPadding takes pixels, so this is 10 px on each side whatever the screen density.
        if (mType == 1) {
            ((LinearLayout) holder.getView(R.id.ll_root)).setPadding(10, 0, 10, 0);
        }
        // iv_mi is shown only when is_pwd is 1 and hidden for every other value.
        holder.setVisible(R.id.iv_mi, item.getIs_pwd() == 1)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_number, StringUtils.getWanStr(item.getNum()));
        ImageLoader.loadNetImage(getContext(), item.getThumb(),  (ImageView) holder.getView(R.id.iv_channel_cover));

    }


}
