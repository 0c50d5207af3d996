// Stand-in for XPopup's BottomListPopupView: a list of texts at the bottom of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Shows an optional title over the items; picking an item tells the listener its position and
 * text and closes the popup.
 */
public class BottomListPopupView extends BasePopupView {

    private CharSequence title;
    private String[] data;
    private OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(CharSequence title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        // This stub builds the rows in code, as TextViews in a ScrollView, and shows no checked
        // mark or icons. The library inflates its own layout, lists the items in a RecyclerView,
        // and can show item icons and a checked position.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = item(title);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            tvTitle.setClickable(false);
            root.addView(tvTitle);
        }
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                final int position = i;
                TextView tv = item(data[i]);
                tv.setOnClickListener(v -> {
                    if (selectListener != null) {
                        selectListener.onSelect(position, data[position]);
                    }
                    dismiss();
                });
                list.addView(tv);
            }
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        root.addView(scroll);
        addView(root);
    }

    private TextView item(CharSequence text) {
        TextView tv = new TextView(getContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        return tv;
    }
}
