// Stand-in for TUIKit's ConversationListAdapter: rows of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * Shows each conversation of its provider: avatar, title, last message and unread count; pinned
 * rows are shaded.
 */
public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ItemHolder> {

    ConversationListLayout listLayout;
    private ConversationProvider provider;

    public void setDataProvider(ConversationProvider provider) {
        this.provider = provider;
        provider.attachAdapter(this);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return provider == null ? 0 : provider.getDataSource().size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        ConversationInfo info = provider.getDataSource().get(position);
        holder.itemView.setBackgroundColor(info.isTop() ? 0xFFF2F2F2 : 0xFFFFFFFF);
        // No time of the last message is shown, unlike TUIKit's conversation row.
        holder.title.setText(info.getTitle());
        holder.lastMessage.setText(info.getLastMessage() == null ? "" : info.getLastMessage().getExtra());
        holder.unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
        holder.unread.setText(info.getUnRead() > 99 ? "99+" : String.valueOf(info.getUnRead()));

        holder.avatar.setImageResource(R.drawable.icon_message_header);
        if (!TextUtils.isEmpty(info.getIconUrl())) {
            Glide.with(holder.avatar).load(info.getIconUrl()).placeholder(R.drawable.icon_message_header)
                    .into(holder.avatar);
        }
        int radius = listLayout == null ? 0 : listLayout.itemAvatarRadius;
        holder.avatar.setClipToOutline(radius > 0);
        holder.avatar.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });

        holder.itemView.setOnClickListener(v -> {
            if (listLayout != null && listLayout.onItemClickListener != null) {
                listLayout.onItemClickListener.onItemClick(v, position, info);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listLayout != null && listLayout.onItemLongClickListener != null) {
                listLayout.onItemLongClickListener.OnItemLongClick(v, position, info);
                return true;
            }
            return false;
        });
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView title;
        final TextView lastMessage;
        final TextView unread;

        ItemHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int pad = dp(context, 12);
            row.setPadding(pad, pad, pad, pad);

            avatar = new ImageView(context);
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = dp(context, 48);
            row.addView(avatar, new LinearLayout.LayoutParams(size, size));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(pad, 0, pad, 0);
            title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setTextColor(0xFF333333);
            title.setSingleLine(true);
            lastMessage = new TextView(context);
            lastMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            lastMessage.setTextColor(0xFF999999);
            lastMessage.setSingleLine(true);
            texts.addView(title);
            texts.addView(lastMessage);
            row.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));

            unread = new TextView(context);
            unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            unread.setTextColor(0xFFFFFFFF);
            unread.setBackgroundColor(0xFFFF3B30);
            unread.setGravity(Gravity.CENTER);
            unread.setMinWidth(dp(context, 18));
            row.addView(unread, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        private static int dp(Context context, float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                    context.getResources().getDisplayMetrics());
        }
    }
}
