/*
 * Shows one short video with its author, its like, comment and share counts, and a comment box. It
 * runs in one of two modes, chosen by the type extra: -1 loads a replay-record detail, and any
 * other value loads an article detail. initViewsAndEvents sets up the player and its controller,
 * then initData posts the detail request; the success callback fills the views and starts
 * playback. Click handlers call the endpoints for the current mode, which flip like, collect and
 * follow state and adjust the counters on screen. The activity registers itself as a control
 * component, so controller callbacks drive the duration text and the progress bar. On finish it
 * posts the final counts and flags over EventBus, together with the list position it was opened
 * for.
 */
package com.ixvera.askscience.community;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.community.bean.ArticleDetailBean;
import com.ixvera.askscience.community.bean.ArticleDetailResponse;
import com.ixvera.askscience.community.bean.CollectArticleBean;
import com.ixvera.askscience.community.bean.FollowBean;
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.community.bean.RecordDetailBean;
import com.ixvera.askscience.community.bean.RecordEvenBean;
import com.ixvera.askscience.community.bean.VideoEvenBean;
import com.ixvera.askscience.games.InviteGameUserActivity;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.askscience.live.LiveActivity;
import com.ixvera.askscience.live.ReportAnchorActivity;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.live.dialog.LivePwdDialog;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.lib.tiktok.util.PreloadManager;
import com.ixvera.lib.tiktok.videoplayer.controller.ControlWrapper;
import com.ixvera.lib.tiktok.videoplayer.controller.IControlComponent;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;
import com.ixvera.lib.tiktok.widget.TikTokController;
import com.ixvera.lib.tiktok.widget.TikTokView;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 小实验详情
 */
