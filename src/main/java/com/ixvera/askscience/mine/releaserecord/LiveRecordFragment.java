/*
 * Shows paged live records in a pull-to-refresh RecyclerView. Refresh sets page to 1 and replaces
 * the list, load-more raises page and appends to it, and a failed request lowers page again. Rows
 * are only displayed; no click handling is set up.
 */
package com.ixvera.askscience.mine.releaserecord;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.askscience.R;
import com.ixvera.askscience.base.AppConfig;
import com.ixvera.askscience.base.BaseFragment;
import com.ixvera.askscience.mine.adapter.RecordLiveAdapter;
import com.ixvera.askscience.mine.bean.BrowsingLiveBean;
import com.ixvera.network.ProRequest;
import com.ixvera.network.noHttp.core.ICallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class LiveRecordFragment extends BaseFragment {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Starts at 0, but the first request always comes through onRefresh, which sets it to 1 before
     * loading.
     */
    private int page;
    private RecordLiveAdapter mAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_recycler_refresh;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
        // Triggers onRefresh, and through it the first page request.
        srlRefresh.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RecordLiveAdapter();
        rvContent.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                refresh();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                refresh();
            }
        });

    }

    /**
     * Sends only the page number, with no type or limit. On success it stops both indicators, and
     * if the nested data list is present, page 1 replaces the adapter data while later pages
     * append. A missing data level at either depth leaves the list as it is.
     */
    private void refresh() {
        ProRequest.get(getActivity())//
                .setUrl(AppConfig.getUrl("/api/v1/60d2d58c2e42b"))//
                .addParam("page", page).build()
                .postAsync(new ICallback<BrowsingLiveBean>() {
                    @Override
                    public void onSuccess(BrowsingLiveBean data) {
                        if (srlRefresh != null) {
                            srlRefresh.finishRefresh();
                            srlRefresh.finishLoadMore();
                        }
                        if (data.data != null && data.data.data != null) {
                            if (1 == page) {
                                mAdapter.addNewData(data.data.data);
                            } else {
                                mAdapter.addData(data.data.data);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        // Lowers page only above 1, so a failed load-more is retried with the same
                        // page number next time.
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
