package com.ixvera.askscience.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The six-digit password entry of a locked live room: a CheckCodeEditText that can be cleared
 * after a wrong or used password.
 */
public class PasswordView extends CheckCodeEditText {

    public PasswordView(Context context) {
        super(context);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Removes every typed digit.
     */
    public void clearPassword() {
        setText("");
    }
}
