/*
 * Lists live recordings as cards, each with a cover sized from the screen width and a like count.
 * The like icon shows whether the user has liked the recording, the price is hidden once bought,
 * and a delete button is optional. Taps on like and delete go to the OnChildViewClick listener set
 * through setOnChildViewClick and carry the row's adapter position. setShowDelete decides whether
 * delete appears on rows bound after the call.
 */
package com.ixvera.askscience.live.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.askscience.R;
import com.ixvera.askscience.live.bean.LiveRecordBean;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.DensityUtil;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LiveRecordListAdapter extends CommonQuickAdapter<LiveRecordBean> {
    private OnChildViewClick onChildViewClick;
    /**
     * Rebuilt for every bound row in convert; it holds only the most recently computed cover size.
     */
    private RelativeLayout.LayoutParams paramItem;

    public void setOnChildViewClick(OnChildViewClick onChildViewClick) {
        this.onChildViewClick = onChildViewClick;
    }

    /**
     * Read in convert, so a change shows only on rows bound afterwards, for example after the host
     * notifies the adapter.
     */
    private boolean isShow;

    public void setShowDelete(boolean isShow) {
        this.isShow = isShow;
    }

    public LiveRecordListAdapter() {
        super(R.layout.item_info_live_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, LiveRecordBean liveRecordBean) {
        ImageView dynamicVideo = baseViewHolder.getView(R.id.dynamic_video);
        // The context is cast to Activity to read the display width, so the adapter must run with
        // an Activity context.
        Display dis = ((Activity) getContext()).getWindowManager()
                .getDefaultDisplay();
        // Cover width is the screen width minus 20 dp on each side, and the cover height is half
        // that width times 1.32. For example, on a 1080 px screen where 20 dp is 60 px, w = 960
        // and h = 480, so the height is 633 after truncation.
        int w = dis.getWidth() - DensityUtil.getInstance().dip2px(getContext(), 20) * 2;
        int h = w / 2;
        paramItem = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (h * 1.32));
        dynamicVideo.setLayoutParams(paramItem);
        // The same default image resource is passed in both image-resource slots of loadNetImage.
        int data = R.mipmap.default_img_width;
        ImageLoader.loadNetImage(getContext(), liveRecordBean.thumb, data, data, dynamicVideo);

        TextView tvDelete = baseViewHolder.getView(R.id.tv_dynamic_delete);
        TextView tvLike = baseViewHolder.getView(R.id.tv_dynamic_like);
        TextView tvMoney = baseViewHolder.getView(R.id.tv_dynamic_money);

        tvLike.setText(String.valueOf(liveRecordBean.getGive_num()));
        tvMoney.setText("¥" + liveRecordBean.getBack_price());
        // An is_buy of 1 hides the price, and any other value shows it.
        if (liveRecordBean.getIs_buy() == 1) {
            tvMoney.setVisibility(View.GONE);
        } else {
            tvMoney.setVisibility(View.VISIBLE);
        }
        if (liveRecordBean.getIs_give() == 1) {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_rewind_like_select);
            // setCompoundDrawables uses the drawable's bounds, so the drawable is sized to its
            // minimum width and height before being placed left of the count.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.icon_rewind_like);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvLike.setCompoundDrawables(drawable, null, null, null);
        }

        if (isShow) {
            tvDelete.setVisibility(View.VISIBLE);
            // The listener reads getAdapterPosition at tap time rather than capturing a position
            // at bind, so the index stays current after inserts or removals. A null listener makes
            // the tap do nothing.
            tvDelete.setOnClickListener(v -> {
                if (onChildViewClick != null) {
                    onChildViewClick.delete(baseViewHolder.getAdapterPosition());
                }
            });
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        tvLike.setOnClickListener(v -> {
            if (onChildViewClick != null) {
                onChildViewClick.click(baseViewHolder.getAdapterPosition());
            }
        });
    }


    /**
     * Callbacks for the two tappable views; pos is the row's adapter position at the moment of the
     * tap.
     */
    public interface OnChildViewClick {
        void delete(int pos);

        void click(int pos);
    }
}
