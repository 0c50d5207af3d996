/*
 * Screen that lists the user's own announcements with pull-to-refresh and load-more.
 * NoticePresenter.myTrailer fetches one page and reports back through getSucc or getError on this
 * activity. The page field is the shared state: page 1 replaces the adapter contents, higher pages
 * append, and a failed load-more steps page back. Tapping an item opens LiveForeShowActivity with
 * SelfType 1 and the item id, and the right title opens ReleaseAppointmentActivity. Both use
 * request code 100, and an OK result reloads from page 1.
 */
package com.ixvera.askscience.live;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.BaseActivity;
import com.ixvera.askscience.base.interfaces.CommonView;
import com.ixvera.askscience.live.adapter.AppointmentListAdapter;
import com.ixvera.askscience.live.bean.AppointmentBean;
import com.ixvera.askscience.live.presenter.NoticePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class AllAppointment extends BaseActivity implements CommonView<AppointmentBean> {

    private NoticePresenter mPresenter;
    private int page;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycler_refresh;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("我的预告");
        rightTitle.setVisibility(View.VISIBLE);
        rightTitle.setText("发布预告");
        mAdapter = new AppointmentListAdapter();

        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("SelfType", 1);
            bundle.putString("id", mAdapter.getData().get(i).getId());
            openActivityForResult(LiveForeShowActivity.class, bundle, 100);
        });

        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request so that getSucc and getError see a value above
                // 1 and treat the reply as a load-more.
                page++;
                mPresenter.myTrailer(page, AllAppointment.this);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // The presenter must exist before refresh runs, since refresh calls it immediately.
        mPresenter = new NoticePresenter();
        refresh();
    }

    private void refresh() {
        // Resetting to 1 makes getSucc replace the list instead of appending to it.
        page = 1;
        mPresenter.myTrailer(page, this);
    }

    @OnClick({R.id.img_back, R.id.right_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.right_title:
                openActivityForResult(ReleaseAppointmentActivity.class, 100);
                break;
        }
    }

    private AppointmentListAdapter mAdapter;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    @Override
    public void getSucc(AppointmentBean result) {
        List<AppointmentBean.DataBean> beans = result.getData();
        // A null or empty page marks the end of data, on the refresh indicator for page 1 or the
        // load-more indicator otherwise. The null checks cover views already cleared by unbind.
        if (beans == null || beans.size() == 0) {
            if (page == 1) {
                if (srlRefresh != null) {
                    srlRefresh.finishRefreshWithNoMoreData();
                }
            } else {
                if (srlRefresh != null) {
                    srlRefresh.finishLoadMoreWithNoMoreData();
                }
            }
        } else {
            if (page == 1) {
                if (srlRefresh != null) {
                    srlRefresh.finishRefresh();
                }
            } else {
                if (srlRefresh != null) {
                    srlRefresh.finishLoadMore();
                }
            }
        }
        // On page 1 the adapter contents are replaced, so an empty first page empties the list.
        // Later pages are appended.
        if (page == 1) {
            mAdapter.addNewData(beans);
        } else {
            mAdapter.addData(beans);
        }
    }

    @Override
    public void getError(int code, String error) {
        if (page == 1) {
            if (srlRefresh != null) {
                srlRefresh.finishRefresh(false);
            }
        } else {
            // Example: load-more moved page from 2 to 3 and failed, so page goes back to 2 and the
            // next load-more asks for 3 again.
            page--;
            if (srlRefresh != null) {
                srlRefresh.finishLoadMore(false);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used both for an item tap and for the publish button, so either
        // one returning OK reloads the list.
        if (resultCode == RESULT_OK && requestCode == 100) {
            refresh();
        }
    }
}
