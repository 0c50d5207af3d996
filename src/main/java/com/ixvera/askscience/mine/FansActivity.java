/*
 * Shows a paged list of followers loaded by loadFans. Pull-to-refresh resets page to 1 and
 * load-more raises it before the request. The page field is shared state: each response reads it
 * to choose between replacing the rows and appending them, so it must still hold the requested
 * page when the answer arrives. A failed load-more rolls page back so the same page is asked for
 * again. Row taps open a profile, and child clicks call follow, which stores the follow state the
 * server returns.
 */
package com.ixvera.askscience.mine;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.http.MyBaseResponse;
import com.ixvera.askscience.community.bean.FollowBean;
import com.ixvera.askscience.live.UserInfoActivity2;
import com.ixvera.askscience.live.adapter.FansListAdapter;
import com.ixvera.askscience.live.bean.NewFansBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * New followers of the current user, the "new fans" message type (Bundle msgType "5") of the
 * message centre. Pages come from the message-detail endpoint (type, page, limit 20, as
 * BeLikeActivity's likes); a row opens the follower's profile and "+关注" follows back.
 */
public class FansActivity extends BaseActivity {

    /**
     * This is the page size sent to the server and also the threshold for the end of paging: a
     * page shorter than this stops load-more.
     */
    private static final int LIMIT = 20;

    private SmartRefreshLayout srlRefresh;
    private FansListAdapter mAdapter;
    /**
     * Defaults to "5"; a value from the Bundle replaces it only when one is given.
     */
    private String msgType = "5";
    /**
     * One-based, and changed only by the refresh and load-more callbacks and by a failed
     * load-more.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycler_refresh;
    }

    @Override
    protected void getBundleData(Bundle extras) {
        // getString with a default keeps the current value when the key is absent.
        msgType = extras.getString("msgType", msgType);
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("新粉丝");
        srlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        mAdapter = new FansListAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
        // The adapter shows this layout whenever it holds no rows, for example after a first page
        // that came back empty.
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, UserInfoActivity2.class);
            // The follower's id is passed as a String extra.
            intent.putExtra("user_id", String.valueOf(mAdapter.getData().get(position).getTo_user_id()));
            startActivity(intent);
        });
        // Every child click on a row goes to follow, whichever child view was tapped.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> follow(position));
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so that loadFans sends the next page number;
                // onFail lowers it again if the request fails.
                page++;
                loadFans();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadFans();
            }
        });
        // First load, with page still 1.
        loadFans();
    }

    private void loadFans() {
        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_MESSAGE_INFOHELP))
                .addParam("type", msgType)
                .addParam("page", page)
                .addParam("limit", LIMIT)
                .build().postAsync(new ICallback<MyBaseResponse<NewFansBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<NewFansBean> data) {
                // A missing body or missing list counts as no rows, so list may be null from here
                // on.
                List<NewFansBean.DataBean> list = data.data == null ? null : data.data.getData();
                // Example: a page of 20 rows gives noMore false and keeps load-more on; a page of
                // 7 rows, or none, gives noMore true and stops it.
                boolean noMore = list == null || list.size() < LIMIT;
                if (srlRefresh != null) {
                    // Page 1 comes from a refresh or the first load, so it is the refresh
                    // indicator that must be finished; any other page comes from load-more.
                    if (page == 1) {
                        if (noMore) {
                            srlRefresh.finishRefreshWithNoMoreData();
                        } else {
                            srlRefresh.finishRefresh();
                        }
                    } else if (noMore) {
                        srlRefresh.finishLoadMoreWithNoMoreData();
                    } else {
                        srlRefresh.finishLoadMore();
                    }
                }
                // The indicator is already stopped before this check, so a server error still ends
                // the spinner.
                if (!data.isSucc()) {
                    toast(data.msg);
                    return;
                }
                if (page == 1) {
                    // A first page always goes through addNewData, even when list is null, while a
                    // later page is appended only when a list came back.
                    mAdapter.addNewData(list);
                } else if (list != null) {
                    mAdapter.addData(list);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (srlRefresh != null) {
                    if (page == 1) {
                        srlRefresh.finishRefresh(false);
                    } else {
                        // This undoes the page++ from onLoadMore so the failed page is requested
                        // again next time; a refresh leaves page at 1.
                        page--;
                        srlRefresh.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Toggles following the row's user (URL_ARTICLE_FOCUS); the row shows the state the server
     * returns.
     */
    private void follow(int position) {
        // The bean is taken before the request, so the callback updates this same object; position
        // is reused later for notifyItemChanged.
        NewFansBean.DataBean bean = mAdapter.getData().get(position);
        ProRequest.get(this).setUrl(AppConfig.getUrl(AppConfig.URL_ARTICLE_FOCUS))
                .addParam("user_id", bean.getTo_user_id())
                .build().postAsync(new ICallback<MyBaseResponse<FollowBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<FollowBean> data) {
                // A missing data object is treated as a failure, since the new follow state can
                // only come from it.
                if (!data.isSucc() || data.data == null) {
                    toast(data.msg);
                    return;
                }
                // The server's follow value is stored instead of flipping the old one, so the row
                // shows whatever the server reports.
                bean.setIs_follow(data.data.getFollow());
                // A value of 1 means the user is now followed; any other value is reported as an
                // unfollow.
                toast(data.data.getFollow() == 1 ? "关注成功" : "取消关注成功");
                mAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }
}
