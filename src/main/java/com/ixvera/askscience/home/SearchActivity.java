/*
 * Runs a keyword search over one content category, picked by the integer "SearchType" extra:
 * followed lives (0), articles (1), small-experiment videos (2), recommended lives (3), previews
 * (4), or another live list for any other value. Each category keeps its own search history in
 * shared preferences as a JSON array string. The history is loaded in initViewsAndEvents, shown as
 * wrapping chips, and written back without duplicates in finish. Submitting a query hides the
 * history and calls autoRefresh; the refresh and load-more listeners then call search with mPage
 * reset or advanced. Results fill the adapter for that category, and taps lead to detail screens,
 * like or follow requests, or the pay-then-enter live flow. EventBus handlers copy like, comment
 * and follow changes made elsewhere back into the matching result rows by position.
 */
package com.ixvera.askscience.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.community.SmallExperimentDetailActivity;
import com.ixvera.askscience.community.bean.ArtivleEvenBean;
import com.ixvera.askscience.community.bean.FollowBean;
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.community.bean.VideoEvenBean;
import com.ixvera.askscience.home.adapter.ForeshowAdapter;
import com.ixvera.askscience.home.adapter.HomeArticleListAdapter;
import com.ixvera.askscience.home.adapter.HomeVideoListAdapter;
import com.ixvera.askscience.home.adapter.RecommendAdapter;
import com.ixvera.askscience.home.adapter.SearchListAdapter;
import com.ixvera.askscience.home.bean.ArticleBean;
import com.ixvera.askscience.home.bean.EnterLiveBean;
import com.ixvera.askscience.home.bean.HomeListResponse;
import com.ixvera.askscience.home.bean.HomeVideoListResponse;
import com.ixvera.askscience.home.bean.LiveListBean;
import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.askscience.live.LiveActivity;
import com.ixvera.askscience.live.LiveForeShowActivity;
import com.ixvera.askscience.live.bean.AppointmentBean;
import com.ixvera.askscience.live.dialog.LivePwdDialog;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The history panel and the results panel take turns being visible. Several listeners toggle the
 * same views (tvNoHistory, rlSearchHistory, rcvHistory, smartRefreshLayout, tvNoData), so any new
 * entry point should repeat those toggles in the same way.
 */
