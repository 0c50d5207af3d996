/*
 * Binds each gift record to a compact row: a cover loaded from the thumb URL, the gift name, and
 * the count shown after an "x " prefix.
 */
package com.ixvera.askscience.live.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.GetGiftBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GetGiftListAdapter extends CommonQuickAdapter<GetGiftBean.ListBean.DataBean> {
    public GetGiftListAdapter() {
        super(R.layout.item_get_gift_list);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetGiftBean.ListBean.DataBean bean) {
        ImageLoader.loadNetImage(holder.itemView.getContext(),
                bean.getThumb(),(ImageView) holder.getView(R.id.iv_cover));
        // The count is concatenated as text, so a num of 3 shows as "x 3".
        holder.setText(R.id.tv_name,bean.getGift_name())
                .setText(R.id.tv_number,"x "+bean.getNum());
    }
}
