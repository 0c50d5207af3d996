/*
 * Lays out up to maxSize picture cells in rows of at most three. setAdapter must run first: it
 * picks the row and column counts from the picture count, reuses one cached cell per index and
 * asks the adapter to load each grid URL. onMeasure then turns the available width into one cell
 * size (gridWidth by gridHeight), and onLayout places the children row by row from that size and
 * the counts. The three methods share this state, and only setAdapter and measuring refresh it.
 */
package com.ixvera.picture.ninegrid;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvera.askscience.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of up to nine pictures (three to a row). One picture is shown alone at its own size; in
 * grid mode four pictures sit two by two. Past the maximum, the last cell reads "+n". It hides
 * itself when the adapter has no pictures.
 */
public class NineGridView extends ViewGroup {

    /**
     * Values of the mode setting; only MODE_GRID changes the layout, and only for exactly four
     * pictures.
     */
    public static final int MODE_FILL = 0;
    public static final int MODE_GRID = 1;

    private int gridSpacing;
    private int singleImageSize;
    private int singleImageHeight;
    private float singleImageRatio = 1.0f;
    private int maxSize = 9;
    private int mode = MODE_FILL;

    /**
     * Rows and columns of the current grid, set by setAdapter and read by onMeasure and onLayout.
     */
    private int columnCount;
    private int rowCount;
    /**
     * Pixel size of one cell, computed in onMeasure and reused by onLayout.
     */
    private int gridWidth;
    private int gridHeight;

