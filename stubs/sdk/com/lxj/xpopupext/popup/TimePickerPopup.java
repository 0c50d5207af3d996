// Stand-in for XPopupExt's TimePickerPopup: a date and time picker (Android DatePicker and TimePicker) at the bottom of the screen.
package com.lxj.xpopupext.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopupext.listener.TimePickerListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and time, to the minute in {@link Mode#YMDHM}, inside the range set with
 * {@link #setDateRange}; confirm hands the chosen moment (held to the range) to the listener.
 * A range whose start is after its end leaves only its end.
 */
public class TimePickerPopup extends BasePopupView {

    /** Which fields the pickers show. */
    public enum Mode {
        /**
         * XPopupExt's TimePickerPopup.Mode has several other modes, such as date only or time
         * only, but this stub offers only YMDHM.
         */
        YMDHM
    }

    private Mode mode = Mode.YMDHM;
    private Calendar defaultDate;
    private Calendar startDate;
    private Calendar endDate;
    private TimePickerListener timePickerListener;
    private DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerPopup(Context context) {
        super(context);
    }

    /**
     * The mode is stored but never read: the pickers always show year to minute, while XPopupExt's
     * TimePickerPopup shows its wheels by mode.
     */
    public TimePickerPopup setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public TimePickerPopup setDefaultDate(Calendar date) {
        this.defaultDate = date;
        return this;
    }

    public TimePickerPopup setDateRange(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerPopup setTimePickerListener(TimePickerListener listener) {
        this.timePickerListener = listener;
        return this;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }

    private boolean hasRange() {
        return startDate != null && endDate != null;
    }

    /** Holds a moment to the range, when there is one. */
    private long clamp(long millis) {
        if (hasRange()) {
            millis = Math.max(millis, startDate.getTimeInMillis());
            millis = Math.min(millis, endDate.getTimeInMillis());
        }
        return millis;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消");
        TextView confirm = barButton("确定");
        LinearLayout.LayoutParams spacer = new LinearLayout.LayoutParams(0, 1, 1f);
        bar.addView(cancel);
        bar.addView(new View(context), spacer);
        bar.addView(confirm);
        root.addView(bar);

        datePicker = new DatePicker(context, null, 0, 0);
        datePicker.setCalendarViewShown(false);
        timePicker = new TimePicker(context, null, 0, 0);
        timePicker.setIs24HourView(true);
        if (hasRange()) {
            datePicker.setMinDate(startDate.getTimeInMillis());
            datePicker.setMaxDate(endDate.getTimeInMillis());
        }
        Calendar initial = Calendar.getInstance();
        initial.setTimeInMillis(clamp(defaultDate != null
                ? defaultDate.getTimeInMillis() : System.currentTimeMillis()));
        datePicker.init(initial.get(Calendar.YEAR), initial.get(Calendar.MONTH),
                initial.get(Calendar.DAY_OF_MONTH), (view, y, m, d) -> notifyChanged());
        timePicker.setHour(initial.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(initial.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener((view, h, min) -> notifyChanged());
        root.addView(datePicker);
        root.addView(timePicker);

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (timePickerListener != null) {
                timePickerListener.onTimeConfirm(getSelectedDate(), v);
            }
            dismiss();
        });
        addView(root);
    }

    private void notifyChanged() {
        if (timePickerListener != null) {
            timePickerListener.onTimeChanged(getSelectedDate());
        }
    }

    private Date getSelectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                timePicker.getHour(), timePicker.getMinute(), 0);
        return new Date(clamp(c.getTimeInMillis()));
    }

    private TextView barButton(String text) {
        TextView tv = new TextView(getContext());
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF333333);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        return tv;
    }
}
