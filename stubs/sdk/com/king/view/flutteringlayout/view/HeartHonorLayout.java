// Stand-in for the fluttering-hearts HeartHonorLayout: hearts that float up from the bottom and fade.
package com.king.view.flutteringlayout.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Each {@link #addHeart} adds a heart (the border image under the heart image tinted with the
 * colour) at the bottom centre, floats it up with a sideways drift while it fades, and removes it
 * when the animation ends.
 */
public class HeartHonorLayout extends RelativeLayout {

    private static final long DURATION = 3000;
    private final Random random = new Random();

    public HeartHonorLayout(Context context) {
        super(context);
    }

    public HeartHonorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeartHonorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeart(int color, int heartResId, int heartBorderResId) {
        Drawable border = getContext().getDrawable(heartBorderResId);
        Drawable heart = getContext().getDrawable(heartResId);
        if (heart == null || border == null) {
            return;
        }
        heart = heart.mutate();
        heart.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        final ImageView view = new ImageView(getContext());
        view.setImageDrawable(new LayerDrawable(new Drawable[]{border.mutate(), heart}));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(view, lp);

        float density = getResources().getDisplayMetrics().density;
        float rise = Math.max(getHeight(), 300 * density);
        float drift = (random.nextFloat() - 0.5f) * 120 * density;
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -rise),
                ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, drift),
                ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f),
                ObjectAnimator.ofFloat(view, View.SCALE_X, 0.4f, 1f),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.4f, 1f));
        set.setDuration(DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
            }
        });
        set.start();
    }
}
