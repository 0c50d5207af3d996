/*
 * Lists the videos in the user's browsing history as a paged list with pull-to-refresh. A refresh
 * resets page to 1 and replaces the adapter's data, while a load-more increments page and appends.
 * A failed or empty page rolls page back, so the next load-more asks for the same page again.
 * Through EventBus the list reloads when the activity clears the video category, and a single row
 * is patched when like or comment state arrives in a VideoEvenBean. Rows can also be liked in
 * place or opened in the detail screen.
 */
package com.ixvera.askscience.mine.seerecord;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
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

public class SeeVideoFragment extends BaseFragment {


    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;

    /**
     * Number of the last requested page, starting at 1; limit is the page size sent with every
     * list request.
     */
    private int page = 1;
    private int limit = 15;
    private LikeVideoAdapter mAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(EventMessage message) {
        // Type 2 is what SeeRecordActivity posts after clearing the video tab. autoRefresh fires
        // onRefresh, which reloads from page 1.
        if (2 == message.getType()) {
            srlRefresh.autoRefresh();
        }
    }

    /**
     * 视频点赞返回刷新
     *
     * @param msg 消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean msg) {
        // The bounds check skips events whose row no longer exists, for example after a refresh
        // shortened the list. Like state, like count and comment count are copied from the event,
        // while click_count is raised by one for every event.
        int pos = msg.getPos();
        if (mAdapter != null && pos < mAdapter.getData().size()) {
            LikeVideoBean bean = mAdapter.getData().get(pos);
            bean.setIs_like(msg.getIsLike());
            bean.setUser_like_num(msg.getLikeNum());
            bean.setClick_count(bean.getClick_count() + 1);
            bean.setArticle_comment_num(msg.getCommentNum());
            mAdapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        // The first load waits for this lazy hook and goes through autoRefresh, so the refresh
        // indicator shows and onRefresh requests page 1.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {

        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new LikeVideoAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and stepped back in loadData's callbacks if
                // that page fails or comes back without data.
                page++;
                loadData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

            LikeVideoBean bean = mAdapter.getData().get(position);
            SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 2, String.valueOf(bean.live_id), position);
        });

        mAdapter.setOnChildClick(new LikeVideoAdapter.OnChildClick() {
            @Override
            public void like(int pos) {

                // Liking needs a signed-in user; checkLogin is asked first, and no request is sent
                // when it returns false.
                if (AccountManger.getInstance().checkLogin(getActivity())) {
                    int live_id = mAdapter.getData().get(pos).live_id;
                    likeVideo(live_id, pos);
                }
            }
            @Override
            public void delete(int pos) {

            }
        });
    }

    /**
     * 点赞视频
     *
     * @param live_id 视频id
     * @param pos     位置
     */
    private void likeVideo(int live_id, int pos) {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016"))
                .addParam("type", "2")
                .addParam("article_id", live_id)
                .build().postAsync(new ICallback<LikeArticleBean>() {
            @Override
            public void onSuccess(LikeArticleBean data) {
                // The response arrives later, so the row is updated only if pos still exists and
                // still holds the same live_id; a refresh in between could have moved or removed
                // it. Status 1 sets is_like to 1 and adds one to the like count; any other status
                // sets it to 0 and subtracts one.
                if (data.data != null && pos < mAdapter.getData().size()
                        && mAdapter.getData().get(pos).live_id == live_id) {
                    LikeVideoBean bean = mAdapter.getData().get(pos);
                    if (data.data.getStatus() == 1) {
                        toast("点赞成功");
                        bean.setIs_like(1);
                        bean.setUser_like_num(bean.getUser_like_num() + 1);
                    } else {
                        toast("取消点赞成功");
                        bean.setIs_like(0);
                        bean.setUser_like_num(bean.getUser_like_num() - 1);
                    }
                    mAdapter.notifyItemChanged(pos);
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    private void loadData() {

        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d30b9065708"))
                .addParam("type", "2")
                .addParam("page", page)
                .addParam("limit", limit)
                .build().postAsync(new ICallback<BrowsingHistoryVideoBean>() {
            @Override
            public void onSuccess(BrowsingHistoryVideoBean data) {
                //隐藏刷新
                if (srlRefresh != null) {
                    // Both indicators are stopped whichever action started the request; the null
                    // check covers a callback that arrives after the views were unbound.
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }

                if (data.data != null) {
                    // Page 1 replaces the list through addNewData, and later pages append. If page
                    // 3 returns null data, page drops back to 2, so the next load-more retries
                    // page 3.
                    if (1 == page) {
                        //刷新添加新的数据
                        mAdapter.addNewData(data.data.getData());
                    } else {
                        mAdapter.addData(data.data.getData());
                    }
                } else if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (page > 1) {
                    page--;
                }
                //隐藏刷新
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                    srlRefresh.finishLoadMore();
                }
            }
        });
    }

}
