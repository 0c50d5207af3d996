// Stand-in for XPopupExt's TimePickerListener: the picked date and time.
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/**
 * Told of every change on the pickers and of the date confirmed by the user.
 */
public interface TimePickerListener {
    void onTimeChanged(Date date);

    void onTimeConfirm(Date date, View view);
}
