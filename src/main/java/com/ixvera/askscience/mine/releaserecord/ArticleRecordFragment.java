/*
 * Shows a paged list of article records in a pull-to-refresh RecyclerView, and lets the user open,
 * like or delete a row. Pull-to-refresh sets page to 1, so loadData replaces the list. Load-more
 * raises page, so loadData appends, and a failed request lowers page again. A delete confirmed in
 * the dialog posts the row's id and reloads from page 1 when the server answers code 1. Like
 * responses and EventBus messages change a single row in place by position, only after checking
 * that the position still falls inside the list.
 */
package com.ixvera.askscience.mine.releaserecord;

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
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.bean.BaseResponse;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleRecordFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Pages are 1-based: onRefresh resets to 1, onLoadMore raises it before the request, and
     * onFail lowers it back; limit asks for 15 rows per page.
     */
    private int page = 1;
    private int limit = 15;

    private LikeArticleAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Copies the like state and counts carried by the event into the row at its position; the
     * bounds check skips a position such as 20 when only 15 rows are loaded, and the null check
     * covers events arriving before initViewsAndEvents has built the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(ArtivleEvenBean bean) {
        int pos = bean.getPos();
        if (mAdapter != null && pos < mAdapter.getData().size()) {
            LikeArticleBean item = mAdapter.getData().get(pos);
            item.setIs_like(bean.getIsLike());
            item.setUser_like_num(bean.getLikeNum());
            item.setClick_count(bean.getLockNum());
            item.setArticle_comment_num(bean.getCommentNum());
            mAdapter.notifyItemChanged(pos);
        }

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // autoRefresh fires the onRefresh listener set in initViewsAndEvents, which sets page to 1
        // and loads the first page.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LikeArticleAdapter(getActivity());
        mAdapter.setDeleteShow(true);
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before loadData so the request asks for the next page; onFail undoes
                // this if the request fails.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        // Opens the detail screen only after the login check passes, handing over the article id,
        // the value 1 and the row position.
        mAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            LikeArticleBean item = mAdapter.getData().get(position);
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                CommunityDetailActivity.startCommunityDetailActivity(getActivity(), String.valueOf(item.getId()), 1, position);
            }
        });

        mAdapter.setOnChildClick(new LikeArticleAdapter.OnChildClick() {
            @Override
            public void like(int position) {
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    LikeArticleBean item = mAdapter.getData().get(position);
                    likeArticle(position, item);
                }
            }

            @Override
            public void delete(int position) {
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    LikeArticleBean item = mAdapter.getData().get(position);

                    // The item is captured when the delete button is clicked, so the confirmed
                    // delete uses that article's id even if the list changes while the dialog is
                    // open.
                    showTwoDialog("提示", "是否确认删除！！", "取消", "删除", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            deleteRelease(item.getId() + "");
                        }

                        @Override
                        public void leftClick() {

                        }
                    });
                }
            }
        });
    }


    /**
     * The article id is captured before the request, and the response is applied only if the row
     * at pos still has that id, so a list reloaded in the meantime is not changed. Status 1 marks
     * the row liked and adds one to its count, e.g. 10 becomes 11; any other status marks it not
     * liked and subtracts one.
     */
    private void likeArticle(int pos, LikeArticleBean bean) {
        final int articleId = bean.getId();
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", "1")
                .addParam("article_id", bean.getId())
                .build().postAsync(new ICallback<com.ixvera.askscience.community.bean.LikeArticleBean>() {
            private LikeArticleBean likeArticleBean;

            @Override
            public void onSuccess(com.ixvera.askscience.community.bean.LikeArticleBean bean) {
                if (bean.data != null && pos < mAdapter.getData().size()
                        && mAdapter.getData().get(pos).getId() == articleId) {
                    int status = bean.data.getStatus();
                    likeArticleBean = mAdapter.getData().get(pos);
                    if (status == 1) {
                        likeArticleBean.setIs_like(1);
                        likeArticleBean.setUser_like_num(likeArticleBean.getUser_like_num() + 1);
                    } else {
                        likeArticleBean.setIs_like(0);
                        likeArticleBean.setUser_like_num(likeArticleBean.getUser_like_num() - 1);
                    }
                    mAdapter.notifyItemChanged(pos);
                }
            }

            // A failed like request leaves the row unchanged.
            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }


    /**
     * The server message is shown whatever the code. Only code 1 triggers a reload, and that
     * reload starts again from page 1, so it replaces the list.
     */
    public void deleteRelease(String id) {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/611b2fe42730b"))//
                .addParam("type", "1").addParam("id", id).build().postAsync(new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseBean) {
                // A null response shows nothing and does not reload.
                if (baseBean != null) {
                    toast(baseBean.msg);
                    if (baseBean.code == 1) {
                        page = 1;
                        loadData();
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }


    /**
     * Requests the page held in the page field, sending type 1 and limit. On success it stops both
     * the refresh and load-more indicators, whichever started the request. Page 1 replaces the
     * adapter data through addNewData, and any later page is appended through addData.
     */
    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3e742ae79f"))
                .addParam("type", "1")
                .addParam("page", page)
                .addParam("limit", limit)
                .build().postAsync(new ICallback<BrowsingHistoryArticleBean>() {
            @Override
            public void onSuccess(BrowsingHistoryArticleBean bean) {
                // srlRefresh is null once the view binding has been unbound, which can happen
                // before a late response arrives.
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
                // A response without data leaves the list and page as they are.
                if (bean.data != null) {
                    if (1 == page) {
                        mAdapter.addNewData(bean.data.getData());
                    } else {
                        mAdapter.addData(bean.data.getData());
                    }
                }
            }

            @Override
            public void onFail(int errorCode, String msg) {
                // Page 1 is never lowered; a failed page 3 goes back to 2, so the next load-more
                // asks for 3 again.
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
