/*
 * Hosts record tabs in a ViewPager: article and video pages are always added, and live and dynamic
 * pages are added only when getLiveTabStatus returns false. Page order is fixed as article 0,
 * video 1, live 2, dynamic 3. Clicking a tab row calls setCurrentItem with its index, and
 * onPageSelected colours the matching title and shows its underline while muting the rest. When
 * only two pages exist, the live tab rows are hidden, so indices 2 and 3 are never selected.
 */
package com.ixvera.askscience.mine.releaserecord;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.live.DynamicFragment;
import com.ixvera.base.ui.BaseFragmentAdapter;

/**
 * @ Describe 发布记录
 */
public class ReleaseRecordActivity extends BaseActivity {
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

    @BindView(R.id.v_live)
    View vLive;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.right_title)
    TextView right_title;

    @BindView(R.id.tv_live_back)
    TextView tvLiveBack;
    @BindView(R.id.v_live_back)
    View vLiveBack;

    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    @BindView(R.id.rl_live_back)
    RelativeLayout rlLiveBack;

    /**
     * Holds the pages in the order they are added, which must match the indices used in onClick
     * and onPageSelected.
     */
    private BaseFragmentAdapter mFragmentAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_release_record;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("发布记录");
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.add(new ArticleRecordFragment());
        mFragmentAdapter.add(new VideoRecordFragment());

        // A false status adds the two extra pages and shows their tab rows; true hides those rows
        // and leaves just two pages.
        if (!AccountManger.getInstance().getLiveTabStatus()) {
            // 直播
            rlLive.setVisibility(View.VISIBLE);
            rlLiveBack.setVisibility(View.VISIBLE);
            mFragmentAdapter.add(new LiveRecordFragment());
            // The dynamic page receives 0, the current user id and true.
            mFragmentAdapter.add(new DynamicFragment(0, AccountManger.getInstance().getUserId(),true));
        } else {
            rlLive.setVisibility(View.GONE);
            rlLiveBack.setVisibility(View.GONE);
        }
        vpContent.setAdapter(mFragmentAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                    vArticle.setVisibility(View.VISIBLE);

                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);

                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);

                    tvLiveBack.setTextColor(Color.parseColor("#5B7083"));
                    vLiveBack.setVisibility(View.INVISIBLE);
                } else if (position == 1) {
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);

                    tvVideo.setTextColor(Color.parseColor("#ff1da1f2"));
                    vVideo.setVisibility(View.VISIBLE);

                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);

                    tvLiveBack.setTextColor(Color.parseColor("#5B7083"));
                    vLiveBack.setVisibility(View.INVISIBLE);
                } else if (position == 2) {
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);

                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);

                    tvLive.setTextColor(Color.parseColor("#ff1da1f2"));
                    vLive.setVisibility(View.VISIBLE);

                    tvLiveBack.setTextColor(Color.parseColor("#5B7083"));
                    vLiveBack.setVisibility(View.INVISIBLE);
                } else {
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);

                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);

                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);

                    tvLiveBack.setTextColor(Color.parseColor("#ff1da1f2"));
                    vLiveBack.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps each tab row to its fixed page index; the rows for indices 2 and 3 are GONE when those
     * pages were not added.
     */
    @OnClick({R.id.rl_article, R.id.rl_video, R.id.rl_live,R.id.rl_live_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_article:
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_video:
                vpContent.setCurrentItem(1);
                break;
            case R.id.rl_live:
                vpContent.setCurrentItem(2);
                break;
            case R.id.rl_live_back:
                vpContent.setCurrentItem(3);
                break;
            default:
                break;
        }
    }


}
