// Stand-in for XPopup's OnConfirmListener: the confirm button of a confirm popup was pressed.
package com.lxj.xpopup.interfaces;

/**
 * Called when the confirm button is pressed.
 */
public interface OnConfirmListener {
    void onConfirm();
}
