/*
 * Lays out items in a four-column grid and picks, per cell, which of four connector lines to show
 * so consecutive cells join in a zigzag. Cells link sideways within a row. Odd rows link downward
 * at their last column, and even rows at their first. A cell whose title is empty is a blank with
 * the ConfirmView and all lines hidden. moreNum, set through setMoreNum, shifts which position is
 * treated as the end of the path so its trailing lines are cut. Finally ConfirmView.setData draws
 * the item.
 */
package com.ixvera.askscience.games.adapter;

import android.view.View;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.ConfirmBean;
import com.ixvera.askscience.games.widget.ConfirmView;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ConfirmAdapter extends CommonQuickAdapter<ConfirmBean> {
    /**
     * Read on every bind; set it through setMoreNum before the list is bound so the end-of-path
     * checks use it.
     */
    public int moreNum;

    public ConfirmAdapter() {
        super(R.layout.item_confirm);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmBean item) {
        int itemPosition = getItemPosition(item);
        View lineTop = helper.getView(R.id.line_top);
        View lineBottom = helper.getView(R.id.line_bottom);
        View lineRight = helper.getView(R.id.line_right);
        View lineLeft = helper.getView(R.id.line_left);

        ConfirmView confirmView = helper.getView(R.id.confirm_view);
        // Example: position 6 gives count 1 and columns 2, so row 2 (even), a middle cell that
        // shows its left and right lines.
        int count = (itemPosition / 4); //当前行数
        int columns = itemPosition % 4; //当前列数
        int row = count + 1; //当前处于第几行
        // Rows count from 1, so the first row takes the odd branch below.
        if (StringUtils.isEvenNumber(row)) {
            if (columns == 0) { //如果是每行的第一列
                lineBottom.setVisibility(View.VISIBLE);
                lineTop.setVisibility(View.INVISIBLE);
                lineLeft.setVisibility(View.INVISIBLE);
                lineRight.setVisibility(View.VISIBLE);
            } else if (columns == 3) { //如果是每行最后一列
                lineBottom.setVisibility(View.INVISIBLE);
                lineTop.setVisibility(View.VISIBLE);
                lineLeft.setVisibility(View.VISIBLE);
                lineRight.setVisibility(View.INVISIBLE);
            } else { //中间列
                lineBottom.setVisibility(View.INVISIBLE);
                lineTop.setVisibility(View.INVISIBLE);
                lineLeft.setVisibility(View.VISIBLE);
                lineRight.setVisibility(View.VISIBLE);
            }

            // This must come after the column choice, because a blank cell overrides whatever
            // lines that choice turned on.
            if (StringUtils.isEmpty(item.title)) {
                confirmView.setVisibility(View.INVISIBLE);
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
                lineLeft.setVisibility(View.INVISIBLE);
                lineRight.setVisibility(View.INVISIBLE);
            } else {
                confirmView.setVisibility(View.VISIBLE);
            }

            // Example: 8 items with moreNum 2 gives position 6 (row 2, column 2); its left and
            // bottom lines are hidden, leaving only the right one.
            if (getItemPosition(item) == getData().size() + moreNum - 4) {
                lineLeft.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
            }
        } else {
            if (columns == 0) { //如果是每行的第一列
                lineBottom.setVisibility(View.INVISIBLE);
                lineTop.setVisibility(View.VISIBLE);
                lineLeft.setVisibility(View.INVISIBLE);
                lineRight.setVisibility(View.VISIBLE);
            } else if (columns == 3) { //如果是每行最后一列
                lineBottom.setVisibility(View.VISIBLE);
                lineTop.setVisibility(View.INVISIBLE);
                lineLeft.setVisibility(View.VISIBLE);
                lineRight.setVisibility(View.INVISIBLE);
            } else { //中间列
                lineBottom.setVisibility(View.INVISIBLE);
                lineTop.setVisibility(View.INVISIBLE);
                lineLeft.setVisibility(View.VISIBLE);
                lineRight.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(item.title)) {
                confirmView.setVisibility(View.INVISIBLE);
                lineTop.setVisibility(View.INVISIBLE);
                lineBottom.setVisibility(View.INVISIBLE);
                lineLeft.setVisibility(View.INVISIBLE);
                lineRight.setVisibility(View.INVISIBLE);
            } else {
                confirmView.setVisibility(View.VISIBLE);
            }
            // Example: 4 items with moreNum 0 gives position 3 (row 1, column 3), which normally
            // shows left and bottom; bottom and right are hidden, leaving only left.
            if (itemPosition == getData().size() - moreNum - 1) {
                lineBottom.setVisibility(View.INVISIBLE);
                lineRight.setVisibility(View.INVISIBLE);
            }
        }
        //如果是第一个位置
        if (itemPosition == 0) {
            // Position 0 is an odd-row first column, which would otherwise show a top line with
            // nothing above it.
            lineTop.setVisibility(View.INVISIBLE);
        }

        confirmView.setData(item);

    }

    public void setMoreNum(int num) {
        // A value of 4 is stored as 0; any other value is kept, e.g. 2 stays 2.
        moreNum = num == 4 ? 0 : num;
    }
}
