package com.ixvera.askscience.community.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.home.bean.TabBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommunityClassifyAdapter extends CommonQuickAdapter<TabBean> {
    /**
     * -1 means no position has been stored yet, so the first setSelected call has nothing to
     * clear.
     */
    private int selectedPos = -1;
    /**
     * The item stored by the last setSelected call, kept so it can be cleared even after the data
     * has been replaced with a different list.
     */
    private TabBean selectedItem;
    public CommunityClassifyAdapter() {
        super(R.layout.item_community_classify);
    }

    @Override
    protected void convert(BaseViewHolder helper, TabBean item) {
        TextView tvName =helper.getView(R.id.tv_classify_name);
        tvName.setText(item.name);
        // Colours follow each item's isSelected flag rather than selectedPos, so flags set
        // directly on the data also show.
        if (item.isSelected){
            tvName.setTextColor(Color.parseColor("#ffffff"));
            tvName.setBackgroundResource(R.drawable.bg_main_12);
        }else {
            tvName.setTextColor(Color.parseColor("#333333"));
            tvName.setBackgroundResource(R.drawable.bg_gray_18);
        }
        // The position is looked up at click time instead of being captured at bind time, so it
        // matches the item's current place in the data.
        tvName.setOnClickListener(view -> {
            setSelected(getItemPosition(item));
            setOnItemChildClick(tvName,getItemPosition(item));
        });
    }

    /**
     * Marks position as selected and clears the previously stored one. position must be a valid
     * index into getData(). The previous item is cleared by reference, so it is cleared even if
     * the list has changed since it was selected.
     */
    public void setSelected(int position) {
        //选中当前的
        TabBean item = getData().get(position);
        item.isSelected = true;
        if (selectedItem != null && selectedItem != item) {
            //取消之前的选择
            selectedItem.isSelected = false;
        }
        this.selectedItem = item;
        this.selectedPos = position;
        // Two rows can change at once, the old and the new one, so the whole list is refreshed.
        notifyDataSetChanged();
    }

}
