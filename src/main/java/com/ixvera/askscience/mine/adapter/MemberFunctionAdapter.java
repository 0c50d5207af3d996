/*
 * Lists membership features with title, description and icon, and marks each one as obtained or
 * not from is_buy. Taps on the recharge button go through the base adapter's child-click dispatch,
 * and only entries not yet obtained show that button.
 */
package com.ixvera.askscience.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.mine.bean.MemberFunctionBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MemberFunctionAdapter extends CommonQuickAdapter<MemberFunctionBean> {

    public MemberFunctionAdapter() {
        super(R.layout.item_member_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberFunctionBean item) {
        helper.setText(R.id.tv_title, item.getVip_name());
        helper.setText(R.id.tv_content, item.getContent());

        ImageView imageView = helper.getView(R.id.iv_img);
        // The bean holds only a path, so a fixed host is put in front of it to form the full image
        // address.
        final String imgUrl = "http://www.image-host.example" + item.getIcon_url();
        ImageLoader.loadNetImage(imageView.getContext(), imgUrl, imageView);

        // The last row gets 28dp of bottom padding as well as top padding, which leaves space
        // after the end of the list. Every other row gets only top padding. Both branches set the
        // padding because rows are recycled.
        if(helper.getAdapterPosition() == getData().size()-1){
            helper.itemView.setPadding(0, ConvertUtils.dp2px(28), 0, ConvertUtils.dp2px(28));
        }else{
            helper.itemView.setPadding(0, ConvertUtils.dp2px(28), 0, 0);
        }

        if(item.getIs_buy() == 1){
            helper.setGone(R.id.tv_recharge, true)
                    .setVisible(R.id.iv_yuan,false)
                    .setText(R.id.tv_status, "已获得")
                    .setTextColor(R.id.tv_status, Color.parseColor("#49A2F4"));
        }else{
            helper.setGone(R.id.tv_recharge, false)
                    .setVisible(R.id.iv_yuan,true)
                    .setText(R.id.tv_status, "未获得")
                    .setTextColor(R.id.tv_status, Color.parseColor("#FF4343"));
        }

        TextView button = helper.getView(R.id.tv_recharge);
        // The position is looked up from the item when the click happens, so it stays correct
        // after the list changes.
        button.setOnClickListener(v -> setOnItemChildClick(button, getItemPosition(item)));
    }

}
