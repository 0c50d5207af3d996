/*
 * Binds each MineUseBean's drawable resource id and name, read directly from its public fields,
 * into the icon and label of an item_mine_use row.
 */
package com.ixvera.askscience.mine.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.MineUseBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MineUseAdapter extends CommonQuickAdapter<MineUseBean> {

    public MineUseAdapter() {
        super(R.layout.item_mine_use);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineUseBean item) {
        helper.setImageResource(R.id.iv_mine_use, item.res);
        helper.setText(R.id.tv_mine_use, item.name);
    }


}