public class SearchActivity extends BaseActivity {

    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.rcv_search_result)
    RecyclerView rcvResult;
    @BindView(R.id.rcv_history)
    RecyclerView rcvHistory;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_delete_all)
    TextView tvDeleteAll;
    @BindView(R.id.tv_delete_complete)
    TextView tvDeleteComplete;
    @BindView(R.id.tv_search_result)
    TextView tvSearchResult;

    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    @BindView(R.id.rl_search_history)
    RelativeLayout rlSearchHistory;
    /**
     * Set once from the intent and then read by every branch. It chooses the hint, the preferences
     * key, the result adapter, the request in search and the branch in like. Bundle.getInt returns
     * 0 when the key is absent, so a missing extra means type 0.
     */
    private int mSearchType;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Updates one video row from an event. The event's pos is treated as an index into
     * mVideoAdapter's current data. It only has an effect on type 2 screens, because that is the
     * only case where mVideoAdapter is created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean event) {
        //刷新点赞
        int currentItem = event.getPos();
        // The upper bound check skips events whose position no longer exists, for example after a
        // new search replaced the list with fewer rows.
        if (mVideoAdapter != null && currentItem < mVideoAdapter.getData().size()) {
            VideoBean data = mVideoAdapter.getData().get(currentItem);
            data.setIs_like(event.getIsLike());
            data.setUser_like_num(event.getLikeNum());
            // The view count is not read from the event; each event adds one to the local value. A
            // row showing 10 shows 11 after the event.
            data.setClick_count(data.getClick_count() + 1);
            data.setArticle_comment_num(event.getCommentNum());
            mVideoAdapter.notifyItemChanged(currentItem);
        }
    }

    /**
     * Updates an article row from an event. If the author's follow state changed, it also updates
     * every other row by the same author.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean event) {
        //刷新点赞
        int currentItem = event.getPos();
        if (mArticleAdapter != null && currentItem < mArticleAdapter.getData().size()) {
            ArticleBean data = mArticleAdapter.getData().get(currentItem);
            // The old follow flag is read before any setter runs, so the comparison at 137 sees
            // the state the row had before this event.
            int attention = data.getIs_about();
            data.setIs_like(event.getIsLike());
            data.setLike_num(event.getLikeNum());
            data.setUser_like_num(event.getLikeNum());
            data.setComment_num(event.getCommentNum());
            data.setClick_count(event.getLockNum());
            data.setIs_attention(event.getIsAbout());
            data.setArticle_comment_num(event.getCommentNum());
            // One author can appear in several rows, so a follow change must reach all of them and
            // needs a full rebind. Example: the author owns rows 2 and 5, and following from row
            // 2's detail sets is_about to 1 on both. Otherwise only the row at currentItem is
            // rebound.
            if (attention != event.getIsAbout()) {
                //关注改变  全员刷新
                for (ArticleBean bean : mArticleAdapter.getData()) {
                    // Calls equals on the event's user id, so that id must be non-null whenever
                    // the follow state differs.
                    if (event.getUserId().equals(bean.getUser_id())) {
                        if (event.getIsAbout() == 1) {
                            bean.setIs_about(1);
                        } else {
                            bean.setIs_about(0);
                        }
                    }
                }
                mArticleAdapter.notifyDataSetChanged();
            } else {
                //关注没改变 刷新当前位置
                mArticleAdapter.notifyItemChanged(currentItem);
            }

        }
    }


    /**
     * Page number, starting at 1. Refresh resets it to 1, load-more increments it before the
     * request, and a failed request on a later page steps it back.
     */
    private int mPage = 1;
    private SearchListAdapter mAdapter;
    private List<ArticleBean> articleList;
    private HomeArticleListAdapter mArticleAdapter;
    private HomeVideoListAdapter mVideoAdapter;
    private List<LiveListBean.LiveBean> liveList;
    private RecommendAdapter mLiveAdapter;
    private ForeshowAdapter mForeshowAdapter;
    private RecommendAdapter mEncryptionLiveAdapter;
    /**
     * Raw history in submission order, and it may hold repeats. Only the copy from getRemoveList
     * reaches the chip adapter and preferences. It is created in initViewsAndEvents, which every
     * search and chip handler relies on.
     */
    private List<String> historyList;
    private String mCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to the inflated views of this
        // activity.
        ButterKnife.bind(this);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void getIntentData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // The existing comment maps the values; any value other than 0 to 4 falls into the
            // last branch everywhere in this class.
            mSearchType = bundle.getInt("SearchType");
            //0 关注直播  1 文章  2 小实验视频  3 推荐直播  4 预告  其他为MI直播
        }
    }

    @Override
    protected void initViewsAndEvents() {
        mAdapter = new SearchListAdapter();
        // The history chips are laid out in rows from left to right and wrap when a row is full,
        // instead of using a fixed grid.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mActivity);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rcvHistory.setLayoutManager(flexboxLayoutManager);
        rcvHistory.setAdapter(mAdapter);

        edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // A blank or whitespace-only query returns false, so the IME action is not
                    // consumed and nothing is added to history or searched.
                    if (edSearch.getEditableText().toString().trim().isEmpty()) {
                        return false;
                    }
                    tvNoHistory.setVisibility(View.GONE);
                    rlSearchHistory.setVisibility(View.GONE);
                    rcvHistory.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.VISIBLE);
                    // Repeats stay in historyList. Example: history [a, b] plus a search for "a"
                    // gives [a, b, a], while the chips show [a, b].
                    historyList.add(edSearch.getEditableText().toString().trim());//添加历史搜索
                    mAdapter.addNewData(getRemoveList(historyList));  //需要去重
                    // autoRefresh triggers the refresh listener at 393, which resets mPage to 1
                    // and searches. That listener reads getText without trimming, so the request
                    // keyword can keep surrounding spaces that the history entry lacks.
                    smartRefreshLayout.autoRefresh();

                    return true;
                }
                return false;
            }
        });

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only an empty or blank field switches back to the history panel and hides both
                // the results and the no-data text. Typing non-blank text leaves the current panel
                // as it is until a search is submitted.
                if (s.toString().trim().isEmpty()) {
                    rlSearchHistory.setVisibility(View.VISIBLE);
                    rcvHistory.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    smartRefreshLayout.setVisibility(View.GONE);

                }
            }
        });

        // Created after the listeners are attached but before any user input can reach them, so
        // they never see a null list.
        historyList = new ArrayList<>();
        String string;
        // Each type pairs a hint with a preferences key. The keys match those written in finish,
        // so each category's history survives between visits. The default "[]" parses to an empty
        // history on first use.
        if (mSearchType == 0) {
            edSearch.setHint("搜索直播(关注)");
            string = (String) SPUtils.getInstance().get(this, "FocusArticle", "[]");
        } else if (mSearchType == 1) {
            string = (String) SPUtils.getInstance().get(this, "Article", "[]");
            edSearch.setHint("搜索文章");
        } else if (mSearchType == 2) {
            string = (String) SPUtils.getInstance().get(this, "Video", "[]");
            edSearch.setHint("搜索小实验");
        } else if (mSearchType == 3) {
            edSearch.setHint("搜索直播（推荐）");
            string = (String) SPUtils.getInstance().get(this, "Live", "[]");
            // Only type 3 and the last branch get this two-column spacing. Type 0 also uses a
            // two-column grid at 353, but without this decoration.
            rcvResult.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(7), true));
        } else if (mSearchType == 4) {
            edSearch.setHint("搜索预告");
            string = (String) SPUtils.getInstance().get(this, "Foreshow", "[]");
        } else {
            edSearch.setHint("搜索MI Live");
            string = (String) SPUtils.getInstance().get(this, "EncryptionLive", "[]");
            rcvResult.addItemDecoration(new GridSpacingItemDecoration(2, ConvertUtils.dp2px(7), true));
        }
        // A stored string that is not a valid JSON array throws JSONException. The history then
        // stays empty and the visibility toggles below are skipped, so the panels keep their
        // layout defaults.
        try {
            JSONArray jsonArray = new JSONArray(string);
            for (int i = 0; i < jsonArray.length(); i++) {
                historyList.add(jsonArray.getString(i));
            }
            // The chip adapter receives the de-duplicated copy. The empty check that follows looks
            // at the raw list, and the two agree on emptiness.
            mAdapter.addNewData(getRemoveList(historyList));
            if (historyList.isEmpty()) {
                rlSearchHistory.setVisibility(View.GONE);
                tvNoHistory.setVisibility(View.VISIBLE);
            } else {
                rlSearchHistory.setVisibility(View.VISIBLE);
                tvNoHistory.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Creates exactly one result adapter, matching the branch that search uses later. Types 0
        // and 3 share mLiveAdapter, so the search branch for either type fills the same adapter.
        if (mSearchType == 1) {
            mArticleAdapter = new HomeArticleListAdapter(this, 0);
            rcvResult.setLayoutManager(new LinearLayoutManager(this));
            rcvResult.setAdapter(mArticleAdapter);
            mArticleAdapter.setEmptyView(R.layout.layout_information_view_no_data);//空页时展示
            mArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
                ArticleBean data = mArticleAdapter.getData().get(position);
                // Opening an article needs a login. The tapped position is passed along, and the
                // event handlers above look rows up by the position they receive.
                if (AccountManger.getInstance().checkLogin(SearchActivity.this)) {
                    CommunityDetailActivity.startCommunityDetailActivity(SearchActivity.this, String.valueOf(data.getId()), 1, position);
                }
            });
            mArticleAdapter.setOnChildLikeViewClick(position -> {
                if (AccountManger.getInstance().checkLogin(this)) {
                    ArticleBean data = mArticleAdapter.getData().get(position);
                    // The article id is already a String here. The video path at 348 converts its
                    // id, because like takes a String.
                    like(data.getId(), position);
                }
            });

            mArticleAdapter.setOnChildClick((userId, position) -> {
                if (AccountManger.getInstance().checkLogin(SearchActivity.this)) {
                    focusArticle(userId, position);
                }
            });
        } else if (mSearchType == 2) {
            mVideoAdapter = new HomeVideoListAdapter(this, 1);
            rcvResult.setLayoutManager(new LinearLayoutManager(this));
            rcvResult.setAdapter(mVideoAdapter);
            mVideoAdapter.setEmptyView(R.layout.layout_information_view_no_data);//空页时展示
            mVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
                //列表点击进入详情
                VideoBean data = mVideoAdapter.getData().get(position);
                if (AccountManger.getInstance().checkLogin(SearchActivity.this)) {

                    // When a paid video is not yet bought, a confirmation dialog showing the coin
                    // price comes before anything else. Unpaid or already bought videos open their
                    // detail screen directly.
                    if (data.getIs_free() == 1 && data.getIs_buy() == 0) {//需付费且未购买
                        showTwoDialog("提示", "是否支付" + data.getMoney() + "币观看视频", "取消", "确定", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                new LivePwdDialog(SearchActivity.this).show(String.valueOf(data.getId()), pwd -> toast(pwd));

                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();

                            }
                        });

                    } else {
                        SmallExperimentDetailActivity.startSmallExperimentDetail(SearchActivity.this, 2, String.valueOf(data.getId()), position);
                    }
                }
            });

            // Here the child click is the like button. Like the row tap, it needs a login first.
            mVideoAdapter.setOnChildClick(position -> {
                if (AccountManger.getInstance().checkLogin(this)) {
                    VideoBean data = mVideoAdapter.getData().get(position);
                    like(String.valueOf(data.getId()), position);
                }
            });
        } else if (mSearchType == 3 || mSearchType == 0) {
            mLiveAdapter = new RecommendAdapter(1);
            rcvResult.setLayoutManager(new GridLayoutManager(this, 2));
            rcvResult.setAdapter(mLiveAdapter);
            mLiveAdapter.setEmptyView(R.layout.layout_information_view_no_data);//空页时展示
            mLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
                LiveListBean.LiveBean liveBean = mLiveAdapter.getData().get(position);
                // Password-protected lives collect the password first and pass it to checkPay.
                // Open lives pass null, which later makes enterLive choose the endpoint used
                // without a password.
                if (liveBean.getIs_pwd() == 1) {
                    new LivePwdDialog(SearchActivity.this).show(String.valueOf(liveBean.getId()), pwd -> checkPay(liveBean, pwd));

                } else {
                    checkPay(liveBean, null);
                }
            });
        } else if (mSearchType == 4) {
            mForeshowAdapter = new ForeshowAdapter();
            rcvResult.setLayoutManager(new GridLayoutManager(this, 2));
            rcvResult.setAdapter(mForeshowAdapter);
            mForeshowAdapter.setEmptyView(R.layout.layout_information_view_no_data);//空页时展示
            mForeshowAdapter.setOnItemClickListener((adapter, view, position) -> {
                AppointmentBean.DataBean data = mForeshowAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The preview screen receives only SelfType 0 and the item id, not the full item.
                bundle.putInt("SelfType", 0);
                bundle.putString("id", data.getId());
                openActivity(LiveForeShowActivity.class, bundle);
            });
        } else {
            mEncryptionLiveAdapter = new RecommendAdapter(1);
            rcvResult.setLayoutManager(new GridLayoutManager(this, 2));
            rcvResult.setAdapter(mEncryptionLiveAdapter);
            mEncryptionLiveAdapter.setEmptyView(R.layout.layout_information_view_no_data);//空页时展示
            mEncryptionLiveAdapter.setOnItemClickListener((adapter, view, position) -> {
                LiveListBean.LiveBean liveBean = mEncryptionLiveAdapter.getData().get(position);
                if (liveBean.getIs_pwd() == 1) {
                    new LivePwdDialog(SearchActivity.this).show(String.valueOf(liveBean.getId()), pwd -> checkPay(liveBean, pwd));
                } else {
                    checkPay(liveBean, null);
                }

            });
        }

        // A refresh always starts from page 1. A later page that fails steps mPage back in onFail,
        // so the next load-more asks for the same page again. Example: page 3 fails, mPage returns
        // to 2, and the next load-more requests page 3 again.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            search(edSearch.getText().toString());
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            search(edSearch.getText().toString());
        });

        // A tapped chip is appended again and then read back by the same position from the
        // re-deduplicated list. This works because de-duplication keeps first occurrences.
        // Example: chips [a, b], tap b at position 1, history becomes [a, b, b], the chips stay
        // [a, b], and get(1) is still b.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            tvNoHistory.setVisibility(View.GONE);
            rlSearchHistory.setVisibility(View.GONE);
            rcvHistory.setVisibility(View.GONE);
            smartRefreshLayout.setVisibility(View.VISIBLE);
            historyList.add(mAdapter.getData().get(position));//添加历史搜索
            mAdapter.addNewData(getRemoveList(historyList));  //需要去重
            // Setting non-empty text does not switch back to history in afterTextChanged. The
            // cursor goes to the end, and autoRefresh then searches this text.
            edSearch.setText(mAdapter.getData().get(position));
            edSearch.setSelection(mAdapter.getData().get(position).length());
            smartRefreshLayout.autoRefresh();
        });
    }

    //点赞功能
    private void like(String id, int position) {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", mSearchType)
                .addParam("article_id", id)
                .build()
                .postAsync(new ICallback<LikeArticleBean>() {
                    @Override
                    public void onSuccess(LikeArticleBean data) {
                        if (data.data != null) {
                            int status = data.data.getStatus();
                            if (mSearchType == 1) {
                                ArticleBean bean = mArticleAdapter.getData().get(position);
                                if (status == 1) {
                                    bean.setIs_like(1);
                                    bean.setUser_like_num(bean.getUser_like_num() + 1);
                                } else {
                                    bean.setIs_like(0);
                                    bean.setUser_like_num(bean.getUser_like_num() - 1);
                                }
                                mArticleAdapter.notifyItemChanged(position);
                            } else if (mSearchType == 2) {
                                VideoBean bean = mVideoAdapter.getData().get(position);
                                if (status == 1) {
                                    bean.setIs_like(1);
                                    bean.setUser_like_num(bean.getUser_like_num() + 1);
                                } else {
                                    bean.setIs_like(0);
                                    bean.setUser_like_num(bean.getUser_like_num() - 1);
                                }
                                mVideoAdapter.notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    //关注
    public void focusArticle(String userId, int position) {
        ProRequest.get(this)
                .setUrl(AppConfig.getUrl("/api/v1/60d42ff9bb009"))
                .addParam("user_id", userId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FollowBean> data) {
                        if (data != null && data.data != null) {
                            List<ArticleBean> data1 = mArticleAdapter.getData();
                            int follow = data.data.getFollow();
                            for (ArticleBean bean : data1) {
                                if (userId.equals(bean.getUser_id())) {
                                    if (follow == 1) {
                                        bean.setIs_about(1);
                                    } else {
                                        bean.setIs_about(0);
                                    }
                                }
                            }
                            mArticleAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * A live that charges (is_pay 1) and is not yet bought (is_buy 0) asks for confirmation first.
     * On confirm it buys with the live id and price, marks the item bought so later taps skip
     * payment, and enters with the same password. A server refusal shows its message, and a
     * request failure toasts msg. Cancel does nothing. Free or already bought lives go straight to
     * enterLive.
     */
    private void checkPay(LiveListBean.LiveBean liveBean, String pwd) {
        if (liveBean.getIs_pay() == 1) {//是否收费
            if (liveBean.getIs_buy() == 0) { //是否购买
                //去支付
                showTwoDialog("提示", "是否支付" + liveBean.getMoney() + "币进入房间", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        ProRequest.get(ActivityUtils.getTopActivity())
                                .setUrl(AppConfig.getUrl("/api/v1/60d19d3f6c82d"))
                                .addParam("live_id", String.valueOf(liveBean.getId()))
                                .addParam("money", liveBean.getMoney())
                                .build()
                                .postAsync(true, new ICallback<MyBaseResponse<LiveListBean>>() {
                                    @Override
                                    public void onSuccess(MyBaseResponse<LiveListBean> data) {
                                        if (data != null) {
                                            if (data.isSucc()) {
                                                liveBean.setIs_buy(1);
                                                enterLive(liveBean, pwd);
                                            } else {
                                                ToastUtils.showShort(data.msg);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(int code, String msg) {
                                        toast(msg);
                                    }
                                });
                    }

                    @Override
                    public void leftClick() {

                    }
                });
            } else {
                enterLive(liveBean, pwd);
            }
        } else {//不收费可直接进入直播间
            enterLive(liveBean, pwd);
        }

    }

    //进入直播间
    private void enterLive(LiveListBean.LiveBean liveBean, String pwd) {
        String url = "/api/v1/60cb242a23d32";
        if (!TextUtils.isEmpty(pwd)) {
            url = "/api/v1/60d19d4b53d92";
        }
        ProRequest.get(ActivityUtils.getTopActivity())
                .setUrl(AppConfig.getUrl(url))
                .addParam("live_id", String.valueOf(liveBean.getId()))
                .addParam("password", pwd)
                .addParam("tencent_id", AccountManger.getInstance().getUserInfo().tencent_id)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<EnterLiveBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<EnterLiveBean> data) {
                        if (data != null && data.data != null) {
                            if (data.isSucc()) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("enterData", data.data);
                                openActivity(LiveActivity.class, bundle);
                            } else {
                                ToastUtils.showShort(data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * The search icon runs the same steps as the keyboard search action. The delete icon and
     * "complete" switch between normal and edit mode for the history row by swapping ivDelete and
     * llDelete.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete, R.id.tv_delete_complete, R.id.tv_delete_all, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                if (edSearch.getEditableText().toString().trim().isEmpty()) {
                    break;
                }
                tvNoHistory.setVisibility(View.GONE);
                rlSearchHistory.setVisibility(View.GONE);
                rcvHistory.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                historyList.add(edSearch.getEditableText().toString().trim());//添加历史搜索
                mAdapter.addNewData(getRemoveList(historyList));  //需要去重
                smartRefreshLayout.autoRefresh();
                break;
            case R.id.iv_delete:
                ivDelete.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_delete_complete:
                ivDelete.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
                break;
            case R.id.tv_delete_all:
                showTwoDialog("提示", "是否确认删除全部搜索历史？", "取消", "确定删除", new QuickActivity.IDialogListener() {

                    @Override
                    public void rightClick() {
                        // Clearing the in-memory list also clears the saved history, because
                        // finish writes whatever historyList holds at that point.
                        historyList.clear();
                        rlSearchHistory.setVisibility(View.GONE);
                        tvNoHistory.setVisibility(View.VISIBLE);
                        mAdapter.addNewData(historyList);
                    }

                    @Override
                    public void leftClick() {

                    }
                });

                break;

        }
    }

    /**
     * History is saved only here, after super.finish. It is de-duplicated first, so [a, b, a] is
     * stored as the JSON array ["a","b"] under the same per-type key that initViewsAndEvents
     * reads.
     */
    @Override
    public void finish() {
        super.finish();
        List<String> removeList = getRemoveList(historyList);
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < removeList.size(); i++) {
            jsonArray.put(removeList.get(i));
        }
        if (mSearchType == 0){
            SPUtils.getInstance().put(this, "FocusArticle", jsonArray.toString());
        } else if (mSearchType == 1) {
            SPUtils.getInstance().put(this, "Article", jsonArray.toString());
        } else if (mSearchType == 2) {
            SPUtils.getInstance().put(this, "Video", jsonArray.toString());
        } else if (mSearchType == 3) {
            SPUtils.getInstance().put(this, "Live", jsonArray.toString());
        } else if (mSearchType == 4) {
            SPUtils.getInstance().put(this, "Foreshow", jsonArray.toString());
        } else {
            SPUtils.getInstance().put(this, "EncryptionLive", jsonArray.toString());
        }
    }

    /**
     * Sends one request for the current type. Every request carries the keyword, mPage and a limit
     * of 15. Types 0 and 3 and the last branch call the same path and differ only in extra
     * parameters: type 0 adds is_fous "1" and the last branch adds is_mi 1. Type 1 also sends sort
     * 1, and types 1 and 2 send the page as a string.
     */
    public void search(String searchKey) {
        if (mSearchType == 0) {
            ProRequest.get(ActivityUtils.getTopActivity())
                    .setUrl(AppConfig.getUrl("/api/v1/60c81428af474"))
                    .addParam("keyword", searchKey)
                    .addParam("page", mPage)
                    .addParam("is_fous", "1")//只搜索关注的直播
                    .addParam("limit", 15)
                    .build()
                    .postAsync(new ICallback<MyBaseResponse<LiveListBean>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<LiveListBean> data) {
                            // Both indicators stop before the response is examined, so the spinner
                            // ends even if the payload is null.
                            finishRefresh();
                            // A null payload or list leaves the screen unchanged. On page 1, an
                            // empty list shows the no-data text and hides the list; a non-empty
                            // list replaces the adapter's content. Later pages are appended with
                            // addData, so an empty later page just adds nothing.
                            if (data.data != null && data.data.getData() != null) {
                                if (mPage == 1) {
                                    if (data.data.getData().isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        smartRefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        tvNoData.setVisibility(View.GONE);
                                        smartRefreshLayout.setVisibility(View.VISIBLE);
                                        mLiveAdapter.addNewData(data.data.getData());
                                    }
                                } else {
                                    mLiveAdapter.addData(data.data.getData());
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            finishRefresh();
                            if (mPage > 1) mPage--;
                        }
                    });
        } else if (mSearchType == 1) {
            //搜索文章
            ProRequest.get(this)
                    .setUrl(AppConfig.getUrl("/api/v1/60c846aaef031"))
                    .addParam("page", mPage + "")
                    .addParam("keyword", searchKey)
                    .addParam("sort", 1)
                    .addParam("limit", 15)
                    .build()
                    .postAsync(new ICallback<HomeListResponse>() {
                        @Override
                        public void onSuccess(HomeListResponse data) {
                            finishRefresh();
                            if (data.data != null && data.data.data != null) {
                                if (mPage == 1) {
                                    if (data.data.data.isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        smartRefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        smartRefreshLayout.setVisibility(View.VISIBLE);
                                        tvNoData.setVisibility(View.GONE);
                                        mArticleAdapter.addNewData(data.data.data);
                                    }
                                } else {
                                    mArticleAdapter.addData(data.data.data);
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            finishRefresh();
                            if (mPage > 1) mPage--;
                        }
                    });
        } else if (mSearchType == 2) {
            //搜索小视频
            ProRequest.get(this)
                    .setUrl(AppConfig.getUrl("/api/v1/60c8478b523f1"))
                    .addParam("page", mPage + "")
                    .addParam("keyword", searchKey)
                    .addParam("limit", 15)
                    .build()
                    .postAsync(new ICallback<HomeVideoListResponse>() {
                        @Override
                        public void onSuccess(HomeVideoListResponse data) {
                            finishRefresh();
                            if (data.data != null && data.data.data != null) {
                                if (mPage == 1) {
                                    if (data.data.data.isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        smartRefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        tvNoData.setVisibility(View.GONE);
                                        smartRefreshLayout.setVisibility(View.VISIBLE);
                                        mVideoAdapter.addNewData(data.data.data);

                                    }
                                } else {
                                    mVideoAdapter.addData(data.data.data);
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            finishRefresh();
                            if (mPage > 1) mPage--;
                        }
                    });
        } else if (mSearchType == 3) {
            ProRequest.get(ActivityUtils.getTopActivity())
                    .setUrl(AppConfig.getUrl("/api/v1/60c81428af474"))
                    .addParam("keyword", searchKey)
                    .addParam("page", mPage)
                    .addParam("limit", 15)
                    .build()
                    .postAsync(new ICallback<MyBaseResponse<LiveListBean>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<LiveListBean> data) {
                            finishRefresh();
                            if (data.data != null && data.data.getData() != null) {
                                if (mPage == 1) {
                                    if (data.data.getData().isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        smartRefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        tvNoData.setVisibility(View.GONE);
                                        smartRefreshLayout.setVisibility(View.VISIBLE);
                                        mLiveAdapter.addNewData(data.data.getData());
                                    }
                                } else {
                                    mLiveAdapter.addData(data.data.getData());
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            finishRefresh();
                            if (mPage > 1) mPage--;
                        }
                    });
        } else if (mSearchType == 4) {
            ProRequest.get(ActivityUtils.getTopActivity())
                    .setUrl(AppConfig.getUrl("/api/v1/60c84cac42f23"))
                    .addParam("page", mPage)
                    .addParam("limit", 15)
                    .addParam("keyword", searchKey)
                    .build()
                    .postAsync(new ICallback<MyBaseResponse<AppointmentBean>>() {

                        @Override
                        public void onSuccess(MyBaseResponse<AppointmentBean> data) {
                            finishRefresh();
                            if (data.data != null && data.data.getData() != null) {
                                if (mPage == 1) {
                                    if (data.data.getData().isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        smartRefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        tvNoData.setVisibility(View.GONE);
                                        smartRefreshLayout.setVisibility(View.VISIBLE);
                                        mForeshowAdapter.addNewData(data.data.getData());
                                    }
                                } else {
                                    mForeshowAdapter.addData(data.data.getData());
                                }
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            finishRefresh();
                            if (mPage > 1) mPage--;
                        }
                    });

        } else {
            ProRequest.get(ActivityUtils.getTopActivity())
                    .setUrl(AppConfig.getUrl("/api/v1/60c81428af474"))
                    .addParam("page", mPage)
                    .addParam("limit", 15)
                    .addParam("keyword", searchKey)
                    .addParam("is_mi", 1)
                    .build()
                    .postAsync(new ICallback<MyBaseResponse<LiveListBean>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<LiveListBean> data) {
                            finishRefresh();
                            if (data.data != null && data.data.getData() != null) {
                                if (mPage == 1) {
                                    if (data.data.getData().isEmpty()) {
                                        tvNoData.setVisibility(View.VISIBLE);
                                        smartRefreshLayout.setVisibility(View.GONE);
                                    } else {
                                        tvNoData.setVisibility(View.GONE);
                                        smartRefreshLayout.setVisibility(View.VISIBLE);
                                        mEncryptionLiveAdapter.addNewData(data.data.getData());
                                    }
                                } else {
                                    mEncryptionLiveAdapter.addData(data.data.getData());
                                }

                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            finishRefresh();
                            if (mPage > 1) mPage--;
                        }
                    });
        }

    }

    /**
     * The same callbacks serve both the refresh and load-more listeners, so both indicators are
     * stopped. The null check skips the calls when the bound view field is not set.
     */
    private void finishRefresh() {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Removes repeats while keeping order; the first occurrence of each value wins. set.add
     * returns false for a value already seen, so that value is not copied again. Example: [b, a,
     * b, c, a] gives [b, a, c]. An empty input gives an empty list, and the input list is not
     * modified.
     */
    private static List<String> getRemoveList(List<String> list) {
        //创建结果集和hashSet集合
        List<String> result = new ArrayList<>();
        Set<String> set = new HashSet<>();
        //遍历集合，把集合赋值到hashSet中，
        //因为hashSet不存重复值，这样就能去掉重复的数据。
        for (String cd : list) {
            if (set.add(cd)) {
                result.add(cd);
            }
        }
        //返回结果
        return result;
    }
}
