/*
 * Shows one title-certification row: a status icon, plus a title whose color depends on whether
 * the title is passed. setData renders from a ConfirmBean and recomputes isDone from it. setDone
 * only stores a flag, which takes effect on the next setData call.
 */
package com.ixvera.askscience.games.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.games.bean.ConfirmBean;

/**
 * 描述: 头衔认证控件
 */
public class ConfirmView extends RelativeLayout {

    private ImageView confirmStatus;
    private TextView confirmName;
    private ConfirmBean mData;
    /**
     * Rendering state; setData overwrites it whenever its data is non-null.
     */
    private boolean isDone;

    public ConfirmView(Context context) {
        super(context);
        inflateView(context);
    }

    public ConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    public ConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView(context);
    }

    private void inflateView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_confirm_view, this, true);
        confirmStatus = view.findViewById(R.id.img_confirm_status);
        confirmName = view.findViewById(R.id.tv_confirm_name);
    }

    public void setDone(boolean isDone) {
        // Does not redraw; call setData afterwards, e.g. setData(null), to draw the row from this
        // flag alone.
        this.isDone = isDone;
    }

    public void setData(ConfirmBean data) {
        this.mData = data;
        if (mData != null) {
            // Any nonzero is_passed counts as done, e.g. 1 or 2; only 0 is undone.
            isDone = mData.is_passed != 0;
            confirmName.setText(mData.title);
        }
        // With null data the title text stays as it was, and the flag from setDone decides the
        // icon and color.
        if (isDone) {
            confirmStatus.setImageResource(R.mipmap.img_confirm_complete);
            confirmName.setTextColor(Color.parseColor("#0A6C9B"));
        } else {
            confirmStatus.setImageResource(R.mipmap.img_confirm_undone);
            confirmName.setTextColor(Color.parseColor("#666666"));
        }
    }

}
