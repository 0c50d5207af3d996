package com.ixvera.askscience.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A fixed-length digit entry (a pay password or a code): an EditText drawn as a row of boxes, one
 * dot per typed digit. Typing and the soft keyboard work as in any EditText; the text itself is
 * not drawn.
 */
public class CheckCodeEditText extends AppCompatEditText {
    private static final int PWD_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float gap;
    private final float corner;

    public CheckCodeEditText(Context context) {
        this(context, null);
    }

    public CheckCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CheckCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = dp(8);
        corner = dp(4);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(1));
        boxPaint.setColor(Color.parseColor("#FFCCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        setCursorVisible(false);
        setLongClickable(false);
        setBackground(null);
        setSingleLine(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @return how many digits have been typed so far
     */
    public int getInputLength() {
        return getText() == null ? 0 : getText().length();
    }

    /**
     * @return how many digits a complete entry has
     */
    public int getPwdLegth() {
        return PWD_LENGTH;
    }

    /**
     * @return the digits typed so far (empty, never null)
     */
    public String getPassword() {
        return getText() == null ? "" : getText().toString();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Digits are always added and removed at the end.
        int end = getText() == null ? 0 : getText().length();
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Square boxes unless the layout fixes the height.
            int width = getMeasuredWidth();
            int cell = (int) ((width - getPaddingLeft() - getPaddingRight() - gap * (PWD_LENGTH - 1)) / PWD_LENGTH);
            int height = Math.max(cell, 0) + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight() - gap * (PWD_LENGTH - 1)) / PWD_LENGTH;
        float half = boxPaint.getStrokeWidth() / 2f;
        int typed = getInputLength();
        for (int i = 0; i < PWD_LENGTH; i++) {
            float x = left + i * (cell + gap);
            box.set(x + half, top + half, x + cell - half, bottom - half);
            canvas.drawRoundRect(box, corner, corner, boxPaint);
            if (i < typed) {
                canvas.drawCircle(box.centerX(), box.centerY(), Math.min(cell, bottom - top) / 8f, dotPaint);
            }
        }
    }
}
