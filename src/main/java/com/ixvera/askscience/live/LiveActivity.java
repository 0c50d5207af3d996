/*
 * Runs one live-stream room screen for both the broadcaster and the viewers, with the isAnchor
 * extra choosing the role. The broadcaster branch sets up a TXLivePusher with a camera preview and
 * starts pushing to the RTMP URL in CreateLiveBean only after the push listener reports an event.
 * The viewer branch asks LivePresenter for a pull URL and then plays it with TXLivePlayer. Both
 * roles join the Tencent IM group named in EnterLiveBean: chat goes as group text, while gifts,
 * likes, mutes and kicks go as JSON custom messages that one simple-message listener handles. A
 * group listener keeps the viewer avatar list and the watcher count up to date, and onDestroy
 * undoes all of this in order.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.MainActivity;
import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.events.LiveDeleteUserEvent;
import com.ixvera.askscience.events.LiveMustEvent;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.creation.bean.CreateLiveBean;
import com.ixvera.askscience.live.adapter.ChatListAdapter;
import com.ixvera.askscience.live.adapter.LiveEnterRoomUserAdapter;
import com.ixvera.askscience.live.bean.FollowBean;
import com.ixvera.askscience.live.bean.GiftBean;
import com.ixvera.askscience.live.bean.LiveChatBean;
import com.ixvera.askscience.live.bean.LiveEndBean;
import com.ixvera.askscience.live.bean.LivePullBean;
import com.ixvera.askscience.live.bean.LiveUserList;
import com.ixvera.askscience.live.bean.MemberNumData;
import com.ixvera.askscience.live.bean.MuteUserBean;
import com.ixvera.askscience.live.dialog.GetGiftDialog;
import com.ixvera.askscience.live.dialog.LiveMoreDialog;
import com.ixvera.askscience.live.dialog.SendGiftDialog;
import com.ixvera.askscience.live.dialog.UserControllerPop;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.live.presenter.UserManagePresenter;
import com.ixvera.askscience.mine.bean.BuyTimeBean;
import com.ixvera.askscience.mine.wallet.RechargeActivity;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.OnClickEventUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.view.flutteringlayout.view.HeartHonorLayout;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间
 */
public class LiveActivity extends BaseActivity {

