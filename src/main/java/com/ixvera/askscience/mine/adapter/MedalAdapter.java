/*
 * Shows each medal as a single image, loaded from the bean's icon URL into iv_cover. It uses the
 * row view's context and the loader overload that takes no placeholder resources.
 */
package com.ixvera.askscience.mine.adapter;

import android.widget.ImageView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.MedalListBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MedalAdapter extends CommonQuickAdapter<MedalListBean> {

    public MedalAdapter() {
        super(R.layout.item_medal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedalListBean item) {
        ImageView imageView = helper.getView(R.id.iv_cover);
        ImageLoader.loadNetImage(helper.itemView.getContext(), item.getIcon_url(), imageView);
    }
}
