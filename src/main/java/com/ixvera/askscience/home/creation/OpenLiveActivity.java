/*
 * Runs the screen where an anchor prepares and starts a live broadcast. Once camera and microphone
 * permission is granted, it starts a local camera preview through a TXLivePusher, and on each
 * resume it reloads the certification status into statusBean. Three toggles, the title, cover and
 * type returned from LiveInfoActivity, two amount fields, a password and an agreement checkbox are
 * collected here. Tapping start checks these in a fixed order, asks CreateLivePresenter to create
 * the live, enters it through LivePresenter, and hands both results to LiveActivity. onDestroy
 * stops the preview and the pusher.
 */
package com.ixvera.askscience.home.creation;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.home.bean.CertificationStatusBean;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.creation.bean.CreateLiveBean;
import com.ixvera.askscience.home.creation.bean.LiveGongYueBean;
import com.ixvera.askscience.home.presenter.CreateLivePresenter;
import com.ixvera.askscience.live.AllAppointment;
import com.ixvera.askscience.live.LiveActivity;
import com.ixvera.askscience.live.LiveInfoActivity;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.mine.MyPermissionPackageActivity;
import com.ixvera.askscience.mine.anchor.AnchorCertificationActivity;
import com.ixvera.askscience.mine.wallet.ExplainActivity;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.permission.PermissionUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 开启直播
 */
