/*
 * Shows one user's feed as a paged, pull-to-refresh list whose content is fixed by mType: live
 * records in a three-column grid (0), articles (1) or videos (2). initViewsAndEvents builds only
 * the adapter for that type and wires its clicks, then autoRefresh starts loadData. loadData's
 * callbacks replace the list on page 1 and append on later pages. Likes, deletes and purchases are
 * POST requests whose success callbacks update the bean at the tapped position and notify the
 * adapter. EventBus events from detail screens carry a position and fresh counts, which the
 * matching onGetMessage copies into the list.
 */
package com.ixvera.askscience.live;

import android.os.Bundle;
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
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.community.bean.RecordEvenBean;
import com.ixvera.askscience.community.bean.VideoEvenBean;
import com.ixvera.askscience.home.adapter.HomeArticleListAdapter;
import com.ixvera.askscience.home.adapter.HomeVideoListAdapter;
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.home.bean.DynamicBean;
import com.ixvera.askscience.home.bean.HomeVideoListResponse;
import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.askscience.live.adapter.LiveRecordListAdapter;
import com.ixvera.askscience.live.bean.LiveRecordBean;
import com.ixvera.askscience.live.bean.LiveRecordDataBean;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment {
    @BindView(R.id.rcv_dynamic)
    RecyclerView rcvDynamic;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Current page, counted from 1. Refresh and a successful delete reset it to 1, load-more
     * increments it, and a failed later page steps it back by one so the next load-more asks for
     * the same page again.
     */
    private int page = 1;
    /**
     * Page size sent with every list request, so each load-more appends at most this many rows.
     */
    private int limit = 10;

    /**
     * Chooses both the adapter built in initViewsAndEvents and the endpoint used by loadData. Any
     * other value builds no adapter and sends no request.
     */
    private int mType;// 0:直播记录1:图文2.视频
    private String mUserId;
    /**
     * Only the adapter matching mType is created; the other two stay null, which is why every
     * event handler checks for null before using its adapter.
     */
    private LiveRecordListAdapter mRecordAdapter;
    private HomeArticleListAdapter mArticleAdapter;
    private HomeVideoListAdapter mVideoArticleAdapter;
    /**
     * Passed only to the live record adapter to show its delete control; it has no effect for
     * types 1 and 2.
     */
    private boolean deleteShow;

    /** Used when the system re-creates the fragment; onCreate takes the values from the arguments. */
    public DynamicFragment() {
    }

    /**
     * Sets the fields and also copies them into the arguments bundle, so onCreate restores the
     * same values after the system re-creates the fragment.
     */
    public DynamicFragment(int type, String mUserId) {
        mType = type;
        this.mUserId = mUserId;
        saveArguments();
    }

    /**
     * Same as the two-argument form, but also sets whether live records show a delete control.
     */
    public DynamicFragment(int type, String mUserId, boolean deleteShow) {
        mType = type;
        this.mUserId = mUserId;
        this.deleteShow = deleteShow;
        saveArguments();
    }

    /**
     * Writes all three values every time, including deleteShow left false by the two-argument
     * constructor.
     */
    private void saveArguments() {
        Bundle args = new Bundle();
        args.putInt("type", mType);
        args.putString("userId", mUserId);
        args.putBoolean("deleteShow", deleteShow);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onCreate, so the fields are set whether the fragment
        // came from a constructor or was re-created. Without arguments the defaults remain: type 0
        // and a null user id.
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt("type");
            mUserId = args.getString("userId");
            deleteShow = args.getBoolean("deleteShow");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 视频点赞评论回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean videEven) {
        // The size check drops an event whose position is past the end of the current list, for
        // example after a refresh returned fewer rows.
        final int pos = videEven.getPos();
        if (mVideoArticleAdapter != null && pos < mVideoArticleAdapter.getData().size()) {
            VideoBean videoBean = mVideoArticleAdapter.getData().get(pos);
            videoBean.setIs_like(videEven.getIsLike());
            videoBean.setUser_like_num(videEven.getLikeNum());
            // Each event adds one view, so a click count of 5 becomes 6.
            videoBean.setClick_count(videoBean.getClick_count()+1);
            videoBean.setArticle_comment_num(videEven.getCommentNum());
            mVideoArticleAdapter.notifyItemChanged(pos);
        }
    }

    /**
     * 文章点赞评论回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean even) {
        final int pos = even.getPos();
        if (mArticleAdapter != null && pos < mArticleAdapter.getData().size()) {
            ArticleBean articleBean = mArticleAdapter.getData().get(pos);
            // The old value is captured before the bean is updated, so a change of follow state
            // can be detected below.
            int isAbout = articleBean.getIs_about();
            articleBean.setIs_like(even.getIsLike());
            articleBean.setLike_num(even.getLikeNum());
            articleBean.setUser_like_num(even.getLikeNum());
            articleBean.setComment_num(even.getCommentNum());
            articleBean.setClick_count(even.getLockNum());
            articleBean.setIs_attention(even.getIsAbout());
            articleBean.setArticle_comment_num(even.getCommentNum());
            // When the follow state changed, every article whose author id equals the event's user
            // id gets the new flag, and the whole list redraws. Otherwise only the one row
            // redraws. For example, following an author from row 2 also marks that author's rows 5
            // and 9.
            if (isAbout != even.getIsAbout()) {
                for (ArticleBean bean : mArticleAdapter.getData()) {
                    if (even.getUserId().equals(bean.getUser_id())) {
                        if (even.getIsAbout() == 1) {
                            bean.setIs_about(1);
                        } else {
                            bean.setIs_about(0);
                        }

                    }
                }
                mArticleAdapter.notifyDataSetChanged();
            } else {
                mArticleAdapter.notifyItemChanged(pos);
            }

        }
    }

    /**
     * 直播记录点赞回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(RecordEvenBean recordEven) {
        // Same position guard as the other handlers; only the like flag and like count of the
        // record are replaced.
        final int pos = recordEven.getPos();
        if (mRecordAdapter != null && pos < mRecordAdapter.getData().size()) {
            LiveRecordBean recordBean = mRecordAdapter.getData().get(pos);
            recordBean.setIs_give(recordEven.getIsLike());
            recordBean.setGive_num(recordEven.getLikeNum());
            mRecordAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Each branch creates one adapter, sets its layout manager and empty view, then attaches
        // click handlers. The refresh and load-more listeners after the switch are shared by all
        // types.
        switch (mType) {
            case 0:
                mRecordAdapter = new LiveRecordListAdapter();
                mRecordAdapter.setShowDelete(deleteShow);
                // Live records are laid out three per row.
                rcvDynamic.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                rcvDynamic.setAdapter(mRecordAdapter);
                mRecordAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                mRecordAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    LiveRecordBean liveRecordBean = mRecordAdapter.getData().get(position);
                    // Bought records open directly. Otherwise a dialog asks the user to pay the
                    // record's back price, and confirming calls payRecord, which opens the record
                    // after a successful purchase.
                    if (liveRecordBean.getIs_buy() == 1) {
                        SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), -1, String.valueOf(liveRecordBean.getId()), position);
                    } else {
                        // Closes any dialog still showing before the payment prompt appears.
                        dismissQuickDialog();
                        showTwoDialog("提示", "是否支付" + liveRecordBean.getBack_price() + "币观看回播", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                // The empty string fills payRecord's pwd parameter, which the
                                // request does not send.
                                payRecord("", position);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
                    }
                });

                mRecordAdapter.setOnChildViewClick(new LiveRecordListAdapter.OnChildViewClick() {
                    @Override
                    public void click(int pos) {
                        // is_give 0 means not yet liked, so type 1 asks to like. Any other value
                        // sends type 2 to undo the like.
                        int id = mRecordAdapter.getData().get(pos).getId();
                        if (mRecordAdapter.getData().get(pos).getIs_give() == 0) {
                            recordLike(id, pos, 1);
                        } else {
                            recordLike(id, pos, 2);
                        }
                    }

                    @Override
                    public void delete(int pos) {
                        int id = mRecordAdapter.getData().get(pos).getId();
                        // Deletion runs only after the user confirms. deleteRelease then reloads
                        // from page 1, so the row positions match the server list again.
                        showTwoDialog("提示", "是否确认删除！！", "取消", "删除", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                deleteRelease("" + id);
                            }

                            @Override
                            public void leftClick() {

                            }
                        });
                    }


                });

                break;

            case 1:
                mArticleAdapter = new HomeArticleListAdapter(getActivity(), 1);
                rcvDynamic.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcvDynamic.setAdapter(mArticleAdapter);
                mArticleAdapter.setEmptyView(R.layout.layout_information_view_no_data);

                mArticleAdapter.setOnItemClickListener((adapter, view1, position) -> {
                    ArticleBean bean = ((ArticleBean) adapter.getData().get(position));
                    // An article with is_free 1 that is not yet bought needs payment. Login is
                    // checked first, and confirming calls pay with type 1, which opens the article
                    // once payment succeeds.
                    if (bean.getIs_free() == 1 && bean.getIs_buy() == 0) {
                        if (AccountManger.getInstance().checkLogin(getActivity()))
                            showTwoDialog("提示", "是否支付" + bean.getMoney() + "币观看文章", "取消", "确定", new QuickActivity.IDialogListener() {
                                @Override
                                public void rightClick() {
                                    pay(bean.getId(), bean.getMoney(), position, 1);
                                }

                                @Override
                                public void leftClick() {
                                    dismissQuickDialog();
                                }
                            });
                    } else {
                        // Other articles open directly after a login check. The tapped position is
                        // passed along to the detail screen.
                        if (AccountManger.getInstance().checkLogin(getActivity()))
                            CommunityDetailActivity.startCommunityDetailActivityFromDynamic(getActivity(), bean.getId(), 1, position);
                    }
                });

                // Type "1" makes like() update the article adapter when the response arrives.
                mArticleAdapter.setOnChildLikeViewClick(position -> {
                    if (AccountManger.getInstance().checkLogin(getActivity())) {
                        like("1", String.valueOf(mArticleAdapter.getData().get(position).getId()), position);
                    }
                });
                mArticleAdapter.setOnChildShareViewClick(position -> {
                    ArticleBean item = mArticleAdapter.getData().get(position);
                    if (AccountManger.getInstance().checkLogin(getActivity())) {
                        sharePop(item.getShareUrl(), item.getTitle(), "文章", String.valueOf(item.getImg_url()));
                    }
                });
                break;
            case 2:
                mVideoArticleAdapter = new HomeVideoListAdapter(getActivity(), 0);

                rcvDynamic.setLayoutManager(new LinearLayoutManager(getActivity()));
                rcvDynamic.setAdapter(mVideoArticleAdapter);
                mVideoArticleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                mVideoArticleAdapter.setOnItemClickListener((adapter, view12, position) -> {
                    VideoBean bean = mVideoArticleAdapter.getData().get(position);
                    // Videos open without a payment check; detail type 2 and the tapped position
                    // are passed along.
                    SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 2, String.valueOf(bean.getId()), position);
                });
                mVideoArticleAdapter.setOnChildClick(position -> {
                    if (AccountManger.getInstance().checkLogin(getActivity())) {
                        VideoBean item = mVideoArticleAdapter.getData().get(position);
                        // Type "2" makes like() update the video adapter, which is the only
                        // adapter that exists in this mode.
                        like("2", String.valueOf(item.getId()), position);
                    }
                });
                mVideoArticleAdapter.setOnChildShareViewClick(position -> {
                    VideoBean item = mVideoArticleAdapter.getData().get(position);
                    if (AccountManger.getInstance().checkLogin(getActivity())) {
                        sharePop(item.getShareUrl(), item.getTitle(), "小实验", item.getThumb_url());
                    }
                });
                break;
            default:
                break;
        }
        // Pull-to-refresh resets to the first page, which loadData's callbacks treat as a full
        // replace.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData(page);
        });
        // Load-more advances page before the request. A failure steps it back again, so a failed
        // page is requested again on the next try.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData(page);
        });
        // Starts the first load by triggering the refresh listener above, so no separate initial
        // request is needed.
        refreshLayout.autoRefresh();
    }

    /**
     * Opens a share picker. The chosen index, link, title and type label go to UMShareUtils, and
     * the status text it reports is shown as a toast.
     */
    private void sharePop(String url, String title, String shareType, String icon) {
        new SharePop(mActivity, 1, new OnSelectListener() {
            @Override
            public void selected(int position) {
                UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, position, url, title, shareType, "", R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                    @Override
                    public void onInfo(int status, String info) {
                        ToastUtils.showCustom(getActivity(), info, 1);
                    }
                });
            }
        }).show("分享到");

    }

    @Override
    protected boolean isUseEventBus() {
        // Returns true; the @Subscribe handlers in this class only receive events while the
        // fragment is registered with EventBus.
        return true;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }


    @Override
    protected int getContentViewLayoutID() {
        // This layout must contain the ids bound to rcvDynamic and refreshLayout.
        return R.layout.fragment_anchor_dynamic;
    }

    /**
     * 直播点赞
     */
    private void recordLike(int live_id, int pos, int type) {
        // Type 1 likes and type 2 unlikes, as chosen by the child click handler. On code 1 the
        // local count moves by one without being re-read from the server, so 4 likes become 5 or
        // 3.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60dece2c37f67"))
                .addParam("live_id", live_id)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                if (data.code == 1) {
                    // The bean is looked up by position when the response arrives, not when the
                    // tap happened.
                    LiveRecordBean liveDetailBean = mRecordAdapter.getData().get(pos);
                    if (type == 1) {
                        toast("点赞成功");
                        liveDetailBean.setIs_give(1);
                        liveDetailBean.setGive_num(liveDetailBean.getGive_num() + 1);
                    } else {
                        toast("取消点赞成功");
                        liveDetailBean.setIs_give(0);
                        liveDetailBean.setGive_num(liveDetailBean.getGive_num() - 1);
                    }
                    mRecordAdapter.notifyItemChanged(pos);
                } else {
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 文章列表点赞
     */
    private void like(String type, String id, int pos) {
        // Type "1" targets an article and "2" a video. On success the returned status decides the
        // outcome: 1 means liked, any other value means unliked, and the local count moves by one.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", type)
                .addParam("article_id", id)
                .build().postAsync(new ICallback<LikeArticleBean>() {
            @Override
            public void onSuccess(LikeArticleBean data) {
                if (data.data != null) {
                    int status = data.data.getStatus();
                    // Posts the plain string "refresh" for other subscribers before this list is
                    // updated.
                    EventBus.getDefault().post("refresh");


                    // The adapter for the other type is null, so type must match mType.
                    if ("1".equals(type)) {
                        // The request is asynchronous, so the list may have been reloaded in the
                        // meantime. The update is dropped unless the row at pos still has the id
                        // that was liked.
                        if (pos >= mArticleAdapter.getData().size()
                                || !id.equals(String.valueOf(mArticleAdapter.getData().get(pos).getId()))) {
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
                        if (pos >= mVideoArticleAdapter.getData().size()
                                || !id.equals(String.valueOf(mVideoArticleAdapter.getData().get(pos).getId()))) {
                            return;
                        }
                        VideoBean videoBean = mVideoArticleAdapter.getData().get(pos);
                        if (status == 1) {
                            toast("点赞成功");
                            videoBean.setIs_like(1);
                            videoBean.setUser_like_num(videoBean.getUser_like_num() + 1);
                        } else {
                            toast("取消点赞成功");
                            videoBean.setIs_like(0);
                            videoBean.setUser_like_num(videoBean.getUser_like_num() - 1);
                        }
                        mVideoArticleAdapter.notifyItemChanged(pos);
                    }


                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 删除直播记录
     */
    public void deleteRelease(String id) {
        // Sends type "4" with the record id. On code 1 the list reloads from page 1 rather than
        // removing the row locally.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/611b2fe42730b"))
                .addParam("type", "4")
                .addParam("id", id)
                .build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    // The server message is shown whether or not the delete succeeded.
                    toast(data.msg);
                    if (data.code == 1) {
                        page = 1;
                        loadData(page);
                    }
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    /**
     * 回播支付
     */
    final void payRecord(String pwd, int pos) {
        // The bean is taken from the tapped row before the request, and its back price and id are
        // sent.
        final LiveRecordBean listBean = mRecordAdapter.getData().get(pos);
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60decde3e59d1"))
                .addParam("price", listBean.getBack_price())
                .addParam("live_id", listBean.getId())
                .build().postAsync(new ICallback<MyBaseResponse>() {

            @Override
            public void onSuccess(MyBaseResponse data) {
                // Any other code shows the server message and leaves the record unbought.
                if (data.code == 1) {
                    toast("购买成功");
                    // Marking the row bought makes later taps open the record directly, without
                    // the payment dialog.
                    listBean.setIs_buy(1);
                    mRecordAdapter.notifyItemChanged(pos);
                    SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), -1, String.valueOf(listBean.getId()), pos);

                } else {
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                toast(errMsg);
            }
        });
    }

    /**
     * Callers always pass the field page. Types 1 and 2 read that field directly rather than
     * requestPage.
     */
    public void loadData(int requestPage) {

        // Each type has its own endpoint and response type, but all three follow the same pattern:
        // stop the indicators, then replace the list on page 1 or append on later pages.
        switch (mType) {
            case 0:
                ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60da8deb8a3d5"))
                        .addParam("user_id", mUserId)
                        .addParam("page", requestPage)
                        .addParam("limit", limit).build().postAsync(new ICallback<MyBaseResponse<LiveRecordDataBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<LiveRecordDataBean> data) {
                        // The indicators stop before the null check, so a response without data
                        // still ends the spinner.
                        finishRefresh();
                        if (data.data != null) {

                            // addNewData replaces the rows on a refresh; addData appends later
                            // pages after the existing rows.
                            if (page == 1) {
                                mRecordAdapter.addNewData(data.data.data);
                            } else {
                                mRecordAdapter.addData(data.data.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A failed later page undoes the load-more increment, so page 3 returns to
                        // 2 and the next load-more requests 3 again. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        finishRefresh();
                    }
                });
                break;
            case 1:

                ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60cdbe5996d77"))
                        .addParam("user_id", mUserId)
                        .addParam("page", page)
                        .addParam("limit", limit).build().postAsync(new ICallback<DynamicBean>() {
                    @Override
                    public void onSuccess(DynamicBean data) {

                        finishRefresh();

                        if (data.data != null) {
                            if (page == 1) {
                                mArticleAdapter.addNewData(data.data.getData());
                            } else {
                                mArticleAdapter.addData(data.data.getData());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (page > 1) {
                            page--;
                        }
                        finishRefresh();
                    }
                });

                break;
            case 2:
                ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60cdbeea2f986"))
                        .addParam("user_id", mUserId)
                        .addParam("page", page)
                        .addParam("limit", limit).build().postAsync(new ICallback<HomeVideoListResponse>() {
                    @Override
                    public void onSuccess(HomeVideoListResponse data) {
                        finishRefresh();
                        if (null != data.data) {
                            // The nested data field holds the list of videos for this page.
                            List<VideoBean> lives = data.data.data;

                            if (page == 1) {
                                mVideoArticleAdapter.addNewData(lives);
                            } else {
                                mVideoArticleAdapter.addData(lives);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (page > 1) {
                            page--;
                        }
                        finishRefresh();

                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * 图文余额支付
     */
    final void pay(String buy_id, String money, int pos, int type) {
        // Type 1 is the only value handled on success: the article is marked bought and opened
        // after a login check. The server message is shown for every response code.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60ec013698b16"))
                .addParam("buy_id", buy_id)
                .addParam("money", money)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                if (data.code == 1) {
                    if (type == 1) {
                        // Marking the row bought stops the next tap from showing the payment
                        // dialog again.
                        mArticleAdapter.getData().get(pos).setIs_buy(1);
                        mArticleAdapter.notifyItemChanged(pos);
                        if (AccountManger.getInstance().checkLogin(getActivity()))
                            CommunityDetailActivity.startCommunityDetailActivityFromDynamic(getActivity(), buy_id, 1, pos);

                    }

                }
                toast(data.msg);

            }

            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    /**
     * Stops both the load-more and refresh indicators, because a callback doesn't know which
     * gesture started the request. The null check covers views cleared by unbinding.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
    }
}
