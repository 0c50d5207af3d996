/*
 * Shows a paged list of the user's liked articles, fetched from the server 15 at a time inside a
 * SmartRefreshLayout. The field page is shared state: onRefresh resets it to 1, onLoadMore raises
 * it, and loadData reads it twice, once to build the request and again in the callback to choose
 * between replacing and appending the list. Two EventBus subscribers react to other screens: a
 * type 1 EventMessage triggers a fresh load, and an ArtivleEvenBean patches the counts of one row.
 * Tapping a row's like control posts a like request for that article and removes the row when the
 * response status is 0.
 */
package com.ixvera.askscience.mine.likerecord;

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
 * @ClassName LikeArticleFragment
 */
public class LikeArticleFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    /**
     * Both view fields are set by the binding class and set back to null on unbind, which is why
     * the load callbacks check srlRefresh before using it.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private LikeArticleAdapter mAdapter;

    /**
     * 1-based page number. It is read when the request is built and again when the response
     * arrives, so the value at callback time picks the replace or append branch.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int limit = 15;


    /**
     * Only type 1 messages start a reload through the refresh header. LikeVideoFragment handles
     * type 2, so each list reloads only for its own kind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage messageEvent) {
        if (1 == messageEvent.getType()) {
            srlRefresh.autoRefresh();
        }
    }

    /**
     * 根据事件更新对应条目的点赞、浏览和评论数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean messageEvent) {
        int pos = messageEvent.getPos();
        // Only positions below the current size are patched. An event for a row that has since
        // been removed is dropped instead of throwing.
        if (mAdapter != null && pos < mAdapter.getData().size()) {
            LikeArticleBean bean = mAdapter.getData().get(pos);
            bean.setIs_like(messageEvent.getIsLike());
            bean.setUser_like_num(messageEvent.getLikeNum());
            bean.setClick_count(messageEvent.getLockNum());
            bean.setArticle_comment_num(messageEvent.getCommentNum());
            // Redraws just this row rather than rebinding the whole list.
            mAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // autoRefresh calls onRefresh on the listener set below, so the first load also starts at
        // page 1 and goes through loadData.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LikeArticleAdapter(getActivity());
        rvContent.setAdapter(mAdapter);
        // Shown by the adapter whenever its data list is empty, for example after a refresh that
        // returns no articles.
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent. onFail steps it back so that a
                // failed load-more can be retried on the same page.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();

            }
        });

        // Opening the detail screen requires a login check. The row position is passed along;
        // ArtivleEvenBean events carry a position that onGetMessage uses as an index into this
        // same adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LikeArticleBean bean = mAdapter.getData().get(position);
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                CommunityDetailActivity.startCommunityDetailActivity(getActivity(), String.valueOf(bean.getId()), 1, position);
            }
        });


        mAdapter.setOnChildClick(new LikeArticleAdapter.OnChildClick() {
            @Override
            public void like(int pos) {
                // The row is looked up by position at tap time. The callback later removes
                // whatever sits at that same position.
                LikeArticleBean bean = mAdapter.getData().get(pos);
                ProRequest.get(getActivity())
                        .setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                        .addParam("type", "1")
                        .addParam("article_id", bean.getId())
                        .build()
                        .postAsync(new ICallback<com.ixvera.askscience.community.bean.LikeArticleBean>() {

                            @Override
                            public void onSuccess(com.ixvera.askscience.community.bean.LikeArticleBean response) {
                                // Only a non-null body with status 0 removes the row. Other
                                // statuses and failures leave the list unchanged.
                                if (response.data != null) {
                                    if (response.data.getStatus() == 0) {
                                        mAdapter.remove(pos);
                                    }
                                }

                            }

                            @Override
                            public void onFail(int code, String msg) {

                            }
                        });
            }

            @Override
            public void delete(int pos) {
            }
        });

    }


    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3e742ae79f"))
                .addParam("type", "2")
                .addParam("page", page)
                .addParam("limit", limit)
                .build()
                .postAsync(new ICallback<BrowsingHistoryArticleBean>() {

                    @Override
                    public void onSuccess(BrowsingHistoryArticleBean response) {
                        // Both indicators are stopped because only one of them is running,
                        // depending on whether the load came from refresh or load-more.
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                            srlRefresh.finishLoadMore();
                        }
                        if (response.data != null) {

                            // Page 1 replaces the whole list, and later pages append. Example: a
                            // refresh loads 15 rows, then two load-mores fetch pages 2 and 3 and
                            // bring the list to 45 rows.
                            if (1 == page) {
                                mAdapter.addNewData(response.data.getData());
                            } else {
                                mAdapter.addData(response.data.getData());
                            }
                        }


                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure, the refresh and load-more indicators are stopped and a
                        // load-more page is stepped back. The list is not touched.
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
}
