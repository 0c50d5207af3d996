/*
 * Inflates item_live_record rows for LiveRecordBean items but binds no data, so every row shows
 * only the layout's static content.
 */
package com.ixvera.askscience.mine.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.LiveRecordBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveRecordAdapter extends CommonQuickAdapter<LiveRecordBean> {

    public LiveRecordAdapter() {
        super(R.layout.item_live_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRecordBean item) {

    }
}
