/*
 * Pages through the user's live-time records. PermissionPackagePresenter fetches each page and
 * answers through getSucc or getError, which this activity implements as a CommonView. The page
 * field is shared: the refresh and load-more callbacks set it before asking, and both answers read
 * it to choose the indicator to finish and whether to replace or append rows. Paging stops only
 * when a page comes back with no rows.
 */
package com.ixvera.askscience.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.mine.adapter.TimeRecordAdapter;
import com.ixvera.askscience.mine.bean.TimeRecordBean;
import com.ixvera.askscience.mine.wallet.presenter.PermissionPackagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Live-time records of the permission package (bought and used), opened from
 * MyPermissionPackageActivity; paged through PermissionPackagePresenter.permissionPackageRecord.
 */
public class TimeRecordActivity extends BaseActivity implements CommonView<TimeRecordBean> {

    private SmartRefreshLayout srlRefresh;
    private TimeRecordAdapter mAdapter;
    private PermissionPackagePresenter mPresenter;
    /**
     * One-based: refresh sets it to 1, load-more adds 1 before the request, and a failed load-more
     * takes the 1 back.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("时长记录");
        srlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView rvContent = findViewById(R.id.rv_content);
        mAdapter = new TimeRecordAdapter();
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        mPresenter = new PermissionPackagePresenter();
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                // The activity itself is the callback, so getSucc and getError run with whatever
                // value page holds when the answer arrives.
                mPresenter.permissionPackageRecord(page, TimeRecordActivity.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.permissionPackageRecord(page, TimeRecordActivity.this);
            }
        });
        mPresenter.permissionPackageRecord(page, this);
    }

    @Override
    public void getSucc(TimeRecordBean data) {
        List<TimeRecordBean.DataBean> list = data == null ? null : data.getData();
        // Only an empty or missing page ends paging, not a short one. After a last page of, say, 3
        // rows, one more load-more is sent; it comes back empty and only then shows no more data.
        boolean empty = list == null || list.isEmpty();
        if (srlRefresh != null) {
            if (page == 1) {
                if (empty) {
                    srlRefresh.finishRefreshWithNoMoreData();
                } else {
                    srlRefresh.finishRefresh();
                }
            } else if (empty) {
                srlRefresh.finishLoadMoreWithNoMoreData();
            } else {
                srlRefresh.finishLoadMore();
            }
        }
        // The first page is always handed to addNewData, even when list is null; later pages are
        // appended only when they have rows.
        if (page == 1) {
            mAdapter.addNewData(list);
        } else if (!empty) {
            mAdapter.addData(list);
        }
    }

    @Override
    public void getError(int code, String msg) {
        if (srlRefresh != null) {
            if (page == 1) {
                srlRefresh.finishRefresh(false);
            } else {
                // This reverts the increment from onLoadMore so the next load-more asks for the
                // failed page again.
                page--;
                srlRefresh.finishLoadMore(false);
            }
        }
    }
}
