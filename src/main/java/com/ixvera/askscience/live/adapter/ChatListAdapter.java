/*
 * Renders each chat message as one styled line: the sender name, a space, then the message text.
 * The name is tinted with one of four colors that cycle by row position, and the message is white.
 * The color comes from getColor, keyed on the holder's adapter position.
 */
package com.ixvera.askscience.live.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.LiveChatBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ChatListAdapter extends CommonQuickAdapter<LiveChatBean> {
    public ChatListAdapter() {
        super(R.layout.item_chat_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder,LiveChatBean bean) {
        // The span offsets below depend on this exact layout: name, one space, then message, so
        // the message starts at the name length plus one.
        SpannableStringBuilder builder = new SpannableStringBuilder(bean.getName()+" "+bean.getMessage());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getColor(holder.getAdapterPosition()));
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        // Both spans are exclusive at each end, and the space at index name length is covered by
        // neither span.
        builder.setSpan(foregroundColorSpan,0,bean.getName().length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        builder.setSpan(foregroundColorSpan2,bean.getName().length()+1,builder.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE );
        holder.setText(R.id.tv_chat_message,builder);
    }
    /**
     * Maps a position to a color by its remainder modulo 4. Remainders 0, 1 and 2 get their own
     * colors, and every other remainder falls to the default, including 3 and the negative
     * remainders Java yields for negative input. For example, position 6 gives 2 and position 7
     * gives the default.
     */
    private int getColor(int type) {
        switch (type % 4) {
            case 0:
                return Color.parseColor("#FCD0D0");
            case 1:
                return Color.parseColor("#D4EEBB");
            case 2:
                return Color.parseColor("#7DDFFF");
            default:
                return Color.parseColor("#FCD875");
        }
    }
}
