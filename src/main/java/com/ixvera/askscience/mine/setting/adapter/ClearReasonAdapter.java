/*
 * Shows a list of account-clearing reasons, each with a checkbox icon, and keeps at most one
 * reason marked as selected. The selected flag lives on each ClearReasonBean, and the adapter
 * tracks the selected row's position in curSelect.
 */
package com.ixvera.askscience.mine.setting.adapter;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.setting.bean.ClearReasonBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ClearReasonAdapter extends CommonQuickAdapter<ClearReasonBean> {

    /**
     * -1 means no row has been selected. Otherwise it is the position of the last selected row
     * that was bound in convert.
     */
    public int curSelect = -1;

    public ClearReasonAdapter() {
        super(R.layout.item_clear_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClearReasonBean item) {
        helper.setText(R.id.tv_clear_reason, item.reason);
        if (item.isSelected){
            curSelect = getItemPosition(item);
            helper.setImageResource(R.id.iv_reason_check, R.drawable.check_box_selected);
        }else {
            helper.setImageResource(R.id.iv_reason_check, R.drawable.check_box_unselected);
        }
    }

    /**
     * Unmarks the previous row and marks the new one, then redraws every row. For example, after 2
     * then 4, row 2 is cleared, row 4 is set, and convert records 4 as the selected position.
     */
    public void setSelect(int position){
        if (curSelect != -1){
            getData().get(curSelect).isSelected = false;
        }
        getData().get(position).isSelected = true;
        notifyDataSetChanged();
    }
}
