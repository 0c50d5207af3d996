package com.ixvera.askscience.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.base.imageload.ImageLoader;

/**
 * One podium place of a ranking: the avatar in a ring of the place's colour (gold, silver,
 * bronze) with the place number below it, and the nickname underneath. The first place is drawn
 * larger.
 */
public class RankAvatarView extends LinearLayout {
    private static final int[] RANK_COLORS = {
            Color.parseColor("#FFFFC53D"), Color.parseColor("#FFB8C4D6"), Color.parseColor("#FFE0965A")};

    private final CircleImageView ivAvatar;
    private final TextView tvRank;
    private final TextView tvName;

    public RankAvatarView(Context context) {
        this(context, null);
    }

    public RankAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        FrameLayout avatarBox = new FrameLayout(context);
        ivAvatar = new CircleImageView(context);
        ivAvatar.setImageResource(R.mipmap.ava_default);
        avatarBox.addView(ivAvatar, new FrameLayout.LayoutParams(dp(56), dp(56), Gravity.CENTER_HORIZONTAL));

        tvRank = new TextView(context);
        tvRank.setGravity(Gravity.CENTER);
        tvRank.setTextColor(Color.WHITE);
        tvRank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        FrameLayout.LayoutParams rankParams = new FrameLayout.LayoutParams(dp(18), dp(18),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        avatarBox.addView(tvRank, rankParams);
        avatarBox.setPadding(0, 0, 0, dp(6));
        addView(avatarBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvName = new TextView(context);
        tvName.setGravity(Gravity.CENTER);
        tvName.setSingleLine(true);
        tvName.setEllipsize(TextUtils.TruncateAt.END);
        tvName.setMaxWidth(dp(96));
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        tvName.setTextColor(Color.parseColor("#FF333333"));
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = dp(4);
        addView(tvName, nameParams);
        setRank(0);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows one place of the podium.
     *
     * @param rank     0 for the first place, 1 the second, 2 the third
     * @param headImg  avatar URL (the default avatar when empty or failing)
     * @param nickName name shown under the avatar
     */
    public void setData(int rank, String headImg, String nickName) {
        setRank(rank);
        ImageLoader.loadNetImage(getContext(), headImg, R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
        tvName.setText(nickName);
    }

    private void setRank(int rank) {
        int place = Math.max(0, Math.min(rank, RANK_COLORS.length - 1));
        int color = RANK_COLORS[place];

        int size = place == 0 ? dp(72) : dp(56);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ivAvatar.getLayoutParams();
        params.width = size;
        params.height = size;
        ivAvatar.setLayoutParams(params);

        // The ring is the oval background showing around the padded, circle-cropped image.
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setColor(color);
        ivAvatar.setBackground(ring);
        int ringWidth = dp(2);
        ivAvatar.setPadding(ringWidth, ringWidth, ringWidth, ringWidth);

        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(color);
        tvRank.setBackground(badge);
        tvRank.setText(String.valueOf(place + 1));
    }
}
