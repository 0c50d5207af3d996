/*
 * Reads the theme's listDivider drawable at construction, which setDrawable can replace. It
 * reserves room for the divider after each row but the last in getItemOffsets and paints it into
 * that room in onDraw. Both methods use isLast and size, so the offsets and the drawing agree on
 * which rows get a divider and how thick it is. A null drawable turns off both the offsets and the
 * drawing.
 */
package com.ixvera.base.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider drawable between list rows (not after the last one), vertically or
 * horizontally.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Compared only with RecyclerView.VERTICAL; any other value is treated as horizontal.
     */
    private final int mOrientation;
    private Drawable mDivider;
    private final Rect mBounds = new Rect();

    public ListItemDecoration(Context context, int orientation) {
        mOrientation = orientation;
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * The list is not invalidated here, so the new drawable shows on the next layout and draw;
     * null removes the dividers.
     */
    public void setDrawable(Drawable drawable) {
        mDivider = drawable;
    }

    private int size() {
        if (mDivider == null) {
            return 0;
        }
        // Thickness is measured along the layout axis. A drawable with no intrinsic size, such as
        // a ColorDrawable reporting -1, still gets 1 pixel.
        int s = mOrientation == RecyclerView.VERTICAL ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        return s > 0 ? s : 1;
    }

    private static boolean isLast(View child, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int pos = parent.getChildAdapterPosition(child);
        // A view with no adapter position counts as last and gets no divider. With 5 items,
        // position 4 is last; with no adapter, every row counts as last.
        return adapter == null || pos == RecyclerView.NO_POSITION || pos >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (mDivider == null || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            if (mOrientation == RecyclerView.VERTICAL) {
                // Adding the translation lets the divider follow a row that is being moved by an
                // item animation.
                int bottom = mBounds.bottom + Math.round(child.getTranslationY());
                // The divider fills the bottom size() pixels of the decorated bounds, which is the
                // offset reserved in getItemOffsets, and spans the width inside the parent's
                // padding.
                mDivider.setBounds(parent.getPaddingLeft(), bottom - size(),
                        parent.getWidth() - parent.getPaddingRight(), bottom);
            } else {
                // The horizontal case mirrors the vertical one: the divider fills the right size()
                // pixels, between the parent's top and bottom padding.
                int right = mBounds.right + Math.round(child.getTranslationX());
                mDivider.setBounds(right - size(), parent.getPaddingTop(),
                        right, parent.getHeight() - parent.getPaddingBottom());
            }
            mDivider.draw(c);
        }
    }
}
