/*
 * Binds wallet change records to rows, showing the type name, the time and a signed amount.
 */
package com.ixvera.askscience.mine.wallet.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.WalletBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WalletRecordAdapter extends CommonQuickAdapter<WalletBean.InfoBean.DataBean> {
    public WalletRecordAdapter() {
        super(R.layout.item_wallet_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, WalletBean.InfoBean.DataBean item) {
        // Amounts that start with "-" are shown as they are. Any other value gets a "+" in front,
        // so "5.00" shows "+5.00" and an empty string shows "+".
        holder.setText(R.id.tv_type, item.getChange_type_name())
                .setText(R.id.tv_time, item.getAdd_time())
                .setText(R.id.tv_value, item.getChange_money().startsWith("-") ? item.getChange_money() : "+" + item.getChange_money());
    }
}
