/*
 * Shows one community post with its author, its HTML body in a WebView, an image grid or a video
 * cover, its counters and the first page of comments, and lets the signed-in user like, collect,
 * follow, comment, share, report or enter the author's live room. Launch extras set the article
 * id, type, list position and an optional dynamic marker. Both onResume and pull-to-refresh call
 * getArticleDetail and loadCommentData, whose callbacks fill the views through setData and the
 * comment adapter. setData stores the returned bean in detailBean, and the click handlers later
 * read it and write back like, collect and follow results. finish posts an ArtivleEvenBean with
 * that state and the list position so another screen can update its item.
 */
package com.ixvera.askscience.community;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.community.adapter.CommentListAdapter;
import com.ixvera.askscience.community.bean.ArticleDetailBean;
import com.ixvera.askscience.community.bean.ArticleDetailResponse;
import com.ixvera.askscience.community.bean.ArtivleEvenBean;
import com.ixvera.askscience.community.bean.CollectArticleBean;
import com.ixvera.askscience.community.bean.CommentBean;
import com.ixvera.askscience.community.bean.DetailCommentBean;
import com.ixvera.askscience.community.bean.FollowBean;
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.games.InviteGameUserActivity;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.askscience.live.LiveActivity;
import com.ixvera.askscience.live.ReportAnchorActivity;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.live.dialog.LivePwdDialog;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.askscience.widget.CircleImageView;
import com.ixvera.askscience.widget.CornerLayout;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.adapter.ListItemDecoration;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.NineGridView;
import com.ixvera.picture.ninegrid.NineGridViewAdapter;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.share.utils.UMShareUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityDetailActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.web_content)
    WebView webContent;
    @BindView(R.id.iv_author_avatar)
    CircleImageView ivAuthorAvatar;
    @BindView(R.id.iv_author_status)
    ImageView ivAuthorStatus;
    @BindView(R.id.iv_author_living_status)
    ImageView ivAuthorLivingStatus;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_author_name)
    TextView tvAuthorName;

    @BindView(R.id.tv_community_focus)
    TextView tvCommunityFocus;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.ngv_article_img)
    NineGridView nineGridView;
    @BindView(R.id.tv_article_title)
    TextView tvArticleTitle;
    @BindView(R.id.tv_article_body)
    TextView tvArticleBody;
    @BindView(R.id.tv_article_watch)
    TextView tvArticleWatch;
    @BindView(R.id.tv_article_share)
    TextView tvArticleShare;
    @BindView(R.id.tv_article_comments)
    TextView tvArticleComments;
    @BindView(R.id.tv_article_like)
    TextView tvArticleLike;
    @BindView(R.id.iv_article_like)
    ImageView ivArticleLike;
    @BindView(R.id.iv_article_share)
    ImageView ivArticleShare;
    @BindView(R.id.iv_article_collect)
    ImageView ivArticleCollect;
    @BindView(R.id.rcv_comment)
    RecyclerView rcvComment;
    @BindView(R.id.ll_community_comment)
    LinearLayout llCommunityComment;
    @BindView(R.id.ed_send_comment)
    EditText edSendComment;
    @BindView(R.id.tv_comments_title)
    TextView tvCommentsTitle;
    @BindView(R.id.tv_comments_all)
    TextView tvCommentsAll;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_avatar)
    RelativeLayout rlAvatar;
    @BindView(R.id.video_article)
    ImageView videoArticle;
    @BindView(R.id.rl_article_video)
    CornerLayout rlArticleVideo;
    @BindView(R.id.iv_video_play)
    ImageView ivVideoPlay;
    @BindView(R.id.ll_video_clock)
    LinearLayout llVideoClock;

    private WebSettings webSettings;
    private JSObject jsObject;
    private CommentListAdapter mAdapter;
    private LivePresenter mPresenter;
    /**
     * The author's live room, fetched by UserLive after each detail load. It stays null until that
     * call succeeds, and while it is null an avatar tap opens the profile screen instead of the
     * room.
     */
    private LiveListBean.LiveBean mdata;

    /**
     * Type from the launch extras. A value of 1 chooses between two detail endpoints depending on
     * dynamic, and any other value uses a third endpoint. It is also sent as the type parameter of
     * the comment, like and collect requests.
     */
    private int mType;
    private String articleID;
    /**
     * Author id copied from the detail in setData. The value "0" is treated as the platform
     * account, which has no follow button and no profile screen.
     */
    private String user_id;
    private List<CommentBean> commentList;

    /**
     * Last detail returned by the server, or null until the first successful load. The like,
     * collect and follow callbacks write their results back here so that finish reports the
     * current state.
     */
    private ArticleDetailBean detailBean;
    /**
     * Local like counter seeded from the detail in setData. Each like toggle moves it up or down
     * by one, so the label updates without a reload.
     */
    private int like_num;
    private int is_like;
    private int is_video;
    private Map<String, String> cookieMap;

    private String video_url;
    /**
     * Position of this post in the caller's list. It is only echoed back in the finish event so
     * the caller knows which item to update.
     */
    private int pos;
    /**
     * Non-null, holding the text "dynamic", only when the screen was opened through
     * startCommunityDetailActivityFromDynamic. It switches the type-1 detail endpoint and changes
     * which header controls setData shows.
     */
    private String dynamic;
    /**
     * Comment count from the last comment response. It feeds the two comment labels and the finish
     * event.
     */
    private int total;

    private MyHandler mHandler = new MyHandler();


    /**
     * handleMessage has no cases, so any message posted to mHandler is ignored.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    }

    /**
     * Packs the id, type and position into extras that getIntentData reads back. No dynamic extra
     * is added, so setData uses the regular layout with the follow button.
     */
    public static void startCommunityDetailActivity(Context mContext, String articleID, int mType, int pos) {
        Intent intent = new Intent(mContext, CommunityDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("ArticleID", articleID);
        b.putInt("ArticleType", mType);
        b.putInt("pos", pos);
        intent.putExtras(b);
        mContext.startActivity(intent);
    }

    /**
     * Same extras as startCommunityDetailActivity plus the dynamic marker, which selects the
     * dynamic detail endpoint for type 1 and the dynamic header layout.
     */
    public static void startCommunityDetailActivityFromDynamic(Context mContext, String articleID, int mType, int pos) {
        Intent intent = new Intent(mContext, CommunityDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("ArticleID", articleID);
        b.putInt("ArticleType", mType);
        b.putInt("pos", pos);
        b.putString("dynamic", "dynamic");
        intent.putExtras(b);
        mContext.startActivity(intent);
    }

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Without extras every field keeps its default: mType 0, articleID null and dynamic null.
        if (bundle != null) {
            mType = bundle.getInt("ArticleType");
            articleID = bundle.getString("ArticleID");
            dynamic = bundle.getString("dynamic");
            pos = bundle.getInt("pos");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("动态详情");
        mPresenter = new LivePresenter();
        mAdapter = new CommentListAdapter();
        rcvComment.setLayoutManager(new LinearLayoutManager(this));
        rcvComment.setAdapter(mAdapter);
        ListItemDecoration itemDecoration = new ListItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getDrawable(R.drawable.recycle_divider));
        rcvComment.addItemDecoration(itemDecoration);
        edSendComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts a comment. Returning false leaves the
                // editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEND) sendComment();
                return false;
            }
        });
        initWebView();
        // Load-more is off because only page 1 of the comments is fetched here; the full list is
        // reached through tv_comments_all.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout2) {
                // Both requests run in parallel, and each callback calls finishRefresh, so the
                // spinner stops when the first of them answers.
                getArticleDetail();
                loadCommentData();
            }
        });
    }

    private void initWebView() {
        jsObject = new JSObject();
        webSettings = webContent.getSettings();
        /**  启动js支持 */
        webSettings.setJavaScriptEnabled(true);
        /** 启动本地Dom缓存 */
        webSettings.setDomStorageEnabled(true);
        /** 允许JS自动打开窗口 */
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        /** kitkat版本以上 */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Remote debugging of the page is turned on only when the app is built debuggable and
            // runs on API 19 or higher.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        /** 4.4以下使用单列布局 */
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        /** 支持缩放->双击缩放 */
        webSettings.setSupportZoom(true);
        /**  网页适应屏幕大小 */
        webSettings.setLoadWithOverviewMode(true);
        /** 不使用网页缓存 */
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        /** 使用宽视口加载界面 */
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // Exposes JSObject to page scripts as window.jsObject; its only method has an empty body.
        webContent.addJavascriptInterface(jsObject, "jsObject");
    }

    /**
     * Always asks for page 1 with 15 items. The total from the response updates both comment
     * labels and is kept for finish.
     */
    private void loadCommentData() {
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cdc2d4798bb"))
                .addParam("type", mType)
                .addParam("article_id", articleID)
                .addParam("page", 1)
                .addParam("limit", 15)
                .build()
                .postAsync(new ICallback<DetailCommentBean>() {
                    @Override
                    public void onSuccess(DetailCommentBean data) {
                        // A response without a payload or list returns here, before the labels and
                        // the adapter are touched.
                        if (data.data == null || data.data.data == null) {
                            return;
                        }
                        // Stops once the activity is finishing so that views of a closing screen
                        // are not updated.
                        if (isFinishing()) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        total = data.data.total;
                        tvArticleComments.setText("评论(" + data.data.total + ")");
                        tvCommentsTitle.setText("评论列表(" + data.data.total + ")");
                        mAdapter.addNewData(data.data.data);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers of this class to views in the layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.iv_article_like, R.id.iv_article_collect, R.id.tv_article_like,
            R.id.tv_article_report, R.id.iv_article_share, R.id.tv_community_focus,
            R.id.iv_video_play, R.id.iv_author_avatar, R.id.tv_comments_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_article_collect:
                if (AccountManger.getInstance().checkLogin(this)) {
                    collect();
                }
                break;
            case R.id.iv_article_like:
            case R.id.tv_article_like:
                if (AccountManger.getInstance().checkLogin(this)) {
                    like();
                }
                break;
            case R.id.tv_article_report:
                if (AccountManger.getInstance().checkLogin(this)) {
                    Intent intent = new Intent(this, ReportAnchorActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("id", String.valueOf(articleID));
                    startActivity(intent);
                }
                break;
            case R.id.iv_article_share:
                if (!AccountManger.getInstance().checkLogin(this)) {
                    return;
                }
                // The share picker reports an index. Index 3 opens the invite screen for a result
                // with request code 1001, and every other index is passed to UMShareUtils as the
                // share target.
                SharePop sharePop = new SharePop(this, 2, new OnSelectListener() {
                    @Override
                    public void selected(int pos) {
                        // A choice made before the detail has loaded is ignored, because every
                        // share field comes from detailBean.
                        if (detailBean == null) {
                            return;
                        }
                        if (pos == 3) {
                            Bundle b = new Bundle();
                            b.putInt("SHARE_TYPE", 0);
                            b.putString("CONTENT_ID", articleID);
                            b.putString("AT_Money", detailBean.money + "");
                            b.putString("AT_Title", detailBean.title);
                            b.putString("AT_Image", detailBean.thumb);
                            openActivityForResult(InviteGameUserActivity.class, b, 1001);
                        } else {
                            UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, pos,
                                    detailBean.share_url,
                                    detailBean.title, detailBean.body, "", R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                                        @Override
                                        public void onInfo(int state, String msg) {
                                            // State 0 counts as a successful share, and
                                            // addShareNum then refetches the detail so the forward
                                            // counter updates.
                                            if (0 == state) {
                                                //增加分享数
                                                addShareNum();
                                            }
                                            ToastUtil.toastShortMessage(msg);
                                        }
                                    });
                        }
                    }
                });
                sharePop.show("分享到");
                break;
            case R.id.tv_community_focus:
                if (AccountManger.getInstance().checkLogin(this)) {
                    focus();
                }
                break;
            case R.id.iv_author_avatar:
                //是否正在直播
                if (detailBean != null && detailBean.user_info != null && detailBean.user_info.live_status == 2 && mdata != null) {
                    if (mdata.getIs_pwd() == 1) {
                        new LivePwdDialog(mActivity).show(String.valueOf(mdata.getId()), (pwd) -> checkPay(mdata, pwd));
                    } else checkPay(mdata, null);
                    return;
                }

                if (AccountManger.getInstance().checkLogin(AppManager.getAppManager().currentActivity())) {
                    // Author id "0" stands for the platform, which has no personal feed, so only a
                    // toast is shown.
                    if (TextUtils.equals("0", user_id)) {
                        ToastUtils.showCustom(this, "平台无个人动态");
                        return;
                    }
                    Intent intent = new Intent(this, UserInfoActivity2.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("user_id", String.valueOf(user_id));
                    startActivity(intent);
                }
                break;
            case R.id.iv_video_play:
                Intent intent = new Intent(this, VideoActivity.class);
                // video_url is set only by setData for video posts; for other posts it holds
                // whatever an earlier load left there.
                intent.putExtra("path", video_url);
                startActivity(intent);
                break;
            case R.id.tv_comments_all:
                Bundle bundle = new Bundle();
                bundle.putInt("ArticleType", mType);
                bundle.putString("ArticleID", articleID);
                openActivity(CommentAllActivity.class, bundle);
                break;
        }
    }


    /**
     * A paid room that is not yet bought (is_pay 1, is_buy 0) first shows a confirmation dialog.
     * Confirming calls payLive, and on success marks the room bought locally so a second attempt
     * skips the charge, then enters. A free or already bought room goes straight to enterLive.
     * Errors are shown only when their code is 0.
     */
    private void checkPay(LiveListBean.LiveBean data, String password) {
        //隐藏键盘
        KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
        if (data.getIs_pay() == 1 && data.getIs_buy() == 0) {
            showTwoDialog("提示", "是否支付" + data.getMoney() + "币进入房间", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    mPresenter.payLive(String.valueOf(data.getId()), data.getMoney(), new CommonView<LiveListBean>() {
                        @Override
                        public void getSucc(LiveListBean bean) {
                            data.setIs_buy(1);
                            enterLive(data, password);
                        }

                        @Override
                        public void getError(int code, String error) {
                            if (code == 0) {
                                ToastUtils.showCustom(CommunityDetailActivity.this, error);
                            }
                        }
                    });
                }

                @Override
                public void leftClick() {
                }
            });
        } else enterLive(data, password);
    }

    /**
     * Opens LiveActivity with the whole enter response serialized under the key enterData. A null
     * response opens nothing.
     */
    private void enterLive(LiveListBean.LiveBean data, String password) {
        mPresenter.enterLive(String.valueOf(data.getId()), password, new CommonView<EnterLiveBean>() {
            @Override
            public void getSucc(EnterLiveBean data) {
                if (data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("enterData", data);
                    openActivity(LiveActivity.class, bundle);
                }
            }

            @Override
            public void getError(int code, String error) {
                if (code == 0) {
                    ToastUtils.showCustom(CommunityDetailActivity.this, error);
                }
            }
        });
    }

    /**
     * 收藏
     */
    private void collect() {
        // The server toggles the collection. getIsCollection in the reply gives the new state,
        // where 1 means collected, and the icon and detailBean follow it.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60e66d88f2e5d"))
                .addParam("type", mType)
                .addParam("collect_id", articleID)
                .build()
                .postAsync(new ICallback<CollectArticleBean>() {
                    @Override
                    public void onSuccess(CollectArticleBean data) {
                        if (data.data == null) {
                            return;
                        }
                        if (data.data.getIsCollection() == 1) {
                            toast("收藏成功");
                            ivArticleCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_community_collect_select));
                            if (detailBean != null) detailBean.is_collect = 1;
                        } else {
                            toast("取消收藏成功");
                            ivArticleCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_community_collect));
                            if (detailBean != null) detailBean.is_collect = 0;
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
        // The text is trimmed, so a blank entry counts as empty and shows the field's hint as a
        // toast instead of sending.
        String content = edSendComment.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            toast(edSendComment.getHint().toString());
            return;
        }
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d4016ce0e8d"))
                .addParam("type", mType)
                .addParam("content", content)
                .addParam("article_id", articleID)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // Code 1 means the comment was accepted. The input is cleared and page 1
                        // is reloaded, so the new comment and the updated totals appear.
                        if (data.code == 1) {
                            edSendComment.setText("");
                            edSendComment.clearFocus();
                            toast("评论成功");
                            loadCommentData();
                        } else {
                            toast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast("评论失败");
                    }
                });
    }

    /**
     * 点赞
     */
    private void like() {
        // The server toggles the like and returns the new state. Status 1 adds one to like_num and
        // any other status subtracts one. For example, 10 likes becomes 11 after liking and 10
        // again after unliking, and the new count is written back to detailBean for finish.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", mType)
                .addParam("article_id", articleID)
                .build()
                .postAsync(new ICallback<LikeArticleBean>() {
                    @Override
                    public void onSuccess(LikeArticleBean data) {
                        if (data.data == null) {
                            return;
                        }
                        if (data.data.getStatus() == 1) {
                            toast("点赞成功");
                            like_num++;
                            tvArticleLike.setText(String.valueOf(like_num));
                            ivArticleLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_comment_like_selected));
                            setDrawableLeft(R.mipmap.icon_community_like_select, tvArticleLike);
                            if (detailBean != null) detailBean.is_like = 1;
                        } else {
                            toast("取消点赞成功");
                            like_num--;
                            tvArticleLike.setText(String.valueOf(like_num));
                            setDrawableLeft(R.mipmap.icon_community_like, tvArticleLike);
                            ivArticleLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_comment_like));
                            if (detailBean != null) detailBean.is_like = 0;
                        }
                        if (detailBean != null) detailBean.like_num = like_num;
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
        // Sends the author's id to toggle the follow. A reply follow value of 1 shows the followed
        // label, any other value shows the follow label, and is_about on detailBean records the
        // result for finish.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", user_id).build()
                .postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowBean> data) {
                        if (data.code != 1) {
                            return;
                        }
                        if (data.data == null) {
                            return;
                        }
                        if (data.data.getFollow() == 1) {
                            detailBean.is_about = 1;
                            tvCommunityFocus.setText("已关注");
                        } else {
                            detailBean.is_about = 0;
                            tvCommunityFocus.setText("关注");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Picks one of three detail endpoints: type 1 with the dynamic marker, type 1 without it, or
     * any other type. Every branch ends the refresh animation and passes a non-null payload to
     * setData.
     */
    public void getArticleDetail() {
        if (1 == mType) {
            if (dynamic != null) {
                ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cdc0db897ad"))
                        .addParam("id", articleID).build()
                        .postAsync(new ICallback<ArticleDetailResponse>() {
                            @Override
                            public void onSuccess(ArticleDetailResponse data) {
                                if (isFinishing()) {
                                    return;
                                }
                                refreshLayout.finishRefresh();
                                if (null != data && null != data.data) {
                                    setData(data.data);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                refreshLayout.finishRefresh();
                            }
                        });
            } else {
                ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60c99a8f28f76"))
                        .addParam("id", articleID).build()
                        .postAsync(new ICallback<ArticleDetailResponse>() {
                            @Override
                            public void onSuccess(ArticleDetailResponse data) {
                                if (isFinishing()) {
                                    return;
                                }
                                refreshLayout.finishRefresh();
                                if (null != data && null != data.data) {
                                    setData(data.data);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                refreshLayout.finishRefresh();
                            }
                        });
            }
        } else {
            ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/60cdc126d4b3f")).addParam("id", articleID).build()
                    .postAsync(new ICallback<ArticleDetailResponse>() {
                        @Override
                        public void onSuccess(ArticleDetailResponse data) {
                            refreshLayout.finishRefresh();
                            if (null != data && null != data.data) {
                                setData(data.data);
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            refreshLayout.finishRefresh();
                        }
                    });
        }
    }

    /***
     *     分享+1
     */
    public void addShareNum() {
        // Reports one share with type fixed to 1. A reply code of 1 reloads the detail so the
        // forward counter shows the server's new value.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/6104ab1c6ac3d"))
                .addParam("type", 1).addParam("share_id", articleID).build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null && response.code == 1) {
                            getArticleDetail();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


    public void setData(ArticleDetailBean item) {
        detailBean = item;
        // In dynamic mode the live badge and follow button are hidden and the top share icon
        // replaces the bottom one.
        if (dynamic != null) {
            ivAuthorLivingStatus.setVisibility(View.GONE);
            tvCommunityFocus.setVisibility(View.GONE);
            ivShare.setVisibility(View.VISIBLE);
            ivArticleShare.setVisibility(View.GONE);
        } else {
            ivShare.setVisibility(View.GONE);
            if (AccountManger.getInstance().getUserInfo() != null) {
                String myId = AccountManger.getInstance().getUserInfo().id;
                String authId = item.user_id;
                // The follow button is hidden for the platform author "0" and for the viewer's own
                // posts. It is shown when no one is logged in or when either id is missing. For
                // example, viewer "42" on author "42" hides it, and on author "7" shows it.
                if (myId == null || authId == null) {
                    tvCommunityFocus.setVisibility(View.VISIBLE);
                } else if ("0".equals(authId) || myId.equals(authId)) {
                    tvCommunityFocus.setVisibility(View.GONE);
                } else {
                    tvCommunityFocus.setVisibility(View.VISIBLE);
                }
            } else tvCommunityFocus.setVisibility(View.VISIBLE);
        }
        user_id = item.user_id;
        tvArticleTitle.setText(item.title);

        imgReset();
        // The body is wrapped by getHtmlData and loaded with no base URL, as UTF-8 HTML.
        webContent.loadDataWithBaseURL(null, getHtmlData(item.body), "text/html", "utf-8", null);
        //是否为视频
        if (item.is_video == 1) {
            nineGridView.setVisibility(View.GONE);
            rlArticleVideo.setVisibility(View.VISIBLE);
            video_url = item.video_url;
            if (!StringUtils.isEmpty(video_url)) {
                Glide.with(this).load(video_url).into(videoArticle);
                ivVideoPlay.setVisibility(View.VISIBLE);
                llVideoClock.setVisibility(View.GONE);
            }
        } else {
            rlArticleVideo.setVisibility(View.GONE);
            nineGridView.setVisibility(View.VISIBLE);
            List<ImageInfo> imageInfo = new ArrayList<>();
            // img_url may arrive as a JSON array, a single string or an object, and getImageList
            // turns each of these into a list. Each URL serves as both the thumbnail and the full
            // image.
            if (item.img_url != null && getImageList(item.img_url).size() > 0) {
                imageInfo.clear();
                List<String> list = getImageList(item.img_url);
                for (int i = 0; i < list.size(); i++) {
                    ImageInfo info = new ImageInfo();
                    info.setThumbnailUrl(list.get(i));
                    info.setBigImageUrl(list.get(i));
                    imageInfo.add(info);
                }
            }

            NineGridViewAdapter qaImageAdapter = new NineGridViewAdapter(CommunityDetailActivity.this, imageInfo) {
                @Override
                protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfoList) {
                    Intent intent = new Intent(CommunityDetailActivity.this, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The preview receives the whole image list and the tapped index as its
                    // starting item.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                    bundle.putInt("CURRENT_ITEM", index);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            nineGridView.setAdapter(qaImageAdapter);
        }
        if (item.is_about == 1) {
            tvCommunityFocus.setText("已关注");
        } else {
            tvCommunityFocus.setText("关注");
        }
        tvCreateTime.setText(item.add_time);
        if (item.user_info != null) {
            ImageLoader.loadNetImage(CommunityDetailActivity.this, item.user_info.head_img_url, R.mipmap.ava_default, R.mipmap.ava_default, ivAuthorAvatar);
            tvAuthorName.setText(item.user_info.user_nickname);
            if (item.user_info.live_status == 2) {
                ivAuthorLivingStatus.setVisibility(View.VISIBLE);
            } else {
                ivAuthorLivingStatus.setVisibility(View.GONE);
            }
            // Refreshes mdata for the avatar tap. The request is asynchronous, so an early tap may
            // still see the previous value.
            UserLive(item.user_info.id);
        }

        is_like = item.is_like;
        like_num = item.like_num;
        is_video = item.is_video;
        int isCollet = item.is_collect;
        if (1 == is_like) {
            setDrawableLeft(R.mipmap.icon_community_like_select, tvArticleLike);
            ivArticleLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_comment_like_selected));
        } else {
            setDrawableLeft(R.mipmap.icon_community_like, tvArticleLike);
            ivArticleLike.setImageDrawable(getResources().getDrawable(R.mipmap.icon_comment_like));
        }
        if (1 == isCollet) {
            ivArticleCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_community_collect_select));
        } else {
            ivArticleCollect.setImageDrawable(getResources().getDrawable(R.mipmap.icon_community_collect));
        }
        tvArticleWatch.setText(item.click_count + "");
        tvArticleLike.setText(item.like_num + "");
        tvArticleShare.setText("转发(" + item.transmit_count + ")");
    }

    /**
     * Text without a paragraph tag is wrapped in one, so the word-break style from webViewBreak
     * applies to it. The head sets a device-width viewport, scales images to the screen width and
     * removes default margins.
     */
    private String getHtmlData(String bodyHTML) {
        if (!TextUtils.isEmpty(bodyHTML) && !bodyHTML.contains("<p>")) {
            bodyHTML = "<p>" + bodyHTML + "</p>";
        }
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        return head + webViewBreak(bodyHTML) + "</body></html>";
    }

    /**
     * Only strings longer than 7 characters that contain both paragraph tags are changed. Each
     * plain "<p>" gets a break-all word-break style, while tags with attributes such as <p
     * class="x"> do not match the literal pattern and stay as they are. For example, "<p>abc</p>"
     * becomes a styled paragraph.
     */
    public static String webViewBreak(String html) {
        if (html != null && html.length() > 7) {
            if (html.contains("<p>") && html.contains("</p>")) {
                html = html.replaceAll("<p>", "<p style=\"word-break:break-all\">");
            }
        }

        return html;
    }

    /**
     * A successful reply replaces mdata. Errors are ignored, so mdata keeps its earlier value.
     */
    private void UserLive(int userId) {
        mPresenter.getUserLive(userId, new CommonView<LiveListBean.LiveBean>() {
            @Override
            public void getSucc(LiveListBean.LiveBean data) {
                mdata = data;
            }

            @Override
            public void getError(int code, String error) {

            }
        });
    }

    /**
     * 获取图片列表
     */
    public List<String> getImageList(Object object) {
        List<String> list = new ArrayList<>();
        Gson gson = new Gson();
        String string = gson.toJson(object);
        JsonParser parser = new JsonParser();
        JsonElement element = parser.parse(string);
        if (element.isJsonObject()) {
            list.add(object.toString());
        } else if (element.isJsonArray()) {
            list.addAll(gson.fromJson(element, new TypeToken<List<String>>() {
            }.getType()));
        } else if (element.isJsonPrimitive()) {
            list.add(gson.fromJson(element, String.class));
        } else {
            return null;
        }
        return list;
    }

    /**
     * Bridge object that page scripts see as jsObject; onClickAction is callable from JavaScript
     * and has an empty body.
     */
    class JSObject {
        @JavascriptInterface
        public void onClickAction() {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the post and its comments every time the screen comes to the front, including
        // the first time, so counts changed on other screens appear on return.
        getArticleDetail();
        loadCommentData();
    }


    /**
     * Sends a VIEW intent in the browsable category for the given URL, letting the system choose
     * the app that opens it.
     */
    private void openByExternalExplorer(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        startActivity(intent);
    }

    private void imgReset() {
        if (webContent == null) {
            return;
        }
        // Runs a script through a javascript: URL that limits each img in the currently loaded
        // document to the page width with automatic height.
        webContent.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++) " +
                " {" +
                "var img = objs[i]; " +
                "   img.style.maxWidth = '100%';img.style.height='auto';" +
                "}" +
                "})()");

    }

    /**
     * Returns true when some installed activity can handle the alipays scheme URI.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Splits the string on ';' and each part at its first '=' into a trimmed key and value in the
     * given map, where a later duplicate key overwrites an earlier one. For example, "a=1; b=2"
     * adds a=1 and b=2. A part without '=' throws inside the try, which ends parsing and keeps the
     * entries already added.
     */
    public Map<String, String> getCookieMap(Map<String, String> map, String cookiStr) {
        try {
            if (!TextUtils.isEmpty(cookiStr)) {
                String[] str = cookiStr.split(";");
                int length = str.length;
                for (int i = 0; i < length; i++) {
                    int id = str[i].indexOf("=");
                    String key = str[i].substring(0, id);
                    String value = str[i].substring(id + 1);
                    map.put(key.trim().toString(), value.trim().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    public void finish() {
        // The comment total is always set, but the event is posted only when a detail has loaded.
        // The view count is sent plus one to include this visit.
        ArtivleEvenBean eventBean = new ArtivleEvenBean();
        eventBean.setCommentNum(total);
        if (detailBean != null) {
            eventBean.setIsAbout(detailBean.is_about);
            eventBean.setIsCollection(detailBean.is_collect);
            eventBean.setIsLike(detailBean.is_like);
            eventBean.setLikeNum(detailBean.like_num);
            eventBean.setLockNum(detailBean.click_count + 1);
            eventBean.setPos(pos);
            eventBean.setUserId(detailBean.user_id);
            EventBus.getDefault().post(eventBean);
        }
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so its share callbacks can run.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // This test compares the result code, not the request code, with 1001.
        if (resultCode == 1001) {
            //分享成功
            addShareNum();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        // Layout that supplies every view bound by @BindView above.
        return R.layout.activity_community_detail;
    }
}
