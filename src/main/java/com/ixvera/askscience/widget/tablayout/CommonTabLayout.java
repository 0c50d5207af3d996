/*
 * Builds a horizontal row of tab views inside this frame and keeps three parallel lists (entities,
 * icon views, title views) indexed by tab position, all rebuilt together by setTabData. A tab
 * click goes through onTabClick to the listener and then to setCurrentTab. Both setTabData and
 * setCurrentTab end in updateTabSelection, which repaints every tab from currentTab. Until
 * setTabData has added tabs, setCurrentTab has no effect, because positions are checked against
 * the entity list.
 */
package com.ixvera.askscience.widget.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.askscience.R;
import com.ixvera.askscience.widget.tablayout.listener.CustomTabEntity;
import com.ixvera.askscience.widget.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A bottom tab bar: one equal-width tab per entry, each its icon above its title. The selected tab
 * shows its selected icon and the main colour. A tap on another tab asks the listener first and
 * moves the selection only when onTabSelect returns true; a tap on the selected tab calls
 * onTabReselect.
 */
public class CommonTabLayout extends FrameLayout {
    /**
     * Holds one vertical tab view per entry in entry order, so a child's index is its tab
     * position.
     */
    private final LinearLayout tabsContainer;
    /**
     * These lists run parallel to the container's children: index i of each list belongs to tab i,
     * so all of them must be changed together.
     */
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private final ArrayList<ImageView> tabIcons = new ArrayList<>();
    private final ArrayList<TextView> tabTitles = new ArrayList<>();
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; setTabData resets it to 0 even for an empty list, in which case
     * no tab is marked.
     */
    private int currentTab;
    private final int selectedColor;
    private final int unselectedColor;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        selectedColor = ContextCompat.getColor(context, R.color.main_color);
        unselectedColor = ContextCompat.getColor(context, R.color.gray_98);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the tabs with one per entry and selects the first.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        // Everything is cleared first so the lists stay aligned with the new children; a null
        // argument leaves a bar with no tabs.
        tabEntities.clear();
        tabIcons.clear();
        tabTitles.clear();
        tabsContainer.removeAllViews();
        if (tabEntitys != null) {
            // The entries are copied into this list, so later changes to the caller's list do not
            // change the bar until setTabData is called again.
            tabEntities.addAll(tabEntitys);
        }
        for (int i = 0; i < tabEntities.size(); i++) {
            // Width 0 with weight 1 splits the bar equally: four tabs on a 360dp bar get 90dp
            // each.
            tabsContainer.addView(createTab(i, tabEntities.get(i)),
                    new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        currentTab = 0;
        updateTabSelection();
    }

    /**
     * Appends the new icon and title to tabIcons and tabTitles, so it must be called in position
     * order for the list indexes to match position.
     */
    private View createTab(final int position, CustomTabEntity entity) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, dp(5), 0, dp(5));

        ImageView icon = new ImageView(getContext());
        icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        tab.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
        tabIcons.add(icon);

        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dp(2);
        tab.addView(title, titleParams);
        tabTitles.add(title);

        tab.setOnClickListener(v -> onTabClick(position));
        return tab;
    }

    private void onTabClick(int position) {
        // A tap on the selected tab never changes the selection, and the value onTabReselect
        // returns is ignored.
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        // The listener may veto the switch, e.g. when the page needs a login first.
        if (listener == null || listener.onTabSelect(position)) {
            setCurrentTab(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab at position as selected without calling the listener.
     */
    public void setCurrentTab(int position) {
        // Out-of-range positions, including any position before setTabData has added tabs, are
        // ignored and leave the current tab unchanged.
        if (position < 0 || position >= tabEntities.size()) {
            return;
        }
        currentTab = position;
        updateTabSelection();
    }

    private void updateTabSelection() {
        // Each tab is repainted in one pass, so the tab selected before loses its selected icon,
        // colour and state at the same time the new one gains them.
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            tabIcons.get(i).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            tabTitles.get(i).setTextColor(selected ? selectedColor : unselectedColor);
            tab.setSelected(selected);
        }
    }
}
