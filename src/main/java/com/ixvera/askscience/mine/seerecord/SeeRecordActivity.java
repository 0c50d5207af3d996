/*
 * Shows the user's browsing history as swipeable tabs for articles and videos, plus live sessions
 * when the account's live-tab flag is false, with each tab backed by its own fragment in a
 * ViewPager. Tapping a tab header pages the ViewPager, and page changes restyle the headers, so
 * headers and pager stay in step whichever one the user drives. The "清空" title action asks for
 * confirmation. It then asks the server to clear the history of the current tab's category and
 * posts an EventMessage carrying that category so subscribers can reload.
 */
package com.ixvera.askscience.mine.seerecord;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.lib.tiktok.util.EventBusUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.lxj.xpopup.XPopup;

public class SeeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_article)
    TextView tvArticle;
    @BindView(R.id.v_article)
    View vArticle;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.v_video)
    View vVideo;
    @BindView(R.id.v_live)
    View vLive;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.right_title)
    TextView right_title;
    @BindView(R.id.rl_live)
    RelativeLayout rlLive;
    //适配器
    private BaseFragmentAdapter mFragmentAdapter;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_see_record;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("浏览记录");
        right_title.setText("清空");
        right_title.setVisibility(View.VISIBLE);
        right_title.setTextColor(Color.parseColor("#666666"));

        // Fragments are added in tab order, so adapter index 0, 1 and 2 match the article, video
        // and live headers and the type mapping in clearBrowsingHistory.
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.add(new SeeArticleFragment());
        mFragmentAdapter.add(new SeeVideoFragment());
        // When getLiveTabStatus() returns true, the live header is removed with GONE and only two
        // pages exist, so position 2 is never reached.
        if (!AccountManger.getInstance().getLiveTabStatus()) {
            rlLive.setVisibility(View.VISIBLE);
            mFragmentAdapter.add(new SeeLiveFragment());
        }else {
            rlLive.setVisibility(View.GONE);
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
                } else if (position == 1) {
                    tvArticle.setTextColor(Color.parseColor("#5B7083"));
                    vArticle.setVisibility(View.INVISIBLE);

                    tvVideo.setTextColor(Color.parseColor("#ff1da1f2"));
                    vVideo.setVisibility(View.VISIBLE);

                    tvLive.setTextColor(Color.parseColor("#5B7083"));
                    vLive.setVisibility(View.INVISIBLE);
                }else {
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
    }

    @OnClick({R.id.rl_article, R.id.rl_video,R.id.rl_live, R.id.right_title})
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
            case R.id.right_title:
                // The clear request runs only after the user confirms the dialog; no cancel action
                // is given, so dismissing it sends nothing.
                new XPopup.Builder(this).asConfirm("", "确定清空浏览记录?",
                        () -> {
                            clearBrowsingHistory();
                        }).show();
                break;
        }
    }

    private void clearBrowsingHistory() {
        // Maps the current page to a request type: page 0 → 1, page 1 → 2, page 2 → 3, anything
        // else → 1. For example, clearing while the video tab is showing sends type=2.
        int type = 1;
        switch (vpContent.getCurrentItem()) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            default:
                type = 1;
                break;
        }
        // The callback below captures the type, so it needs an effectively final copy because type
        // is reassigned in the switch.
        int finalType = type;
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d30b46e3084"))
                .addParam("type", type)
                .build().postAsync(new ICallback() {

            @Override
            public void onSuccess(Object data) {
                toast("清理成功");
                // The category is broadcast only after the server reports success;
                // SeeVideoFragment reloads when it receives type 2. onFail is empty, so a failed
                // clear shows nothing and refreshes nothing.
                EventBusUtils.post(new EventMessage(finalType));
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
