/*
 * Activity that shows the activity_game_answer layout and does no intent reading or view setup of
 * its own.
 */
package com.ixvera.askscience.games;

import android.content.Intent;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;

public class GameStarActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_game_answer;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {

    }
}
