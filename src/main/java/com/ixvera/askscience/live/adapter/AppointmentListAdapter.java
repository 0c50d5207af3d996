/*
 * Binds each appointment entry to a row of layout_appointment_item. It picks a cover image and
 * loads it through ImageLoader.displayRoundError, with banner_default as the error image. It then
 * fills the title, the time and a count formatted by StringUtils.getWanStr. The adapter keeps no
 * state; the base adapter supplies each item to convert.
 */
package com.ixvera.askscience.live.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.AppointmentBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AppointmentListAdapter extends CommonQuickAdapter<AppointmentBean.DataBean> {
    public AppointmentListAdapter() {
        super(R.layout.layout_appointment_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AppointmentBean.DataBean bean) {
        // A thumb that is null, empty or the literal "0" counts as absent, so the video image is
        // loaded instead. For example, thumb "0" with a video image URL loads that URL, while any
        // other non-empty thumb is used as is.
        if (TextUtils.isEmpty(bean.getThumb()) || TextUtils.equals("0", bean.getThumb())) {
            ImageLoader.displayRoundError(holder.itemView.getContext(),
                    (ImageView) holder.getView(R.id.iv_appointment),
                    bean.getVideo_image(),
                    0,
                    R.mipmap.banner_default);
        } else {
            ImageLoader.displayRoundError(holder.itemView.getContext(),
                    (ImageView) holder.getView(R.id.iv_appointment),
                    bean.getThumb(),
                    0,
                    R.mipmap.banner_default);
        }
        holder.setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_time, bean.getCreate_time())
                .setText(R.id.tv_number, StringUtils.getWanStr(bean.getNum()));
    }
}
