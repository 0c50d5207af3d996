/*
 * Clips the ImageView's normal drawing to the largest circle that fits inside the padding, then
 * draws the optional ring over the clipped image. The clip path is rebuilt on every draw from the
 * current size, so a resize needs no extra handling.
 */
package com.ixvera.lib.tiktok.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView drawn inside a circle (centre-cropped unless the layout sets a scale type), with an optional ring. */
public class CircleImageView extends ImageView {

    private final Path mClip = new Path();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mBorderWidth;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FIT_CENTER is ImageView's default, so only a view whose layout set no other scale type
        // is switched to centre crop, which fills the circle.
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(0xFFFFFFFF);
    }

    /** Ring around the picture; width 0 (the default) draws none. */
    public void setBorder(int widthPx, int color) {
        mBorderWidth = widthPx;
        mBorderPaint.setStrokeWidth(widthPx);
        mBorderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example: 200x120 of content gives a radius of 60, centred 100 right of the left padding
        // and 60 below the top padding.
        float radius = Math.min(w, h) / 2f;
        // With no room inside the padding the image is drawn unclipped rather than into an empty
        // clip.
        if (radius <= 0) {
            super.onDraw(canvas);
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        mClip.reset();
        mClip.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restoreToCount limit the clip to the image, so the ring drawn afterwards is not
        // clipped.
        int save = canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            // The stroke straddles its path, so pulling it in by half the width keeps the whole
            // ring inside the circle: width 4 on radius 60 is stroked at 58 and covers 56 to 60.
            canvas.drawCircle(cx, cy, radius - mBorderWidth / 2f, mBorderPaint);
        }
    }
}
