/*
 * Lists videos in pages of 15, which loadData requests with type 3 whenever the refresh layout
 * asks: a refresh resets page to 1 and a load-more raises it. Page 1 replaces the adapter data and
 * posts an EventMessage with code 2 and the count, while later pages append. A row click opens the
 * experiment detail for the video's collect id and position. The like and share buttons act only
 * after a login check. Because the fragment registers for events, onGetMessage copies like,
 * comment and view state back into the row at the event's position.
 */
package com.ixvera.askscience.mine.follow;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.ixvera.askscience.home.adapter.HomeVideoListAdapter;
import com.ixvera.askscience.home.bean.VideoBean;
import com.ixvera.askscience.mine.bean.FocusVideoBean;
import com.ixvera.askscience.widget.dialog.OnSelectListener;
import com.ixvera.askscience.widget.pop.SharePop;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.lib.tiktok.bean.EventMessage;
import com.ixvera.lib.tiktok.util.EventBusUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.share.utils.UMShareUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowVideoFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private HomeVideoListAdapter mAdapter;

    private int page = 1;
    private int limit = 15;

    /**
     * Runs on the main thread for each VideoEvenBean, and a position at or past the list size is
     * ignored. Like state, like count and comment count are copied from the event, while the click
     * count is raised locally by one, so 40 becomes 41.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(VideoEvenBean event) {
        int position = event.getPos();
        if (mAdapter != null && position < mAdapter.getData().size()) {
            VideoBean videoBean = mAdapter.getData().get(position);
            videoBean.setIs_like(event.getIsLike());
            videoBean.setUser_like_num(event.getLikeNum());
            videoBean.setClick_count(videoBean.getClick_count() + 1);
            videoBean.setArticle_comment_num(event.getCommentNum());
            mAdapter.notifyItemChanged(position);
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Returning true registers this fragment for events, which onGetMessage depends on.
        return true;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // This is the first load, because initViewsAndEvents starts none itself. autoRefresh fires
        // onRefresh, which sets page to 1.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeVideoListAdapter(getActivity(), 1);
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // From page 1 a load-more asks for page 2, and onFail returns it to 1 if that
                // request fails.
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
            VideoBean videoBean = mAdapter.getData().get(position);
            // The row position is passed along with the video's collect id.
            SmallExperimentDetailActivity.startSmallExperimentDetail(getActivity(), 1, String.valueOf(videoBean.getCollect_id()),position);
        });
        //点赞
        mAdapter.setOnChildClick(position -> {
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                VideoBean videoBean = mAdapter.getData().get(position);
                like(String.valueOf(videoBean.getCollect_id()), position);
            }
        });
        //分享
        mAdapter.setOnChildShareViewClick(position -> {
            VideoBean videoBean = mAdapter.getData().get(position);
            if (AccountManger.getInstance().checkLogin(getActivity())) {
                // poss is the option picked in the share pop. It is passed straight to the share
                // call together with the video's share URL and title, and any info the share call
                // reports is shown as a long toast.
                new SharePop(mActivity, 1, new OnSelectListener() {
                    @Override
                    public void selected(int poss) {
                        UMShareUtils.getInstance().shareQQWxWxCircle(
                                mActivity, poss, videoBean.getShareUrl(),videoBean.getTitle(),"小实验","",R.drawable.ic_logo,new UMShareUtils.OnShareInfoListener(){
                                    @Override
                                    public void onInfo(int type, String info) {
                                        ToastUtils.showCustom(getActivity(),info,Toast.LENGTH_LONG);
                                    }
                                });
                    }
                }).show("分享到");
            }
        });
    }

    /**
     * Posts type 2 with the video's collect id as article_id. A status of 1 marks the row liked
     * and adds one to its count, and any other status unlikes it and subtracts one, so a count of
     * 5 becomes 6 or 4. A failure or a reply without data leaves the row unchanged.
     */
    private void like(String id, int position) {
        ProRequest.get(getActivity()).setUrl(AppConfig.getUrl("/api/v1/60d3f34020016")).addParam("type", "2").addParam("article_id", id).build().postAsync(new ICallback<LikeArticleBean>() {
            @Override
            public void onSuccess(LikeArticleBean data) {
                if (data.data != null) {
                    int like = data.data.getStatus();
                    // position was fixed when the button was clicked, and the row at that index is
                    // updated when the reply arrives.
                    VideoBean videoBean = mAdapter.getData().get(position);

                    if (like == 1) {
                        toast("点赞成功");
                        videoBean.setIs_like(1);
                        videoBean.setUser_like_num(videoBean.getUser_like_num() + 1);
                    } else {
                        toast("取消点赞成功");
                        videoBean.setIs_like(0);
                        videoBean.setUser_like_num(videoBean.getUser_like_num() - 1);
                    }
                    mAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }

    private void loadData() {
        // Sends only type 3, page and limit. No search filter is added here.
        ProRequest.get(getActivity())
                .setUrl(AppConfig.getUrl("/api/v1/60d2fcfb9353e"))
                .addParam("type", 3)
                .addParam("page", page)
                .addParam("limit", limit)
                .build()
                .postAsync(new ICallback<FocusVideoBean>() {
                    @Override
                    public void onSuccess(FocusVideoBean data) {
                        // The views are nulled when the bindings are cleared, so a late reply
                        // skips the spinner calls.
                        if (FollowVideoFragment.this.srlRefresh != null) {
                            FollowVideoFragment.this.srlRefresh.finishRefresh();
                            FollowVideoFragment.this.srlRefresh.finishLoadMore();
                        }

                        if (data.data != null && data.data.getInfo() != null) {
                            // Page 1 replaces the rows and reports their count with code 2, and
                            // later pages append. A reply without data or info changes nothing.
                            if (1 == page) {
                                EventBusUtils.post(new EventMessage(2, data.data.getInfo().getData().size()));
                                mAdapter.addNewData(data.data.getInfo().getData());
                            } else {
                                mAdapter.addData(data.data.getInfo().getData());
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure stops the spinners and steps a load-more page back so the
                        // next pull asks for it again. The list stays as it is.
                        if (page > 1) {
                            page--;
                        }
                        if (FollowVideoFragment.this.srlRefresh != null) {
                            FollowVideoFragment.this.srlRefresh.finishRefresh();
                            FollowVideoFragment.this.srlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }
}
