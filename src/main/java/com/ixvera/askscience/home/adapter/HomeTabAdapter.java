/*
 * Renders a tab strip in which each TabBean's isSelected flag picks the highlight text color and
 * shows an underline. setSelected moves that flag from the previously chosen tab to the new one
 * and redraws every row.
 */
package com.ixvera.askscience.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.home.bean.TabBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class HomeTabAdapter extends CommonQuickAdapter<TabBean> {
    /**
     * Index of the tab last passed to setSelected, or -1 before any selection.
     */
    private int curSelected = -1;

    public HomeTabAdapter() {
        super(R.layout.item_home_tab);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        TextView tvTitle = helper.getView(R.id.tv_tab_name);
        View viewLine = helper.getView(R.id.view_selected);
        tvTitle.setText(item.name);
        if(item.isSelected){
            tvTitle.setTextColor(Color.parseColor("#1DA1F2"));
            viewLine.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setTextColor(Color.parseColor("#5B7083"));
            // INVISIBLE rather than GONE keeps the underline's space, so the row layout does not
            // shift when the selection changes.
            viewLine.setVisibility(View.INVISIBLE);
        }
    }

    public void setSelected(int position){
        // Positions at or past the list size are ignored. For example, with tab 2 selected,
        // setSelected(4) marks tab 4, clears tab 2 and stores 4. Calling setSelected(4) again
        // skips the clear and leaves tab 4 selected.
        if(getData().size() > position){
            getData().get(position).isSelected = true;
            if(curSelected != -1){
                if(position != curSelected){
                    getData().get(curSelected).isSelected = false;
                }
            }
            curSelected = position;
            notifyDataSetChanged();
        }
    }

}
