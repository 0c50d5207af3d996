// Stand-in for XPopup's OnCancelListener: the cancel button of a confirm popup was pressed.
package com.lxj.xpopup.interfaces;

/**
 * Called when the cancel button is pressed.
 */
public interface OnCancelListener {
    void onCancel();
}