public class SmallExperimentDetailActivity extends BaseActivity implements IControlComponent {
    /**
     * These views are bound by ButterKnife.bind in onCreate, and they stay null until that call
     * has run.
     */
    @BindView(R.id.tv_video_time)
    TextView tvVideoTime;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.iv_live_state)
    ImageView ivLiveSate;
    @BindView(R.id.tv_video_like_num)
    TextView tvVideoLikeNum;
    @BindView(R.id.tv_video_comment_num)
    TextView tvVideoCommentNum;
    @BindView(R.id.tv_video_share_num)
    TextView tvVideoShareNum;
    @BindView(R.id.iv_video_collect)
    ImageView ivVideoCollect;
    @BindView(R.id.tv_video_send)
    TextView tvVideoSend;
    @BindView(R.id.et_video_content)
    EditText etVideoContent;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.img_back)
    ImageView imgBack;

    /**
     * Detail mode, read from the "ArticleType" extra. -1 selects the record endpoints and
     * recordDetailBean; any other value selects the article endpoints and articleDetailBean, and
     * is also sent as the type parameter when an article comment is posted. It stays 0 (article
     * mode) when the launching intent carries no extras.
     */
    private int mType;
    /**
     * Content id from the "ArticleID" extra. Both modes use it to load the detail. Article mode
     * also uses it for like, collect, comment and report, and both modes send it as CONTENT_ID
     * when inviting in-app users.
     */
    private String articleID;
    private TikTokView tikTokView;
    private TikTokController mController;
    /**
     * Shared preload instance. Each loaded URL is first added as a preload task, and the URL
     * actually played is the one the manager returns for it.
     */
    PreloadManager mPreloadManager;
    private ControlWrapper controlWrapper;
    /**
     * Set only by setVideo in article mode and stays null in record mode. finish and focus use
     * that null to tell which mode's data exists.
     */
    private ArticleDetailBean articleDetailBean;

    /**
     * Author id as a string. It is sent to the follow endpoint and passed to UserInfoActivity2.
     * The value "0" marks platform content, which has no profile to open.
     */
    private String user_id;
    /**
     * True unless the user has paused with the play button. It is flipped only in the
     * iv_video_play branch, and onRestart reads it to decide whether to resume playback.
     */
    private boolean isStart = true;
    /**
     * The author's live room, filled asynchronously by UserLive. While it is non-null and the
     * author's live_status is 2, tapping the avatar enters this room instead of opening the
     * profile.
     */
    private LiveListBean.LiveBean mdata;
    private LivePresenter mPresenter;
    /**
     * Author id, compared with the current user's id so that the report button refuses to report
     * one's own video.
     */
    private String mVideoUid;
    /**
     * List position passed in by the launcher. It is not used for display; it is copied into the
     * event that finish posts.
     */
    private int pos;
    /**
     * Set only by setRecordDetailVideo in record mode and stays null in article mode.
     */
    private RecordDetailBean recordDetailBean;


    /**
     * 跳转视频详情
     *
     * @param mContext
     */
    public static void startSmallExperimentDetail(Context mContext, int type, String id, int pos) {
        // The bundle keys here must match the ones getIntentData reads. Passing type -1 opens
        // record mode.
        Intent intent = new Intent(mContext, SmallExperimentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ArticleID", id);
        bundle.putInt("ArticleType", type);
        bundle.putInt("pos", pos);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected void getIntentData(Intent intent) {
        // When extras are missing, the fields keep their defaults: mType 0, which means article
        // mode, articleID null and pos 0.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mType = bundle.getInt("ArticleType");
            articleID = bundle.getString("ArticleID");
            pos = bundle.getInt("pos");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        // Looping replays the video without user action. The controller gets this activity as a
        // component, so playback state and progress callbacks reach onPlayStateChanged and
        // setProgress. The controller is attached before initData sends the request whose callback
        // starts playback.
        videoView.setLooping(true);
        mController = new TikTokController(this);
        mPreloadManager = PreloadManager.getInstance(this);
        mPresenter = new LivePresenter();
        tikTokView = new TikTokView(this);
        mController.addControlComponent(this, true);
        videoView.setVideoController(mController);
        // The bar is only a display; setProgress is the one place that moves it.
        pb.setEnabled(false);
        initData();
        // The keyboard's send action posts the comment directly. Unlike the send button, this path
        // does not run checkLogin first. Returning false leaves the editor's default handling in
        // place.
        etVideoContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                }
                return false;
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Record mode hides the collect button and asks for the record detail; article mode asks
        // for the article detail.
        if (mType == -1) {
            ivVideoCollect.setVisibility(View.GONE);
            ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60ebadd246d68"))
                    .addParam("id", articleID)
                    .build().postAsync(new ICallback<MyBaseResponse<RecordDetailBean>>() {
                @Override
                public void onSuccess(MyBaseResponse<RecordDetailBean> data) {
                    // A reply that arrives after finish has started is dropped, so views are not
                    // filled for a screen that is closing.
                    if (isFinishing()) {
                        return;
                    }
                    // A code of 1 is success; any other code shows the server's message, and the
                    // screen stays empty.
                    if (data.code == 1) {
                        setRecordDetailVideo(data);
                    } else {
                        toast(data.msg);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    toast(msg);
                }
            });
        } else {
            // Article-mode load. It uses the same guard and success code as the record branch, but
            // parses an ArticleDetailResponse.
            ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cdc126d4b3f"))
                    .addParam("id", articleID)
                    .build().postAsync(new ICallback<ArticleDetailResponse>() {
                @Override
                public void onSuccess(ArticleDetailResponse data) {
                    if (isFinishing()) {
                        return;
                    }
                    if (data.code == 1) {
                        setVideo(data);
                    } else {
                        toast(data.msg);
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    toast(msg);
                }
            });
        }
    }

    private void setRecordDetailVideo(MyBaseResponse<RecordDetailBean> bean) {
        // A reply without data leaves every view untouched and recordDetailBean null, so later
        // record-mode actions return early.
        if (bean == null || bean.data == null) {
            return;
        }
        recordDetailBean = bean.data;
        // The numeric author id is turned into a string by concatenation, for the self-report
        // check.
        mVideoUid = "" + recordDetailBean.getUser_id();
        tvVideoLikeNum.setText(String.valueOf(recordDetailBean.getGive_num()));
        tvVideoCommentNum.setText(String.valueOf(recordDetailBean.getComment_num()));
        tvTitle.setText(recordDetailBean.getName());
        tvVideoShareNum.setText(String.valueOf(recordDetailBean.getShare_num()));
        String url = recordDetailBean.getUrl();
        // The source URL goes through the preload manager, and the returned play URL is given to
        // the player with the referer header from getVideoHeader.
        mPreloadManager.addPreloadTask(url, 0);
        String playUrl = mPreloadManager.getPlayUrl(url);
        videoView.setUrl(playUrl, getVideoHeader());
        user_id = String.valueOf(recordDetailBean.getUser_id());
        videoView.start();
        // The follow button is hidden only when a logged-in user's id equals the author id; it is
        // shown when there is no account, no user info or a null id. For example, current id "15"
        // and author 15 hides it, while no login shows it.
        if (AccountManger.getInstance() != null && AccountManger.getInstance().getUserInfo() != null) {
            if (AccountManger.getInstance().getUserInfo().id != null) {
                if (AccountManger.getInstance().getUserInfo().id.equals(user_id)) {
                    tvAttention.setVisibility(View.GONE);
                } else {
                    tvAttention.setVisibility(View.VISIBLE);
                }
            } else {
                tvAttention.setVisibility(View.VISIBLE);
            }
        } else {
            tvAttention.setVisibility(View.VISIBLE);
        }
        //头像
        ImageLoader.loadNetImage(SmallExperimentDetailActivity.this, recordDetailBean.getHead_img(), R.drawable.default_head, civAvatar);

        // A live_status of 2 shows the live badge over the avatar.
        if (recordDetailBean.getLive_status() == 2) {
            ivLiveSate.setVisibility(View.VISIBLE);
        } else {
            ivLiveSate.setVisibility(View.GONE);
        }
        //是否点赞

        if (1 == recordDetailBean.getIs_give()) {
            // An is_give value of 1 shows the selected like icon; any other value shows the
            // default icon.
            ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_community_like_select));
        } else {
            ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.iv_vr_zan));
        }

        //判断是否关注
        if (recordDetailBean.getIs_attention() == 1) {
            // An is_attention value of 1 shows "-" on the red background; any other value shows
            // "+" on the blue one. focus later applies the same mapping to the server's reply.
            tvAttention.setBackground(SmallExperimentDetailActivity.this.getResources().getDrawable(R.drawable.bg_ff555c_999));
            tvAttention.setText("-");
        } else {
            tvAttention.setBackground(SmallExperimentDetailActivity.this.getResources().getDrawable(R.drawable.bg_1da1f2_999));
            tvAttention.setText("+");
        }

        // This runs after the visibility checks above, so an author id of 0 hides the follow
        // button even when those checks showed it.
        if (bean.data.getUser_id() == 0) {
            tvAttention.setVisibility(View.GONE);
        }
    }


    private void setVideo(ArticleDetailResponse data) {
        // An empty reply leaves articleDetailBean null, which keeps finish from posting the
        // article event.
        if (data == null || data.data == null) {
            return;
        }
        articleDetailBean = data.data;
        mVideoUid = articleDetailBean.user_id;
        //判断是否关注
        if (articleDetailBean.is_about == 1) {
            // An is_about value of 1 means already followed: red background with "-". Otherwise
            // blue with "+".
            tvAttention.setBackground(SmallExperimentDetailActivity.this.getResources().getDrawable(R.drawable.bg_ff555c_999));
            tvAttention.setText("-");
        } else {
            tvAttention.setBackground(SmallExperimentDetailActivity.this.getResources().getDrawable(R.drawable.bg_1da1f2_999));
            tvAttention.setText("+");
        }
        //是否收藏
        if (1 == articleDetailBean.is_collect) {
            // An is_collect value of 1 shows the selected collect icon. The collect method later
            // keeps this field in step with the server.
            ivVideoCollect.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_community_collect_select));
        } else {
            ivVideoCollect.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_collect));
        }
        // When the user is logged in with a non-empty id, the follow button is hidden for author
        // "0", for a missing user_info, or when user_info.id matches the current id. For example,
        // "7" against 7 compares equal after String.valueOf. When nobody is logged in, the button
        // shows even for author "0".
        if (AccountManger.getInstance() != null && AccountManger.getInstance().getUserInfo() != null) {
            String id = AccountManger.getInstance().getUserInfo().id;
            if (!StringUtils.isEmpty(id)) {
                if (TextUtils.equals("0", articleDetailBean.user_id) || articleDetailBean.user_info == null) {
                    tvAttention.setVisibility(View.GONE);
                } else {
                    if (id.equals(String.valueOf(articleDetailBean.user_info.id))) {
                        tvAttention.setVisibility(View.GONE);
                    } else {
                        tvAttention.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                tvAttention.setVisibility(View.VISIBLE);
            }
        } else {
            tvAttention.setVisibility(View.VISIBLE);
        }


        //是否点赞
        if (1 == articleDetailBean.is_like) {
            // An is_like value of 1 shows the selected like icon. like() later flips both this
            // icon and the counter text.
            ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_community_like_select));
        } else {
            ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.iv_vr_zan));
        }
        // The counters are seeded from the bean. Later actions change the text directly, except
        // for shares, whose text follows transmit_count in addShareNum.
        tvVideoLikeNum.setText(String.valueOf(articleDetailBean.like_num));
        tvVideoCommentNum.setText(String.valueOf(articleDetailBean.comment_num));
        tvTitle.setText(articleDetailBean.title);
        tvVideoShareNum.setText(String.valueOf(articleDetailBean.transmit_count));
        // Same preload-then-play sequence as in record mode, with the same referer header.
        String url = articleDetailBean.video_url;
        mPreloadManager.addPreloadTask(url, 0);
        String playUrl = mPreloadManager.getPlayUrl(url);
        videoView.setUrl(playUrl, getVideoHeader());
        user_id = articleDetailBean.user_id;
        videoView.start();
        // Without user_info, the live badge is hidden, the avatar is not loaded and mdata stays
        // null, so an avatar tap opens the profile path.
        if (articleDetailBean.user_info == null) {
            ivLiveSate.setVisibility(View.GONE);
        } else {
            if (articleDetailBean.user_info.live_status == 2) {
                ivLiveSate.setVisibility(View.VISIBLE);
            } else {
                ivLiveSate.setVisibility(View.GONE);
            }
            //头像
            ImageLoader.loadNetImage(SmallExperimentDetailActivity.this, articleDetailBean.user_info.head_img_url, R.drawable.default_head, civAvatar);
            // Looks up the author's live room so that an avatar tap can go straight into it when
            // the author is live.
            UserLive(articleDetailBean.user_info.id);
        }

    }

    public Map<String, String> getVideoHeader() {
        // A new map is built on each call and holds a single referer entry. It is sent with each
        // setUrl call above.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("referer", "www.referer-host.example");
        return hashMap;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_small_experiment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate has set up the activity; the bound fields are usable
        // only after this line.
        ButterKnife.bind(this);

    }

    @Override
    public View getView() {
        // This component supplies no view of its own to the controller; it only takes the
        // controller's callbacks.
        return null;
    }

    @OnClick({R.id.img_back, R.id.rl_back, R.id.iv_share, R.id.iv_like, R.id.iv_comment, R.id.iv_video_collect,
            R.id.tv_attention, R.id.iv_video_play, R.id.tv_video_send, R.id.civ_avatar, R.id.iv_video_report})
    public void onViewClicked(View view) {
        // Only the ids listed in @OnClick reach this switch. iv_video_report has no bound field
        // but is wired here by id.
        switch (view.getId()) {
            case R.id.civ_avatar:
                // The live-room route is taken only in article mode, with user_info present,
                // live_status 2 and mdata already loaded. A room with is_pwd 1 first asks for a
                // password, which is then passed on to checkPay. Every other case opens the
                // profile path below.
                if (articleDetailBean != null && articleDetailBean.user_info != null && articleDetailBean.user_info.live_status == 2 && mdata != null) {
                    if (mdata.getIs_pwd() == 1) {
                        new LivePwdDialog(mActivity).show(String.valueOf(mdata.getId()), pwd -> checkPay(mdata, pwd));
                    } else {
                        checkPay(mdata, null);
                    }
                } else {
                    // Opening a profile needs a login. Author "0" shows a notice instead, because
                    // platform content has no personal feed.
                    if (AccountManger.getInstance().checkLogin(AppManager.getAppManager().currentActivity())) {
                        if (TextUtils.equals("0", user_id)) {
                            ToastUtils.showCustom(this, "平台无个人动态");
                            return;
                        }
                        Intent bundle = new Intent(this, UserInfoActivity2.class);
                        // With SINGLE_TOP, an existing UserInfoActivity2 at the top of the stack
                        // is reused instead of a second one being started.
                        bundle.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        bundle.putExtra("user_id", String.valueOf(user_id));
                        startActivity(bundle);
                    }
                }
                break;
            case R.id.img_back:
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_comment:
                // Both modes open CommentAllActivity with request 100. Record mode sends type -1
                // with the record id; article mode sends type 2 with articleID. onActivityResult
                // picks up the returned "num" extra. The video pauses even when record data is
                // missing and no screen opens.
                if (mType == -1) {
                    //评论全部
                    if (recordDetailBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ArticleType", -1);
                        bundle.putString("ArticleID", String.valueOf(recordDetailBean.getId()));
                        openActivityForResult(CommentAllActivity.class, bundle, 100);
                    }
                } else {
                    //评论
                    Bundle bundle = new Bundle();
                    bundle.putInt("ArticleType", 2);
                    bundle.putString("ArticleID", articleID);
                    openActivityForResult(CommentAllActivity.class, bundle, 100);
                }
                videoView.pause();
                break;
            case R.id.iv_like:
                //点赞
                if (AccountManger.getInstance().checkLogin(this)) {
                    // In record mode the request type comes from the current state: an is_give of
                    // 1 sends 2 (undo), otherwise 1 (like). Article mode lets the server toggle
                    // and return the new state.
                    if (mType == -1) {
                        if (recordDetailBean == null) {
                            break;
                        }
                        if (recordDetailBean.getIs_give() == 1) {
                            recordLike(recordDetailBean.getId(), 0, 2);
                        } else {
                            recordLike(recordDetailBean.getId(), 0, 1);
                        }
                    } else {
                        like();
                    }
                }

                break;
            case R.id.iv_share:
                //分享
                if (AccountManger.getInstance().checkLogin(this)) {
                    // Record mode goes through shareRecord, which posts to the server before
                    // showing the sheet. Article mode shows the sheet at once, and only after the
                    // article data has loaded.
                    if (mType == -1) {
                        shareRecord();
                    } else if (articleDetailBean != null) {
                        new SharePop(mActivity, 2, new OnSelectListener() {
                            @Override
                            public void selected(int position) {
                                // Position 3 invites in-app users with SHARE_TYPE 1 and request
                                // 1001. Other positions go to UMShareUtils, and a callback code of
                                // 0 counts the share through addShareNum.
                                if (position == 3) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("SHARE_TYPE", 1);
                                    bundle.putString("CONTENT_ID", articleID);
                                    bundle.putString("AT_Title", articleDetailBean.title);
                                    bundle.putString("AT_Image", articleDetailBean.thumb);
                                    openActivityForResult(InviteGameUserActivity.class, bundle, 1001);
                                } else {
                                    UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, position,
                                            articleDetailBean.share_url,
                                            articleDetailBean.title,
                                            articleDetailBean.body,
                                            "", R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                                                @Override
                                                public void onInfo(int code, String info) {
                                                    if (code == 0) {
                                                        addShareNum();
                                                    }
                                                    ToastUtils.showCustom(SmallExperimentDetailActivity.this, info, 1);
                                                }
                                            });
                                }
                            }
                        }).show("分享到");
                    }

                }
                break;
            case R.id.iv_video_collect:
                //收藏
                if (AccountManger.getInstance().checkLogin(this)) {
                    collect();
                }
                break;
            case R.id.tv_attention:
                //关注
                if (AccountManger.getInstance().checkLogin(this)) {
                    focus();
                }
                break;
            case R.id.iv_video_play:
                //播放/暂停
                if (isStart) {
                    videoView.pause();
                    mController.stopProgress();
                    ivVideoPlay.setImageResource(R.mipmap.icon_video_play);


                } else {
                    videoView.resume();
                    mController.startProgress();
                    ivVideoPlay.setImageResource(R.mipmap.icon_video_stop_universal);
                }
                isStart = !isStart;
                break;
            case R.id.tv_video_send:
                //发送评论
                if (AccountManger.getInstance().checkLogin(this)) {
                    sendComment();
                }
                break;
            case R.id.iv_video_report:
                //举报
                if (AccountManger.getInstance().checkLogin(this)) {
                    // Reporting needs a login and is refused when the video's author is the
                    // current user. Record mode sends type "4" with the record id; article mode
                    // sends type "2" with articleID.
                    if (TextUtils.equals(mVideoUid, AccountManger.getInstance().getUserId())) {
                        showToast("不能举报自己");
                        return;
                    }
                    if (mType == -1) {
                        if (recordDetailBean != null) {
                            Intent intent = new Intent(this, ReportAnchorActivity.class);
                            intent.putExtra("type", "4");
                            intent.putExtra("id", String.valueOf(recordDetailBean.getId()));
                            startActivity(intent);
                        }

                    } else {
                        Intent intent = new Intent(this, ReportAnchorActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("id", String.valueOf(articleID));
                        startActivity(intent);
                    }

                    // The video pauses only when the login check passed. That includes the record
                    // case with no data, where no report screen opens.
                    videoView.pause();
                }
                break;
            default:
                break;

        }
    }

    private void UserLive(int userId) {
        // A successful reply replaces mdata. Errors are ignored, so mdata keeps its earlier value,
        // which may be null.
        mPresenter.getUserLive(userId, new CommonView<LiveListBean.LiveBean>() {
            @Override
            public void getSucc(LiveListBean.LiveBean data) {
                mdata = data;
            }

            @Override
            public void getError(int errorCode, String msg) {
            }
        });
    }

    private void checkPay(final LiveListBean.LiveBean data, String pwd) {
        // The keyboard is hidden on the top activity before any dialog, so it does not cover the
        // confirmation.
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        // A paid room not yet bought (is_pay 1, is_buy 0) asks for confirmation with its price.
        // Cancel does nothing. After a successful payment, is_buy is set to 1 locally, so a second
        // avatar tap skips the prompt. Every other room is entered directly.
        if (data.getIs_pay() == 1 && data.getIs_buy() == 0) {
            showTwoDialog("提示", "是否支付" + data.getMoney() + "币进入房间", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    mPresenter.payLive(String.valueOf(data.getId()), data.getMoney(), new CommonView<LiveListBean>() {
                        @Override
                        public void getSucc(LiveListBean data1) {
                            data.setIs_buy(1);
                            enterLive(data, pwd);
                        }

                        @Override
                        public void getError(int errorCode, String msg) {
                            // Only errors with code 0 show their message; any other code fails
                            // silently.
                            if (errorCode == 0) {
                                ToastUtils.showCustom(SmallExperimentDetailActivity.this, msg, 1);
                            }
                        }
                    });
                }
            });
        } else {
            enterLive(data, pwd);
        }
    }

    private void enterLive(LiveListBean.LiveBean data, String pwd) {
        // Sends the room id and optional password. A non-null reply opens LiveActivity with it
        // under "enterData"; a null reply or an error with a non-zero code does nothing visible.
        mPresenter.enterLive(String.valueOf(data.getId()), pwd, new CommonView<EnterLiveBean>() {
            @Override
            public void getSucc(EnterLiveBean data) {
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("enterData", data);
                    openActivity(LiveActivity.class, bundle);
                }
            }

            @Override
            public void getError(int errorCode, String msg) {
                if (errorCode == 0) {
                    ToastUtils.showCustom(SmallExperimentDetailActivity.this, msg, 1);
                }

            }
        });
    }

    private void shareRecord() {
        // Record-mode sharing first posts the record id. The share sheet appears only after that
        // request succeeds; on failure nothing is shown.
        if (recordDetailBean == null) {
            return;
        }
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60ebadef1f140"))
                .addParam("id", recordDetailBean.getId())
                .build().postAsync(new ICallback() {
            @Override
            public void onSuccess(Object data1) {
                new SharePop(mActivity, 2, new OnSelectListener() {
                    @Override
                    public void selected(int position) {
                        // Position 3 invites in-app users with SHARE_TYPE 2, using articleID as
                        // the content id and the author's nickname plus a fixed suffix as the
                        // title. Other positions share the record's share URL, name and thumbnail
                        // with empty text. This path does not call addShareNum.
                        if (position == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("SHARE_TYPE", 2);
                            bundle.putString("CONTENT_ID", articleID);
                            bundle.putString("AT_Title", recordDetailBean.getUser_nickname() + "的回播动态");
                            bundle.putString("AT_Image", recordDetailBean.getThumb());
                            openActivityForResult(InviteGameUserActivity.class, bundle, 1001);
                        } else {
                            UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, position,
                                    recordDetailBean.getShareUrl(),
                                    recordDetailBean.getName(),
                                    "",
                                    recordDetailBean.getThumb(), R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                                        @Override
                                        public void onInfo(int code, String info) {
                                            ToastUtils.showCustom(SmallExperimentDetailActivity.this, info, 1);
                                        }
                                    });
                        }
                    }
                }).show("分享到");
            }

            @Override
            public void onFail(int i, String s) {

            }
        });
    }


    /**
     * 添加分享数量
     */
    public void addShareNum() {
        // Reads articleDetailBean.id, so it needs article data. Both callers run only when it is
        // set. On code 1 it raises transmit_count by one and redraws the counter from that field,
        // for example 4 becomes "5".
        ProRequest.get(SmallExperimentDetailActivity.this).setUrl(AppConfig.getUrl("/api/v1/6104ab1c6ac3d"))
                .addParam("type", 2)
                .addParam("share_id", articleDetailBean.id).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null && data.code == 1) {
                    articleDetailBean.transmit_count += 1;
                    tvVideoShareNum.setText("" + articleDetailBean.transmit_count);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // Input is trimmed first, so a comment of only spaces counts as empty, and the hint text
        // is shown instead of sending.
        String comment = etVideoContent.getText().toString().trim();
        if (StringUtils.isEmpty(comment)) {
            toast(etVideoContent.getHint().toString());
            return;
        }
        if (mType == -1) {
            sendRecordComment(comment);
        } else {
            sendVideoComment(comment);
        }

    }

    private void sendRecordComment(String comment) {
        if (recordDetailBean == null) {
            return;
        }
        // Needs record data, else returns without sending. On code 1 it clears the box, drops
        // focus and adds one to the count parsed from the counter text, for example "12" becomes
        // "13". Network failures are silent.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60ebae028d5f2"))
                .addParam("comment", comment)

                .addParam("id", recordDetailBean.getId())
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                if (data.code == 1) {
                    etVideoContent.setText("");
                    etVideoContent.clearFocus();
                    toast("评论成功");
                    int num = Integer.parseInt(tvVideoCommentNum.getText().toString()) + 1;
                    tvVideoCommentNum.setText(String.valueOf(num));
                } else {
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void sendVideoComment(String comment) {
        // Sends mType as the type, along with the trimmed text and articleID. Success handling
        // matches sendRecordComment: clear the box, drop focus, raise the displayed count by one.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d4016ce0e8d"))
                .addParam("type", mType)
                .addParam("content", comment)
                .addParam("article_id", articleID)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data1) {
                if (data1.code == 1) {
                    etVideoContent.setText("");
                    etVideoContent.clearFocus();
                    toast("评论成功");
                    int num = Integer.parseInt(tvVideoCommentNum.getText().toString()) + 1;
                    tvVideoCommentNum.setText(String.valueOf(num));
                } else {
                    toast(data1.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 收藏
     */
    private void collect() {
        // The collect button is hidden in record mode, so this runs in article mode. The server
        // returns the new state: 1 shows the selected icon. Storing it in is_collect lets finish
        // report the final value.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e66d88f2e5d"))
                .addParam("type", 2)
                .addParam("collect_id", articleID)
                .build().postAsync(new ICallback<CollectArticleBean>() {
            @Override
            public void onSuccess(CollectArticleBean data) {
                if (data.data != null) {
                    int isCollection = data.data.getIsCollection();
                    if (1 == isCollection) {
                        ivVideoCollect.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_community_collect_select));
                    } else {
                        ivVideoCollect.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_collect));
                    }
                    articleDetailBean.is_collect = isCollection;
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    /**
     * 点赞
     */
    private void like() {
        // The server toggles the like and returns the new status. A status of 1 raises the counter
        // text by one; any other value lowers it by one. The status is kept in is_like for finish.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", 2)
                .addParam("article_id", articleID)
                .build().postAsync(new ICallback<LikeArticleBean>() {
            @Override
            public void onSuccess(LikeArticleBean data) {
                if (data.data != null) {
                    int status = data.data.getStatus();
                    if (1 == status) {
                        ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_community_like_select));
                        tvVideoLikeNum.setText(String.valueOf(Integer.parseInt(tvVideoLikeNum.getText().toString()) + 1));
                    } else {
                        ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_video_like));
                        tvVideoLikeNum.setText(String.valueOf(Integer.parseInt(tvVideoLikeNum.getText().toString()) - 1));
                    }
                    articleDetailBean.is_like = status;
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
    private void focus() {
        // Runs in both modes with the author id in user_id. The returned follow value of 1 shows
        // "-" on red, any other value "+" on blue.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", user_id)
                .build().postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<FollowBean> data) {
                if (data != null && data.data != null) {
                    int status = data.data.getFollow();
                    if (status == 1) {
                        tvAttention.setBackground(SmallExperimentDetailActivity.this.getResources().getDrawable(R.drawable.bg_ff555c_999));
                        tvAttention.setText("-");
                    } else {
                        tvAttention.setBackground(SmallExperimentDetailActivity.this.getResources().getDrawable(R.drawable.bg_1da1f2_999));
                        tvAttention.setText("+");
                    }
                    // 回播详情没有文章数据
                    if (articleDetailBean != null) {
                        articleDetailBean.is_about = status;
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public String getTime(long num) {
        // Turns a count of seconds into hours, minutes and seconds. Values of 0 or less give "0秒",
        // and 45 gives "45秒". The checks are strict, so 60 gives "60秒" and 3600 gives "60分0秒".
        // Then 125 gives "2分5秒" and 3725 gives "1时2分5秒".
        String timer;
        if (num > 0) {
            if (num > 60) {
                if (num > 3600) {
                    long hour = num / 3600;
                    timer = hour + "时";
                    num = num % 3600;
                    long minute = num / 60;
                    timer += minute + "分";
                    num = num % 60;
                    long second = num;
                    timer += second + "秒";
                } else {
                    long second = num;
                    long minute = second / 60;
                    timer = minute + "分";
                    second = second % 60;
                    timer += second + "秒";
                }
            } else {
                timer = num + "秒";
            }
        } else {
            timer = "0秒";
        }
        return timer;
    }


    @Override
    public void attach(ControlWrapper controlWrapper) {
        // The wrapper is kept after the controller attaches this component.
        this.controlWrapper = controlWrapper;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Each state change redraws the total time and the bar's maximum from the duration in
        // milliseconds, in whole seconds. For example, 95,500 ms shows "1分35秒" with a maximum of
        // 95, and a duration of 0 shows "0秒" with a maximum of 0.
        long duration = videoView.getDuration();

        tvVideoTime.setText(getTime(duration / 1000));
        pb.setMax((int) (duration) / 1000);
        // The progress timer is started only once the video is prepared.
        if (playState == VideoView.STATE_PREPARED) {
            mController.startProgress();
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {
        if (pb != null) {
            // The position arrives in milliseconds and is cut to whole seconds, the same unit as
            // the maximum set in onPlayStateChanged.
            pb.setProgress(position / 1000);
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Releases the player, and then stops the controller's progress timer so it does not
            // keep running after the screen is gone.
            videoView.release();
        }
        if (mController != null) {
            mController.stopProgress();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Resumes only if the user had not paused with the play button. Videos paused by opening
        // the comment or report screens come back playing, because those paths leave isStart true.
        if (videoView != null && isStart) {
            videoView.resume();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the share SDK first, so its own callbacks run no matter which branch
        // follows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // This checks the result code, not the request code. A 1001 result from the invite screen
        // counts as a finished share. Any other result that carries a "num" extra replaces the
        // comment count with it.
        if (resultCode == 1001) {
            //分享
            if (articleDetailBean != null) {
                addShareNum();
            }
        } else {
            if (data != null && data.hasExtra("num")) {
                int commentsType = data.getIntExtra("num", 0);  //输出传出值
                tvVideoCommentNum.setText(String.valueOf(commentsType));
            }

        }
    }

    @Override
    public void finish() {
        // The event is posted before super.finish. The article event carries counts parsed from
        // the counter text, the stored flags, click_count plus one and pos. The record event
        // carries fewer fields. When neither detail has loaded, nothing is posted.
        if (articleDetailBean != null) {
            VideoEvenBean videoEvenBean = new VideoEvenBean();
            videoEvenBean.setCommentNum(Integer.parseInt(tvVideoCommentNum.getText().toString()));
            videoEvenBean.setIsAbout(articleDetailBean.is_about);
            videoEvenBean.setIsCollection(articleDetailBean.is_collect);
            videoEvenBean.setIsLike(articleDetailBean.is_like);
            videoEvenBean.setLikeNum(Integer.parseInt(tvVideoLikeNum.getText().toString()));
            videoEvenBean.setLockNum(articleDetailBean.click_count + 1);
            videoEvenBean.setPos(pos);
            videoEvenBean.setUserId(articleDetailBean.user_id);
            EventBus.getDefault().post(videoEvenBean);
        } else if (recordDetailBean != null) {
            RecordEvenBean recordEvenBean = new RecordEvenBean();
            recordEvenBean.setPos(pos);
            recordEvenBean.setIsLike(recordDetailBean.getIs_give());
            recordEvenBean.setLikeNum(Integer.parseInt(tvVideoLikeNum.getText().toString()));
            recordEvenBean.setCommentNum(Integer.parseInt(tvVideoCommentNum.getText().toString()));
            recordEvenBean.setIsAbout(recordDetailBean.getIs_attention());
            EventBus.getDefault().post(recordEvenBean);
        }
        super.finish();
    }

    private void recordLike(int i, int pos, int type) {
        // The record id is sent as live_id, with type 1 to like and 2 to undo. On code 1 it
        // updates the icon, the bean's is_give and give_num, and the counter text together, so
        // finish reports matching values.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60dece2c37f67"))
                .addParam("live_id", i)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                if (data.code == 1) {
                    if (type == 1) {
                        toast("点赞成功");
                        ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.icon_community_like_select));
                        recordDetailBean.setIs_give(1);
                        recordDetailBean.setGive_num(recordDetailBean.getGive_num() + 1);
                        tvVideoLikeNum.setText(String.valueOf(Integer.parseInt(tvVideoLikeNum.getText().toString()) + 1));
                    } else {
                        ivLike.setImageDrawable(SmallExperimentDetailActivity.this.getResources().getDrawable(R.mipmap.iv_vr_zan));
                        toast("取消点赞成功");
                        recordDetailBean.setIs_give(0);
                        recordDetailBean.setGive_num(recordDetailBean.getGive_num() - 1);
                        tvVideoLikeNum.setText(String.valueOf(Integer.parseInt(tvVideoLikeNum.getText().toString()) - 1));
                    }
                } else {
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }
}
