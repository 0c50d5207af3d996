/*
 * Lays out image picks for an article as square cells a third of the given width wide, with a
 * delete button on each real image. An empty string marks the add-image cell, which shows a
 * placeholder and no delete button. Taps on the image and on the delete button go to two separate
 * callbacks, each with the row's adapter position.
 */
package com.ixvera.askscience.home.creation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixvera.askscience.R;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.imageload.ImageLoader;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReleaseArticleAdapter extends CommonQuickAdapter<String> {
    /**
     * Width that the three cells of a row split between them.
     */
    private final int width;
    private OnChildClick onChildClick;
    private OnChildClick onChildImageClick;

    public void setOnChildImageClick(OnChildClick onChildImageClick) {
        this.onChildImageClick = onChildImageClick;
    }

    public ReleaseArticleAdapter(int width) {
        super(R.layout.item_select_img_article);
        this.width = width;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView del = holder.getView(R.id.del_pic);
        del.setImageResource(R.mipmap.icon_pic_del);
        ImageView pic = holder.getView(R.id.pic);
        // Each cell is a square a third of the width; for a width of 1080 that is 360 by 360, with
        // 4 added on each side as margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width / 3, width / 3);
        params.setMargins(4, 4, 4, 4);
        pic.setLayoutParams(params);
        // An empty item is the add-image cell, so it gets the placeholder and no delete button.
        if (item.isEmpty()) {
            pic.setImageResource(R.mipmap.bg_release_add);
            del.setVisibility(View.GONE);
        } else {
            ImageLoader.loadNetImage(getContext(), item, pic);
            del.setVisibility(View.VISIBLE);
        }
        // Placeholder cells report taps here as well, so the callback tells them apart by the item
        // at the given position.
        pic.setOnClickListener(v -> {
            if (onChildImageClick != null) {
                onChildImageClick.click(holder.getAdapterPosition());
            }
        });
        // The delete button is hidden on the placeholder cell, so only real images reach this
        // callback.
        del.setOnClickListener(v -> {
            if (onChildClick != null) {
                onChildClick.click(holder.getAdapterPosition());
            }
        });
    }

    public void setOnChildClick(OnChildClick onChildClick) {
        this.onChildClick = onChildClick;
    }

    public interface OnChildClick {
        void click(int pos);
    }
}
