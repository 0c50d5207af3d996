// Stand-in for TUIKit's TitleBarLayout: a title bar with a left icon, a title and a right group.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A title bar: left icon (usually back), middle title, right group of actions.
 */
public class TitleBarLayout extends LinearLayout {

    private final ImageView leftIcon;
    private final TextView middleTitle;
    private final LinearLayout rightGroup;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = dp(48);
        setMinimumHeight(size);

        leftIcon = new ImageView(context);
        leftIcon.setScaleType(ImageView.ScaleType.CENTER);
        // Only the left icon, the title and an empty right group are built, all in code; TUIKit's
        // bar inflates a layout and also has a left text, a right icon and a right text.
        addView(leftIcon, new LayoutParams(size, size));

        middleTitle = new TextView(context);
        middleTitle.setGravity(Gravity.CENTER);
        middleTitle.setSingleLine(true);
        middleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        middleTitle.setTextColor(0xFF333333);
        addView(middleTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightGroup = new LinearLayout(context);
        rightGroup.setGravity(Gravity.CENTER_VERTICAL);
        rightGroup.setMinimumWidth(size);
        addView(rightGroup, new LayoutParams(LayoutParams.WRAP_CONTENT, size));
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
