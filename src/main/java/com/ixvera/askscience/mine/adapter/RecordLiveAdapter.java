/*
 * Shows past broadcasts with title, start and end times, a formatted duration, viewer count,
 * earnings in 量子币 and a cover image with corner radius 10. The duration goes through getMid, which
 * splits a count of seconds into minutes and seconds.
 */
package com.ixvera.askscience.mine.adapter;

import android.widget.ImageView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.SeeLiveBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordLiveAdapter extends CommonQuickAdapter<SeeLiveBean> {
    public RecordLiveAdapter() {
        super(R.layout.item_record_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeLiveBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_airtime, "开播时间:" + item.getPush_now_time());
        helper.setText(R.id.tv_end_time, "结束时间:" + item.getEnd_time());
        helper.setText(R.id.tv_live_time, "直播时长:" + getMid(item.getDuration()));
        helper.setText(R.id.tv_number, "观看人数:" + item.getLook_num() + "人");
        helper.setText(R.id.tv_live_earnings, item.total + "量子币");

        ImageView imageView = helper.getView(R.id.iv_cover);
        ImageLoader.loadImgWithCorner(imageView.getContext(), imageView, item.getThumb(),
                R.mipmap.default_img_width, R.mipmap.default_img_width, false, false,
                false, false, 10);
    }

    /**
     * Parses the string with the Date(String) constructor and formats it as HH:mm, using the
     * device's default time zone and locale.
     */
    public String getTime(String time){
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Splits a count of seconds into whole minutes and the remainder. For example, 125 gives
     * "2分5秒", and 45 gives "45秒" because the minute part is left out when it is zero.
     */
    public String getMid(int time) {
        int h = time / 60;
        int m =  time % 60;

        if (h > 0){
            return h + "分" +m+ "秒";
        }else {
            return m +"秒";
        }
    }

}
