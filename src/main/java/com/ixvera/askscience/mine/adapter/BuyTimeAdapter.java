/*
 * Renders purchasable time packages as rows that show a duration in minutes and a price with the
 * 量子币 suffix, and highlights each entry whose select flag is set. The adapter only reads that
 * flag, so whatever code changes it must also refresh the list for the colours to follow.
 */
package com.ixvera.askscience.mine.adapter;

import android.graphics.Color;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.BuyTimeBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BuyTimeAdapter extends CommonQuickAdapter<BuyTimeBean.InfoBean> {

    public BuyTimeAdapter() {
        super(R.layout.item_buy_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyTimeBean.InfoBean item) {
        helper.setText(R.id.tv_time, item.getDuration()+"分钟")
            .setText(R.id.tv_bi, item.getMoney()+"量子币");
        // Both branches set the background and both text colours, so a recycled row never keeps
        // the styling of the other state.
        if(item.isSelect()){
            helper.setBackgroundResource(R.id.cl_root, R.drawable.bg_308ce8_8)
                    .setTextColor(R.id.tv_time,Color.parseColor("#ffffff"))
                    .setTextColor(R.id.tv_bi, Color.parseColor("#ffffff"));
        }else{
            helper.setBackgroundResource(R.id.cl_root, R.drawable.bg_f8f8f8_8)
                    .setTextColor(R.id.tv_time,Color.parseColor("#666666"))
                    .setTextColor(R.id.tv_bi, Color.parseColor("#999999"));
        }
    }
}
