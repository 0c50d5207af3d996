// Stand-in for TUIKit's MessageCustomHolder: the base of a message row with a variable content area.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * A message row: avatar, bubble, and in the bubble the content a subclass gives. The constructor
 * inflates {@link #getVariableLayout()} into the bubble and then calls
 * {@link #initVariableViews()}; each bind calls {@link #layoutVariableViews}.
 */
public abstract class MessageCustomHolder extends RecyclerView.ViewHolder {

    protected View rootView;
    protected MessageLayout.OnItemClickListener onItemClickListener;
    /** The list the row is in, with its look settings; set on bind. */
    protected MessageLayout properties;
    protected FrameLayout msgContentFrame;
    protected ImageView leftUserIcon;
    protected ImageView rightUserIcon;

    public MessageCustomHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        LinearLayout row = (LinearLayout) itemView;
        leftUserIcon = (ImageView) row.getChildAt(0);
        msgContentFrame = (FrameLayout) row.getChildAt(1);
        rightUserIcon = (ImageView) row.getChildAt(2);
        if (getVariableLayout() != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
        }
        initVariableViews();
    }

    /** A row for this holder: avatar, bubble, avatar. */
    public static View newItemView(Context context) {
        // The row is built in code with only an avatar, a bubble and an avatar; TUIKit's row also
        // shows the sender's name and the message's sending and read status.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(context, 8);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        int size = dp(context, 40);
        for (int i = 0; i < 3; i++) {
            if (i == 1) {
                FrameLayout frame = new FrameLayout(context);
                frame.setPadding(pad, pad, pad, pad);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(pad, 0, pad, 0);
                row.addView(frame, lp);
            } else {
                ImageView icon = new ImageView(context);
                icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                row.addView(icon, new LinearLayout.LayoutParams(size, size));
            }
        }
        return row;
    }

    public abstract int getVariableLayout();

    public abstract void initVariableViews();

    public abstract void layoutVariableViews(MessageInfo msg, int position);

    /** Lays out the row for a message: side, avatar, bubble, taps; then the content. */
    public void layoutViews(MessageLayout layout, MessageInfo msg, int position) {
        properties = layout;
        onItemClickListener = layout.getOnItemClickListener();
        boolean self = msg.isSelf();
        ((LinearLayout) rootView).setGravity(self ? Gravity.END : Gravity.START);
        leftUserIcon.setVisibility(self ? View.GONE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.GONE);

        ImageView icon = self ? rightUserIcon : leftUserIcon;
        if (layout.getAvatar() != 0) {
            icon.setImageResource(layout.getAvatar());
        }
        String face = msg.getTimMessage().getFaceUrl();
        if (!TextUtils.isEmpty(face)) {
            Glide.with(icon).load(face).placeholder(layout.getAvatar()).into(icon);
        }
        int radius = layout.getAvatarRadius();
        if (radius > 0) {
            icon.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            icon.setClipToOutline(true);
        }
        icon.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onUserIconClick(v, position, msg);
            }
        });

        Drawable bubble = self ? layout.getRightBubble() : layout.getLeftBubble();
        if (bubble != null && bubble.getConstantState() != null) {
            bubble = bubble.getConstantState().newDrawable().mutate();
        }
        msgContentFrame.setBackground(bubble);
        msgContentFrame.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });

        layoutVariableViews(msg, position);
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
