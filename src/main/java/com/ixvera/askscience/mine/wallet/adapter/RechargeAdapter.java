/*
 * Renders recharge amount options as rows that are either an amount offer or an "other" entry, and
 * highlights the selected row.
 */
package com.ixvera.askscience.mine.wallet.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.RechargeMoneyBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RechargeAdapter extends CommonQuickAdapter<RechargeMoneyBean> {

    public RechargeAdapter() {
        super(R.layout.item_recharge);
    }

    @Override
    protected void convert(BaseViewHolder holder, RechargeMoneyBean item) {
        // The "other" look is used only when isOther is set and add_money is exactly 0; an isOther
        // item with a nonzero bonus still shows its amounts.
        if (item.isOther() && item.getAdd_money() == 0) {
            holder.setVisible(R.id.tv_money,false)
                    .setVisible(R.id.tv_bi,false)
                    .setVisible(R.id.tv_moneyYuan,false)
                    .setVisible(R.id.tv_other,true);
        } else {
            // Both amounts are truncated toward zero by intValue: money 9.9 shows "9", and
            // add_money 100.0 shows "100" followed by the fixed suffix.
            holder.setText(R.id.tv_money, String.valueOf(new Double(item.getMoney()).intValue()))
                    .setText(R.id.tv_bi, new Double(item.getAdd_money()).intValue() + "量子币")
                    .setVisible(R.id.tv_money,true)
                    .setVisible(R.id.tv_bi,true)
                    .setVisible(R.id.tv_moneyYuan,true)
                    .setVisible(R.id.tv_other, false);
        }
        // Background and check icon are set in both branches because recycled holders would
        // otherwise keep the previous row's selection state.
        if (item.isSelect()) {
            holder.setBackgroundResource(R.id.cl_root, R.drawable.bg_recharge_check)
                    .setVisible(R.id.iv_checkImg, true);
        } else {
            holder.setBackgroundResource(R.id.cl_root, R.drawable.bg_box_eee_4)
                    .setVisible(R.id.iv_checkImg, false);
        }
    }
}
