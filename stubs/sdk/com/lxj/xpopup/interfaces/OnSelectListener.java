// Stand-in for XPopup's OnSelectListener: an item of a list popup was picked.
package com.lxj.xpopup.interfaces;

/**
 * Called with the position and text of the picked item.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
