/*
 * Lists live broadcasts with title, host nickname, viewer count, host avatar and cover image. Each
 * image is loaded with its own fallback drawable, passed for both placeholder arguments.
 */
package com.ixvera.askscience.mine.adapter;

import android.widget.ImageView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.SeeLiveBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SeeLiveAdapter extends CommonQuickAdapter<SeeLiveBean> {
    public SeeLiveAdapter() {
        super(R.layout.item_see_live);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeeLiveBean item) {
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_name, item.getUser_nickname());
        helper.setText(R.id.tv_number, "观看人数:" +item.getLook_num() + "人");

        ImageView civ_head = helper.getView(R.id.civ_avatar);
        ImageView img = helper.getView(R.id.iv_cover);
        // Each image loads with its own view's context. The avatar falls back to default_head and
        // the cover falls back to default_img_width.
        ImageLoader.loadNetImage(civ_head.getContext(), item.getHead_img(), R.drawable.default_head, R.drawable.default_head, civ_head);
        ImageLoader.loadNetImage(img.getContext(), item.getThumb(), R.mipmap.default_img_width, R.mipmap.default_img_width, img);
    }
}
