// Stand-in for XPopup's PopupInfo: the builder options a popup is shown with.
package com.lxj.xpopup.core;

/**
 * Options set through {@code XPopup.Builder} and read when the popup is shown.
 */
public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    /** Largest height of the popup in px; 0 means no limit. */
    public int maxHeight;
}
