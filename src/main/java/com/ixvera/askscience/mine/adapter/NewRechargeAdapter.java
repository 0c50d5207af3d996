/*
 * Renders recharge options of NewRechargeBean's nested list type, putting money, name and content
 * into the tv_money, tv_title and tv_allMoney views of the item_new_recharge layout.
 */
package com.ixvera.askscience.mine.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.NewRechargeBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class NewRechargeAdapter extends CommonQuickAdapter<NewRechargeBean.NewRechargeListBean> {
    public NewRechargeAdapter() {
        super(R.layout.item_new_recharge);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewRechargeBean.NewRechargeListBean item) {
        helper.setText(R.id.tv_money, item.getMoney());
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_allMoney, item.getContent());
    }
}
