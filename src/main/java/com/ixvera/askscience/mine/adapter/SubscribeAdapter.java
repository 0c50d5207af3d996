/*
 * Shows subscribed broadcasts with a title, a count shortened by StringUtils.getWanStr, a status
 * badge chosen from live_status, and a cover with rounded corners of radius 8.
 */
package com.ixvera.askscience.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.SubscribeBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.RadiusImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SubscribeAdapter extends CommonQuickAdapter<SubscribeBean> {
    public SubscribeAdapter() {
        super(R.layout.item_subscribe);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubscribeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_number, StringUtils.getWanStr(item.getNum()));
        int live_status = item.getLive_status();
        ImageView iv_status = helper.getView(R.id.iv_status);
        // Statuses 0 to 3 each set a badge and make it visible, and 1 and 3 share the same ended
        // icon. Any other value leaves the view untouched, so a recycled row shows whatever badge
        // and visibility the previous item set.
        switch (live_status) {
            case 0:
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(iv_status.getContext().getResources().getDrawable(R.mipmap.ic_ffo_started));
                break;
            case 1:
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(iv_status.getContext().getResources().getDrawable(R.mipmap.ic_liveend));
                break;
            case 2:
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(iv_status.getContext().getResources().getDrawable(R.mipmap.ic_liveing));
                break;
            case 3:
                iv_status.setVisibility(View.VISIBLE);
                iv_status.setImageDrawable(iv_status.getContext().getResources().getDrawable(R.mipmap.ic_liveend));
                break;
        }


        // The cover loads with the adapter's context. The status badge above instead resolves its
        // drawables through its own view's context.
        RadiusImageView img = helper.findView(R.id.iv_cover);
        ImageLoader.displayRound(getContext(), img, item.getFile(), 8);
    }
}
