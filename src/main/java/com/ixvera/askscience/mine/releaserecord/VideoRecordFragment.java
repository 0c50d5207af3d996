/*
 * Shows a paged list of video items from the server in a pull-to-refresh list, and lets the user
 * open, like or delete an item. The refresh layout drives paging: refresh sets page to 1,
 * load-more increments it, and both call loadData, which replaces the rows on page 1 and appends
 * them otherwise. The first load goes through that same listener, because lazyInit only starts an
 * auto refresh. Like replies and VideoEvenBean events patch one row in place by position, while a
 * confirmed delete reloads the list from page 1.
 */
package com.ixvera.askscience.mine.releaserecord;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.community.SmallExperimentDetailActivity;
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.community.bean.VideoEvenBean;
import com.ixvera.askscience.mine.likerecord.adapter.LikeVideoAdapter;
import com.ixvera.askscience.mine.likerecord.bean.BrowsingHistoryVideoBean;
import com.ixvera.askscience.mine.likerecord.bean.LikeVideoBean;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小实验
 */
public class VideoRecordFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    /**
     * Holds the rows. Positions from clicks, like replies and events all index into its data list.
     */
    private LikeVideoAdapter mAdapter;
    /**
     * One-based page number read by loadData when it builds each request. It is changed before the
     * request is sent and stepped back on failure.
     */
    private int page = 1;
    /**
     * Number of rows asked for per page.
     */
    private int limit = 15;

    /**
     * 根据事件刷新对应条目的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean bean) {
        // Only positions below the current row count are patched. For example, pos 20 with 15 rows
        // loaded is ignored.
        int pos = bean.getPos();
        if (mAdapter != null) {
            if (pos < mAdapter.getData().size()) {
                LikeVideoBean itemBean = mAdapter.getData().get(pos);
                itemBean.setIs_like(bean.getIsLike());
                itemBean.setUser_like_num(bean.getLikeNum());
                // The click count is not taken from the event. It grows by one on each event, so a
                // count of 7 becomes 8.
                itemBean.setClick_count(itemBean.getClick_count() + 1);
                itemBean.setArticle_comment_num(bean.getCommentNum());
                mAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // Plays the refresh animation and fires onRefresh below, which loads page 1.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LikeVideoAdapter();

        // Shows a delete control on each row, and a tap on it reaches delete() below.
        mAdapter.setDeleteShow(true);
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request. If the request fails, loadData's onFail
                // steps it back, so 2 becomes 3 and then returns to 2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes loadData replace the list instead of appending to it.
                page = 1;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            LikeVideoBean bean = mAdapter.getData().get(i);
            // Passes the item id as a string together with the tapped row index i.
            SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 2, "" + bean.getId(), i);
        });
        mAdapter.setOnChildClick(new LikeVideoAdapter.OnChildClick() {
            @Override
            public void like(int pos) {
                int id = mAdapter.getData().get(pos).getId();
                likeVideo(id, pos);
            }

            @Override
            public void delete(int pos) {
                int id = mAdapter.getData().get(pos).getId();
                // Nothing is sent until the right button is pressed. The left button only closes
                // the dialog.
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
    }

    /**
     * Sends a like toggle for one video, and the reply's status decides whether the row shows
     * liked or unliked.
     */
    private void likeVideo(int articleId, int pos) {

        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", "2")
                .addParam("article_id", articleId)
                .build().postAsync(new ICallback<LikeArticleBean>() {
            @Override
            public void onSuccess(LikeArticleBean dataBean) {
                // 1点赞，否则取消
                if (dataBean.data != null && pos < mAdapter.getData().size()
                        && mAdapter.getData().get(pos).getId() == articleId) {
                    // Reached only when the row at pos still carries articleId. If the list was
                    // reloaded while the request was in flight, the reply is dropped instead of
                    // changing another row.
                    int status = dataBean.data.getStatus();
                    LikeVideoBean itemBean = mAdapter.getData().get(pos);
                    // Status 1 marks the row liked and adds one, so 4 becomes 5. Any other status
                    // unlikes it and subtracts one.
                    if (status == 1) {
                        itemBean.setIs_like(1);
                        itemBean.setUser_like_num(itemBean.getUser_like_num() + 1);
                    } else {
                        itemBean.setIs_like(0);
                        itemBean.setUser_like_num(itemBean.getUser_like_num() - 1);
                    }
                    mAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }


    /**
     * Posts the id of the item to remove. The server's message is shown whatever the result code
     * is.
     */
    public void deleteRelease(String id) {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/611b2fe42730b"))
                .addParam("type", "2")
                .addParam("id", id)
                .build().postAsync(new ICallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse data) {
                if (data != null) {
                    toast(data.msg);
                    // Only code 1 reloads from page 1, so the removed row goes away and the
                    // remaining rows are renumbered from 0.
                    if (data.code == 1) {
                        page = 1;
                        loadData();
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });

    }

    /**
     * Fetches one page using the current page and limit values. The reply either replaces the rows
     * or appends to them.
     */
    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3ea1e7ff17"))
                .addParam("type", "1")
                .addParam("page", page)
                .addParam("limit", limit)
                .build().postAsync(new ICallback<BrowsingHistoryVideoBean>() {
            @Override
            public void onSuccess(BrowsingHistoryVideoBean dataBean) {

                // The binder sets this field to null on unbind, and the reply can arrive after
                // that.
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }

                if (dataBean.data != null) {
                    // Page 1 replaces every row, and later pages append, so page 2 adds rows 15 to
                    // 29.
                    if (1 == page) {
                        mAdapter.addNewData(dataBean.data.getData());
                    } else {
                        mAdapter.addData(dataBean.data.getData());
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Stepping back only above 1 keeps the page from dropping below 1.
                if (page > 1) {
                    page--;
                }
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
            }
        });
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true marks the fragment as taking part in EventBus, which is where the
        // @Subscribe handler above gets its events.
        return true;
    }
}
