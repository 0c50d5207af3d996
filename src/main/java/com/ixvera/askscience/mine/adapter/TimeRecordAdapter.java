/*
 * Lists time-balance changes with a description, a timestamp and an amount whose format and colour
 * depend on the record type.
 */
package com.ixvera.askscience.mine.adapter;

import android.graphics.Color;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.TimeRecordBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TimeRecordAdapter extends CommonQuickAdapter<TimeRecordBean.DataBean> {
    public TimeRecordAdapter() {
        super(R.layout.item_time_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeRecordBean.DataBean item) {
        helper.setText(R.id.tv_type, item.getContent())
                .setText(R.id.tv_time, item.getAdd_time());
        // The duration arrives as a string and is converted with StringUtils.toInt before it is
        // formatted.
        int duration = StringUtils.toInt(item.getDuration());

        if(item.getType() != 2){
            helper.setTextColor(R.id.tv_value, Color.parseColor("#333333"));
            // For types other than 2, amounts beyond 60 in either direction show as whole minutes
            // truncated toward zero, so -150 gives "-2M", while 60 itself stays "60S".
            if(Math.abs(duration)>60){
                helper.setText(R.id.tv_value, duration/60 + "M");
            }else{
                helper.setText(R.id.tv_value, duration + "S");
            }
        }else{
            // Type 2 always shows in red as an addition in minutes, so 90 gives "+1M" and 30 gives
            // "+0M".
            helper.setText(R.id.tv_value, "+" + duration / 60 + "M");
            helper.setTextColor(R.id.tv_value, Color.parseColor("#FF4343"));
        }
    }


}
