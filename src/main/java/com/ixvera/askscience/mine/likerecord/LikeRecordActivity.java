/*
 * Hosts the liked-articles and liked-videos fragments in a two-page ViewPager under a two-tab
 * header. Clicking a tab header only sets the pager's current item. The page change listener then
 * updates the tab text colors, the visibility of the indicators under the tabs and the screen
 * title, so swipes and clicks share one code path.
 */
package com.ixvera.askscience.mine.likerecord;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.base.ui.BaseFragmentAdapter;

/**
 * @ClassName LikeRecordActivity
 */
public class LikeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.v_article)
    View vArticle;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.v_video)
    View vVideo;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private BaseFragmentAdapter mFragmentAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_like_record;
    }

    @Override
    protected void initViewsAndEvents() {
        // Sets the title for the first page. onPageSelected is not called for the initial page, so
        // this call covers page 0 at startup.
        initTitle("点赞文章");
        // The order of add calls fixes the page indices: 0 is articles and 1 is videos.
        // onPageSelected and onClick both depend on that mapping.
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.add(new LikeArticleFragment());
        mFragmentAdapter.add(new LikeVideoFragment());
        vpContent.setAdapter(mFragmentAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 highlights the article tab and shows its indicator. Any other
                // position is treated as the video page.
                if (position == 0) {
                    tvArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.VISIBLE);
                    vVideo.setVisibility(View.INVISIBLE);
                    initTitle("点赞文章");
                } else {
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    tvVideo.setTextColor(Color.parseColor("#ff1da1f2"));
                    vArticle.setVisibility(View.INVISIBLE);
                    vVideo.setVisibility(View.VISIBLE);
                    initTitle("点赞视频");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    @OnClick({R.id.rl_article, R.id.rl_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_article:
                // setCurrentItem leads to onPageSelected when the page actually changes. Clicking
                // the tab that is already selected changes nothing.
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_video:
                vpContent.setCurrentItem(1);
                break;
        }
    }
}
