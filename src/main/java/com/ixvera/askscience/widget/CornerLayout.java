package com.ixvera.askscience.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixvera.askscience.R;

/**
 * A RelativeLayout whose content (and, with attr_clip_background, its background too) is clipped
 * to rounded corners. attr_round_corner sets every corner; the per-corner attributes override it.
 * attr_stroke_width/attr_stroke_color draw a border along the rounded outline.
 */
public class CornerLayout extends RelativeLayout {
    private final float[] radii = new float[8];
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float strokeWidth;
    private boolean clipBackground;

    public CornerLayout(Context context) {
        this(context, null);
    }

    public CornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerLayout, defStyleAttr, 0);
        float all = a.getDimension(R.styleable.CornerLayout_attr_round_corner, 0);
        float topLeft = a.getDimension(R.styleable.CornerLayout_attr_round_corner_top_left, all);
        float topRight = a.getDimension(R.styleable.CornerLayout_attr_round_corner_top_right, all);
        float bottomRight = a.getDimension(R.styleable.CornerLayout_attr_round_corner_bottom_right, all);
        float bottomLeft = a.getDimension(R.styleable.CornerLayout_attr_round_corner_bottom_left, all);
        int strokeColor = a.getColor(R.styleable.CornerLayout_attr_stroke_color, Color.TRANSPARENT);
        strokeWidth = a.getDimension(R.styleable.CornerLayout_attr_stroke_width, 0);
        clipBackground = a.getBoolean(R.styleable.CornerLayout_attr_clip_background, false);
        a.recycle();
        setRadius(topLeft, topRight, bottomRight, bottomLeft);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
        // draw() must run even without a background so the clip and border are applied.
        setWillNotDraw(false);
    }

    /**
     * Sets the corner radii in pixels, clockwise from the top left.
     */
    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        path.reset();
        rect.set(0, 0, w, h);
        path.addRoundRect(rect, radii, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!clipBackground) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
        drawStroke(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipBackground) {
            super.dispatchDraw(canvas);
            return;
        }
        // Only the children are clipped; the background keeps its own shape.
        int save = canvas.save();
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
        drawStroke(canvas);
    }

    private void drawStroke(Canvas canvas) {
        if (strokeWidth <= 0 || strokePaint.getColor() == Color.TRANSPARENT) {
            return;
        }
        // The stroke is centred on the outline, so inset it by half its width to keep it whole.
        float half = strokeWidth / 2f;
        Path inner = new Path();
        float[] innerRadii = new float[8];
        for (int i = 0; i < 8; i++) {
            innerRadii[i] = Math.max(0f, radii[i] - half);
        }
        inner.addRoundRect(new RectF(half, half, getWidth() - half, getHeight() - half), innerRadii,
                Path.Direction.CW);
        canvas.drawPath(inner, strokePaint);
    }
}