    private NineGridViewAdapter mAdapter;
    /**
     * The list being shown, or null while nothing is bound; onLayout places nothing while it is
     * null.
     */
    private List<ImageInfo> mImageInfo;
    /**
     * Cell views by index, kept across adapters, so index i always gets the same view and the same
     * click listener.
     */
    private final List<ImageView> imageViews = new ArrayList<>();

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Code defaults are set first so that each XML attribute left out falls back to them.
        gridSpacing = dp(3);
        singleImageSize = dp(250);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NineGridView);
        gridSpacing = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_gridSpacing, gridSpacing);
        singleImageSize = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImageSize, singleImageSize);
        singleImageHeight = a.getDimensionPixelSize(R.styleable.NineGridView_ngv_singleImageHeight, 0);
        singleImageRatio = a.getFloat(R.styleable.NineGridView_ngv_singleImageRatio, singleImageRatio);
        maxSize = a.getInt(R.styleable.NineGridView_ngv_maxSize, maxSize);
        mode = a.getInt(R.styleable.NineGridView_ngv_mode, mode);
        a.recycle();
        // onMeasure divides the cell width by this ratio, so only a positive value is kept and
        // anything else falls back to square.
        if (singleImageRatio <= 0) {
            singleImageRatio = 1.0f;
        }
    }

    /**
     * The cast truncates, so 3dp at a density of 2.75 gives 8px rather than 8.25.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        // With no pictures or no usable width, the view keeps the given width and measures zero
        // high.
        if (mImageInfo != null && !mImageInfo.isEmpty() && totalWidth > 0) {
            if (mImageInfo.size() == 1) {
                gridWidth = Math.min(singleImageSize, totalWidth);
                // A positive singleImageHeight wins over the ratio. Otherwise, with 600px
                // available, singleImageSize 500 and ratio 0.5, the cell is 500 wide and 1000
                // high, and the next check shrinks it to 250 by 500.
                gridHeight = singleImageHeight > 0 ? singleImageHeight : (int) (gridWidth / singleImageRatio);
                if (gridHeight > singleImageSize) {
                    // A tall picture is held to the same bound as a wide one.
                    gridWidth = (int) (gridWidth * (singleImageSize / (float) gridHeight));
                    gridHeight = singleImageSize;
                }
            } else {
                // Cells are sized for three columns with two gaps even when only two columns are
                // used: 300px and 3px spacing give (300 - 6) / 3 = 98px squares.
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            // The view shrinks to the columns actually used: three 98px columns with 3px gaps
            // measure 300px plus padding, and two columns measure 199px.
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int cellW = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            int cellH = MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY);
            // Each cell is forced to exactly the cell size, whatever image it holds.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellW, cellH);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Until pictures are bound the column count can still be zero, so returning here keeps the
        // division below from running.
        if (mImageInfo == null) {
            return;
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Placement is row-major: with three columns, child 4 goes to row 1, column 1.
            int row = i / columnCount;
            int column = i % columnCount;
            int left = (gridWidth + gridSpacing) * column + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * row + getPaddingTop();
            child.layout(left, top, left + gridWidth, top + gridHeight);
        }
    }

    /** Shows the adapter's pictures (hiding the view when there are none). */
    public void setAdapter(NineGridViewAdapter adapter) {
        mAdapter = adapter;
        // A null adapter, a null list and an empty list all clear the cells and hide the view.
        List<ImageInfo> imageInfo = adapter == null ? null : adapter.getImageInfo();
        if (imageInfo == null || imageInfo.isEmpty()) {
            mImageInfo = null;
            removeAllViews();
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // Pictures past maxSize get no cell; they show up only in the "+n" count.
        int imageCount = Math.min(imageInfo.size(), maxSize);
        // Rows are the count divided by three and rounded up, so 7 pictures give 3 rows.
        rowCount = imageCount / 3 + (imageCount % 3 == 0 ? 0 : 1);
        columnCount = 3;
        if (imageCount == 1) {
            rowCount = 1;
            columnCount = 1;
        } else if (mode == MODE_GRID && imageCount == 4) {
            rowCount = 2;
            columnCount = 2;
        }

        // Cells are made once per index and kept, so rebinding a recycled row reuses them.
        removeAllViews();
        for (int i = 0; i < imageCount; i++) {
            ImageView imageView = getImageView(i);
            // A reused cell may still carry a "+n" from an earlier list, so the count is cleared
            // first.
            if (imageView instanceof CellImageView) {
                ((CellImageView) imageView).setMoreNum(0);
            }
            addView(imageView, generateDefaultLayoutParams());
            mAdapter.onDisplayImage(getContext(), imageView, imageInfo.get(i).gridUrl());
        }
        // Here imageCount equals maxSize, so child maxSize - 1 is the last cell; with 12 pictures
        // and maxSize 9 it reads "+3".
        if (imageInfo.size() > maxSize) {
            View last = getChildAt(maxSize - 1);
            if (last instanceof CellImageView) {
                ((CellImageView) last).setMoreNum(imageInfo.size() - maxSize);
            }
        }
        // Click listeners read this field at tap time, so a reused cell always reports the list
        // bound now.
        mImageInfo = imageInfo;
        requestLayout();
    }

    public NineGridViewAdapter getAdapter() {
        return mAdapter;
    }

    private ImageView getImageView(final int position) {
        if (position < imageViews.size()) {
            return imageViews.get(position);
        }
        // generateImageView runs only for indices past the cache, so cells built through an
        // earlier adapter stay in use after the adapter changes.
        ImageView imageView = mAdapter.generateImageView(getContext());
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener keeps its fixed index but reads the adapter and list when tapped,
                // so a tap goes to whatever is bound at that moment.
                if (mAdapter != null && mImageInfo != null) {
                    mAdapter.onImageItemClick(getContext(), NineGridView.this, position, mImageInfo);
                }
            }
        });
        imageViews.add(imageView);
        return imageView;
    }

    public void setGridSpacing(int spacing) {
        gridSpacing = spacing;
    }

    public void setSingleImageSize(int maxImageSize) {
        singleImageSize = maxImageSize;
    }

    public void setSingleImageRatio(float ratio) {
        singleImageRatio = ratio > 0 ? ratio : 1.0f;
    }

    public void setMaxSize(int maxSize) {
        // At least one cell is kept, so the "+n" cell index maxSize - 1 cannot go below zero.
        this.maxSize = Math.max(1, maxSize);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /** A grid cell that can dim itself and read "+n" for pictures past the maximum. */
    public static class CellImageView extends AppCompatImageView {
        private int moreNum;
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public CellImageView(Context context) {
            super(context);
            textPaint.setColor(0xFFFFFFFF);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 35, getResources().getDisplayMetrics()));
        }

        public void setMoreNum(int moreNum) {
            this.moreNum = moreNum;
            invalidate();
        }

        public int getMoreNum() {
            return moreNum;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (moreNum > 0) {
                // A translucent black layer dims the picture beneath the count.
                canvas.drawColor(0x88000000);
                // ascent is negative, so subtracting half of ascent plus descent lowers the
                // baseline until the text is centred vertically.
                float baseY = getHeight() / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
                canvas.drawText("+" + moreNum, getWidth() / 2f, baseY, textPaint);
            }
        }
    }
}