public class OpenLiveActivity extends BaseActivity {
    @BindView(R.id.iv_open_live_close)
    ImageView ivOpenLiveClose;
    @BindView(R.id.tv_switch_camera)
    TextView tvSwitchCamera;
    @BindView(R.id.tv_live_info)
    TextView tvLiveInfo;
    @BindView(R.id.tv_live_appointment)
    TextView tvLiveAppointment;
    @BindView(R.id.tv_star_live)
    TextView tvStarLive;
    @BindView(R.id.ll_live_agreement)
    LinearLayout llLiveAgreement;
    @BindView(R.id.layout_open_preview)
    NestedScrollView layoutOpenPreview;
    @BindView(R.id.iv_playback)
    ImageView ivPlayback;
    @BindView(R.id.iv_payVideo)
    ImageView ivPayVideo;
    @BindView(R.id.et_moneyVideo)
    EditText etMoneyVideo;
    @BindView(R.id.iv_payLive)
    ImageView ivPayLive;
    @BindView(R.id.et_moneyLive)
    EditText etMoneyLive;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.cb_check)
    CheckBox cbCheck;
    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    /**
     * Stays null until both permissions are granted, so every later use (switching camera,
     * onDestroy) checks for null first.
     */
    private TXLivePusher mLivePusher;
    private TXLivePushConfig mLivePushConfig;
    public static final String TAG = OpenLiveActivity.class.getSimpleName();
    private CreateLivePresenter mPresenter;
    /**
     * Each toggle starts true and is flipped by its row's click, which also swaps the on/off icon;
     * createLive receives each one as 1 or 0.
     */
    private boolean isPlayBack = true;
    private boolean isPayVideo = true;
    private boolean isPayLive = true;
    /**
     * Flipped each time switchCamera is issued and passed to LiveActivity, so the live screen
     * learns which camera the preview ended on.
     */
    private boolean isPrepose = true;
    /**
     * Cleared in initLivePush on API levels below 18, and it stays false for the rest of the
     * activity's life.
     */
    private boolean mHWVideoEncode = true;//使用硬件加速
    /**
     * Stores every successful status in statusBean; errors are ignored, so statusBean keeps its
     * last value, or null if no request has succeeded yet.
     */
    private CommonView<CertificationStatusBean> statusView;
    private CertificationStatusBean statusBean;
    /**
     * Request code for LiveInfoActivity; onActivityResult only accepts results carrying this code.
     */
    private int liveInfoResult = 1000;
    /**
     * title, typeId and coverUrl stay unset until LiveInfoActivity returns; start is refused while
     * typeId is 0 or either string is empty.
     */
    private String title;
    private int typeId = 0;
    private String coverUrl;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_open_live;
    }


    @Override
    protected void initViewsAndEvents() {
        // One presenter instance serves the status, agreement and create-live requests.
        mPresenter = new CreateLivePresenter();
        statusView = new CommonView<CertificationStatusBean>() {
            @Override
            public void getSucc(CertificationStatusBean data) {
                statusBean = data;
            }

            @Override
            public void getError(int code, String error) {
            }
        };

        // The preview only starts when both permissions are granted; if either is refused,
        // mLivePusher stays null.
        PermissionUtil.getInstance().requestPermission(this,
                isSuccess -> {
                    if (isSuccess) {
                        initLivePush();
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);

    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning from AnchorCertificationActivity picks up a new
        // status before start is tapped again.
        mPresenter.getStatus(statusView);
    }

    @Override
    protected void onDestroy() {
        if (mLivePusher != null) {
            // The preview is stopped first, then the push, and only if the pusher was ever
            // created.
            mLivePusher.stopCameraPreview(true);
            mLivePusher.stopPusher();
        }
        super.onDestroy();
    }

    @OnClick({R.id.ll_playback, R.id.ll_payVideo, R.id.ll_payLive, R.id.iv_open_live_close, R.id.ll_live_agreement, R.id.tv_star_live, R.id.tv_switch_camera, R.id.tv_live_info, R.id.tv_live_appointment})
    public void onViewClicked(View view) {
        // Every click bound in the binder lands here; the three toggle cases only flip a flag and
        // its icon.
        switch (view.getId()) {
            case R.id.ll_playback:
                if (isPlayBack) {
                    isPlayBack = false;
                    ivPlayback.setImageResource(R.mipmap.icon_off);
                } else {
                    isPlayBack = true;
                    ivPlayback.setImageResource(R.mipmap.icon_on);
                }
                break;
            case R.id.ll_payVideo:
                if (isPayVideo) {
                    isPayVideo = false;
                    ivPayVideo.setImageResource(R.mipmap.icon_off);
                } else {
                    isPayVideo = true;
                    ivPayVideo.setImageResource(R.mipmap.icon_on);
                }
                break;
            case R.id.ll_payLive:

                if (isPayLive) {
                    isPayLive = false;
                    ivPayLive.setImageResource(R.mipmap.icon_off);
                } else {
                    isPayLive = true;
                    ivPayLive.setImageResource(R.mipmap.icon_on);
                }
                break;
            case R.id.iv_open_live_close:
                finish();
                break;
            case R.id.ll_live_agreement:
                // The agreement text is fetched again on each tap; a null bean is dropped
                // silently, and errors are shown as a toast.
                mPresenter.getLiveGongYue(new CommonView<LiveGongYueBean>() {
                    @Override
                    public void getSucc(LiveGongYueBean bean) {
                        if (bean != null) {
                            Bundle bund = new Bundle();
                            bund.putString("contentStr", bean.getNote());
                            bund.putString("title", "直播公约");
                            openActivity(ExplainActivity.class, bund);
                        }
                    }

                    @Override
                    public void getError(int code, String error) {
                        toast(error);
                    }
                });
                break;
            case R.id.tv_star_live:
                // Only status 1 counts as certified; any other status, or no status yet, shows the
                // certification prompt and stops here.
                if (statusBean == null || statusBean.getStatus() != 1) {
                    showTwoDialog("提示", "实名认证后才可以开启直播，去实名？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            openActivity(AnchorCertificationActivity.class);
                        }

                        @Override
                        public void leftClick() {
                        }
                    });
                    return;
                }
                // The checks run in this order: live info, live amount if paid live is on,
                // recorded amount if paid video is on, then the agreement checkbox. The first one
                // that fails shows a toast and returns. Amounts are only checked for being
                // non-empty.
                if (typeId == 0 || TextUtils.isEmpty(coverUrl) || TextUtils.isEmpty(title)) {
                    toast("请设置直播信息");
                    return;
                }
                if (isPayLive) {
                    if (TextUtils.isEmpty(etMoneyLive.getText().toString())) {
                        toast("请输入直播付费金额");
                        return;
                    }
                }
                if (isPayVideo) {
                    if (TextUtils.isEmpty(etMoneyVideo.getText().toString())) {
                        toast("请输入录播付费金额");
                        return;
                    }
                }

                if (!cbCheck.isChecked()) {
                    toast("请阅读并同意《直播公约》");
                    return;
                }
                // Example: playback on, paid live off, paid video on with "10", empty password
                // gives createLive(typeId, title, 1, 0, liveText, "", 0, coverUrl, 1, "10", …).
                // The password flag is 1 only for a non-empty password, and the live amount text
                // is sent even when paid live is off.
                mPresenter.createLive(typeId, title, isPlayBack ? 1 : 0, isPayLive ? 1 : 0,
                        etMoneyLive.getText().toString(), edtPassword.getText().toString(),
                        TextUtils.isEmpty(edtPassword.getText().toString()) ? 0 : 1, coverUrl, isPayVideo ? 1 : 0,
                        etMoneyVideo.getText().toString(), new CommonView<CreateLiveBean>() {
                            @Override
                            public void getSucc(CreateLiveBean data) {
                                // After creation, the new live id is entered straight away so
                                // LiveActivity receives both the creation and entry results.
                                LivePresenter presenter = new LivePresenter();
                                presenter.enterLive(String.valueOf(data.getLive_id()), null, new CommonView<EnterLiveBean>() {
                                    @Override
                                    public void getSucc(EnterLiveBean bean) {
                                        // LiveActivity opens only when both results are non-null;
                                        // isAnchor marks this side as the broadcaster, and finish
                                        // removes this setup screen from the back stack.
                                        if (bean != null && data != null) {
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isAnchor", true);
                                            bundle.putSerializable("enterData", bean);
                                            bundle.putSerializable("CreateLiveBean", data);
                                            bundle.putBoolean("isPrepose", isPrepose);
                                            openActivity(LiveActivity.class, bundle);
                                            finish();
                                        }
                                    }

                                    @Override
                                    public void getError(int code, String error) {
                                        // Entry errors are shown only for code 0; any other code
                                        // fails silently and leaves the user on this screen.
                                        if (code == 0) {
                                            ToastUtils.showShort(error);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void getError(int code, String error) {
                                // Code -9 offers to open the permission package screen; every
                                // other create error is shown as a toast.
                                if (code == -9) {
                                    showTwoDialog("提示", "您的直播时长不足，是否去购买权限包？", "取消", "去购买", new QuickActivity.IDialogListener() {
                                        @Override
                                        public void rightClick() {
                                            openActivity(MyPermissionPackageActivity.class);
                                        }

                                        @Override
                                        public void leftClick() {
                                        }
                                    });
                                } else {
                                    toast(error);
                                }
                            }
                        });
                break;
            case R.id.tv_switch_camera:
                // Does nothing when the preview never started, and isPrepose changes only when a
                // switch was actually issued.
                if (mLivePusher != null) {
                    mLivePusher.switchCamera();
                    isPrepose = !isPrepose;
                }
                break;
            case R.id.tv_live_info:
                // The current values are passed in so LiveInfoActivity can show them; its result
                // comes back through onActivityResult.
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("coverUrl", coverUrl);
                bundle.putInt("typeId", typeId);
                openActivityForResult(LiveInfoActivity.class, bundle, liveInfoResult);
                break;
            case R.id.tv_live_appointment:
                openActivity(AllAppointment.class);
                break;
            default:
                break;
        }
    }

    private void initLivePush() {
        // The config is applied once before setVideoQuality, then again at the end so the pusher
        // receives the acceleration flag and pause image set after the first call.
        mLivePusher = new TXLivePusher(mActivity);
        mLivePushConfig = new TXLivePushConfig();
        //gop
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        mLivePusher.setVideoQuality(2, true, true);
        // 硬件编码只有 4.3 以上android系统才支持
        if (mHWVideoEncode
                && mLivePushConfig != null
                && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHWVideoEncode = false;
        }
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);

        // 切后台推送图片
        mLivePushConfig.setPauseImg(300, 5);
        // The bitmap is decoded from a bundled resource and set as the image shown while the push
        // is paused.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.default_channel_thumb);
        mLivePushConfig.setPauseImg(bitmap);
        mLivePusher.setConfig(mLivePushConfig);
        // The preview starts only after the final config has been applied.
        mLivePusher.startCameraPreview(videoView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with this request code and non-null data updates the fields. cover and
        // title become null if their extras are missing, while typeId keeps its previous value.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == liveInfoResult) {
                if (data != null) {
                    coverUrl = data.getStringExtra("cover");
                    title = data.getStringExtra("title");
                    typeId = data.getIntExtra("typeId", typeId);
                }
            }
        }
    }
}
