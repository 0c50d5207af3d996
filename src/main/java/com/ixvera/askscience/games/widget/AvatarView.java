/*
 * Compound avatar widget. Each constructor inflates the same layout into this RelativeLayout, and
 * setData fills the round image from a URL and sets the level label.
 */
package com.ixvera.askscience.games.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;

public class AvatarView extends RelativeLayout {

    private TextView tvLevel;
    private CircleImageView ivAvatar;
    private RelativeLayout rlAvatar;

    public AvatarView(Context context) {
        super(context);
        inflateView(context);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public AvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    private void inflateView(Context context) {
        // Attaching to this makes the inflated layout the view's children; the lookups below
        // search within it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_avatar_view, this, true);
        rlAvatar = view.findViewById(R.id.rl_avatar);
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvLevel = view.findViewById(R.id.tv_user_level);
    }

    public void setData(String url, String level) {
        // The default avatar serves as both placeholder and error image, so a missing or failing
        // URL still shows a picture.
        ImageLoader.loadNetImage(getContext(), url, R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
        // The level gets a prefix, e.g. "3" is shown as "LV.3".
        tvLevel.setText("LV." + level);
    }

    public void setData(int bgRes,String url, String level) {
        // Same as the two-argument version, but first replaces the frame's background with the
        // given drawable resource.
        rlAvatar.setBackgroundResource(bgRes);
        ImageLoader.loadNetImage(getContext(), url, R.mipmap.ava_default, R.mipmap.ava_default, ivAvatar);
        tvLevel.setText("LV." + level);
    }

}
