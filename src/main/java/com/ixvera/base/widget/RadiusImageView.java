/*
 * Clips the drawn image to a rounded rectangle that covers the whole view. The path is rebuilt
 * whenever the size or the radius changes, and onDraw clips the canvas to that path around the
 * normal ImageView drawing.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView clipped to rounded corners (8dp unless set with {@link #setRadius}).
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 8dp in pixels; at density 2.0 the default radius is 16px.
        mRadius = 8 * context.getResources().getDisplayMetrics().density;
    }

    /** Corner radius in pixels. */
    public void setRadius(float radiusPx) {
        mRadius = radiusPx;
        // Rebuilds the path at the current size, which is 0x0 before the first layout;
        // onSizeChanged rebuilds it once the real size is known.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    public float getRadius() {
        return mRadius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        mPath.reset();
        mRect.set(0, 0, w, h);
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero radius or an unmeasured view draws unclipped, so an empty path is never used as
        // the clip.
        if (mRadius > 0 && getWidth() > 0 && getHeight() > 0) {
            // The save and restore pair confines the clip to the image, so anything drawn on the
            // canvas afterwards is not clipped.
            int save = canvas.save();
            canvas.clipPath(mPath);
            super.onDraw(canvas);
            canvas.restoreToCount(save);
        } else {
            super.onDraw(canvas);
        }
    }
}
