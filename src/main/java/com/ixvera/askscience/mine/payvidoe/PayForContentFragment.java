/*
 * A fragment that shows one of four paid-content lists picked by an integer type: articles (0),
 * videos (1), live rooms (2) or live replays (3). Only the adapter for that type is built; the
 * others stay null, and every handler that touches them checks for null or for the matching type
 * first. Pull-to-refresh and load-more share one page counter: refresh resets it to 1 so the
 * response replaces the list, load-more increments it, and a failed load rolls it back. Item taps
 * run purchase, like, follow, share and room-entry requests, and each success updates the matching
 * bean in place. EventBus messages from detail screens sync item state back by list position.
 */
package com.ixvera.askscience.mine.payvidoe;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.community.SmallExperimentDetailActivity;
import com.ixvera.askscience.community.bean.ArtivleEvenBean;
import com.ixvera.askscience.community.bean.FollowBean;
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.community.bean.RecordEvenBean;
import com.ixvera.askscience.community.bean.VideoEvenBean;
import com.ixvera.askscience.home.adapter.HomeArticleListAdapter;
import com.ixvera.askscience.home.adapter.HomeVideoListAdapter;
import com.ixvera.askscience.home.adapter.RecommendAdapter;
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.bean.HomeListResponse;
import com.ixvera.askscience.home.bean.HomeVideoListResponse;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.askscience.live.LiveActivity;
import com.ixvera.askscience.live.adapter.LiveRecordListAdapter;
import com.ixvera.askscience.live.bean.LiveRecordBean;
import com.ixvera.askscience.live.bean.LiveRecordDataBean;
import com.ixvera.askscience.live.dialog.LivePwdDialog;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Nothing here asks for a login up front; the taps that need one call checkLogin themselves before
 * sending any request.
 */
public class PayForContentFragment extends BaseFragment {

    /**
     * Created only when mType is 1; the video event and the video branch of like() rely on it.
     */
    private HomeVideoListAdapter mVideoAdapter;
    /**
     * Created only when mType is 0; the article event, focusArticle and the article branch of
     * like() use it.
     */
    private HomeArticleListAdapter mArticleAdapter;
    /**
     * Created only when mType is 3; it backs the replay list and its like toggling.
     */
    private LiveRecordListAdapter mRecordAdapter;
    /**
     * The 1-based page the next request asks for; 1 means replace the list, anything higher means
     * append.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int limit = 15;
    /**
     * Adapter for the live-room list, created only when mType is 2.
     */
    private RecommendAdapter mAdapter;
    /**
     * Selects the list: 0 article, 1 video, 2 live, 3 replay; any other value builds no adapter
     * and loads nothing.
     */
    private int mType;

