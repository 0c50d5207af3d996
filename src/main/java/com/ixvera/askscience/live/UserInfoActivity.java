/*
 * Shows another user's profile: it reads the target user id from the launching intent, loads the
 * profile from the server into the header views, and hosts three DynamicFragment pages in a
 * ViewPager that is kept in step with three tab headers. The loaded profile is stored in
 * mInfoData, which both the direct-message action and the follow toggle read, so those actions
 * have no local effect until the detail request has succeeded. A top-right menu offers follow
 * toggle, block and report, and it is hidden when the logged-in user opens their own profile.
 * Every network call is asynchronous, and its failure callback leaves the screen unchanged.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.bean.FollowBean;
import com.ixvera.askscience.live.bean.UserInfoBean;
import com.ixvera.askscience.mine.message.ChatActivity;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.BaseFragmentAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.lxj.xpopup.XPopup;

public class UserInfoActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_tab_record)
    LinearLayout llTabRecord;
    @BindView(R.id.line_record_selected)
    View lineRecordSelected;
    @BindView(R.id.ll_tab_article)
    LinearLayout llTabArticle;
    @BindView(R.id.line_article_selected)
    View lineArticleSelected;
    @BindView(R.id.ll_tab_video_article)
    LinearLayout llTabVideoArticle;
    @BindView(R.id.tv_tab_video_article)
    TextView tvTabVideoArticle;
    @BindView(R.id.line_video_article_selected)
    View lineVideoArticleSelected;
    @BindView(R.id.dynamic_pager)
    ViewPager dynamicPager;
    @BindView(R.id.rl_info_bg)
    RelativeLayout rlInfoBg;
    @BindView(R.id.iv_info_bg)
    ImageView ivInfoBg;
    @BindView(R.id.tv_info_introduce)
    TextView tvInfoIntroduce;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_won_praise_for)
    TextView tvWonPraiseFor;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.iv_user_hat)
    ImageView ivUserHat;
    @BindView(R.id.iv_user_vip)
    ImageView ivUserVip;
    @BindView(R.id.ll_direct_messages)
    LinearLayout llDirectMessages;
    @BindView(R.id.rl_info_avatar)
    RelativeLayout rlInfoAvatar;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_tab_record)
    TextView tvTabRecord;
    @BindView(R.id.tv_tab_article)
    TextView tvTabArticle;
    /**
     * Holds the three pages in the order they are added, so page index 0, 1 and 2 line up with the
     * record, article and video-article tabs.
     */
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Profile from the latest successful detail request; it stays null until getInfoDetail's
     * callback passes non-null data to setData.
     */
    private UserInfoBean.Data mInfoData;
    /**
     * Id of the profile owner; it is sent as the user_id parameter on every request here and
     * passed to each page fragment.
     */
    private String user_id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_dynamic;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // getStringExtra returns null when the extra is absent.
        user_id = intent.getStringExtra("user_id");
    }

    @Override
    protected void initViewsAndEvents() {
        imgBack.setImageResource(R.mipmap.icon_user_black);
        // The report menu icon is shown by default and hidden only in the own-profile case below.
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_report_user);
        // The menu is hidden only when the login check passes and the ids match, so a viewer who
        // is not logged in always sees it.
        if (AccountManger.getInstance().checkLogin(this)) {
            String userId = AccountManger.getInstance().getUserId();
            if (user_id.equals(userId)) {
                ivRight.setVisibility(View.GONE);
            }
        }
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        dynamicPager.setAdapter(mFragmentAdapter);
        // A swipe reaches setTabSelected through onPageSelected. A tab tap calls setTabSelected,
        // which calls setCurrentItem, and ViewPager fires onPageSelected only when the item
        // actually changes, so the two paths cannot loop.
        dynamicPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setTabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first constructor argument matches the page position, so each fragment's index
        // equals the tab index that setTabSelected uses.
        mFragmentAdapter.add(new DynamicFragment(0, user_id));
        mFragmentAdapter.add(new DynamicFragment(1, user_id));
        mFragmentAdapter.add(new DynamicFragment(2, user_id));
        // The adapter is notified once, after all three pages are added, so the pager sees the
        // full set.
        mFragmentAdapter.notifyDataSetChanged();
        // The header fields fill in later, when the asynchronous callback runs.
        getInfoDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind resolves each @BindView id in the current view hierarchy and wires the
        // @OnClick handler below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.rl_back, R.id.ll_tab_record, R.id.ll_tab_article, R.id.ll_tab_video_article, R.id.iv_right, R.id.ll_direct_messages})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_tab_record:
                setTabSelected(0);
                break;
            case R.id.ll_tab_article:
                setTabSelected(1);
                break;
            case R.id.ll_tab_video_article:
                setTabSelected(2);
                break;
            case R.id.iv_right:
                // The popup callback matches on the item text, not the position, so these strings
                // and the case labels below must stay identical.
                String[] strings = {"关注/取消关注", "拉黑", "举报"};
                new XPopup.Builder(this)
                        .asBottomList("", strings, (position, text) -> {
                            switch (text) {
                                case "关注/取消关注":
                                    focusArticle();
                                    break;
                                case "拉黑":
                                    shielding();
                                    break;
                                case "举报":
                                    // Reporting needs a logged-in user; the report screen receives
                                    // the type "4" and the profile owner's id.
                                    if (AccountManger.getInstance().checkLogin(this)) {
                                        Intent intent = new Intent(this, ReportAnchorActivity.class);
                                        intent.putExtra("type", "4");
                                        intent.putExtra("id", user_id);
                                        startActivity(intent);
                                    }
                                    break;
                            }
                        })
                        .show();
                break;
            case R.id.ll_direct_messages:
                // Taps are ignored until the profile has loaded, because the chat target comes
                // from mInfoData.
                if(null == mInfoData) return;
                Bundle bundle = new Bundle();
                // The chat is addressed by the profile's tencent_id, not by user_id, and the
                // nickname is passed along for display.
                String tencent_id = mInfoData.getTencent_id();
                String user_nickname = mInfoData.getUser_nickname();
                bundle.putString("userId",tencent_id);
                bundle.putString("nickName",user_nickname);
                bundle.putInt("type", 1);
                openActivity(ChatActivity.class,bundle);
                break;
        }
    }

    /**
     * Posts the profile owner's id. A response code of 1 shows a success toast; any other code
     * shows the server's msg.
     */
    private void shielding() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d1a55c1c6d8"))
                .addParam("user_id", user_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse o) {
                        if (o.code == 1) {
                            toast("拉黑成功");
                        } else {
                            toast(o.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 关注
     */
    public void focusArticle() {
        // The server reports the new follow state, and the client does not decide it. For example,
        // with bean_num 10, a reply with follow 1 sets is_about to 1 and shows 11 fans, while any
        // other value shows 9.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", user_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowBean> bean) {
                        // mInfoData must be loaded, so a toggle sent before the profile arrives
                        // changes nothing on screen; a null bean shows no toast at all.
                        if (null != bean && bean.isSucc() && null != bean.data && null != mInfoData) {
                            int follow = bean.data.getFollow();
                            mInfoData.setIs_about(follow);
                            if (follow == 1) {
                                mInfoData.setBean_num(mInfoData.getBean_num() + 1);
                                toast("关注成功");
                            } else {
                                toast("取消关注成功");
                                mInfoData.setBean_num(mInfoData.getBean_num() - 1);
                            }
                            // The fan count shown is recomputed locally from bean_num and is not
                            // read back from the server.
                            tvFans.setText(String.valueOf(mInfoData.getBean_num()));
                        } else if (null != bean) {
                            toast(bean.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * Moves the pager and restyles the headers for positions 0 to 2. Any other value changes no
     * header style.
     */
    public void setTabSelected(int position) {
        dynamicPager.setCurrentItem(position);
        switch (position) {
            case 0:
                tvTabRecord.setTextColor(Color.parseColor("#ff1da1f2"));
                tvTabArticle.setTextColor(Color.parseColor("#5B7083"));
                tvTabVideoArticle.setTextColor(Color.parseColor("#5B7083"));
                lineRecordSelected.setVisibility(View.VISIBLE);
                lineArticleSelected.setVisibility(View.INVISIBLE);
                lineVideoArticleSelected.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvTabRecord.setTextColor(Color.parseColor("#5B7083"));
                tvTabArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                tvTabVideoArticle.setTextColor(Color.parseColor("#5B7083"));
                lineRecordSelected.setVisibility(View.INVISIBLE);
                lineArticleSelected.setVisibility(View.VISIBLE);
                lineVideoArticleSelected.setVisibility(View.INVISIBLE);
                break;
            case 2:
                // "#ff5b7083" is the same opaque color as "#5B7083", because a six-digit color is
                // parsed with full alpha.
                tvTabRecord.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabArticle.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabVideoArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                lineRecordSelected.setVisibility(View.INVISIBLE);
                lineArticleSelected.setVisibility(View.INVISIBLE);
                lineVideoArticleSelected.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void getInfoDetail() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60cdb8d98dd9c"))
                .addParam("user_id", user_id)
                .build()
                .postAsync(new ICallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        // When data is null, both the header and mInfoData keep their previous
                        // state.
                        if (null != bean.data) {
                            setData(bean);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void setData(UserInfoBean bean) {
        // The profile is stored first, so the direct-message and follow actions can use it once
        // the header is drawn.
        mInfoData = bean.data;
        tvInfoName.setText(mInfoData.getUser_nickname());
        tvAttention.setText(String.valueOf(mInfoData.getAttention_num()));
        // bean_num is shown as the fan count, and focusArticle adjusts this same field when the
        // user follows or unfollows.
        tvFans.setText(String.valueOf(mInfoData.getBean_num()));
        ImageLoader.loadNetImage(this, mInfoData.getBackground(), R.mipmap.default_channel_thumb, R.mipmap.default_img_width, ivInfoBg);
        ImageLoader.loadNetImage(this, mInfoData.getHead_img(), R.mipmap.ava_default, R.mipmap.ava_default, civAvatar);
        tvInfoIntroduce.setText("个人简介：" + mInfoData.getAutograph());
        tvWonPraiseFor.setText(String.valueOf(mInfoData.getGive_count()));
        // Each tab label gets the matching count from the profile appended to its title text.
        tvTabArticle.setText("文章" + String.valueOf(mInfoData.getArticle_num()));
        tvTabVideoArticle.setText("小实验" + String.valueOf(mInfoData.getVideo_num()));
        tvTabRecord.setText("回播" + String.valueOf(mInfoData.getPlayback_num()));
        // The hat badge is shown only when the cap URL is non-empty, and that URL is loaded as
        // given.
        if (StringUtils.isEmpty(mInfoData.getCap())) {
            ivUserHat.setVisibility(View.GONE);
        } else {
            ivUserHat.setVisibility(View.VISIBLE);
            ImageLoader.loadNetImage(this, mInfoData.getCap(), R.mipmap.ava_default, R.mipmap.ava_default, ivUserHat);
        }
        String vip_icon = mInfoData.getVip_icon();
        if (StringUtils.isEmpty(vip_icon)) {
            ivUserVip.setVisibility(View.GONE);
        } else {
            ivUserVip.setVisibility(View.VISIBLE);
            // vip_icon is treated as a path and appended to a fixed host, unlike the other images,
            // whose URLs are loaded as given.
            ImageLoader.loadNetImage(this, "http://www.site.example" + vip_icon, R.mipmap.ava_default, R.mipmap.ava_default, ivUserVip);
        }
    }
}
