/*
 * Declares two callbacks with no arguments, onLeft and onRight.
 */
package com.ixvera.askscience.games.dialog;

public interface OnDialogChildClickListener {
    void onLeft();

    void onRight();
}
