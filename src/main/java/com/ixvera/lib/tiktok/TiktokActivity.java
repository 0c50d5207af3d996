/*
 * Shows a vertical, swipeable feed of videos in which one shared VideoView is moved into whichever
 * page is selected and started there. An optional item from the "VideoBean" intent extra becomes
 * the first page. Pages of items are then fetched by page number and either replace the list
 * (pull-to-refresh) or are appended (initial load and load-more), with the isRefresh flag choosing
 * which. mVideoList is the same list instance the adapter reads. Page selection drives playback,
 * load-more and whether refresh is enabled, and scroll state pauses or resumes preloading around
 * mCurPos. Like and collect taps post to the server, and comment taps open a bottom popup.
 */
package com.ixvera.lib.tiktok;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.utils.JSONUtils;
import com.ixvera.lib.tiktok.adapter.TiktokAdapter;
import com.ixvera.lib.tiktok.base.AppConfig;
import com.ixvera.lib.tiktok.base.BaseTiktokActivity;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.lib.tiktok.bean.VideoItemBean;
import com.ixvera.lib.tiktok.bean.VideoListResponse;
import com.ixvera.lib.tiktok.comment.CommentPop;
import com.ixvera.lib.tiktok.util.EventBusUtils;
import com.ixvera.lib.tiktok.util.PreloadManager;
import com.ixvera.lib.tiktok.util.ProxyVideoCacheManager;
import com.ixvera.lib.tiktok.util.Utils;
import com.ixvera.lib.tiktok.videoplayer.player.VideoView;
import com.ixvera.lib.tiktok.widget.TikTokController;
import com.ixvera.lib.tiktok.widget.VerticalViewPager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class TiktokActivity extends BaseTiktokActivity<VideoView> implements TiktokAdapter.onAdapterClickListener, OnRefreshListener {
    private VerticalViewPager mViewPager;
    private TiktokAdapter mTiktokAdapter;
    /**
     * This is the same list instance handed to the adapter, so clearing or appending here changes
     * the pager's pages once notifyDataSetChanged runs.
     */
    private List<VideoItemBean> mVideoList = new ArrayList<>();

    private TikTokController mController;
    /**
     * Position of the page that currently holds the player. Only startPlay sets it, after starting
     * playback; it is also the anchor for preloading.
     */
    private int mCurPos;
    private PreloadManager mPreloadManager;
    private SmartRefreshLayout stfLayout;

    private CommentPop commentPop;
    /**
     * Page number sent with each list request: reset to 1 on refresh, incremented on load-more,
     * and rolled back when a load-more fails.
     */
    public int page = 1;
    /**
     * When false, both pull-to-refresh and load-more stay disabled whatever page is shown.
     */
    private boolean islist = true;
    /**
     * Tells list results whether to replace the list (true) or append to it (false).
     */
    private boolean isRefresh = false;

    @Override
    protected int getLayoutResId() {
        // EventBus registration happens as a side effect of the layout lookup; onDestroy
        // unregisters it.
        EventBusUtils.register(this);
        return R.layout.activity_tiktok;
    }

    @Override
    protected int getTitleResId() {
        return R.string.app_name;
    }

    @Override
    protected void initView() {
        super.initView();
        setStatusBarTransparent();
        stfLayout = findViewById(R.id.stf_layout);
        stfLayout.setOnRefreshListener(this);
        initViewPager();
        initVideoView();
        initBack();
        mPreloadManager = PreloadManager.getInstance(this);
        postVideoList();
        popDownLoad();
        // Sets the refresh state for page 0 before any page-selection event arrives.
        isRefresh(0);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts at page 1 and marks the response to replace the whole list.
        page = 1;
        isRefresh = true;
        postVideoList();
    }

    /**
     * Pull-to-refresh is enabled only while position 0 is selected, so a downward swipe on later
     * pages moves the pager instead. Load-more is always off because paging is driven by page
     * selection.
     */
    private void isRefresh(int i) {
        Log.e("api2", "index: " + i);
        if (islist) {
            stfLayout.setEnableLoadMore(false);
            if (i == 0)
                stfLayout.setEnableRefresh(true);
            else
                stfLayout.setEnableRefresh(false);
        } else {
            stfLayout.setEnableLoadMore(false);
            stfLayout.setEnableRefresh(false);
        }
    }

    private void initVideoView() {
        // One player is created once and reparented into each page that plays. Looping restarts
        // the video when it ends.
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);
        mController = new TikTokController(this);
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.vvp);
        // Keeps four pages on each side attached, so startPlay can usually find the target page
        // among the pager's children.
        mViewPager.setOffscreenPageLimit(4);
        // When the extra is non-empty, it holds one item as JSON and becomes the first page before
        // any fetched data.
        String videoBean = getIntent().getStringExtra("VideoBean");
        if (!TextUtils.isEmpty(videoBean)) {
            VideoItemBean videoItemBean = JSONUtils.parseObject(videoBean, VideoItemBean.class);
            mVideoList.add(videoItemBean);
        }
        mTiktokAdapter = new TiktokAdapter(mVideoList, this);
        mViewPager.setAdapter(mTiktokAdapter);
        mTiktokAdapter.notifyDataSetChanged();
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private boolean mIsReverseScroll;
            private int mCurItem;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // While dragging forward from item 5, the reported position stays 5 and is
                // ignored. Dragging back reports 4, which sets mIsReverseScroll to true.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                isRefresh(position);
                Log.e("api2", "position" + position + " ----" + mCurPos);
                // Reselecting the page that is already playing does not restart it.
                if (position == mCurPos) return;
                startPlay(position);
                //加载更多
                if (position == mVideoList.size() - 3 || position == mVideoList.size() - 2 || position == mVideoList.size() - 1) {
                    // A page value of 0 stops further loading.
                    if (page != 0) {
                        page++;
                        isRefresh = false;
                        postVideoList();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Records where a drag began, for the direction check in onPageScrolled.
                    mCurItem = mViewPager.getCurrentItem();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Preloading is paused while the pager is dragging or settling and resumes
                    // only once it is idle, in the current scroll direction.
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
    }


    public void postVideoList() {
        // Sends the current page number plus two fixed parameters. The handling of the result
        // depends on isRefresh at the moment the response arrives.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/5fb767ca8361c"))
                .addParam("mold", "2")
                .addParam("type", "2")
                .addParam("page", page)
                .build().postAsync(new ICallback<VideoListResponse>() {
            @Override
            public void onSuccess(VideoListResponse data) {
                // The refresh indicator is stopped on both success and failure.
                stfLayout.finishRefresh();
                if (data != null && data.data != null) {
                    Log.e("api2", "size: " + data.data.data.size());
                    if (isRefresh) {
                        if (!mVideoList.isEmpty()) {
                            mVideoList.clear();
                        }
                        updateVideoList(data.data.data, 0);
                    } else {
                        addData(data.data.data);
                        // If nothing is playing yet (for example, the first fetch appended to an
                        // empty list), playback starts after the pager lays out the new pages.
                        // Posting it lets the page views exist before startPlay looks for them.
                        if (mVideoView.getCurrentPlayState() == VideoView.STATE_IDLE) {
                            mViewPager.post(() -> startPlay(mViewPager.getCurrentItem()));
                        }
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                stfLayout.finishRefresh();
                // A failed load-more undoes the increment, so the next trigger asks for the same
                // page again. Page 1 is never decremented.
                if (!isRefresh && page > 1) {
                    page--;
                }
            }
        });
    }

    public void collectVideo(String articleId) {
        // Fire-and-forget request. Both callbacks are empty, so the adapter's optimistic icon and
        // count change stays even if the request fails.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/5fb76ce3cebc1"))
                .addParam("article_id", articleId)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    public void likeVideo(String articleId) {
        // Same pattern as collectVideo: the result is ignored, and the adapter has already toggled
        // the like state.
        ProRequest.get(this).setUrl(AppConfig.getUrl("/api/v1/5fb76e8660052"))
                .addParam("article_id", articleId)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 监听EventBus事件
     *
     * @param event 具体事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loadDate(EventMessage event) {
        // Type 1 carries a list of items and follows the same replace-or-append rule as the
        // network result, keyed on isRefresh. Other types are ignored.
        switch (event.getType()) {
            case 1:
                List<VideoItemBean> data = (List<VideoItemBean>) event.getData();
                if (isRefresh) {
                    stfLayout.finishRefresh();
                    if (!mVideoList.isEmpty())
                        mVideoList.clear();
                    updateVideoList(data, 0);
                } else {
                    addData(data);
                }
                break;
        }
    }

    /**
     * Appends, jumps to pos and plays it. Callers that want replacement clear mVideoList first.
     */
    public void updateVideoList(List<VideoItemBean> item, int pos) {
        addData(item);
        mTiktokAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(pos);
        startPlay(pos);
    }

    /**
     * Scans only the attached pages for the holder whose mPosition matches. If none matches,
     * nothing changes and mCurPos keeps its old value.
     */
    public void startPlay(int position) {
        int count = mViewPager.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPager.getChildAt(i);
            // The holder comes from the tag set in the ViewHolder constructor.
            TiktokAdapter.ViewHolder viewHolder = (TiktokAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition != position) continue;
            // The player is released and detached from its previous page before being reused here.
            mVideoView.release();
            Utils.removeViewFormParent(mVideoView);
            VideoItemBean tiktokBean = mVideoList.get(position);
            // The play URL is obtained from PreloadManager by video_id rather than read directly
            // from the item.
            String playUrl = mPreloadManager.getPlayUrl(tiktokBean.video_id);
            mController.addControlComponent(viewHolder.mTikTokView, true);
            //设置控制器
            mVideoView.setVideoController(mController);
            mVideoView.setUrl(playUrl, getVideoHeader());
            // Index 0 puts the player beneath the page's other children in the container.
            viewHolder.mPlayerContainer.addView(mVideoView, 0);
            mVideoView.start();
            mCurPos = position;
        }
    }

    public Map<String, String> getVideoHeader() {
        Map<String, String> map = new HashMap<>();
        // Each call builds a new map with a single referer header sent along with the video URL.
        map.put("referer", "www.video-site.example");
        return map;
    }

    public void addData(List<VideoItemBean> data) {
        mVideoList.addAll(data);
        mTiktokAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Preload tasks are cancelled and the proxy cache is cleared when the screen is destroyed.
        mPreloadManager.removeAllPreloadTask();
        ProxyVideoCacheManager.clearAllCache(this);
    }

    @Override
    public void likeClick(VideoItemBean item, int p, TextView text) {
        // The adapter has already flipped the like state and count; this only notifies the server.
        likeVideo(item.aid);
    }

    @Override
    public void commentClick(VideoItemBean item, int p, TextView text) {
        showCommentPop(item, text, p);
    }

    @Override
    public void shareClick(VideoItemBean item, int p, TextView text) {
    }

    @Override
    public void collectClick(VideoItemBean item, int p, TextView text) {
        collectVideo(item.aid);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void showCommentPop(VideoItemBean videoBean, TextView tv, int p) {
        // A new popup is built on each tap, shown from the bottom, and then asked to load its
        // comment list.
        commentPop = new CommentPop(TiktokActivity.this, tv, videoBean);
        commentPop.setPopupGravity(Gravity.BOTTOM);
        commentPop.showPopupWindow();
        commentPop.getCommentList(1, 1);
        commentPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss, the input hint is reset to the default "write a comment..." text.
                commentPop.etInputComment.setHint("写评论...");
            }
        });
    }

    private void initBack() {
        LinearLayout linear_back = findViewById(R.id.linear_back);
        linear_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops playback before the screen closes.
                if (mVideoView != null) {
                    mVideoView.release();
                }
                finish();
            }
        });
    }

    private void popDownLoad() {
    }

    @Override
    public void headClick(VideoItemBean item, int p) {
    }
}
