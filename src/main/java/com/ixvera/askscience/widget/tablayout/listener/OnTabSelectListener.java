package com.ixvera.askscience.widget.tablayout.listener;

/**
 * Told of taps on CommonTabLayout's tabs. onTabSelect returning false keeps the current tab
 * selected (the tap is vetoed); onTabReselect is called for a tap on the tab already selected.
 */
public interface OnTabSelectListener {
    boolean onTabSelect(int position);

    boolean onTabReselect(int position);
}
