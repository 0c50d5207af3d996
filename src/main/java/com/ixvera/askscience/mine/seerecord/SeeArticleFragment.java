/*
 * Shows a paged list of article items in a pull-to-refresh list, and the user must pass a login
 * check before opening or liking an item. Paging works through the refresh listener: refresh sets
 * page to 1, load-more increments it, and loadData replaces or appends rows. An EventMessage of
 * type 1 reloads everything, and an ArtivleEvenBean patches one row by position. When a like reply
 * arrives, findArticlePos locates the row again by article id before the reply is applied.
 */
package com.ixvera.askscience.mine.seerecord;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.community.CommunityDetailActivity;
import com.ixvera.askscience.community.bean.ArtivleEvenBean;
import com.ixvera.askscience.mine.likerecord.adapter.LikeArticleAdapter;
import com.ixvera.askscience.mine.likerecord.bean.BrowsingHistoryArticleBean;
import com.ixvera.askscience.mine.likerecord.bean.LikeArticleBean;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 看文章
 */
public class SeeArticleFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Holds the rows. Click positions and event positions index into its data list.
     */
    private LikeArticleAdapter mAdapter;
    /**
     * One-based page number read by loadData. It is stepped back when a later page fails or comes
     * back empty.
     */
    private int page = 1;
    private int limit = 15;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage eventMessage) {
        // Only type 1 triggers a reload, and other types are ignored here.
        if (1 == eventMessage.getType()) {
            srlRefresh.autoRefresh();
        }
    }

    /**
     * 刷新文章条目的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean bean) {
        int pos = bean.getPos();
        if (mAdapter != null) {
            // Only positions below the row count are patched, and any other position is ignored.
            if (pos < mAdapter.getData().size()) {
                LikeArticleBean itemBean = mAdapter.getData().get(pos);
                itemBean.setIs_like(bean.getIsLike());
                itemBean.setUser_like_num(bean.getLikeNum());
                // The view count is copied from the event as given, not incremented here.
                itemBean.setClick_count(bean.getLockNum());
                itemBean.setArticle_comment_num(bean.getCommentNum());
                mAdapter.notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LikeArticleAdapter(getActivity());
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        mAdapter.setOnItemClickListener((adapter, view1, i) -> {
            LikeArticleBean bean = mAdapter.getData().get(i);
            // The detail page opens only when checkLogin returns true. It is given the row's live
            // id as a string and the row index i.
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                CommunityDetailActivity.startCommunityDetailActivity(getActivity(), String.valueOf(bean.getLive_id()), 1, i);
            }
        });
        mAdapter.setOnChildClick(new LikeArticleAdapter.OnChildClick() {
            @Override
            public void like(int pos) {
                // The like request uses getLive_id as the article id, the same id the detail page
                // is opened with.
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    LikeArticleBean bean = mAdapter.getData().get(pos);
                    likeArticle(bean.getLive_id(), pos);
                }
            }

            @Override
            public void delete(int pos) {

            }
        });
    }

    /**
     * Toggles a like for one article. The reply's status sets the row to liked or unliked and
     * shows a matching toast.
     */
    private void likeArticle(int articleId, int pos) {

        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", "1")
                .addParam("article_id", articleId)
                .build().postAsync(new ICallback<com.ixvera.askscience.community.bean.LikeArticleBean>() {
            @Override
            public void onSuccess(com.ixvera.askscience.community.bean.LikeArticleBean dataBean) {
                if (dataBean.data != null) {
                    // pos comes from the click. If the list was reloaded before the reply
                    // arrives, the item is found again by its article id.
                    int index = findArticlePos(articleId, pos);
                    // A negative index means the article is no longer in the list, so nothing is
                    // changed.
                    if (index < 0) {
                        return;
                    }
                    LikeArticleBean itemBean = mAdapter.getData().get(index);
                    // Status 1 adds one to the like count, so 9 becomes 10. Any other status
                    // subtracts one.
                    if (dataBean.data.getStatus() == 1) {
                        toast("点赞成功");
                        itemBean.setIs_like(1);

                        itemBean.setUser_like_num(itemBean.getUser_like_num() + 1);
                    } else {
                        toast("取消点赞成功");
                        itemBean.setIs_like(0);
                        itemBean.setUser_like_num(itemBean.getUser_like_num() - 1);
                    }
                    mAdapter.notifyItemChanged(index);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * Checks the clicked position first. If the row there no longer has articleId, it scans the
     * list from the top and returns the first match, or -1 if there is none. For example, if pos 3
     * was clicked and the article is now at 5 after a reload, it returns 5.
     */
    private int findArticlePos(int articleId, int pos) {
        if (pos < mAdapter.getData().size() && mAdapter.getData().get(pos).getLive_id() == articleId) {
            return pos;
        }
        for (int j = 0; j < mAdapter.getData().size(); j++) {
            if (mAdapter.getData().get(j).getLive_id() == articleId) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Fetches one page using the current page and limit values.
     */
    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d30b9065708"))
                .addParam("type", "1")
                .addParam("page", page)
                .addParam("limit", limit)
                .build().postAsync(new ICallback<BrowsingHistoryArticleBean>() {
            @Override
            public void onSuccess(BrowsingHistoryArticleBean dataBean) {

                // The binder sets this field to null on unbind, and the reply can arrive after
                // that.
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }

                // Page 1 replaces every row and later pages append. When a later page has no data,
                // the page is stepped back, so a load-more that asked for 3 will ask for 3 again.
                if (dataBean.data != null) {
                    if (1 == page) {
                        mAdapter.addNewData(dataBean.data.getData());
                    } else {
                        mAdapter.addData(dataBean.data.getData());
                    }
                } else if (page > 1) {
                    page--;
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
        // Returning true marks the fragment as taking part in EventBus, which is where both
        // @Subscribe handlers get their events.
        return true;
    }
}
