/*
 * Lists gift records with name, price and pay time, plus a claim button whose text, color and
 * background switch on the is_commission flag. The button is registered for child clicks, so the
 * host handles the claim.
 */
package com.ixvera.askscience.live.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.GetGiftBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GetGiftDetailAdapter extends CommonQuickAdapter<GetGiftBean.ListBean.DataBean> {
    public GetGiftDetailAdapter() {
        super(R.layout.item_get_gift_detail);
        addChildClickViewIds(R.id.btn_get_gift);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, GetGiftBean.ListBean.DataBean bean) {
        holder.setText(R.id.tv_get_gift_name,bean.getGift_name())
                .setText(R.id.tv_get_gift_price,bean.getPrice())
                .setText(R.id.tv_get_gift_time,bean.getPay_time());
        TextView tv = holder.getView(R.id.btn_get_gift);
        // An is_commission of 1 shows the claimed gray button, and any other value shows the
        // claimable main-style button. Both branches set text, color and background, because rows
        // are recycled and would otherwise keep a previous row's look.
        if (bean.getIs_commission()==1){
            tv.setText("已领取");
            tv.setTextColor(Color.parseColor("#999999"));
            tv.setBackgroundResource(R.drawable.bg_gray_14);
        }else {
            tv.setText("领取");
            tv.setTextColor(Color.parseColor("#ffffff"));
            tv.setBackgroundResource(R.drawable.bg_main_14);
        }
    }
}
