/*
 * Shows paid content as pages in a ViewPager with a row of tab labels above it. Pages 0 and 1 are
 * always added; pages 2 and 3, with their tab containers, appear only when AccountManger reports
 * the live tab status as false, and otherwise those containers are hidden and the pager holds two
 * pages. Selecting a page restyles the labels and indicators, and tapping a label moves the pager,
 * so the label order and the fragment order must match.
 */
package com.ixvera.askscience.mine.payvidoe;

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
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.base.ui.BaseFragmentAdapter;

public class PayForContentActivity extends BaseActivity {
    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.v_article)
    View vArticle;
    @BindView(R.id.rl_article)
    RelativeLayout rlArticle;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.v_video)
    View vVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;

    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.v_live)
    View vLive;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.tv_rewind)
    TextView tvRewind;
    @BindView(R.id.v_rewind)
    View vRewind;
    @BindView(R.id.rl_rewind)
    RelativeLayout rlRewind;

    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * Holds the PayForContentFragment pages in the order added, so each page index equals the
     * integer passed to its fragment.
     */
    private BaseFragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views through
        // PayForContentActivity_ViewBinding, which also attaches the label click listeners.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay_for_video;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("付费内容");
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.add(new PayForContentFragment(0));
        mFragmentAdapter.add(new PayForContentFragment(1));
        // When the status is true only two pages exist and the live and rewind containers take no
        // space in the tab row.
        if (!AccountManger.getInstance().getLiveTabStatus()) {
            rlLive.setVisibility(View.VISIBLE);
            rlRewind.setVisibility(View.VISIBLE);
            mFragmentAdapter.add(new PayForContentFragment(2));
            mFragmentAdapter.add(new PayForContentFragment(3));
        } else {
            rlLive.setVisibility(View.GONE);
            rlRewind.setVisibility(View.GONE);
        }

        // The listener is registered after setAdapter, so it gets no callback for the first page;
        // the tab look before any change comes from the layout.
        vpContent.setAdapter(mFragmentAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each branch gives the selected label the highlight color and shows its
                // indicator, while the other labels get the muted color and their indicators
                // become INVISIBLE, which keeps their space so the tab row does not shift.
                if (position == 0) {
                    tvArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                    vArticle.setVisibility(View.VISIBLE);
                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);
                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);
                    tvRewind.setTextColor(Color.parseColor("#5B7083"));
                    vRewind.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);
                    tvVideo.setTextColor(Color.parseColor("#ff1da1f2"));
                    vVideo.setVisibility(View.VISIBLE);
                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);
                    tvRewind.setTextColor(Color.parseColor("#5B7083"));
                    vRewind.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);
                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);
                    tvLive.setTextColor(Color.parseColor("#ff1da1f2"));
                    vLive.setVisibility(View.VISIBLE);
                    tvRewind.setTextColor(Color.parseColor("#5B7083"));
                    vRewind.setVisibility(View.INVISIBLE);
                } else {
                    // Any position above 2 is treated as the rewind page, which is index 3 when
                    // four pages exist.
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);
                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);
                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);
                    tvRewind.setTextColor(Color.parseColor("#ff1da1f2"));
                    vRewind.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps each label to its page index, matching the order the fragments were added in
     * initViewsAndEvents; the page listener then updates the label styling.
     */
    @OnClick({R.id.tv_article, R.id.tv_video, R.id.tv_live, R.id.tv_rewind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_article:
                vpContent.setCurrentItem(0);
                break;
            case R.id.tv_video:
                vpContent.setCurrentItem(1);
                break;
            case R.id.tv_live:
                vpContent.setCurrentItem(2);
                break;
            case R.id.tv_rewind:
                vpContent.setCurrentItem(3);
                break;
        }
    }
}
