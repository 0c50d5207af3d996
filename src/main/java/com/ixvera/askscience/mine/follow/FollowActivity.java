/*
 * Hosts three follow lists in a ViewPager and keeps the title count and the tab highlight in step
 * with the page shown. initViewsAndEvents builds the pager with a user fragment at position 0, a
 * video fragment at 1 and an article fragment at 2. Tapping a tab row calls setCurrentItem, and
 * the page-change listener then recolors the tabs and rewrites the title from the stored count for
 * that page. The counts arrive from the fragments as EventMessage posts over EventBus, handled on
 * the main thread.
 */
package com.ixvera.askscience.mine.follow;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowActivity extends BaseActivity {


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

    private BaseFragmentAdapter mFragmentAdapter;

    /**
     * These hold the last count reported for each list, keyed by EventMessage type: type 0 fills
     * userNum, 1 fills articleNum and 2 fills videoNum. Each starts at 0, so a page whose fragment
     * has not reported yet shows a count of 0.
     */
    private int userNum=0;
    private int articleNum=0;
    private int videoNum=0;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_follow;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Stores the reported count under its type and puts it in the title at once, whatever page is
     * current. A type outside 0 to 2 still changes the title but is not stored. For example, the
     * article fragment posts type 1 with its first-page size, say 15, so articleNum becomes 15 and
     * the title shows (15).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventBean) {
        switch (eventBean.getType()){
            case 0:
                userNum=eventBean.getPage();
                break;
            case 1:
                articleNum=eventBean.getPage();
                break;
            case 2:
                videoNum=eventBean.getPage();
                break;
        }
        initTitle("关注("+eventBean.getPage()+")");
    }
    @Override
    protected void initViewsAndEvents() {
        // This plain title stays until a fragment reports or a page is selected.
        initTitle("关注");
        // The order of add calls fixes the page indexes (user 0, video 1, article 2), and both
        // onPageSelected and onClick depend on them.
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.add(new FollowUserFragment());
        mFragmentAdapter.add(new FollowVideoFragment());
        mFragmentAdapter.add(new FollowArticleFragment());
        vpContent.setAdapter(mFragmentAdapter);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position==0){
                    initTitle("关注(" + userNum + ")");
                    tvArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                    vArticle.setVisibility(View.VISIBLE);
                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);
                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);
                }else if (position==1){
                    initTitle("关注(" + videoNum + ")");
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);
                    tvVideo.setTextColor(Color.parseColor("#ff1da1f2"));
                    vVideo.setVisibility(View.VISIBLE);
                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);
                }else {
                    initTitle("关注(" + articleNum + ")");
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);
                    tvVideo.setTextColor(Color.parseColor("#5B7083"));
                    vVideo.setVisibility(View.INVISIBLE);
                    tvLive.setTextColor(Color.parseColor("#ff1da1f2"));
                    vLive.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Setting the limit equal to the page count (3) keeps every fragment attached, so
        // switching tabs does not tear down lists that are already loaded.
        vpContent.setOffscreenPageLimit(mFragmentAdapter.getCount());
    }

    @OnClick({R.id.rl_article,R.id.rl_video,R.id.right_title,R.id.rl_live})
    public void onClick(View v) {
        // rl_article, rl_video and rl_live map to pages 0, 1 and 2. Moving to a different page
        // fires onPageSelected, which then updates the tabs and title.
        switch (v.getId()) {
            case R.id.rl_article:
                vpContent.setCurrentItem(0);
                break;
            case R.id.rl_video:
                vpContent.setCurrentItem(1);
                break;
            case R.id.rl_live:
                vpContent.setCurrentItem(2);
                break;
            case R.id.right_title:
                // right_title opens a confirm dialog. Only confirming runs the lambda, which shows
                // a toast.
                new XPopup.Builder(this)
                    .asConfirm("", "确定清空浏览记录?",
                            () -> {
                                toast("click confirm");
                            })
                    .show();
                break;
        }

    }
}
