package com.ixvera.askscience.widget.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of CommonTabLayout: its title and its icons for the selected and unselected state.
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
