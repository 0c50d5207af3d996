// Stand-in for XPopup's CenterPopupView: a popup shown in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;

/**
 * A popup centred on the screen; subclasses give the layout and wire it in {@code onCreate()}.
 */
public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
