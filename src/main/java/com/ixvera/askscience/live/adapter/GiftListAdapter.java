/*
 * Shows gifts with name, price and cover, and tracks one selected gift by index. Tapping a row
 * calls setSelected, which flags that gift, clears the previously tracked one and redraws the
 * whole list. Each row switches between an unselected and a selected layout based on the bean's
 * isSelect flag. The send button inside the selected layout reports through the child-click
 * callback.
 */
package com.ixvera.askscience.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.GiftBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class GiftListAdapter extends CommonQuickAdapter<GiftBean> {
    public GiftListAdapter() {
        super(R.layout.item_gift_list);
    }

    /**
     * Index in getData of the gift last passed to setSelected, or -1 before any selection.
     * setSelected uses it to clear the old flag.
     */
    private int curSelected = -1;

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, GiftBean giftBean) {
        viewHolder.setText(R.id.tv_name, giftBean.getName())
                .setText(R.id.tv_money, giftBean.getPrice() + "币")
                .setText(R.id.tv_money2, giftBean.getPrice() + "币");
        // 封面
        ImageLoader.loadNetImage(viewHolder.itemView.getContext(),
                giftBean.getThumb(), (ImageView) viewHolder.getView(R.id.iv_cover));

        LinearLayout ll_gift_item = viewHolder.getView(R.id.ll_gift_item);
        LinearLayout ll_gift_unselected = viewHolder.getView(R.id.ll_gift_unselected);
        LinearLayout ll_gift_selected = viewHolder.getView(R.id.ll_gift_selected);

        TextView tv_send_gift = viewHolder.getView(R.id.tv_send_gift);
        // The send button is wired by hand to the child-click callback with the gift's current
        // position, since no child view ids are registered in the constructor.
        tv_send_gift.setOnClickListener(v -> setOnItemChildClick(tv_send_gift, getItemPosition(giftBean)));

        // Both branches set visibility and background so a recycled row never keeps the other
        // state. A background resource of 0 removes the background.
        if (giftBean.isSelect) {
            ll_gift_unselected.setVisibility(View.GONE);
            ll_gift_selected.setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.ll_gift_item).setBackgroundResource(R.drawable.bg_f4f6f7_4);
        } else {
            ll_gift_unselected.setVisibility(View.VISIBLE);
            ll_gift_selected.setVisibility(View.GONE);
            viewHolder.getView(R.id.ll_gift_item).setBackgroundResource(0);
        }

        // The row click selects this gift by its position in the data at tap time.
        ll_gift_item.setOnClickListener(v -> {
            setSelected(getItemPosition(giftBean));
        });
    }

    /**
     * Flags the gift at curSelected, clears the previously tracked gift if it differs, stores the
     * new index and redraws all rows. For example, with gift 2 selected, setSelected(5) sets 5
     * true and 2 false and stores 5; calling setSelected(5) again leaves 5 selected. The index
     * must lie within getData.
     */
    public void setSelected(int curSelected) {
        getData().get(curSelected).isSelect = true;
        if (this.curSelected != -1 && curSelected != this.curSelected) {
            getData().get(this.curSelected).isSelect = false;
        }
        this.curSelected = curSelected;
        notifyDataSetChanged();
    }
}
