/*
 * Shows one home tab as a paged list of either articles (type 0) or videos (any other type) in a
 * RecyclerView inside a SmartRefreshLayout. The constructor stores the type, category and
 * follow/recommend flags in the fragment arguments, and onCreate reads them back into fields.
 * initViewsAndEvents then builds the adapter for that type and wires its listeners. onResume,
 * pull-down, load-more and the two sort buttons each set mPage and isRefresh and then call
 * getHomeTabList. Pay, like and follow requests, plus EventBus messages carrying a list position,
 * update the matching adapter rows in place.
 */
package com.ixvera.askscience.home;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ixvera.askscience.community.bean.VideoEvenBean;
import com.ixvera.askscience.home.adapter.HomeArticleListAdapter;
import com.ixvera.askscience.home.adapter.HomeVideoListAdapter;
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.home.bean.HomeListResponse;
import com.ixvera.askscience.home.bean.HomeVideoListResponse;
import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTabFragment extends BaseFragment {
    @BindView(R.id.rcv_article)
    RecyclerView rcvArticle;
    @BindView(R.id.home_refresh)
    SmartRefreshLayout homeRefresh;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_home_sort)
    TextView tvHomeSort;
    @BindView(R.id.tv_sort_hot)
    TextView tvSortHot;
    @BindView(R.id.tv_sort_new)
    TextView tvSortNew;
    /**
     * Page number sent as the "page" parameter. Refresh, resume and a sort change reset it to 1,
     * and each load-more adds 1.
     */
    private int mPage = 1;
    /**
     * Sent as the "sort" parameter: 1 after the hot button is tapped, 0 at start and after the new
     * button is tapped.
     */
    private int sort = 0;
    /**
     * Sent as "category_id". The constructor blanks it for the "关注" and "推荐" tabs, so those lists
     * are not narrowed by category.
     */
    private String categoryId;
    private HomeArticleListAdapter mArticleAdapter;
    private HomeVideoListAdapter mVideoAdapter;
    /**
     * Selects the content kind: 0 uses the article adapter and endpoint, and any other value uses
     * the video ones.
     */
    private int mType;
    /**
     * Read inside the response callback, not when the request is sent. True replaces the adapter
     * data with addNewData, and false appends with addData.
     */
    private boolean isRefresh;
    /**
     * "1" only for the "关注" tab, otherwise null. It is sent as the "about" parameter.
     */
    private String isFocus;
    /**
     * "1" only for the "推荐" tab, otherwise null. It is sent as the "is_recommend" parameter.
     */
    private String isRecommend;
    /**
     * Example: type 0, categoryId "5", tab "推荐" gives categoryId "", isRecommend "1" and isFocus
     * null. Any other tab title keeps the given category and leaves both flags null. Every value
     * is also put in the arguments, so a fragment re-created through the empty constructor gets
     * the same setup back in onCreate.
     */
    public HomeTabFragment(int mType, String categoryId,String tab) {
        this.mType = mType;
        this.categoryId = categoryId;
        if (TextUtils.equals("关注", tab)){
            this.categoryId = "";
            isFocus = "1";
        }else if (TextUtils.equals("推荐", tab)){
            this.categoryId = "";
            isRecommend = "1";
        }
        Bundle args = new Bundle();
        args.putInt("type", mType);
        args.putString("categoryId", this.categoryId);
        args.putString("isFocus", isFocus);
        args.putString("isRecommend", isRecommend);
        setArguments(args);
    }

    /** Used when the system re-creates the fragment; onCreate takes the values from the arguments. */
    public HomeTabFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fields are restored before super.onCreate runs. With no arguments, the fields keep
        // their current values, which are the defaults after the empty constructor.
        Bundle args = getArguments();
        if (args != null) {
            mType = args.getInt("type");
            categoryId = args.getString("categoryId");
            isFocus = args.getString("isFocus");
            isRecommend = args.getString("isRecommend");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean videoBean) {
        int pos = videoBean.getPos();
        if (mVideoAdapter !=null && pos < mVideoAdapter.getData().size()){
            VideoBean item = mVideoAdapter.getData().get(pos);
            item.setIs_like(videoBean.getIsLike());
            item.setUser_like_num(videoBean.getLikeNum());
            item.setClick_count(item.getClick_count() + 1);
            item.setArticle_comment_num(videoBean.getCommentNum());
            mVideoAdapter.notifyItemChanged(pos);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean articleBean) {
        int pos = articleBean.getPos();
        if (mArticleAdapter!=null && pos < mArticleAdapter.getData().size()){
            ArticleBean item = mArticleAdapter.getData().get(pos);
            int isAbout = item.getIs_about();
            item.setIs_like(articleBean.getIsLike());
            item.setLike_num(articleBean.getLikeNum());
            item.setUser_like_num(articleBean.getLikeNum());
            item.setComment_num(articleBean.getCommentNum());
            item.setClick_count(articleBean.getLockNum());
            item.setIs_attention(articleBean.getIsAbout());
            item.setArticle_comment_num(articleBean.getCommentNum());
            if (isAbout != articleBean.getIsAbout()){
                for (ArticleBean datum : mArticleAdapter.getData()) {
                    if (articleBean.getUserId().equals(datum.getUser_id())){
                        if (articleBean.getIsAbout() == 1){
                            datum.setIs_about(1);
                        }else {
                            datum.setIs_about(0);
                        }
                    }
                }
                mArticleAdapter.notifyDataSetChanged();
            }else {
                mArticleAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    protected void initViewsAndEvents(View root, Bundle savedInstanceState) {
        rcvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The hot/new sort bar is shown only for article tabs. Video tabs hide it, although
        // getHomeTabList still sends the current sort value for them.
        if (mType != 0){
            if (rlSort != null){
                rlSort.setVisibility(View.GONE);
            }
        }else {
            if (rlSort != null){
                rlSort.setVisibility(View.VISIBLE);
            }
        }
        // Only one adapter is ever created per fragment, so exactly one of mArticleAdapter and
        // mVideoAdapter stays null.
        if (mType == 0) {
            initArtcle();
        } else {
            initVideo();
        }
        // A pull-down replaces the list starting from page 1, while a load-more asks for the next
        // page and appends it.
        homeRefresh.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            isRefresh = true;
            getHomeTabList();
        });
        homeRefresh.setOnLoadMoreListener(refreshLayout -> {
            mPage += 1;
            isRefresh = false;
            getHomeTabList();
        });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void onResume() {
        // No shown setup method requests the list, and this call reloads page 1 on every resume.
        // That includes returning from a detail or payment screen, so the list is replaced and
        // paging restarts at 1.
        super.onResume();
        mPage = 1;
        isRefresh = true;
        getHomeTabList();
    }

    @Override
    public void lazyInit(View root, Bundle savedInstanceState) {
    }

    /**
     * 视频列表
     */
    private void initVideo() {
        // The second argument differs from the article adapter's 0 and is passed through as given.
        mVideoAdapter = new HomeVideoListAdapter(getActivity(), 1);
        rcvArticle.setAdapter(mVideoAdapter);
        mVideoAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoBean item = (VideoBean) adapter.getData().get(position);
            // is_free 1 with is_buy 0 leads to a pay prompt. A logged-in user confirms with the
            // right button, which calls pay with type 2, and a user who is not logged in gets no
            // dialog from this branch. Other videos open their detail screen directly, without a
            // login check.
            if (item.getIs_free() == 1 && item.getIs_buy() == 0) {
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    showTwoDialog("提示", "是否支付" + item.getMoney() + "币观看视频",
                            "取消", "确定", new QuickActivity.IDialogListener() {
                                @Override
                                public void rightClick() {
                                    pay(String.valueOf(item.getId()), item.getMoney(), position, 2);
                                }

                                @Override
                                public void leftClick() {
                                    dismissQuickDialog();
                                }
                            });
                }
            }else {
                startSmallExperiment(String.valueOf(item.getId()),position);
            }
        });
        // The like button needs a login. Type "2" tells like() to update the video adapter.
        mVideoAdapter.setOnChildClick(position -> {
            if (!AccountManger.getInstance().checkLogin(getActivity())){
                return;
            }
            VideoBean itemBean = mVideoAdapter.getData().get(position);
            like("2", String.valueOf(itemBean.getId()), position);
        });
        mVideoAdapter.setOnChildShareViewClick(pos -> {
            // The item is fetched before the login check. The index picked in the share popup goes
            // to the share helper, and its result message is shown as a toast.
            VideoBean itemBean = mVideoAdapter.getData().get(pos);
            if (!AccountManger.getInstance().checkLogin(getActivity())){
                return;
            }
            new SharePop(mActivity, 1, new OnSelectListener() {
                @Override
                public void selected(int index) {
                    UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, index, itemBean.getShareUrl(), itemBean.getTitle(), "小实验", "", R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                        @Override
                        public void onInfo(int stCode, String stMsg) {
                            ToastUtils.showCustom(getActivity(),stMsg,1);
                        }
                    });
                }
            }).show("分享到");
        });
    }

    private void startSmallExperiment(String id, int position) {
        // The list position is passed along with the video id.
        SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 2,id,position);
    }

    /**
     * 文章列表
     */
    private void initArtcle() {
        // The constant 0 is passed to the adapter unchanged.
        mArticleAdapter = new HomeArticleListAdapter(getActivity(), 0);
        rcvArticle.setAdapter(mArticleAdapter);
        mArticleAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArticleBean item = (ArticleBean) adapter.getData().get(position);
            // Unlike videos, free or already-bought articles also need a login before the detail
            // screen opens. Paid articles call pay with type 1.
            if (item.getIs_free() == 1 && item.getIs_buy() == 0) {
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    showTwoDialog("提示", "是否支付" + item.getMoney() + "币观看文章",
                            "取消", "确定", new QuickActivity.IDialogListener() {
                                @Override
                                public void rightClick() {
                                    pay(item.getId(), item.getMoney(), position, 1);
                                }

                                @Override
                                public void leftClick() {
                                    dismissQuickDialog();
                                }
                            });
                }
            } else {
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    CommunityDetailActivity.startCommunityDetailActivity(getActivity(), item.getId(),1,position);
                }
            }
        });
        // The adapter supplies the author's user id. focus is fixed at 1, which lets focusArticle
        // apply the returned follow state to the list.
        mArticleAdapter.setOnChildClick((id, type) -> {
            if (!AccountManger.getInstance().checkLogin(getActivity())){
                return;
            }
            focusArticle(id, 1,type);
        });
        // Type "1" makes like() update the article adapter at this position.
        mArticleAdapter.setOnChildLikeViewClick(position -> {
            if (!AccountManger.getInstance().checkLogin(getActivity())){
                return;
            }
            ArticleBean itemBean = mArticleAdapter.getData().get(position);
            like("1", itemBean.getId(), position);
        });
        mArticleAdapter.setOnChildShareViewClick(pos -> {
            // Same flow as the video share, with "文章" passed as the share text instead of "小实验".
            ArticleBean itemBean = mArticleAdapter.getData().get(pos);
            if (!AccountManger.getInstance().checkLogin(getActivity())){
                return;
            }
            new SharePop(mActivity, 1, new OnSelectListener() {
                @Override
                public void selected(int index) {
                    UMShareUtils.getInstance().shareQQWxWxCircle(mActivity, index, itemBean.getShareUrl(), itemBean.getTitle(), "文章", "", R.drawable.ic_logo, new UMShareUtils.OnShareInfoListener() {
                        @Override
                        public void onInfo(int stCode, String stMsg) {
                            ToastUtils.showCustom(getActivity(),stMsg,1);
                        }
                    });
                }
            }).show("分享到");
        });
    }


    /**
     * @param id       文章或者视频的id
     * @param type     1 文章 2 视频
     */
    final void pay(String id, String money, int position, int type) {

        // The position comes from the click, and on success it indexes the adapter for the given
        // type. The server message is shown as a toast for every successful response, whether or
        // not code is 1.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60ec013698b16"))
                .addParam("buy_id", id)
                .addParam("money", money)
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                // code 1 marks the item as bought and redraws its row. The detail screen then
                // opens: for articles only if the user is still logged in, and for videos always.
                if (data.code == 1) {
                    if (type == 1) {
                        ArticleBean item = mArticleAdapter.getData().get(position);
                        item.setIs_buy(1);
                        mArticleAdapter.notifyItemChanged(position);
                        if (AccountManger.getInstance().checkLogin(getActivity())){
                            CommunityDetailActivity.startCommunityDetailActivity(getActivity(), id, 1,position);
                        }
                    } else {
                        VideoBean item = mVideoAdapter.getData().get(position);
                        item.setIs_buy(1);
                        mVideoAdapter.notifyItemChanged(position);
                        startSmallExperiment(id,position);
                    }
                }
                toast(data.msg);
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    @OnClick({R.id.tv_sort_hot, R.id.tv_sort_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sort_hot:
                sort = 1;
                tvSortHot.setBackgroundResource(R.drawable.bg_main_12);
                tvSortNew.setBackgroundResource(0);
                tvSortNew.setTextColor(Color.parseColor("#ff5b7083"));
                tvSortHot.setTextColor(Color.parseColor("#ffffffff"));
                isRefresh = true;
                mPage = 1;
                getHomeTabList();
                break;
            case R.id.tv_sort_new:
                sort = 0;
                tvSortHot.setBackgroundResource(0);
                tvSortNew.setBackgroundResource(R.drawable.bg_main_12);
                tvSortHot.setTextColor(Color.parseColor("#ff5b7083"));
                tvSortNew.setTextColor(Color.parseColor("#ffffffff"));
                isRefresh = true;
                mPage = 1;
                getHomeTabList();
                break;
            default:
                break;
        }
    }

    /**
     * 首页分类文章或 视频列表
     */
    public void getHomeTabList() {
        if (mType == 0) {
            ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60c846aaef031"))
                    .addParam("category_id", categoryId)
                    .addParam("page", mPage+"")
                    .addParam("sort", sort+"")
                    .addParam("about", isFocus)
                    .addParam("is_recommend", isRecommend)
                    .build().postAsync(new ICallback<HomeListResponse>() {
                @Override
                public void onSuccess(HomeListResponse data) {
                    // Both spinners are stopped because the same callback serves refresh and
                    // load-more, and only one of them is running. The view null check covers a
                    // response that arrives after the views are gone.
                    if (homeRefresh != null) {
                        homeRefresh.finishRefresh();
                        homeRefresh.finishLoadMore();
                    }
                    // A null response, an empty outer data field or a missing adapter leaves the
                    // list unchanged, but the spinners are still stopped above.
                    if (data != null && data.data != null && mArticleAdapter != null) {
                        if (isRefresh) {
                            mArticleAdapter.addNewData(data.data.data);
                        } else {
                            mArticleAdapter.addData(data.data.data);
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    // On failure only the spinners stop. mPage has already been advanced by a
                    // load-more, so the next load-more asks for the page after that.
                    if (homeRefresh != null){
                        homeRefresh.finishRefresh();
                        homeRefresh.finishLoadMore();
                    }
                }
            });
        } else {
            ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60c8478b523f1"))
                    .addParam("category_id", categoryId)
                    .addParam("page", mPage+"")
                    .addParam("sort", sort+"")
                    .addParam("about", isFocus)
                    .addParam("is_recommend", isRecommend)
                    .build().postAsync(new ICallback<HomeVideoListResponse>() {
                @Override
                public void onSuccess(HomeVideoListResponse data) {
                    if (homeRefresh != null) {
                        homeRefresh.finishRefresh();
                        homeRefresh.finishLoadMore();
                    }
                    // The video branch also requires the inner list to be non-null before it
                    // replaces or appends.
                    if (data != null && data.data != null && data.data.data != null && mVideoAdapter != null) {
                        if (isRefresh) {
                            mVideoAdapter.addNewData(data.data.data);
                        } else {
                            mVideoAdapter.addData(data.data.data);
                        }
                    }
                }

                @Override
                public void onFail(int code, String msg) {
                    if (homeRefresh != null){
                        homeRefresh.finishRefresh();
                        homeRefresh.finishLoadMore();
                    }
                }
            });
        }
    }

    public void focusArticle(String uid, int focus, int pos) {
        // Only uid is sent to the server. The response's follow value sets the follow state
        // locally.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", uid)
                .build().postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<FollowBean> data) {
                if (data != null) {
                    List<ArticleBean> data1 = mArticleAdapter.getData();
                    // focus is always 1 from the adapter callback, so the update below runs
                    // whenever a follow value is returned.
                    if (focus == 1 && data.data != null) {
                        // Every article by uid gets is_about set from the returned follow value, 1
                        // or 0. Example: follow 1 with two rows by uid sets both to 1 before the
                        // full redraw. The server message is then shown as a toast.
                        int follow = data.data.getFollow();
                        for (ArticleBean datum : data1) {
                            if (uid.equals(datum.getUser_id())) {
                                if (follow == 1) {
                                    datum.setIs_about(1);
                                } else {
                                    datum.setIs_about(0);
                                }
                            }
                        }
                        if (mArticleAdapter != null) {
                            mArticleAdapter.notifyDataSetChanged();
                        }
                    }

                    ToastUtils.showCustom(getActivity(), data.msg, 1);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void like(String type, String articleId, int pos) {
        // The server's status decides the result, not the item's current is_like. Status 1 sets
        // is_like to 1 and adds 1 to user_like_num, and any other status sets 0 and subtracts 1.
        // Example: count 7 becomes 8 when status is 1 and 6 otherwise.
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", type)
                .addParam("article_id", articleId)
                .build().postAsync(new ICallback<LikeArticleBean>() {
            @Override
            public void onSuccess(LikeArticleBean data) {
                if (data.data != null) {
                    int status = data.data.getStatus();
                    // Type "1" updates the article adapter, and any other type, "2" from the video
                    // tab, updates the video adapter. The row is looked up by the position
                    // captured when the button was tapped.
                    if ("1".equals(type)) {
                        ArticleBean item = mArticleAdapter.getData().get(pos);
                        if (status == 1) {
                            toast("点赞成功");
                            item.setIs_like(1);
                            item.setUser_like_num(item.getUser_like_num() + 1);
                        } else {
                            toast("取消点赞成功");
                            item.setIs_like(0);
                            item.setUser_like_num(item.getUser_like_num() - 1);
                        }
                        if (mArticleAdapter!=null){
                            mArticleAdapter.notifyItemChanged(pos);
                        }
                    }else {
                        VideoBean item = mVideoAdapter.getData().get(pos);
                        if (status == 1) {
                            toast("点赞成功");
                            item.setIs_like(1);
                            item.setUser_like_num(item.getUser_like_num() + 1);
                        } else {
                            toast("取消点赞成功");
                            item.setIs_like(0);
                            item.setUser_like_num(item.getUser_like_num() - 1);
                        }
                        if (mVideoAdapter != null){
                            mVideoAdapter.notifyItemChanged(pos);
                        }
                    }
                }

            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

}
