/*
 * Hosts LiveFragment in fl_container below the title bar.
 */
package com.ixvera.askscience.live;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.home.LiveFragment;

public class LiveListActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_list;
    }


    @Override
    protected void initViewsAndEvents() {
        initTitle("直播");
        // A fragment already in the container, such as one restored after recreation, is reused
        // instead of adding a second copy.
        if (this.getSupportFragmentManager().findFragmentById(R.id.fl_container) != null) {
            return;
        }
        LiveFragment liveFragment = new LiveFragment();
        // commitAllowingStateLoss avoids an exception if the state has already been saved.
        this.getSupportFragmentManager().beginTransaction().add(R.id.fl_container, liveFragment).commitAllowingStateLoss();
        this.getSupportFragmentManager().beginTransaction().show(liveFragment).commitAllowingStateLoss();
    }
}
