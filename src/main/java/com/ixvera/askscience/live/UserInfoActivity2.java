/*
 * Shows another user's profile page, with a header and a pager of that user's content lists.
 * onResume calls getInfoDetail with the user_id taken from the intent. Its callback fills the
 * header, caches the profile in mInfoData and the Tencent id in tc_id, then calls checkChat, which
 * sets canChat and chatMessage. Click handlers read that shared state for the more-menu (follow,
 * block or unblock, report) and for private messages. Tab clicks and pager swipes both go through
 * setTabSelected, which shifts indexes by one when the record tab is hidden. A "refresh" string
 * event reloads the profile.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户个人信息（新）
 */
public class UserInfoActivity2 extends BaseActivity {
    private DynamicFragment rewindFragment;
    private DynamicFragment articleFragment;
    private DynamicFragment videoFragment;
    private BaseFragmentAdapter mFragmentAdapter;
    /**
     * Comes from the "user_id" intent extra. It is sent with the profile and follow requests and
     * handed to each DynamicFragment; initViewsAndEvents calls equals on it when logged in, so it
     * must be non-null there.
     */
    private String user_id;
    /**
     * Stays null until the first profile response that carries data, and is never set back to
     * null. The more-menu and direct-message clicks do nothing while it is null; the follow and
     * block callbacks update it in place.
     */
    private UserInfoBean.Data mInfoData;
    /**
     * Starts false and is only set by the checkChat callback, so messaging is refused until that
     * response arrives.
     */
    private boolean canChat; // true 可以聊天,false 不能聊天
    /**
     * Holds the server's refusal message or the failure message from checkChat, shown as a toast
     * when messaging is refused.
     */
    private String chatMessage;
    /**
     * Copied from the loaded profile; the block and chat-check requests send it, so they depend on
     * getInfoDetail having succeeded first.
     */
    private String tc_id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_user_dynamic2;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {
        user_id = intent.getStringExtra("user_id");
    }

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_user_hat)
    ImageView ivUserHat;
    @BindView(R.id.iv_user_vip)
    ImageView ivUserVip;
    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_info_bg)
    ImageView ivInfoBg;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_info_introduce)
    TextView tvInfoIntroduce;
    @BindView(R.id.tv_won_praise_for)
    TextView tvWonPraiseFor;
    @BindView(R.id.line_record_selected)
    View lineRecordSelected;
    @BindView(R.id.tv_tab_record)
    TextView tvTabRecord;
    @BindView(R.id.ll_tab_record)
    LinearLayout llTabRecord;
    @BindView(R.id.line_article_selected)
    View lineArticleSelected;
    @BindView(R.id.tv_tab_article)
    TextView tvTabArticle;
    @BindView(R.id.ll_tab_article)
    LinearLayout llTabArticle;
    @BindView(R.id.line_video_article_selected)
    View lineVideoArticleSelected;
    @BindView(R.id.tv_tab_video_article)
    TextView tvTabVideoArticle;
    @BindView(R.id.ll_tab_video_article)
    LinearLayout llTabVideoArticle;
    @BindView(R.id.dynamic_pager)
    ViewPager dynamicPager;
    @BindView(R.id.rl_info_bg)
    RelativeLayout rlInfoBg;
    @BindView(R.id.rl_info_avatar)
    RelativeLayout rlInfoAvatar;
    @BindView(R.id.ll_direct_messages)
    LinearLayout llDirectMessages;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so counts and block state are current after returning from
        // another screen, such as the report page.
        getInfoDetail();

    }

    @Override
    protected void initViewsAndEvents() {
        imgBack.setImageResource(R.mipmap.icon_user_black);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.icon_report_user);
        // The report icon is hidden when the profile shown is the logged-in user's own.
        if (AccountManger.getInstance().checkLogin(this)) {
            String loginUserId = AccountManger.getInstance().getUserId();
            if (user_id.equals(loginUserId)) {
                ivRight.setVisibility(View.GONE);
            }
        }
        mFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        dynamicPager.setAdapter(mFragmentAdapter);
        dynamicPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the page index back to a logical tab (0 record, 1 article, 2 video). When
                // the record page is absent, page 0 is the article tab, so page 1 becomes tab 2.
                if (AccountManger.getInstance().getLiveTabStatus()){
                    setTabSelected(position + 1);
                }else {
                    setTabSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With live tab status set, the record tab is hidden and only pages of types 1 and 2 are
        // added, giving two pages; otherwise type 0 is added first, giving three.
        if (AccountManger.getInstance().getLiveTabStatus()){
            llTabRecord.setVisibility(View.GONE);
            setTabSelected(1);
        }else {
            llTabRecord.setVisibility(View.VISIBLE);
            setTabSelected(0);
            mFragmentAdapter.add(new DynamicFragment(0, user_id));
        }
        // Types 1 and 2 are always added in this order after any type 0 page, which is the order
        // the one-step index shift relies on.
        mFragmentAdapter.add(new DynamicFragment(1, user_id));
        mFragmentAdapter.add(new DynamicFragment(2, user_id));
        mFragmentAdapter.notifyDataSetChanged();
    }


    @OnClick({R.id.img_back, R.id.iv_right, R.id.ll_direct_messages, R.id.ll_tab_record,
            R.id.ll_tab_article, R.id.ll_tab_video_article, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_right:
                // The menu needs the loaded profile because its block state decides the second
                // entry.
                if (mInfoData == null) {
                    break;
                }
                String[] strings;
                // An isMyBlack of 1 means this user is currently blocked, so the menu offers
                // unblocking instead.
                if (mInfoData.getIsMyBlack() == 1) {
                    strings = new String[]{"关注/取消关注", "解除拉黑", "举报"};
                } else {
                    strings = new String[]{"关注/取消关注", "拉黑", "举报"};
                }
                new XPopup.Builder(UserInfoActivity2.this)
                        .asBottomList("", strings, (position, text) -> {
                            // Dispatches on the item's text, so each case string must match the
                            // array literals above exactly.
                            switch (text) {
                                case "拉黑":
                                    shielding();
                                    break;
                                case "解除拉黑":
                                    // Passes the profile's Tencent id, the same value cached in
                                    // tc_id for blocking.
                                    removeBlack(mInfoData.getTencent_id());
                                    break;
                                case "关注/取消关注":
                                    focusArticle();
                                    break;
                                case "举报":
                                    if (AccountManger.getInstance().checkLogin(this)) {
                                        // Concatenating with "" turns a null user_id into the text
                                        // "null", so the comparison never receives null.
                                        if (TextUtils.equals("" + user_id, AccountManger.getInstance().getUserId()))
                                            showToast("不能举报自己");
                                        else {
                                            // Opens the report screen with type "4" and the
                                            // profile's user id.
                                            Intent intent = new Intent(this, ReportAnchorActivity.class);
                                            intent.putExtra("type", "4");
                                            intent.putExtra("id", user_id);
                                            startActivity(intent);
                                        }
                                    }
                                    break;
                            }
                        }).show();
                break;
            case R.id.ll_direct_messages:
                if (AccountManger.getInstance().checkLogin(this)) {
                    if (mInfoData == null) {
                        return;
                    }
                    // Compares Tencent ids so a user cannot message themselves.
                    if (TextUtils.equals(mInfoData.getTencent_id(), AccountManger.getInstance().getUserInfo().tencent_id) ){
                        showToast("无法给自己发私信");
                        return;
                    }
                    // Reflects the latest checkChat result. A tap before that response arrives
                    // takes the else branch and shows chatMessage, which may still be null.
                    if (canChat) {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", mInfoData.getTencent_id());
                        bundle.putString("nickName", mInfoData.getUser_nickname());
                        bundle.putInt("type", 1);
                        openActivity(ChatActivity.class, bundle);
                    } else {
                        showToast(chatMessage);
                    }
                }
                break;
            case R.id.ll_tab_record:
                // Tab taps pass logical indexes 0 to 2; setTabSelected converts them to page
                // indexes.
                setTabSelected(0);
                break;
            case R.id.ll_tab_article:
                setTabSelected(1);
                break;
            case R.id.ll_tab_video_article:
                setTabSelected(2);
                break;
        }
    }

    /**
     * Takes a logical tab index and subtracts one for the pager when the record tab is hidden,
     * e.g. tab 2 becomes page 1. The onPageSelected call this triggers maps the page back to the
     * same tab; ViewPager does not fire it again when the item is already current, so the two do
     * not recurse.
     */
    public void setTabSelected(int position) {
        if (AccountManger.getInstance().getLiveTabStatus()){
            dynamicPager.setCurrentItem(position - 1);
        }else {
            dynamicPager.setCurrentItem(position);
        }
        // Each case highlights one label in blue and shows only its underline; any other value
        // leaves the styling unchanged.
        switch (position) {
            case 0:
                //回播
                tvTabRecord.setTextColor(Color.parseColor("#ff1da1f2"));
                tvTabArticle.setTextColor(Color.parseColor("#5B7083"));
                tvTabVideoArticle.setTextColor(Color.parseColor("#5B7083"));
                lineRecordSelected.setVisibility(View.VISIBLE);
                lineArticleSelected.setVisibility(View.INVISIBLE);
                lineVideoArticleSelected.setVisibility(View.INVISIBLE);
                break;
            case 1:
                //文章
                tvTabRecord.setTextColor(Color.parseColor("#5B7083"));
                tvTabArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                tvTabVideoArticle.setTextColor(Color.parseColor("#5B7083"));
                lineRecordSelected.setVisibility(View.INVISIBLE);
                lineArticleSelected.setVisibility(View.VISIBLE);
                lineVideoArticleSelected.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //小实验
                tvTabRecord.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabArticle.setTextColor(Color.parseColor("#ff5b7083"));
                tvTabVideoArticle.setTextColor(Color.parseColor("#ff1da1f2"));
                lineRecordSelected.setVisibility(View.INVISIBLE);
                lineArticleSelected.setVisibility(View.INVISIBLE);
                lineVideoArticleSelected.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Posts user_id and refreshes every header view from the response. A response without data or
     * a failed request leaves the views and the cached state as they were.
     */
    public void getInfoDetail() {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60cdb8d98dd9c"))
                .addParam("user_id", user_id)
                .build()
                .postAsync(new ICallback<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean response) {
                        if (response.data != null) {
                            mInfoData = response.data;
                            // Cached for the block and chat-check requests, which run later.
                            tc_id = mInfoData.getTencent_id();
                            tvInfoName.setText(mInfoData.getUser_nickname());
                            //关注数量
                            tvAttention.setText(String.valueOf(mInfoData.getAttention_num()));
                            //粉丝数量
                            tvFans.setText(String.valueOf(mInfoData.getBean_num()));
                            ImageLoader.loadNetImage(UserInfoActivity2.this, mInfoData.getBackground(), R.mipmap.bg_info_top, R.mipmap.bg_info_top, ivInfoBg);
                            ImageLoader.loadNetImage(UserInfoActivity2.this, mInfoData.getHead_img(), R.mipmap.ava_default, R.mipmap.ava_default, civAvatar);
                            tvInfoIntroduce.setText("个人简介：" + mInfoData.getAutograph());
                            tvWonPraiseFor.setText(String.valueOf(mInfoData.getGive_count()));
                            // Each tab label joins its name and count, e.g. an article_num of 12
                            // gives "文章12".
                            tvTabArticle.setText("文章" + mInfoData.getArticle_num());
                            tvTabVideoArticle.setText("小实验" + mInfoData.getVideo_num());
                            tvTabRecord.setText("回播" + mInfoData.getPlayback_num());
                            // The hat image is shown only when the profile has a non-empty cap
                            // image.
                            if (StringUtils.isEmpty(mInfoData.getCap())) {
                                ivUserHat.setVisibility(View.GONE);
                            } else {
                                ivUserHat.setVisibility(View.VISIBLE);
                                ImageLoader.loadNetImage(UserInfoActivity2.this, mInfoData.getCap(), R.mipmap.ava_default, R.mipmap.ava_default, ivUserHat);
                            }
                            int big_vip = mInfoData.getBig_vip();
                            // A value of 0 hides the badge; 1 and 2 only swap the image and keep
                            // the current visibility; any other value changes nothing.
                            switch (big_vip){
                                case 0:
                                    ivUserVip.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    ivUserVip.setImageResource(R.mipmap.icon_user_level);
                                    break;
                                case 2:
                                    ivUserVip.setImageResource(R.mipmap.icon_user_level_red);
                                    break;
                            }
                            //判断是否可以聊天
                            checkChat();
                        }
                    }

                    // Failures are ignored, so the page keeps whatever it showed before.
                    @Override
                    public void onFail(int errCode, String msg) {
                    }
                });
    }

    /**
     * 拉黑用户
     */
    private void shielding() {
        // Sends the cached Tencent id. A code of 1 marks the user as blocked locally, so the next
        // menu offers unblocking; any other code shows the server's message.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d1a55c1c6d8"))
                .addParam("tencent_id", tc_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse myBaseResponse) {
                        if (myBaseResponse.code == 1) {
                            toast("拉黑成功");
                            if (mInfoData != null) mInfoData.setIsMyBlack(1);
                        } else {
                            toast(myBaseResponse.msg);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }

    /**
     * 解除拉黑
     */
    public void removeBlack(String userId) {
        // Sends type 1 and the given id. On success it only clears the local block flag, with no
        // toast; failures are silent.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d1aeb037f39"))
                .addParam("type", 1)
                .addParam("id", userId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> data) {
                        if (data != null && data.isSucc()) {
                            if (mInfoData != null) mInfoData.setIsMyBlack(0);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }

    /**
     * 关注取消关注
     */
    public void focusArticle() {
        // Sends user_id and lets the server toggle the follow state; the reply's follow value (1
        // followed, 0 unfollowed) drives the local fan count.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", user_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowBean> response) {
                        if (response != null && response.isSucc() && response.data != null) {
                            int follow = response.data.getFollow();//1关注，0：取消
                            // mInfoData is non-null here because the menu that calls this opens
                            // only after a profile has loaded.
                            mInfoData.setIs_about(follow);
                            if (follow == 1) {
                                // Fans come from bean_num; following 10 fans gives 11, and
                                // unfollowing gives 9, without another profile request.
                                mInfoData.setBean_num(mInfoData.getBean_num() + 1);
                                toast("关注成功");
                            } else {
                                toast("取消关注成功");
                                mInfoData.setBean_num(mInfoData.getBean_num() - 1);
                            }
                            tvFans.setText(String.valueOf(mInfoData.getBean_num()));
                        } else if (response != null) {
                            toast(response.msg);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {

                    }
                });
    }

    /**
     * 判断是否可以聊天
     */
    public void checkChat() {
        // Sends the cached Tencent id. A code of 1 enables chat; any other code disables it and
        // keeps the server's message. A null response changes nothing.
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/610906d3e6211"))
                .addParam("tencent_id", tc_id)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null) {
                            if (response.code != 1) {
                                canChat = false;
                                chatMessage = response.msg;
                            } else {
                                canChat = true;
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String msg) {
                        // Only the message is stored here; canChat keeps its previous value.
                        chatMessage = msg;
                    }
                });
    }

    /**
     * Runs on the main thread, so the reload can update views. Only the exact string "refresh"
     * triggers it; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(String msg) {
        if (TextUtils.equals("refresh", msg)) {
            getInfoDetail();
        }
    }
}
