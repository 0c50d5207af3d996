/*
 * Shows a paged list of the user's liked videos, using the same page and refresh scheme as the
 * article list: page 1 replaces the list, later pages append 15 more, and a failed load-more steps
 * the page back. A type 2 EventMessage triggers a reload, and a VideoEvenBean patches one row's
 * like and comment counts while adding one to its click count. Tapping the like control requires
 * login, posts a like request, and removes the row only if the response status is 0 and the same
 * video still sits at that position.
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
import com.ixvera.askscience.community.SmallExperimentDetailActivity;
import com.ixvera.askscience.community.bean.LikeArticleBean;
import com.ixvera.askscience.community.bean.VideoEvenBean;
import com.ixvera.askscience.mine.likerecord.adapter.LikeVideoAdapter;
import com.ixvera.askscience.mine.likerecord.bean.BrowsingHistoryVideoBean;
import com.ixvera.askscience.mine.likerecord.bean.LikeVideoBean;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName LikeVideoFragment
 */
public class LikeVideoFragment extends BaseFragment {

    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private LikeVideoAdapter mAdapter;

    /**
     * 1-based page number. It is read when the request is built and again in the callback to
     * choose between replace and append.
     */
    private int page = 1;
    private int limit = 15;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage messageEvent){
        // Only type 2 messages reload this list. Type 1 belongs to the article list.
        if (2==messageEvent.getType()){
            srlRefresh.autoRefresh();
        }
    }

    /**
     * 根据事件更新对应条目的点赞、浏览和评论数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean messageEvent){
        int pos=messageEvent.getPos();
        // Positions at or past the current size are ignored, so an event for a removed row is
        // dropped.
        if (mAdapter!=null&&pos<mAdapter.getData().size()){
            LikeVideoBean bean=mAdapter.getData().get(pos);
            bean.setIs_like(messageEvent.getIsLike());
            bean.setUser_like_num(messageEvent.getLikeNum());
            // The click count is not taken from the event. Each event adds one to the stored
            // value, so a row showing 10 shows 11 after one event.
            bean.setClick_count(bean.getClick_count()+1);
            bean.setArticle_comment_num(messageEvent.getCommentNum());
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
        // autoRefresh calls onRefresh below, so the first load sets page to 1 and goes through
        // loadData.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LikeVideoAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. onFail steps it back so the same page
                // is retried next time.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                loadData();

            }
        });

        // Unlike the article list, opening the detail screen needs no login check. The row
        // position is passed along, and VideoEvenBean events use it as an index into this adapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            LikeVideoBean bean = mAdapter.getData().get(position);
            SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 2, String.valueOf(bean.getId()), position);
        });


        mAdapter.setOnChildClick(new LikeVideoAdapter.OnChildClick() {
            @Override
            public void like(int i) {
                // The like action is gated on login. The id is read at tap time so the callback
                // can confirm the row has not shifted.
                if (AccountManger.getInstance().checkLogin(getActivity())){
                    int id=mAdapter.getData().get(i).getId();
                    likeVideo(i,id);
                }
            }

            @Override
            public void delete(int i) {

            }
        });

    }

    private void likeVideo(final int pos, int articleId) {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", "2")
                .addParam("article_id", articleId)
                .build()
                .postAsync(new ICallback<LikeArticleBean>() {

                    @Override
                    public void onSuccess(LikeArticleBean response) {
                        if (response.data != null) {
                            // Removal needs three conditions: status 0, a position still in range,
                            // and the same id at that position. Example: if an earlier removal
                            // shifted the list, index 2 now holds a different id and is left
                            // alone.
                            if (response.data.getStatus() == 0 && pos < mAdapter.getData().size()
                                    && mAdapter.getData().get(pos).getId() == articleId) {
                                mAdapter.remove(pos);
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void loadData() {
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d3ea1e7ff17"))
                .addParam("type", "2")
                .addParam("page", page)
                .addParam("limit", limit)
                .build()
                .postAsync(new ICallback<BrowsingHistoryVideoBean>() {

                    @Override
                    public void onSuccess(BrowsingHistoryVideoBean response) {
                        // Both indicators are stopped because either a refresh or a load-more may
                        // be the one running.
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                            srlRefresh.finishLoadMore();
                        }
                        if (response.data != null) {

                            // Page 1 replaces the list through addNewData. Pages 2 and up append,
                            // so two load-mores after a refresh yield up to 45 rows.
                            if (1 == page) {
                                mAdapter.addNewData(response.data.getData());
                            } else {
                                mAdapter.addData(response.data.getData());
                            }
                        }


                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure, the indicators are stopped and a load-more page is stepped
                        // back. The list is not changed.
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
