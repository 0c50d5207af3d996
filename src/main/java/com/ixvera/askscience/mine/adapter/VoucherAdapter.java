/*
 * Lists vouchers with amount, name, description, status text and expiry date. The status text
 * comes from mapping the bean's public status field through getStatusString.
 */
package com.ixvera.askscience.mine.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.VoucherBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VoucherAdapter extends CommonQuickAdapter<VoucherBean> {
    public VoucherAdapter() {
        super(R.layout.item_vocher);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoucherBean item) {
        helper.setText(R.id.tv_money, item.getUse_money());
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_allMoney, item.getContent());
        helper.setText(R.id.tv_state, getStatusString(item.status));
        helper.setText(R.id.tv_time, "有效期至：" + item.getEnd_time());
    }

    /**
     * Maps 0 to 3 to the expired, unused, occupied and used labels. Any other code keeps the
     * initial 未使用 default, the same result as 1.
     */
    public String getStatusString(int status) {
        String sta = "未使用";
        switch (status) {
            case 0:
                sta = "已过期";
                break;
            case 1:
                sta = "未使用";
                break;
            case 2:
                sta = "已占用";
                break;
            case 3:
                sta = "已使用";
                break;

        }
        return sta;
    }
}
