package com.ixvera.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The "get code" button countdown: disables the button for 60 s showing the seconds left, then
 * restores its text.
 */
public class TimerUtil {

    private static final long TOTAL_MS = 60_000L;

    private final TextView mButton;

    public TimerUtil(TextView button) {
        mButton = button;
    }

    public void timers() {
        if (mButton == null) {
            return;
        }
        final CharSequence original = mButton.getText();
        mButton.setEnabled(false);
        new CountDownTimer(TOTAL_MS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mButton.setText(original);
                mButton.setEnabled(true);
            }
        }.start();
    }
}
