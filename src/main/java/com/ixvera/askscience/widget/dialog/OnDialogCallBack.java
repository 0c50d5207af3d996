package com.ixvera.askscience.widget.dialog;

/**
 * Called when a dialog's action button has been pressed.
 */
public interface OnDialogCallBack {
    void onCallBack();
}
