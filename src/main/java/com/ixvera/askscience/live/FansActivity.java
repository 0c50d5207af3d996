/*
 * Shows a paged, pull-to-refresh list of the new followers of a live session, taken from the
 * LiveEndBean passed in the extras under "liveEndData". getBundleData must run before
 * initViewsAndEvents, which builds the presenter and adapter and makes the first request. Refresh
 * and load-more both call LivePresenter.getNewFans with this activity as the callback, so getSucc
 * and getError depend on the shared page field to decide whether to replace or append rows and
 * which indicator to close. Tapping a row opens that user's profile after a login check, and
 * tapping a row's child view follows a user who is not yet followed.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AccountManger;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.adapter.FansListAdapter;
import com.ixvera.askscience.live.bean.FollowBean;
import com.ixvera.askscience.live.bean.LiveEndBean;
import com.ixvera.askscience.live.bean.NewFansBean;
import com.ixvera.askscience.live.presenter.LivePresenter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FansActivity extends BaseActivity implements CommonView<NewFansBean> {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    FansListAdapter mAdapter;
    /**
     * Supplies the live id for every page request and the count shown in the title; if the extra
     * is missing this is null, and initViewsAndEvents throws when it reads it.
     */
    private LiveEndBean data;
    /**
     * The page number starts at 1: refresh resets it to 1, load-more increments it before the
     * request, and a failed load-more decrements it so the next load-more asks for the same page
     * again. For example, with pages 1 and 2 loaded, load-more sets 3, the request fails, and page
     * goes back to 2.
     */
    private int page;
    private LivePresenter mPresenter;

    @Override
    protected void getBundleData(Bundle extras) {
        data = (LiveEndBean) extras.getSerializable("liveEndData");
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("新粉丝(" + StringUtils.getWanStr(data.getFollow()) + ")");

        mPresenter = new LivePresenter();
        mAdapter = new FansListAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The profile opens only when checkLogin on the foreground activity returns true, and
            // the user id comes from the row at the clicked position.
            if (AccountManger.getInstance().checkLogin(AppManager.getAppManager().currentActivity())) {
                Intent intent = new Intent(this, UserInfoActivity2.class);
                intent.putExtra("user_id", String.valueOf(mAdapter.getData().get(position).getTo_user_id()));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFansBean.DataBean bean = mAdapter.getData().get(position);
            // Only rows with is_follow 0 send a request; on an already-followed row the child
            // click does nothing. The follow flag in the response sets the local state, and only
            // that row is redrawn.
            if (bean.getIs_follow() == 0) {
                mPresenter.liveFollow(0, bean.getTo_user_id(), new CommonView<FollowBean>() {
                    @Override
                    public void getSucc(FollowBean data) {
                        if (data != null) {
                            if (data.getFollow() == 1) {
                                toast("关注成功");
                                bean.setIs_follow(1);
                                mAdapter.notifyItemChanged(position);
                            } else {
                                toast("取消关注成功");
                                bean.setIs_follow(0);
                                mAdapter.notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void getError(int code, String msg) {
                        toast(msg);
                    }
                });
            }
        });

        // Load-more increments page before the request, so getSucc sees the page number that was
        // asked for.
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                page++;
                mPresenter.getNewFans(page, String.valueOf(data.getLive_id()), FansActivity.this);
            }

            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The first load starts here, so the first response arrives with page 1 and replaces the
        // adapter's rows.
        refresh();
    }

    private void refresh() {
        page = 1;
        mPresenter.getNewFans(page, String.valueOf(data.getLive_id()), FansActivity.this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycler_refresh;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }


    /**
     * An empty or null page closes the matching indicator in the no-more-data state, and a
     * non-empty page closes it normally. Page 1 replaces the rows through addNewData and later
     * pages are appended through addData. The indicator is touched only while srlRefresh is
     * non-null, but the adapter is updated in either case.
     */
    @Override
    public void getSucc(NewFansBean data) {
        List<NewFansBean.DataBean> list = data.getData();
        if (srlRefresh != null) {
            if (list == null || list.size() == 0) {
                if (page == 1) {
                    srlRefresh.finishRefreshWithNoMoreData();
                } else {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (page == 1) {
                    srlRefresh.finishRefresh();
                } else {
                    srlRefresh.finishLoadMore();
                }
            }
        }
        if (page == 1) {
            mAdapter.addNewData(list);
        } else {
            mAdapter.addData(list);
        }
    }

    /**
     * A failed first page closes the refresh as failed and keeps the rows already shown. The page
     * rollback sits inside the srlRefresh null check, so it happens only while that view is bound.
     */
    @Override
    public void getError(int code, String msg) {
        if (srlRefresh != null) {
            if (page == 1) {
                srlRefresh.finishRefresh(false);
            } else {
                // roll back to the last page that loaded
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }
}
