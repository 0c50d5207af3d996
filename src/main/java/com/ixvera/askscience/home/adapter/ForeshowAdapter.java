/*
 * Binds appointment entries into the shared recommend-list row layout. Each row shows the title, a
 * count formatted by StringUtils.getWanStr and a network thumbnail, with the default image passed
 * for both fallback slots.
 */
package com.ixvera.askscience.home.adapter;

import android.widget.ImageView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.AppointmentBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ForeshowAdapter extends CommonQuickAdapter<AppointmentBean.DataBean> {
    public ForeshowAdapter() {
        super(R.layout.item_recommend_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, AppointmentBean.DataBean item) {
        // The iv_mi marker in this shared layout is always hidden for appointments, while
        // RecommendAdapter shows it for rooms whose is_pwd is 1.
        holder.setVisible(R.id.iv_mi, false)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_number, StringUtils.getWanStr(item.getNum()));
        ImageLoader.loadNetImage(getContext(), item.getThumb(), R.mipmap.default_img_width,R.mipmap.default_img_width, (ImageView) holder.getView(R.id.iv_channel_cover));

    }


}