    /** Used when the system re-creates the fragment; onCreate takes the type from the arguments. */
    public PayForContentFragment() {
    }

/**
 * Keeps the type in the field and also in the argument bundle, so an instance re-created through
 * the no-arg constructor gets the same list back in onCreate.
 */
public PayForContentFragment(int type) {
    this.mType = type;
    Bundle args = new Bundle();
    args.putInt("type", type);
    setArguments(args);
}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Restores the type before calling the base class; a no-arg instance with no arguments
        // keeps the default 0 and shows the article list.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Bound views stay null until binding, which is why closeRefresh checks the layout before
     * using it.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Syncs one article from a detail screen by its list position; the message is dropped when
     * this fragment has no article list or the position is past the end of the data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean bean) {
        int pos = bean.getPos();
        if (mArticleAdapter == null || pos >= mArticleAdapter.getData().size()) {
            return;
        }
        ArticleBean articleBean = mArticleAdapter.getData().get(pos);
        // Read before any setter runs, so the old follow state can be compared with the incoming
        // one below.
        int is_about = articleBean.getIs_about();
        articleBean.setIs_like(bean.getIsLike());
        articleBean.setLike_num(bean.getLikeNum());
        // like() adjusts user_like_num, so it is set to the event's count along with like_num to
        // keep both counters in step.
        articleBean.setUser_like_num(bean.getLikeNum()); //控制喜欢数量
        articleBean.setComment_num(bean.getCommentNum());
        articleBean.setClick_count(bean.getLockNum());
        articleBean.setIs_attention(bean.getIsAbout());
        articleBean.setArticle_comment_num(bean.getCommentNum());
        // A changed follow state applies to the author, not only this article, so every loaded
        // article with the same user id is updated and the whole list is redrawn. For example, if
        // the article at position 3 by user X goes from 0 to 1, all of X's articles get 1. When
        // the state is unchanged, only this row is redrawn.
        if (is_about != bean.getIsAbout()) {
            List<ArticleBean> data = mArticleAdapter.getData();
            for (ArticleBean datum : data) {
                if (bean.getUserId().equals(datum.getUser_id())) {
                    if (bean.getIsAbout() == 1) {
                        datum.setIs_about(1);
                    } else {
                        datum.setIs_about(0);
                    }
                }
            }

            mArticleAdapter.notifyDataSetChanged();
        } else {
            mArticleAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * Syncs one video row from its detail screen, dropping messages for a missing adapter or a
     * position past the end of the data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean bean) {
        int pos = bean.getPos();
        if (mVideoAdapter == null || pos >= mVideoAdapter.getData().size()) {
            return;
        }
        VideoBean articleBean = mVideoAdapter.getData().get(pos);
        articleBean.setIs_like(bean.getIsLike());
        articleBean.setUser_like_num(bean.getLikeNum());
        // The view count is not taken from the event; each message adds one to the locally held
        // count.
        articleBean.setClick_count(articleBean.getClick_count() + 1);
        articleBean.setArticle_comment_num(bean.getCommentNum());
        mVideoAdapter.notifyItemChanged(pos);
    }

    /**
     * Maps the event's like state and count onto the replay bean's is_give and give_num, and skips
     * positions outside the loaded data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RecordEvenBean bean) {
        int pos = bean.getPos();
        if (mRecordAdapter == null || pos >= mRecordAdapter.getData().size()) {
            return;
        }
        LiveRecordBean liveRecordBean = mRecordAdapter.getData().get(pos);


        liveRecordBean.setIs_give(bean.getIsLike());
        liveRecordBean.setGive_num(bean.getLikeNum());
        mRecordAdapter.notifyItemChanged(pos);
    }


    /**
     * autoRefresh fires the refresh listener set in initViewsAndEvents, which sets page to 1 and
     * loads the first page, so that listener must be registered before this runs.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        smartRefreshLayout.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Builds only the adapter and layout for this type; an unknown type leaves the
        // RecyclerView without an adapter.
        switch (mType) {
            case 0:
                initArticle();
                break;
            case 1:
                initVideo();
                break;
            case 2:
                initLive();
                break;
            case 3:
                initRewind();
                break;
        }
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes the load callback replace the list instead of appending
            // to it.
            page = 1;
            loadData();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page goes up before the request; if the request fails, the load method takes it
            // back down so the same page is asked for next time.
            page++;
            loadData();
        });
    }

    /**
     * Sets up the replay list as a three-column grid; bought replays open their detail screen, and
     * unbought ones ask to pay first.
     */
    private void initRewind() {
        mRecordAdapter = new LiveRecordListAdapter();

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(mRecordAdapter);
        mRecordAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(7), false));
        mRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveRecordBean item = mRecordAdapter.getData().get(position);
            // An is_buy of 1 opens the detail screen straight away with type -1; otherwise a
            // confirm dialog shows the back_price.
            if (item.getIs_buy() == 1) {
                SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), -1,
                        String.valueOf(item.getId()), position);
            } else {
                // Closes any dialog that is still open before the payment confirmation is shown.
                dismissQuickDialog();
                showTwoDialog("提示", "是否支付" + item.getBack_price() + "币观看回播", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // Called with an empty password; the position lets the success callback
                        // update the right row and open its detail.
                        payRecord("", position);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
            }
        });


        // The like button toggles the state: is_give 0 sends type 1 (like), and any other value
        // sends type 2 (remove like).
        mRecordAdapter.setOnChildViewClick(new LiveRecordListAdapter.OnChildViewClick() {

            @Override
            public void click(int pos) {
                int id = mRecordAdapter.getData().get(pos).getId();
                if (mRecordAdapter.getData().get(pos).getIs_give() == 0) {
                    recordLike(id, pos, 1);
                } else {
                    recordLike(id, pos, 2);
                }
            }

            @Override
            public void delete(int pos) {

            }
        });
    }

    /**
     * 支付回播视频
     */
    final void payRecord(String password, int position) {
        // The bean is read before the request is sent, so the success callback marks this object
        // as bought even if the list has changed since. Its back_price and id are sent as the
        // price and live_id.
        LiveRecordBean recordBean = mRecordAdapter.getData().get(position);
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60decde3e59d1"))
                .addParam("price", recordBean.getBack_price())
                .addParam("live_id", recordBean.getId())
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse response) {
                // A code of 1 means success: the row is marked bought, redrawn, and its detail
                // screen is opened. Any other code only shows the server's message.
                if (response.code == 1) {
                    toast("购买成功");
                    recordBean.setIs_buy(1);
                    mRecordAdapter.notifyItemChanged(position);

                    SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), -1,
                            String.valueOf(recordBean.getId()), position);
                } else {
                    toast(response.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }

    /**
     * Sends a like (type 1) or removal (type 2) for a replay, then changes give_num by one locally
     * instead of fetching the list again.
     */
    private void recordLike(int id, int pos, int type) {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60dece2c37f67"))
                .addParam("live_id", id)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if (response.code == 1) {
                            // The bean is read again at the response's position, so it relies on
                            // the row still being at the same index.
                            LiveRecordBean bean = mRecordAdapter.getData().get(pos);
                            if (type == 1) {
                                toast("点赞成功");
                                bean.setIs_give(1);
                                bean.setGive_num(bean.getGive_num() + 1);
                            } else {
                                toast("取消点赞成功");
                                bean.setIs_give(0);
                                bean.setGive_num(bean.getGive_num() - 1);
                            }
                            mRecordAdapter.notifyItemChanged(pos);
                        } else {
                            toast(response.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Sets up the live-room list as a two-column grid; taps need a login and then go through the
     * password and payment checks.
     */
    private void initLive() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

        mAdapter = new RecommendAdapter(1);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(7), false));
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                // Rooms with is_pwd 1 first ask for a password in a dialog and pass it on; other
                // rooms pass null, and enterLive then uses the no-password endpoint.
                if (mAdapter.getData().get(position).getIs_pwd() == 1) {
                    new LivePwdDialog(getContext()).show(String.valueOf(mAdapter.getData().get(position).getId()),password -> {
                        checkPay(mAdapter.getData().get(position), password);
                    });
                } else {
                    checkPay(mAdapter.getData().get(position),null);
                }
            }

        });

    }

    /**
     * Sets up the video list as a single column; taps open a video or first ask to buy it, and the
     * child button toggles a like.
     */
    private void initVideo() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mVideoAdapter = new HomeVideoListAdapter(getActivity(), 1);
        recyclerView.setAdapter(mVideoAdapter);
        mVideoAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoBean bean = (VideoBean) adapter.getData().get(position);
            // An item with is_free 1 and is_buy 0 has to be bought first; any other combination
            // opens the detail screen with type 2.
            if (bean.getIs_free() == 1 && bean.getIs_buy() == 0) {
                //需要购买
                if (!AccountManger.getInstance().checkLogin(getActivity())) {
                    return;
                }
                showTwoDialog("提示", "是否支付" + bean.getMoney() + "币观看视频", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // pay type 2 marks this as a video purchase, so the success callback
                        // updates the video adapter.
                        pay(String.valueOf(bean.getId()), bean.getMoney(), position, 2);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
            } else {
                SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 2,
                        String.valueOf(bean.getId()), position);
            }
        });


        mVideoAdapter.setOnChildClick(position -> {
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                // Like type "2" tells like() to check and update the video adapter, matching the
                // row by its numeric id turned into a string.
                like("2", String.valueOf(mVideoAdapter.getData().get(position).getId()), position);
            }
        });
    }

    /**
     * Sets up the article list: taps open or buy an article, and the child views follow the
     * author, like the article or share it.
     */
    private void initArticle() {
        mArticleAdapter = new HomeArticleListAdapter(getActivity(), 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(mArticleAdapter);
        mArticleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean bean = (ArticleBean) adapter.getData().get(position);
            if (bean.getIs_free() == 1 && bean.getIs_buy() == 0) {
                //需要购买
                if (!AccountManger.getInstance().checkLogin(getActivity())) {
                    return;
                }
                showTwoDialog("提示", "是否支付" + bean.getMoney() + "币观看文章", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        // pay type 1 marks this as an article purchase, so the success callback
                        // updates the article adapter and opens the community detail screen.
                        pay(bean.getId(), bean.getMoney(), position, 1);
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });
                return;
            } else {
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    // The article is opened by its video_id field; like() uses the same field as
                    // the article id.
                    CommunityDetailActivity.startCommunityDetailActivity(getActivity(), String.valueOf(bean.video_id), 1, position);
                }
            }
        });

        mArticleAdapter.setOnChildClick((uid, position) -> {
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                // Type 1 tells focusArticle to apply the returned follow state to every article by
                // this author.
                focusArticle(uid, 1, position);
            }
        });

        mArticleAdapter.setOnChildLikeViewClick(position -> {
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                // Like type "1" tells like() to look in the article adapter and to match the row
                // by video_id.
                like("1", mArticleAdapter.getData().get(position).video_id, position);
            }

        });

        mArticleAdapter.setOnChildShareViewClick(position -> {
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                ArticleBean bean = mArticleAdapter.getData().get(position);
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    // The share target chosen in the popup is passed to the share helper as an
                    // index along with the article's URL, title and body; the helper's result
                    // message is shown as a toast.
                    new SharePop(mActivity, 1, new OnSelectListener() {
                        @Override
                        public void selected(int index) {
                            UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, index, bean.getShareUrl(), bean.getTitle(), bean.getBody(), "", R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                                @Override
                                public void onInfo(int code, String msg) {
                                    ToastUtil.toastShortMessage(msg);
                                }
                            });
                        }
                    }).show("分享到");
                }
            }


        });
    }

    /**
     * Sends the request for the current page using the same type switch as initViewsAndEvents; an
     * unknown type sends nothing.
     */
    private void loadData() {
        switch (mType) {
            case 0:
                loadArticle();
                break;
            case 1:
                loadVideo();
                break;
            case 2:
                loadLive();
                break;
            case 3:
                loadRewind();
                break;
        }
    }

    /**
     * 课程回播 播放记录
     */
    private void loadRewind() {
        // Page 1 replaces the replay list and later pages are appended; a response with null data
        // leaves the list as it is.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60ee4b26b7a6c"))
                .addParam("page", page)
                .addParam("limit", limit)
                .build().postAsync(new ICallback<MyBaseResponse<LiveRecordDataBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<LiveRecordDataBean> response) {
                closeRefresh();
                if (response.data != null) {
                    if (page == 1) {
                        mRecordAdapter.addNewData(response.data.data);
                    } else {
                        mRecordAdapter.addData(response.data.data);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Rolling back keeps the counter on the last page that loaded. For example, if
                // page 3 fails, page goes back to 2 and the next load-more asks for 3 again. Page
                // 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                closeRefresh();
            }
        });
    }

    private void loadLive() {
        // Loads live rooms with the same replace-or-append rule, reading the rows through
        // getData().
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60ee4af6aaa5c"))
                .addParam("page", page)
                .addParam("limit", limit)
                .build().postAsync(new ICallback<MyBaseResponse<LiveListBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<LiveListBean> response) {
                closeRefresh();
                if (response.data != null) {
                    if (page == 1) {
                        mAdapter.addNewData(response.data.getData());
                    } else {
                        mAdapter.addData(response.data.getData());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (page > 1) {
                    page--;
                }
                closeRefresh();
            }
        });
    }

    /**
     * 加载视频列表
     */
    private void loadVideo() {
        // Videos and articles use the same endpoint; the type parameter, 2 here and 1 for
        // articles, chooses which list comes back.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60ed48d4c5e5d"))
                .addParam("type", 2)//视频
                .addParam("page", page)
                .addParam("limit", limit)
                .build()
                .postAsync(new ICallback<HomeVideoListResponse>() {
                    @Override
                    public void onSuccess(HomeVideoListResponse response) {

                        // Stops the indicators before the null check, so an empty response still
                        // ends the refresh or load-more animation.
                        closeRefresh();
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        if (page == 1) {
                            mVideoAdapter.addNewData(response.getData().getData());
                        } else {
                            mVideoAdapter.addData(response.getData().getData());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (page > 1) {
                            page--;
                        }
                        closeRefresh();
                    }
                });
    }

    /**
     * 加载文章列表
     */
    private void loadArticle() {
        // Same paging request as loadVideo with type 1; the rows are read from response.data.data.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60ed48d4c5e5d"))
                .addParam("type", 1)//文章
                .addParam("page", page)
                .addParam("limit", limit)
                .build()
                .postAsync(new ICallback<HomeListResponse>() {
                    @Override
                    public void onSuccess(HomeListResponse response) {

                        closeRefresh();
                        if (response == null || response.data == null) {
                            return;
                        }
                        if (page == 1) {
                            mArticleAdapter.addNewData(response.data.data);
                        } else {
                            mArticleAdapter.addData(response.data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (page > 1) {
                            page--;
                        }
                        closeRefresh();
                    }
                });
    }

    /**
     * 结束刷新和加载更多
     */
    private void closeRefresh() {
        // The layout can be null if a late callback arrives after the views are gone. Both
        // indicators are finished because the callbacks do not track which gesture started the
        // load.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();

        }
    }


    /**
     * Sends a follow toggle for the author's user id. When type is 1 and the call succeeds, the
     * returned follow state is applied to every loaded article by that author. The server message
     * is shown whenever a response arrives, whether or not it succeeded.
     */
    public void focusArticle(String id, int type, int position) {
        if (!AccountManger.getInstance().checkLogin(getActivity())) {
            return;
        }
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowBean> response) {
                        if (response != null) {

                            List<ArticleBean> data = mArticleAdapter.getData();
                            if (type == 1 && response.isSucc() && response.data != null) {
                                int follow = response.data.getFollow();
                                for (ArticleBean datum : data) {
                                    if (id.equals(datum.getUser_id())) {
                                        if (follow == 1) {
                                            datum.setIs_about(1);
                                        } else {
                                            datum.setIs_about(0);
                                        }
                                    }
                                }
                                mArticleAdapter.notifyDataSetChanged();
                            }

                            ToastUtils.showCustom(getActivity(), response.msg, 1);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Toggles a like on an article (type "1") or a video (type "2"). The server's status decides
     * the new state: 1 means liked and the count goes up by one, anything else means unliked and
     * the count goes down by one.
     */
    private void like(String type, String articleId, int pos) {
        if (!AccountManger.getInstance().checkLogin(getActivity())) {
            return;
        }
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", type)
                .addParam("article_id", articleId)
                .build()
                .postAsync(new ICallback<LikeArticleBean>() {
                    @Override
                    public void onSuccess(LikeArticleBean bean) {
                        if (bean.data == null) {
                            return;
                        }
                        int status = bean.data.getStatus();
                        if ("1".equals(type)) {
                            // The list may have been refreshed while the request was in flight, so
                            // the update is skipped unless the row at pos still holds the same id.
                            // For example, if a refresh put another article at position 4, that
                            // article's count is left unchanged.
                            if (pos >= mArticleAdapter.getData().size()
                                    || !articleId.equals(mArticleAdapter.getData().get(pos).video_id)) {
                                return;
                            }
                            ArticleBean articleBean = mArticleAdapter.getData().get(pos);
                            if (status == 1) {
                                toast("点赞成功");
                                articleBean.setIs_like(1);
                                articleBean.setUser_like_num(articleBean.getUser_like_num() + 1);
                            } else {
                                toast("取消点赞成功");
                                articleBean.setIs_like(0);
                                articleBean.setUser_like_num(articleBean.getUser_like_num() - 1);
                            }
                            mArticleAdapter.notifyItemChanged(pos);
                        } else {
                            // Same stale-row check for videos, comparing against the numeric id
                            // turned into a string.
                            if (pos >= mVideoAdapter.getData().size()
                                    || !articleId.equals(String.valueOf(mVideoAdapter.getData().get(pos).getId()))) {
                                return;
                            }
                            VideoBean articleBean = mVideoAdapter.getData().get(pos);
                            if (status == 1) {
                                toast("点赞成功");
                                articleBean.setIs_like(1);
                                articleBean.setUser_like_num(articleBean.getUser_like_num() + 1);
                            } else {
                                toast("取消点赞成功");
                                articleBean.setIs_like(0);
                                articleBean.setUser_like_num(articleBean.getUser_like_num() - 1);
                            }
                            mVideoAdapter.notifyItemChanged(pos);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 购买文章或视频
     */
    final void pay(String id, String money, int pos, int type) {
        // Buys an article (type 1) or a video (any other type). On code 1 it marks the row bought,
        // redraws it, and opens the matching detail screen by the purchased id.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60ec013698b16"))
                .addParam("buy_id", id)
                .addParam("money", money)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse response) {
                if (response.code == 1) {
                    if (type == 1) {
                        ArticleBean bean = mArticleAdapter.getData().get(pos);
                        bean.setIs_buy(1);
                        mArticleAdapter.notifyItemChanged(pos);
                        if (AccountManger.getInstance().checkLogin(getActivity())) {
                            CommunityDetailActivity.startCommunityDetailActivity(getActivity(), String.valueOf(id), 1, pos);
                        }
                    } else {
                        VideoBean bean = mVideoAdapter.getData().get(pos);
                        bean.setIs_buy(1);
                        mVideoAdapter.notifyItemChanged(pos);
                        SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 2,
                                String.valueOf(id), pos);
                    }

                }
                // The server message is shown on success and on failure alike.
                toast(response.msg);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 支付入群
     *
     * @param liveBean 课程Bean
     * @param code     房间密码
     */
    private void checkPay(final LiveListBean.LiveBean liveBean, String code) {
        // Rooms that need payment and are not yet bought show a confirm dialog, and confirming
        // pays and then enters. All other rooms go straight to enterLive. The password is carried
        // through either way.
        if (liveBean.getIs_pay() == 1 && liveBean.getIs_buy() == 0) { //需要支付且未支付
            showTwoDialog("提示", "是否支付" + liveBean.getMoney() + "币进入房间", "取消", "确定", new QuickActivity.IDialogListener() {
                @Override
                public void rightClick() {
                    payList(liveBean, String.valueOf(liveBean.getId()), liveBean.getMoney(),code);
                }

                @Override
                public void leftClick() {

                }
            });
            return;
        }
        enterLive(liveBean,code);
    }

    /**
     * 支付入场费
     *
     * @param liveBean
     * @param liveId
     * @param price
     */
    private void payList(LiveListBean.LiveBean liveBean, String liveId, String price, String code) {
        // The request is built on the top activity rather than on this fragment's activity.
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl("/api/v1/60d19d3f6c82d"))
                .addParam("live_id", liveId)
                .addParam("money", price)
                .build().postAsync(true, new ICallback<MyBaseResponse<LiveListBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<LiveListBean> response) {
                if (response != null) {
                    if (response.isSucc()) {
                        // Marks the bean bought locally, so the next tap on this room skips the
                        // payment dialog, and then enters with the same password.
                        liveBean.setIs_buy(1);
                        enterLive(liveBean,code);
                    } else {
                        toast(response.msg);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure messages are shown only when the failure code is 0.
                if (code == 0) {
                    toast(msg);
                }
            }
        });
    }

    /**
     * 进入房间
     *
     * @param bean
     */
    private void enterLive(LiveListBean.LiveBean bean, String code) {
        // An empty or null password picks the first endpoint, and a non-empty one picks the
        // password endpoint; both send the room id, the password and the user's tencent_id.
        String url = TextUtils.isEmpty(code) ? "/api/v1/60cb242a23d32" : "/api/v1/60d19d4b53d92";
        ProRequest.get(ActivityUtils.getTopActivity()).setUrl(AppConfig.getUrl(url))
                .addParam("live_id", String.valueOf(bean.getId()))
                .addParam("password", code)
                .addParam("tencent_id", AccountManger.getInstance().getUserInfo().tencent_id)
                .build().postAsync(true, new ICallback<MyBaseResponse<EnterLiveBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<EnterLiveBean> response) {
                if (response != null) {
                    if (response.isSucc()) {
                        //进入课程
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("enterData", response.data); // 进入房间需要的参数
                        // The serialized response becomes the bundle that opens LiveActivity.
                        openActivity(LiveActivity.class, bundle);

                    } else {
                        toast(response.msg);
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // As in payList, only failures with code 0 are shown to the user.
                if (code == 0) {
                    ToastUtil.toastLongMessage(msg);
                }
            }
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_pay_for_content;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
