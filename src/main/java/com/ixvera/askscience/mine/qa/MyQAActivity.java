/*
 * Hosts the answers list and the break-through list as pages of a ViewPager under a two-tab
 * header, and shows a number received over the event bus. Tapping a header moves the pager, and
 * onPageSelected then restyles both headers, so taps and swipes share one styling path.
 * onGetMessage writes the value of each EventMessage into tvIcon. Both fragments post such a
 * message after a successful load, so whichever reply arrives last sets the number shown.
 */
package com.ixvera.askscience.mine.qa;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.lib.tiktok.bean.EventMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @说明: 我的问答
 */
public class MyQAActivity extends BaseActivity {
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.v_answer)
    View vAnswer;
    @BindView(R.id.tv_breakThrough)
    TextView tvBreakThrough;
    @BindView(R.id.v_breakThrough)
    View vBreakThrough;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.tv_icon)
    TextView tvIcon;
    @BindView(R.id.rl_answer)
    RelativeLayout rlAnswer;
    @BindView(R.id.rl_breakThrough)
    RelativeLayout rlBreakThrough;
    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * MAIN thread mode is required because the handler writes to a view; events posted from other
     * threads are delivered on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        int type = message.getType();
        tvIcon.setText(String.valueOf(type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate; each required lookup throws if its view is missing from the
        // layout in place at that point.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_qa;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的问答");
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // The order of the add calls sets the page indexes that onPageSelected and onClick rely
        // on: answers is 0 and break-through is 1.
        mFragmentAdapter.add(new AnswerFragment());
        mFragmentAdapter.add(new BreakThroughFragment());
        vpContent.setAdapter(mFragmentAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With only two pages, any position other than 0 is the break-through page. The
                // selected tab gets the first color and a visible underline; the other gets the
                // second color and an underline set to INVISIBLE, which still keeps its layout
                // space.
                if (position == 0) {
                    tvAnswer.setTextColor(Color.parseColor("#ff1da1f2"));
                    vAnswer.setVisibility(View.VISIBLE);
                    tvBreakThrough.setTextColor(Color.parseColor("#5B7083"));
                    vBreakThrough.setVisibility(View.INVISIBLE);
                } else {
                    tvAnswer.setTextColor(Color.parseColor("#5B7083"));
                    vAnswer.setVisibility(View.INVISIBLE);
                    tvBreakThrough.setTextColor(Color.parseColor("#ff1da1f2"));
                    vBreakThrough.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @OnClick({R.id.rl_answer, R.id.rl_breakThrough})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_answer:
                // Only moves the pager; the header styling follows from onPageSelected.
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_breakThrough:
                vpContent.setCurrentItem(1);
                break;
        }
    }
}