    @BindView(R.id.video_view)
    TXCloudVideoView videoView;
    @BindView(R.id.iv_channel_close)
    ImageView ivChannelClose;
    @BindView(R.id.tv_more)
    ImageView tvMore;
    @BindView(R.id.ll_anchor_info)
    LinearLayout llAnchorInfo;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.rl_channel_title)
    RelativeLayout rlChannelTitle;
    @BindView(R.id.flutteringLayout)
    HeartHonorLayout flutteringLayout;
    @BindView(R.id.rcv_channel_chat)
    RecyclerView rcvChannelChat;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.send_gift_avatar)
    CircleImageView sendGiftAvatar;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_giftNum)
    TextView tvGiftNum;
    @BindView(R.id.rlv_user_photo)
    RecyclerView rlvUserPhoto;
    @BindView(R.id.anchor_avatar)
    CircleImageView anchorAvatar;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_anchorName)
    TextView tvAnchorName;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.rl_input)
    RelativeLayout rlInput;
    @BindView(R.id.ll_channel_bottom)
    LinearLayout llChannelBottom;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_moreLive)
    LinearLayout llMoreLive;
    @BindView(R.id.iv_living_switch_camera)
    ImageView ivLivingSwitchCamera;
    @BindView(R.id.iv_send_gift)
    ImageView ivSendGift;
    @BindView(R.id.iv_zan)
    ImageView ivZan;

    /**
     * Required room data: it supplies the group id, room id and anchor user id, and
     * initViewsAndEvents closes the screen when it is null.
     */
    private EnterLiveBean enterLiveBean;
    /**
     * Read only by the push listener, which takes the RTMP push URL from it, so the anchor must
     * start this screen with this extra.
     */
    private CreateLiveBean createLiveBean;

    private String TAG = LiveActivity.class.getSimpleName();
    /**
     * Chooses which controls are visible, whether the pusher or the player is built, and whether
     * the viewer avatar list is kept.
     */
    private boolean isAnchor = false; //是否是主播
    /**
     * Passed to the push config as the front-camera flag and flipped on each camera switch, so it
     * tracks the side in use.
     */
    private boolean isPrepose = true;   //前后摄像头  默认前置
    /**
     * Starts true and is cleared in initLivePush on devices below API 18 before it becomes the
     * hardware acceleration setting.
     */
    private boolean mHWVideoEncode = true; //推流时是否硬编码

    private TXLivePusher mLivePusher;   //推流的对象
    private TXLivePlayer mLivePlayer;    //拉流的对象
    private TXLivePushConfig mLivePushConfig;
    ChatListAdapter mAdapter;
    /**
     * Created only in the viewer branch, so it stays null for the anchor; every use of it sits
     * behind a !isAnchor check.
     */
    private LiveEnterRoomUserAdapter mLiveEnterRoomUserAdapter; //进房间的人
    private SendGiftDialog mSendGiftDialog;
    private LiveMoreDialog mMoreDialog;
    private LivePresenter livePresenter;
    private UserManagePresenter managePresenter;
    private UserControllerPop mUserController;
    private GetGiftDialog mGetGiftDialog;

    /**
     * Set by the pull-URL callback just before initTxPlayer reads its RTMP address.
     */
    private LivePullBean livePullBean;
    /**
     * Kept so onDestroy can remove the same listener instance from V2TIMManager.
     */
    private V2TIMSimpleMsgListener simpleMsgListener;
    /**
     * initTxPlayer returns at once while this is true.
     */
    private boolean mPlaying = false;

    /**
     * Reads the launch extras. isAnchor defaults to false and isPrepose to true when the caller
     * leaves them out.
     */
    @Override
    protected void getBundleData(Bundle extras) {
        enterLiveBean = (EnterLiveBean) extras.getSerializable("enterData");
        isAnchor = extras.getBoolean("isAnchor", false);
        isPrepose = extras.getBoolean("isPrepose", true);
        createLiveBean = (CreateLiveBean) extras.getSerializable("CreateLiveBean");
        managePresenter = new UserManagePresenter();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live;
    }

    /**
     * Builds the room in a fixed order: views, chat list, gift dialog, IM group join, the
     * role-specific media setup, then message and group listeners and the first count fetch.
     */
    @Override
    protected void initViewsAndEvents() {
        // Nothing below can work without the group id and room id, so the screen closes before any
        // view is touched.
        if (enterLiveBean == null) {
            finish();
            return;
        }
        // The anchor gets the camera switch and the more menu. Viewers get the input box, report
        // button, avatar row, more-lives link and follow button.
        rlInput.setVisibility(isAnchor ? View.INVISIBLE : View.VISIBLE);
        ivLivingSwitchCamera.setVisibility(isAnchor ? View.VISIBLE : View.GONE);
        tvMore.setVisibility(isAnchor ? View.VISIBLE : View.GONE);
        ivReport.setVisibility(isAnchor ? View.GONE : View.VISIBLE);
        rlvUserPhoto.setVisibility(isAnchor ? View.GONE : View.VISIBLE);
        llMoreLive.setVisibility(isAnchor ? View.GONE : View.VISIBLE);
        tvFollow.setVisibility(isAnchor ? View.GONE : View.VISIBLE);
        // The heart animation sits 75dp from the right edge for the anchor and 40dp for viewers,
        // so it clears the different right-hand controls.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) flutteringLayout.getLayoutParams();
        layoutParams.rightMargin = ConvertUtils.dp2px(isAnchor ? 75 : 40);
        flutteringLayout.setLayoutParams(layoutParams);
        mAdapter = new ChatListAdapter();
        rcvChannelChat.setLayoutManager(new LinearLayoutManager(this));
        rcvChannelChat.setAdapter(mAdapter);
        // Adds the chat list decoration that fades the oldest messages at the top.
        doTopGradualEffect();
        // The dialog gets the room id as a string and the balance that came with the room data.
        mSendGiftDialog = new SendGiftDialog(this, String.valueOf(enterLiveBean.getId()), enterLiveBean.getUser_money());
        mSendGiftDialog.setOnCallBack(new SendGiftDialog.SendGiftBack() {
            @Override
            public void sendGiftSucc(GiftBean giftBean) {
                // The JSON keys built here are the ones showGift and the custom message listener
                // read, and "type" picks the listener's branch. The gift is shown locally as well
                // as sent to the group.
                JSONObject message = new JSONObject();
                try {
                    message.put("ID", giftBean.getId());
                    message.put("name", giftBean.getName());
                    message.put("price", giftBean.getPrice());
                    message.put("thumb", giftBean.getThumb());
                    message.put("type", "live_room_gift");
                    message.put("user_header", AccountManger.getInstance().getUserInfo().head_img);
                    message.put("user_id", AccountManger.getInstance().getUserId());
                    message.put("user_name", AccountManger.getInstance().getUserInfo().user_nickname);
                    sendCustom(message.toString());
                    showGift(message);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noMoney() {
                // Shown when the balance is too low. The right button opens the recharge screen
                // and the left one only closes the dialog.
                showTwoDialog("提示", "当前量子币不足", "取消", "去充值", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        openActivity(RechargeActivity.class);
                    }

                    @Override
                    public void leftClick() {
                    }
                });
            }
        });
        // Fast repeat taps are dropped. Only the anchor gets the user control popup, keyed by that
        // row's user id and name. mUserController is assigned a few lines below, before any click
        // can arrive.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (OnClickEventUtils.isFastClick()) {

            } else {
                if (isAnchor) {
                    mUserController.show(view, mAdapter.getData().get(position).getUserId(), enterLiveBean.getGroup_id(), mAdapter.getData().get(position).getName());
                }
            }
        });
        livePresenter = new LivePresenter();
        mUserController = new UserControllerPop(this);
        Log.e("api2", "getGroup_id:" + enterLiveBean.getGroup_id());
        // Joins with an empty message. On failure the user only sees a toast and the screen stays
        // open.
        V2TIMManager.getInstance().joinGroup(enterLiveBean.getGroup_id(), "", new V2TIMCallback() {
            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "joinGroup onError: code=" + code + " error=" + error);
                showToast("直播不存在");
            }

            @Override
            public void onSuccess() {
                Log.e(TAG, "joinGroup onSuccess");
                if (!isAnchor) {
                    // Viewers load an initial member page with filter 4 and starting sequence 0 to
                    // fill the avatar row.
                    V2TIMManager.getGroupManager().getGroupMemberList(enterLiveBean.getGroup_id(), 4, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                        @Override
                        public void onSuccess(V2TIMGroupMemberInfoResult myInfoResult) {
                            // Clearing both the map and the adapter first makes the row hold only
                            // this result. The map lookup adds a user who appears twice only once.
                            liveUserListMap.clear();
                            mLiveEnterRoomUserAdapter.getData().clear();
                            mLiveEnterRoomUserAdapter.notifyDataSetChanged();
                            for (V2TIMGroupMemberFullInfo info : myInfoResult.getMemberInfoList()) {
                                LiveUserList.LiveUserBean bean = liveUserListMap.get(info.getUserID());
                                if (bean == null) {
                                    bean = new LiveUserList.LiveUserBean();
                                    bean.setHead_img(info.getFaceUrl());
                                    bean.setUser_id(info.getUserID());
                                    bean.setUser_nickname(info.getNickName());
                                    mLiveEnterRoomUserAdapter.addData(bean);
                                    liveUserListMap.put(info.getUserID(), bean);
                                }

                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
                }

            }
        });
        // Viewer branch: avatar row, follow state, keyboard padding and the pull-stream fetch.
        if (!isAnchor) {
            mLiveEnterRoomUserAdapter = new LiveEnterRoomUserAdapter();
            mLiveEnterRoomUserAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (OnClickEventUtils.isFastClick()) {

                } else {

                }
            });
            rlvUserPhoto.setAdapter(mLiveEnterRoomUserAdapter);
            // Every avatar after the first is pulled 8dp to the left, so they overlap. With three
            // avatars, the second and third each shift 8dp onto the one before.
            rlvUserPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int position = parent.getChildPosition(view);
                    if (position != 0) {
                        outRect.left = -ConvertUtils.dp2px(8);
                    }
                }
            });
            // The label comes from is_attention: 1 shows followed, any other value shows the
            // follow prompt.
            tvFollow.setText(enterLiveBean.getIs_attention() == 1 ? "已关注" : "+关注");
            // Raises the bottom bar by the soft keyboard height so the input stays visible. The
            // null check covers callbacks that arrive when the view is no longer bound.
            KeyboardUtils.registerSoftInputChangedListener(this, height -> {
                if (llChannelBottom != null) {
                    llChannelBottom.setPadding(0, 0, 0, height);
                }
            });
            if (livePresenter != null) {
                // Playback waits for the pull URL. If the request fails, nothing is played.
                livePresenter.getPullUrl(String.valueOf(enterLiveBean.getId()), new CommonView<LivePullBean>() {
                    @Override
                    public void getSucc(LivePullBean livePullBean) {
                        LiveActivity.this.livePullBean = livePullBean;
                        initTxPlayer();
                    }

                    @Override
                    public void getError(int code, String msg) {
                    }
                });
            }

        } else {
            // The anchor branch sets up the camera preview and the pusher instead of a player.
            initLivePush();
        }
        // Starts from the count in the room data, and getMemberCount overwrites it once the server
        // answers.
        tvNumber.setText(StringUtils.getWanStr(enterLiveBean.getGroup_number()) + "人观看");
        if (enterLiveBean.getUser() != null) {
            ImageLoader.displayCircle(this, anchorAvatar, enterLiveBean.getUser().getHead_img());
            tvAnchorName.setText(enterLiveBean.getUser().getUser_nickname());
        }
        // Registered after the views exist because incoming messages write straight into the chat
        // list and the gift views.
        addMessageListener();
        KeyboardUtils.clickBlankArea2HideSoftInput();
        // Cleared in onDestroy. Every callback first checks isFinishing and the group id, so
        // events for other groups or a closing screen are ignored.
        V2TIMManager.getInstance().setGroupListener(new V2TIMGroupListener() {
            @Override
            public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
                super.onMemberEnter(groupID, memberList);
                if (isFinishing()) {
                    return;
                }
                if (TextUtils.equals(groupID, enterLiveBean.getGroup_id())) {
                    // Adapter changes are posted with runOnUiThread. New viewers go in at position
                    // 0 so the newest arrivals show first, and the map skips users already listed.
                    runOnUiThread(() -> {
                        if (!isAnchor) {
                            for (V2TIMGroupMemberInfo info : memberList) {
                                LiveUserList.LiveUserBean bean = liveUserListMap.get(info.getUserID());
                                if (bean == null) {
                                    bean = new LiveUserList.LiveUserBean();
                                    bean.setHead_img(info.getFaceUrl());
                                    bean.setUser_id(info.getUserID());
                                    bean.setUser_nickname(info.getNickName());
                                    mLiveEnterRoomUserAdapter.addData(0, bean);
                                    liveUserListMap.put(info.getUserID(), bean);
                                }
                            }
                        }
                    });
                    // The count is fetched again from the server for each batch of arrivals, for
                    // both roles, instead of being computed locally.
                    getMemberCount();
                }

            }

            @Override
            public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
                super.onMemberLeave(groupID, member);
                if (isFinishing()) {
                    return;
                }
                if (TextUtils.equals(groupID, enterLiveBean.getGroup_id())) {
                    runOnUiThread(() -> {
                        if (!isAnchor) {
                            if (enterLiveBean != null && member != null) {
                                // The anchor's IM id is "iw" plus the room's user id. When that
                                // member leaves, a viewer moves to the end screen. Any other
                                // leaver just loses their avatar.
                                if (TextUtils.equals(member.getUserID(), "iw" + enterLiveBean.getUser_id())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("enterLiveBean", enterLiveBean);
                                    openActivity(LiveEndActivity.class, bundle);
                                    finish();
                                } else {
                                    LiveUserList.LiveUserBean bean = liveUserListMap.get(member.getUserID());
                                    if (bean != null) {
                                        mLiveEnterRoomUserAdapter.remove(bean);
                                        liveUserListMap.remove(member.getUserID());
                                    }
                                }
                            }

                        }
                    });
                    getMemberCount();
                }

            }

            // When the group is dismissed, both roles move to the end screen carrying the room
            // data.
            @Override
            public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
                super.onGroupDismissed(groupID, opUser);
                if (enterLiveBean != null) {
                    if (isFinishing()) {
                        return;
                    }
                    if (TextUtils.equals(groupID, enterLiveBean.getGroup_id())) {
                        runOnUiThread(() -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("enterLiveBean", enterLiveBean);
                            openActivity(LiveEndActivity.class, bundle);
                            finish();
                        });
                    }
                }
            }
        });
        // Fetches the first server count right after setup.
        getMemberCount();
    }

    /**
     * Written by the count request callback and read by upMemberCount on the UI thread.
     */
    private int memberCount = 0;

    /**
     * Posts the room id and stores the returned num. A failure, or a response without data, leaves
     * the current text unchanged.
     */
    private void getMemberCount() {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/610a5f158ae57"))
                .addParam("live_id", enterLiveBean.getId())
                .build().postAsync(true, new ICallback<MyBaseResponse<MemberNumData>>() {
            @Override
            public void onSuccess(MyBaseResponse<MemberNumData> data) {
                if (data != null && data.data != null) {
                    memberCount = data.data.num;
                    upMemberCount();
                }
            }

            @Override
            public void onFail(int code, String error) {

            }
        });
    }

    /**
     * The update is posted to the UI thread because the request callback calls this, and the null
     * check skips it once the view is gone.
     */
    private void upMemberCount() {
        runOnUiThread(() -> {
            if (tvNumber != null) {
                tvNumber.setText(StringUtils.getWanStr(memberCount) + "人观看");
            }
        });
    }

    /**
     * Builds the pusher config in two passes: setConfig is called once after the GOP value and
     * again after the hardware flag, pause image and camera side are set, so the pusher gets the
     * finished config.
     */
    private void initLivePush() {
        mLivePusher = new TXLivePusher(mActivity);
        mLivePushConfig = new TXLivePushConfig();
        mLivePushConfig.setVideoEncodeGop(5);
        mLivePusher.setConfig(mLivePushConfig);
        // Quality level 2 with the two boolean options turned on, applied before the remaining
        // config fields are filled in.
        mLivePusher.setVideoQuality(2, true, true);
        if (mHWVideoEncode && mLivePushConfig != null && Build.VERSION.SDK_INT < 18) {
            mHWVideoEncode = false;
        }
        mLivePushConfig.setHardwareAcceleration(mHWVideoEncode ? 1 : 0);
        // setPauseImg gets 300 and 5 as its duration and frame-rate values, and
        // default_channel_thumb becomes the image pushed while paused.
        int pauseTime = 300;
        int pauseFps = 5;
        mLivePushConfig.setPauseImg(pauseTime, pauseFps);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.default_channel_thumb);
        mLivePushConfig.setPauseImg(bitmap);
        mLivePushConfig.setFrontCamera(isPrepose);
        mLivePusher.setConfig(mLivePushConfig);
        // Event 1001 starts the remaining-time countdown. Event 1003 starts the push to the RTMP
        // URL when not already pushing, and a non-zero result shows its code in a toast and closes
        // the screen.
        mLivePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int event, Bundle param) {
                Log.e(TAG, "onPushEvent: " + event + "*************************" + param.toString());
                if (event == 1001) {
                    getLiveTime();
                } else if (event == 1003) {
                    if (mLivePusher != null && !mLivePusher.isPushing()) {
                        String url = createLiveBean.getPush_url().getRtmp();
                        int result = mLivePusher.startPusher(url);
                        if (result != 0) {
                            ToastUtils.showLong("推流失败" + result);
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
        // The preview starts at once. The actual push waits for the listener event above.
        mLivePusher.startCameraPreview(videoView);
    }

    /**
     * mHandler runs timeOutRunnable, which ends the live like the close button does. onDestroy
     * removes it so it cannot fire after the screen is gone.
     */
    private Handler mHandler = new Handler();
    private Runnable timeOutRunnable = () -> {
        showToast("权限包时间余额不足");
        exitLive();
    };

    /**
     * The returned duration is read as seconds and turned into a delay in milliseconds: "90.5"
     * gives 90500 ms. The double-to-int cast caps very large values at Integer.MAX_VALUE. Each
     * call posts another runnable.
     */
    public void getLiveTime() {
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d1c79711912"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<BuyTimeBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<BuyTimeBean> data) {
                        if (data != null && data.data != null) {
                            int delayMs = (int) (StringUtils.toDouble(data.data.getUser_live_duration()) * 1000);
                            mHandler.postDelayed(timeOutRunnable, delayMs);
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                    }
                });
    }

    /**
     * 初始化拉流播放器并开始播放
     */
    private void initTxPlayer() {
        // Render mode, rotation and play type are all passed as 0, and the player draws into the
        // same videoView that the anchor branch uses for its preview.
        if (mPlaying) {
            return;
        }
        mLivePlayer = new TXLivePlayer(this);
        mLivePlayer.setPlayerView(videoView);
        mLivePlayer.setRenderMode(0);
        mLivePlayer.setRenderRotation(0);
        int playType = 0;
        String url = livePullBean.getRtmp();
        mLivePlayer.startLivePlay(url, playType);
    }

    /**
     * Sends the string's default-charset bytes with priority 1. Error code 10017 gets the muted
     * toast, and any other error shows its code and description.
     */
    private void sendCustom(String custom) {
        V2TIMManager.getInstance().sendGroupCustomMessage(custom.getBytes(), enterLiveBean.getGroup_id(), 1, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
            }

            @Override
            public void onError(int code, String desc) {
                //消息发送失败
                if (code == 10017) {
                    toast("您已被禁言");
                } else {
                    toast("发送失败|" + code + "|error:" + desc);
                }
            }
        });
    }

    /**
     * Asks the server about its own mute and block state before every send. A mute or block stops
     * the send with a toast. Otherwise the text goes out with priority 2, and on success it is
     * added to the chat list and the input is cleared.
     */
    private void sendText(String content) {
        if (livePresenter != null) {
            livePresenter.getMuteUser(AccountManger.getInstance().getUserInfo().tencent_id, enterLiveBean.getGroup_id(), new CommonView<MuteUserBean>() {
                @Override
                public void getSucc(MuteUserBean muteUserBean) {
                    if (muteUserBean.getIs_mute() == 1) {
                        showToast("您已被主播禁言");
                        return;
                    }
                    if (muteUserBean.getIsMyblack() == 1) {
                        showToast("您已被主播拉黑");
                        return;
                    }
                    V2TIMManager.getInstance().sendGroupTextMessage(content, enterLiveBean.getGroup_id(), 2, new V2TIMValueCallback<V2TIMMessage>() {
                        @Override
                        public void onSuccess(V2TIMMessage v2TIMMessage) {
                            LiveChatBean liveChatBean = new LiveChatBean();
                            liveChatBean.setMessage(content);
                            liveChatBean.setName(AccountManger.getInstance().getUserInfo().user_nickname);
                            liveChatBean.setUserId(AccountManger.getInstance().getUserInfo().tencent_id);
                            addMessage(liveChatBean);
                            if (etInput != null) {
                                etInput.setText("");
                            }
                        }

                        @Override
                        public void onError(int code, String desc) {
                            toast("发送失败|" + code + "|error:" + desc);
                        }
                    });
                }

                @Override
                public void getError(int code, String msg) {

                }
            });
        }

    }

    /**
     * Group messages for other groups are ignored. Text becomes a chat row, and custom data is
     * read as JSON and handled by its "type" value. Unknown types do nothing. Bad JSON or a
     * missing key is logged and the message is dropped.
     */
    private void addMessageListener() {
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                if (TextUtils.equals(enterLiveBean.getGroup_id(), groupID)) {
                    LiveChatBean liveChatBean = new LiveChatBean();
                    liveChatBean.setMessage(text);
                    liveChatBean.setName(sender.getNickName());
                    liveChatBean.setUserId(sender.getUserID());
                    addMessage(liveChatBean);
                }
            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                if (TextUtils.equals(enterLiveBean.getGroup_id(), groupID)) {
                    JSONObject jsonObject = null;
                    try {
                        // Decoded with the default charset, the same one sendCustom uses to
                        // encode.
                        jsonObject = new JSONObject(new String(customData));
                        switch (jsonObject.getString("type")) {
                            case "live_room_gift":
                                showGift(jsonObject);
                                break;
                            case "live_room_like":
                                flutteringLayout.addHeart(Color.parseColor("#FFEA7080"), R.mipmap.xin1, R.mipmap.xin1);
                                break;
                            // Acts only when the anchor sent the message and its tencent_id is
                            // this user's. is_mute "0" means unmuted, is_all "1" means muted for
                            // the whole show, and anything else shows forbid_time as minutes.
                            case "live_forbidden_speaking":
                                //  自己被主播禁言或解除禁言
                                if (isFromAnchor(sender) && TextUtils.equals(AccountManger.getInstance().getUserInfo().tencent_id, jsonObject.getString("tencent_id"))) {
                                    if (TextUtils.equals(jsonObject.getString("is_mute"), "0")) {
                                        toast(" 您的禁言状态已解除");
                                    } else {
                                        if (TextUtils.equals(jsonObject.getString("is_all"), "1")) {
                                            toast("你本场直播已被主播禁言");
                                        } else {
                                            toast("你本场直播已被主播禁言" + jsonObject.getString("forbid_time") + "分钟");
                                        }
                                    }
                                }
                                break;

                            // A kick from the anchor that names this user closes the screen. The
                            // same message for other users is ignored here.
                            case "live_kick_out":
                                //被请出直播间
                                if (isFromAnchor(sender) && TextUtils.equals(AccountManger.getInstance().getUserInfo().tencent_id, jsonObject.getString("tencent_id"))) {
                                    toast("你已被主播踢出直播间");
                                    finish();
                                }
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Matches the sender against "iw" plus the room's user id, so user id 25 must send as "iw25".
     * A null sender or null room gives false.
     */
    private boolean isFromAnchor(V2TIMGroupMemberInfo sender) {
        return sender != null && enterLiveBean != null
                && TextUtils.equals(sender.getUserID(), "iw" + enterLiveBean.getUser_id());
    }

    /**
     * Gift combo counter kept in view tags: llGift holds the last sender, tvGiftName the last gift
     * ID, tvGiftNum the count. The same sender sending the same gift twice shows 1 then 2, and a
     * different sender or gift resets it to 1. Before any gift the tags are null, which compare as
     * "null".
     */
    private void showGift(JSONObject jsonObject) {
        try {
            llGift.setVisibility(View.VISIBLE);
            ImageLoader.displayCircle(this, sendGiftAvatar, jsonObject.getString("user_header"), R.drawable.default_head);
            tvGiftName.setText(jsonObject.getString("user_name"));
            ImageLoader.loadNetImage(this, jsonObject.getString("thumb"), ivGift);
            if (TextUtils.equals(String.valueOf(llGift.getTag()), jsonObject.getString("user_id")) && TextUtils.equals(String.valueOf(tvGiftName.getTag()), jsonObject.getString("ID"))) {
                int count = tvGiftNum.getTag() != null ? (int) tvGiftNum.getTag() : 0;
                count = count + 1;
                tvGiftNum.setText(String.valueOf(count));
                tvGiftNum.setTag(count);
            } else {
                tvGiftNum.setText(String.valueOf(1));
                tvGiftNum.setTag(1);
            }
            llGift.setTag(jsonObject.getString("user_id"));
            tvGiftName.setTag(jsonObject.getString("ID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends to the end and scrolls to the end so the newest message is in view.
     */
    private void addMessage(LiveChatBean liveChatBean) {
        if (mAdapter != null) {
            mAdapter.addData(liveChatBean);
            if (rcvChannelChat != null) {
                rcvChannelChat.smoothScrollToPosition(mAdapter.getItemCount());
            }
        }
    }


    /**
     * User id to avatar entry, kept in step with mLiveEnterRoomUserAdapter. It blocks duplicate
     * entries and finds the entry to remove when a viewer leaves.
     */
    private Map<String, LiveUserList.LiveUserBean> liveUserListMap = new HashMap<>();

    /**
     * Shared by the two draw callbacks: onDraw saves a layer and stores its id in layerId, and
     * onDrawOver draws the mask with mPaint and restores to that id.
     */
    private Paint mPaint;
    private LinearGradient linearGradient;
    private int layerId;

    /**
     * The decoration's onDraw runs before the rows are drawn and onDrawOver after, so the rows
     * land in a separate layer that the DST_IN mask then cuts, which limits the blend to the chat
     * list.
     */
    public void doTopGradualEffect() {
        mPaint = new Paint();
        final Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        //透明到不透明
        linearGradient = new LinearGradient(0, 0, 0,
                100,
                new int[]{0x00000000, 0xff000000},
                null,
                Shader.TileMode.CLAMP);
        rcvChannelChat.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                //混合模式   取前景图和后景图相交的部分
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);
                mPaint.setXfermode(null);
                // Restoring the saved layer composites the masked rows back onto the canvas.
                // Without the earlier saveLayer this restore would have no matching save.
                c.restoreToCount(layerId);

            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                layerId = c.saveLayer(0, 0, parent.getMeasuredWidth(), parent.getMeasuredHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each row gets 10px on the left, right and bottom, and only the first row also
                // gets 10px on top.
                outRect.left = 10;
                outRect.right = 10;
                outRect.bottom = 10;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = 10;

                }
            }
        });
    }

    /**
     * One handler for all bound controls. The back key also comes here through the close button.
     */
    @OnClick({R.id.iv_zan, R.id.iv_send_gift, R.id.tv_send, R.id.ll_anchor_info, R.id.tv_more, R.id.iv_channel_close, R.id.iv_living_switch_camera, R.id.tv_follow, R.id.ll_moreLive, R.id.iv_report})
    public void onClick(View view) {
        switch (view.getId()) {
            // Like: sends a live_room_like message to the group and adds a heart locally at once.
            case R.id.iv_zan:
                JSONObject likeMessage = new JSONObject();
                try {
                    likeMessage.put("type", "live_room_like");
                    likeMessage.put("user_header", AccountManger.getInstance().getUserInfo().head_img);
                    likeMessage.put("user_id", AccountManger.getInstance().getUserId());
                    likeMessage.put("user_name", AccountManger.getInstance().getUserInfo().user_nickname);
                    sendCustom(likeMessage.toString());
                    flutteringLayout.addHeart(Color.parseColor("#FFEA7080"), R.mipmap.xin1, R.mipmap.xin1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // The anchor gets a received-gifts dialog, created once with the room id. Viewers get
            // the send dialog built in initViewsAndEvents.
            case R.id.iv_send_gift:
                if (isAnchor) {
                    if (mGetGiftDialog == null && enterLiveBean != null) {
                        mGetGiftDialog = new GetGiftDialog(this, String.valueOf(enterLiveBean.getId()));
                    }
                    mGetGiftDialog.show();
                } else {
                    mSendGiftDialog.show();
                }
                break;
            // Empty input is refused before sendText runs its server mute check.
            case R.id.tv_send:
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    toast("请输入发送内容");
                    return;
                }
                sendText(etInput.getText().toString());
                break;
            // Opens the anchor's profile only after the login check passes.
            case R.id.ll_anchor_info:
                if (AccountManger.getInstance().checkLogin(AppManager.getAppManager().currentActivity())) {
                    if (enterLiveBean != null) {
                        Intent intent = new Intent(this, UserInfoActivity2.class);
                        intent.putExtra("user_id", String.valueOf(enterLiveBean.getUser_id()));
                        startActivity(intent);
                    }
                }
                break;
            // Opens the main screen with goTo set to "live".
            case R.id.ll_moreLive:
                Bundle bundle = new Bundle();
                bundle.putString("goTo", "live");
                openActivity(MainActivity.class, bundle);
                break;
            // The menu is built once. Item 0 opens user management for this group, and item 1
            // clears the chat list after a confirm by loading an empty list.
            case R.id.tv_more:
                if (mMoreDialog == null) {
                    mMoreDialog = new LiveMoreDialog(this);
                    mMoreDialog.setOnMoreItemListener(index -> {
                        switch (index) {
                            case 0:
                                if (enterLiveBean != null) {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("groupId", enterLiveBean.getGroup_id());
                                    openActivity(UserManagerActivity.class, bundle1);
                                }
                                break;
                            case 1:
                                showTwoDialog("提示", "您确定要清屏吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        mAdapter.addNewData(new ArrayList<LiveChatBean>());
                                    }

                                    @Override
                                    public void leftClick() {
                                    }
                                });
                                break;
                        }
                    });
                }
                mMoreDialog.show();
                break;
            // The anchor must confirm, and then exitLive ends the show on the server. A viewer
            // just leaves, and onDestroy does the cleanup.
            case R.id.iv_channel_close:
                if (isAnchor) {
                    showTwoDialog("提示", "您确定要关闭直播吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            exitLive();
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                } else {
                    finish();
                }
                break;
            // Report type "3" is sent together with the room id as a string.
            case R.id.iv_report:
                Intent intent = new Intent(this, ReportAnchorActivity.class);
                intent.putExtra("type", "3");
                intent.putExtra("id", enterLiveBean.getId() + "");
                startActivity(intent);
                break;
            // Does nothing when there is no pusher, as for a viewer. isPrepose is flipped so it
            // matches the camera now in use.
            case R.id.iv_living_switch_camera:
                if (null != mLivePusher) {
                    mLivePusher.switchCamera();
                    isPrepose = !isPrepose;
                }
                break;
            // The server returns the new state. Follow 1 means now followed, and any other value
            // means unfollowed. enterLiveBean is updated as well so its is_attention matches the
            // label.
            case R.id.tv_follow:
                if (livePresenter != null) {
                    livePresenter.liveFollow(enterLiveBean.getId(), enterLiveBean.getUser_id(), new CommonView<FollowBean>() {
                        @Override
                        public void getSucc(FollowBean followBean) {
                            if (followBean != null) {
                                if (followBean.getFollow() == 1) {
                                    toast("关注成功");
                                    tvFollow.setText("已关注");
                                    enterLiveBean.setIs_attention(1);
                                } else {
                                    toast("取消关注成功");
                                    tvFollow.setText("+关注");
                                    enterLiveBean.setIs_attention(0);
                                }
                            }
                        }

                        @Override
                        public void getError(int code, String msg) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Ends the show on the server first. A non-null result stops the push and opens the end screen
     * with that data. A null result does nothing. An error shows the message and opens the end
     * screen without data. After onDestroy clears livePresenter, this does nothing.
     */
    public void exitLive() {
        if (livePresenter != null) {
            livePresenter.endLiveData(String.valueOf(enterLiveBean.getId()), new CommonView<LiveEndBean>() {
                @Override
                public void getSucc(LiveEndBean endBean) {
                    if (endBean != null) {
                        if (null != mLivePusher) {
                            mLivePusher.stopPusher();
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("liveEndData", endBean);
                        openActivity(LiveEndActivity.class, bundle);
                        finish();
                    }
                }

                @Override
                public void getError(int code, String msg) {
                    ToastUtils.showShort(msg);
                    openActivity(LiveEndActivity.class);
                    finish();
                }
            });
        }
    }


    /**
     * EventBus hands in message text that is already built, and it is sent unchanged. Empty
     * content is ignored.
     */
    @Subscribe
    public void liveDeleteUserEvent(LiveDeleteUserEvent event) {
        if (!TextUtils.isEmpty(event.content)) {
            sendCustom(event.content);
        }
    }

    /**
     * Builds the live_forbidden_speaking message the listener reads. is_mute is stored as a string
     * so the receiver's "0" text check matches. Android's getString returns the other values as
     * text.
     */
    @Subscribe
    public void liveMustEvent(LiveMustEvent event) {
        JSONObject message = new JSONObject();
        try {
            message.put("tencent_id", event.getUserId());
            message.put("name", event.getName());
            message.put("is_mute", String.valueOf(event.getType()));
            message.put("is_all", event.getIsAll());
            message.put("forbid_time", event.getMinute());
            message.put("type", "live_forbidden_speaking");
            message.put("user_header", AccountManger.getInstance().getUserInfo().head_img);
            message.put("user_id", AccountManger.getInstance().getUserId());
            message.put("user_name", AccountManger.getInstance().getUserInfo().user_nickname);
            sendCustom(message.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 退出房间
     */
    private void noAnchor() {
        // A viewer asks the server to remove "iw" plus their own user id from the group. The
        // result is ignored.
        if (!isAnchor) {
            managePresenter.delete("iw" + AccountManger.getInstance().getUserId(), enterLiveBean.getGroup_id(), new CommonView<Object>() {
                @Override
                public void getSucc(Object o) {

                }

                @Override
                public void getError(int code, String msg) {

                }
            });
        }
    }

    /**
     * Teardown order: cancel the pending timeout, stop playback, stop any active push and the
     * camera preview, unregister both IM listeners, drop the presenter, quit the group, and for
     * viewers request removal from the group.
     */
    @Override
    protected void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacks(timeOutRunnable);
        }
        if (null != mLivePlayer) {
            mLivePlayer.stopPlay(false);
        }
        if (null != mLivePusher && mLivePusher.isPushing()) {
            mLivePusher.stopPusher();
        }
        if (null != mLivePusher) {
            mLivePusher.stopCameraPreview(true);
        }
        if (simpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        }
        V2TIMManager.getInstance().setGroupListener(null);
        // With livePresenter null, any later call that checks it, such as exitLive, does nothing.
        livePresenter = null;
        if (enterLiveBean != null) {
            V2TIMManager.getInstance().quitGroup(enterLiveBean.getGroup_id(), new V2TIMCallback() {
                @Override
                public void onError(int code, String error) {
                    Log.e(TAG, "quitGroup onError: code=" + code + " error=" + error);
                }

                @Override
                public void onSuccess() {
                    Log.e(TAG, "quitGroup onSuccess");
                }
            });
        }
        if (!isAnchor) {
            noAnchor();
        }
        super.onDestroy();
    }

    /**
     * Back goes through the close button, so the anchor gets the same confirm dialog and a viewer
     * simply finishes.
     */
    @Override
    public void onBackPressed() {
        onClick(ivChannelClose);
    }
}
