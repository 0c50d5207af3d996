/*
 * List adapter for coin records on the item_coin_record layout. convert is empty, so rows show
 * only the layout's static content and no CoinRecordBean data is ever bound.
 */
package com.ixvera.askscience.mine.wallet.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.wallet.bean.CoinRecordBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CoinRecordListAdapter extends CommonQuickAdapter<CoinRecordBean> {
    public CoinRecordListAdapter() {
        super(R.layout.item_coin_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoinRecordBean item) {

    }
}
