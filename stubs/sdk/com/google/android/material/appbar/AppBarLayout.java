// Stand-in for the Material Components library's AppBarLayout: the offset listener that SmartRefreshLayout 2.x links against.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar whose listeners hear how far it has scrolled off. SmartRefreshLayout 2.x's
 * DesignUtil refers to it (to follow an app bar inside a CoordinatorLayout); the app shows none,
 * and no child of this stand-in scrolls away, so the offset stays 0.
 */
public class AppBarLayout extends LinearLayout {

    /** Told of the bar's vertical offset: 0 fully shown, down to -getTotalScrollRange(). */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** How far the bar can scroll off: nothing, as none of its children scroll. */
    public final int getTotalScrollRange() {
        return 0;
    }
}
