package com.ixvera.askscience.widget.dialog;

/**
 * Called with the index of the option the user picked in a selection popup.
 */
public interface OnSelectListener {
    void selected(int pos);
}
