/*
 * Shows the summary screen after a live broadcast. getBundleData reads an optional
 * end-of-broadcast summary and an optional entry record from the launch bundle. initViewsAndEvents
 * uses whichever is present: the summary fills name, avatar, viewer, follower, gift and duration
 * figures. Without it, only name and avatar appear and the statistics rows are made inert and
 * hidden. onViewClicked repeats the same null check, so detail screens open only when a summary
 * exists, and the continue button either finishes or opens OpenLiveActivity.
 */
package com.ixvera.askscience.live;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.creation.OpenLiveActivity;
import com.ixvera.askscience.live.bean.LiveEndBean;
import com.ixvera.askscience.live.dialog.LiveTimeDialog;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.ixvera.lib.tiktok.videoplayer.util.PlayerUtils;

/**
 * 直播结束
 */
public class LiveEndActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_end_continue)
    TextView tvEndContinue;
    @BindView(R.id.tv_live_end)
    TextView tvLiveEnd;
    @BindView(R.id.ll_fans_add)
    LinearLayout llFansAdd;
    @BindView(R.id.ll_gift_add)
    LinearLayout llGiftAdd;
    @BindView(R.id.ll_live_all_time)
    LinearLayout llLiveAllTime;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_seeNumber)
    TextView tvSeeNumber;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.tv_giftNum)
    TextView tvGiftNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_number)
    LinearLayout llNumber;
    @BindView(R.id.ll_length)
    LinearLayout llLength;

    /**
     * Null when the bundle carried no summary. This one check switches the screen between
     * full-summary mode and reduced mode in both setup and click handling.
     */
    private LiveEndBean data;
    /**
     * Read only when data is null, to show the broadcaster's name and avatar.
     */
    private EnterLiveBean enterLiveBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_end;
    }


    @Override
    protected void getBundleData(Bundle bundle) {
        // bundle is dereferenced with no null check, so the activity must be started with extras.
        // Each key is optional, and a missing one leaves its field null.
        if (bundle.getSerializable("liveEndData") != null) {
            data = (LiveEndBean) bundle.getSerializable("liveEndData");
        }
        if (bundle.getSerializable("enterLiveBean") != null) {
            enterLiveBean = (EnterLiveBean) bundle.getSerializable("enterLiveBean");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        if (data != null) {
            tvName.setText(data.getUser_nickname());
            ImageLoader.displayCircle(this, civAvatar, data.getHead_img());
            tvSeeNumber.setText(StringUtils.getWanStr(data.getLook_num()));
            tvFans.setText(StringUtils.getWanStr(data.getFollow()));
            tvGiftNum.setText(StringUtils.getWanStr(data.getMoney()));
            // The duration is multiplied by 1000 before formatting, so 125 becomes 125000 when it
            // is passed to stringForTime.
            tvTime.setText(PlayerUtils.stringForTime(data.getDuration() * 1000));
        } else {
            if (enterLiveBean != null) {
                tvName.setText(enterLiveBean.getUser().getUser_nickname());
                ImageLoader.displayCircle(this, civAvatar, enterLiveBean.getUser().getHead_img());
            }
            // Removing the listeners that the binding attached makes these three rows do nothing
            // when tapped, in line with the null checks in onViewClicked.
            llLiveAllTime.setOnClickListener(null);
            llGiftAdd.setOnClickListener(null);
            llFansAdd.setOnClickListener(null);
            // INVISIBLE rather than GONE keeps the space of these blocks, so the layout around
            // them does not shift.
            llNumber.setVisibility(View.INVISIBLE);
            llLength.setVisibility(View.INVISIBLE);

            tvLiveEnd.setVisibility(View.INVISIBLE);
            // With no summary the continue button is relabelled, and onViewClicked makes it simply
            // finish.
            tvEndContinue.setText("返回");
        }
    }

    @OnClick({R.id.tv_live_end, R.id.ll_fans_add, R.id.ll_gift_add, R.id.ll_live_all_time, R.id.tv_end_continue})
    public void onViewClicked(View view) {
        // bundle stays null when there is no summary. Otherwise it carries the summary under the
        // same key that getBundleData reads, for the fans and gift detail screens.
        Bundle bundle = null;
        if (data != null) {
            bundle = new Bundle();
            bundle.putSerializable("liveEndData", data);
        }
        switch (view.getId()) {
            case R.id.tv_live_end:
                finish();
                break;
            case R.id.ll_fans_add:
                if (bundle != null) {
                    openActivity(FansActivity.class, bundle);
                }
                break;
            case R.id.ll_gift_add:
                if (bundle != null) {
                    openActivity(ReceivedGiftActivity.class, bundle);
                }
                break;
            case R.id.ll_live_all_time:
                if (data != null) {
                    LiveTimeDialog liveTimeDialog = new LiveTimeDialog(this, data);
                    liveTimeDialog.show();
                }

                break;
            case R.id.tv_end_continue:
                if (data == null) {
                    finish();
                } else {
                    // Camera and microphone permission are requested before reopening the
                    // broadcast setup. Once granted, the activity finishes after OpenLiveActivity
                    // has been started.
                    PermissionUtil.getInstance().requestPermission(this, result -> {
                        // If the permission result is false, nothing is opened and this screen
                        // stays open.
                        if (result) {
                            openActivity(OpenLiveActivity.class);
                            finish();
                        }
                    }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
                }
                break;
        }
    }

}
